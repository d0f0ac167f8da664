package com.seldemex.game;

import org.json.JSONException;
import org.json.JSONObject;

import support.TextHelper;

/**
 * A scheduled notification's id, time and authored content, stored as JSON.
 */
public final class ScheduledNotice {
    public final String id;
    public final long at;
    public final String title;
    public final String body;

    public ScheduledNotice(long at, String id, String title, String body) {
        this.id = id;
        this.at = at;
        this.title = title;
        this.body = body;
    }

    /**
     * Parses one stored entry; {@code null} for anything structurally wrong with it.
     */
    public static ScheduledNotice fromJson(String text) {
        ScheduledNotice parsed = null;
        if (text != null) {
            try {
                JSONObject object = new JSONObject(text);
                String id = TextHelper.nonBlank(object.optString("id", null));
                // A missing or non-numeric "at" reads as -1, so it fails the positive check along
                // with 0.
                long at = object.optLong("at", -1L);
                if (id != null && at > 0L) {
                    // A missing title or body reads back as "".
                    parsed = new ScheduledNotice(at, id,
                            object.optString("title", ""), object.optString("body", ""));
                }
            } catch (JSONException ignored) {
            }
        }
        // This is null for null text, malformed JSON, a null id or an "at" of 0 or less.
        return parsed;
    }

    /**
     * The stored shape - exactly what {@code fromJson} reads back.
     */
    public String toJson() {
        try {
            // A null title or body leaves its key out, which reads back as "". A null id is left
            // out too, which makes fromJson return null.
            return new JSONObject().put("id", id).put("at", at)
                    .put("title", title).put("body", body).toString();
        } catch (JSONException e) {
            // The keys are literals and no value is a double, so this is not expected to throw.
            // The checked exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }

}
