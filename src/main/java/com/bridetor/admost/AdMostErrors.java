/*
 * Maps an AdMost SDK error code to a short text for log lines; any code not listed gets "Unknown
 * error", so describe never returns null.
 */
package com.bridetor.admost;

/**
 * Texts for the AdMost SDK's error codes.
 */
public class AdMostErrors {

    public static String describe(int code) {
        switch (code) {
            case 300:
                return "Network error";
            case 301:
                return "Server error";
            case 302:
                return "Zone not active";
            case 303:
                return "Frequency cap reached";
            case 400:
                return "No fill";
            case 401:
                return "Timeout";
            default:
                return "Unknown error";
        }
    }
}
