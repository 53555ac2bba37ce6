package com.applovin.exoplayer2.listeners;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The answer of the link extractor's convert request (app.download.ConvertRequest), read as
 * k0_2 reads the search request's.
 */
public final class p_2 extends k0_2 {
    public p_2(Response.Listener<JSONObject> target) {
        super(target);
    }
}
