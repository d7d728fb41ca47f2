// Stand-in for the venue-map SDK (not served by the registry): a web service call the server answered with an
// error: its HTTP code and body.
package com.torreria.net2;

public class PICallFailedException extends Exception {
    public final int code;
    public final String body;

    public PICallFailedException(int code, String body) {
        super("HTTP " + code + (body == null ? "" : ": " + body));
        this.code = code;
        this.body = body;
    }
}
