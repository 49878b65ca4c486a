package seos.evento.los;

import android.os.Bundle;

import com.BaseActivity;

/**
 * Shown when a page fails to load and there is no network.
 */
public final class ConnectionError extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.connection_error);
    }
}
