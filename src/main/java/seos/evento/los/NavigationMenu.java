package seos.evento.los;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.webkit.WebView;

import com.BaseActivity;
import com.NavigationWebViewClient;
import com.Storage;
import com.StorageFacade;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the stored link in sevenOfSots; without a link, the button that opens the slot game.
 */
public final class NavigationMenu extends BaseActivity {
    // Extra headers sent with each page load.
    public final Map<String, String> extraHeaders = new HashMap<>();
    public ProgressBar barLoad;
    public WebView sevenOfSots;

    // Opens the menu in a new task in place of the given screen.
    public static void open(Activity from) {
        Intent intent = new Intent(from, NavigationMenu.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        from.startActivity(intent);
        from.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Storage.facade = new StorageFacade(Storage.init(this));
        setContentView(R.layout.navigation_menu);
        barLoad = findViewById(R.id.barLoad);
        sevenOfSots = findViewById(R.id.sevenOfSots);
        String link = Storage.get("", Storage.LINK);
        if (link.isEmpty()) {
            barLoad.setVisibility(View.GONE);
            sevenOfSots.setVisibility(View.GONE);
            Button play = findViewById(R.id.playButton);
            play.setVisibility(View.VISIBLE);
            play.setOnClickListener(view -> startActivity(new Intent(this, SevensOfSlots.class)));
            return;
        }
        sevenOfSots.setWebViewClient(new NavigationWebViewClient(this));
        sevenOfSots.loadUrl(link, extraHeaders);
    }
}
