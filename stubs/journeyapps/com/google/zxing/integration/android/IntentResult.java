package com.google.zxing.integration.android;

/**
 * Stand-in for zxing-android-embedded's IntentResult: the text a scan returned, null when it was
 * cancelled.
 */
public final class IntentResult {

    private final String contents;

    IntentResult(String contents) {
        this.contents = contents;
    }

    public String getContents() {
        return contents;
    }
}
