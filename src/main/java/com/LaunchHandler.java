package com;

import android.app.Activity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import seos.evento.los.NavigationMenu;

/**
 * On a failed user check the menu opens and nothing is stored, so the next launch asks again.
 */
public final class LaunchHandler implements Response.ErrorListener {
    public final Activity activity;

    public LaunchHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        NavigationMenu.open(activity);
    }
}
