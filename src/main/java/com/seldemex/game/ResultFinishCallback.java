/*
 * Acts as the callback for a script evaluation, ending the held activity depending on the value
 * the script returns.
 */
package com.seldemex.game;

import android.webkit.ValueCallback;

/**
 * Closes the activity unless the evaluated script returned "1".
 */
public final class ResultFinishCallback implements ValueCallback<String> {
    public final MainActivity activity;

    public ResultFinishCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String value) {
        // Results arrive JSON-encoded, so the string 1 includes its quotes; null or any other
        // value finishes the activity.
        if (!"\"1\"".equals(value)) {
            activity.finish();
        }
    }
}
