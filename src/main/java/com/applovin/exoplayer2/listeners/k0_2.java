package com.applovin.exoplayer2.listeners;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer of the link extractor's search request (app.download.SearchRequest): the JSON text
 * is read and handed on to the listener that asked; text that is not JSON goes on as an error
 * object holding it under "mess".
 */
public class k0_2 implements Response.Listener<String> {
    public final Response.Listener<JSONObject> target;

    public k0_2(Response.Listener<JSONObject> target) {
        this.target = target;
    }

    @Override
    public final void onResponse(String response) {
        JSONObject answer;
        try {
            answer = new JSONObject(response);
        } catch (JSONException e) {
            answer = new JSONObject();
            try {
                answer.put("status", "error");
                answer.put("mess", response);
            } catch (JSONException ignored) {
            }
        }
        target.onResponse(answer);
    }
}
