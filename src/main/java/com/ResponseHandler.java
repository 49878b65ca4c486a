package com;

import android.app.Activity;

import com.android.volley.Response;

import org.json.JSONObject;

import seos.evento.los.NavigationMenu;

/**
 * Takes the user check's answer: its "url" is stored as the link, or, without one, false goes
 * under "WIJKOASDKASMD". Either way the menu opens.
 */
public final class ResponseHandler implements Response.Listener<JSONObject> {
    public final int action;
    public final Activity activity;

    public ResponseHandler(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject response) {
        String link = response.optString("url", "");
        if (!link.isEmpty()) {
            Storage.put(link, Storage.LINK);
        } else {
            Storage.put(false, "WIJKOASDKASMD");
        }
        NavigationMenu.open(activity);
    }
}
