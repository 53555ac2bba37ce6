// Stand-in for the Appodeal SDK, which can't be had here: sends stored MDS events as one JSON body to
// the MDS address it was given; invoke is the suspending call, done here at once, answering the HTTP
// status code or the failure.
package com.appodeal.ads.services.sentry_analytics.mds;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class MDSEventRequest {
    public final String url;

    public MDSEventRequest(String url) {
        this.url = url;
    }

    public final Object invoke(String body, Map<String, String> headers, Continuation<?> continuation) {
        if (continuation instanceof MDSEventRequestContinuation
                && (((MDSEventRequestContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            MDSEventRequestContinuation resumed = (MDSEventRequestContinuation) continuation;
            resumed.label &= Integer.MAX_VALUE;
            return resumed.result;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write((body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            connection.disconnect();
            return code;
        } catch (Exception e) {
            return e;
        }
    }
}
