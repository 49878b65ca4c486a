package com;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * The user check: body is POSTed as JSON and the answer is read as a JSON object.
 */
public final class UserCheckRequest extends JsonObjectRequest {
    public UserCheckRequest(String url, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(Request.Method.POST, url, body, listener, errorListener);
    }
}
