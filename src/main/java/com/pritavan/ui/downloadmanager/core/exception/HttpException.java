package com.pritavan.ui.downloadmanager.core.exception;

import java.io.IOException;

/**
 * The server answered a download or a link check with an error status.
 */
public class HttpException extends IOException {
    public final int responseCode;

    public HttpException(String message, int responseCode) {
        super(message);
        this.responseCode = responseCode;
    }
}
