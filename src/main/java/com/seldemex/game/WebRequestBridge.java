package com.seldemex.game;

import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import util.JsonBuilder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's general-purpose HTTP verb: requests run off the UI thread on a
 * bounded pool, and every answer goes back to the page as an {@code http} message.
 */
public final class WebRequestBridge {

    /** Methods the web's fetch verb is allowed to use. */
    public static final Set<String> ALLOWED_METHODS =
            Collections.unmodifiableSet(new HashSet<>(Arrays.asList("GET", "POST", "PATCH")));

    /**
     * The only caller-supplied headers that are passed on; a match is sent under the
     * name written here.
     */
    public static final String[] ALLOWED_HEADERS = {"Content-Type", "Authorization"};

    /** Worker threads for web HTTP requests. */
    public final ExecutorService executor = Executors.newFixedThreadPool(3);

    public final MainActivity activity;

    public WebRequestBridge(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The answer for a request that was not dispatched.
     */
    public static JSONObject blockedResponse(String tag) {
        // Status 0 keeps a blocked answer apart from any real HTTP status.
        return JsonBuilder.event(
                "http", "tag", tag, "ok", Boolean.FALSE, "status", 0, "body", "blocked");
    }

    /**
     * The charset named in a Content-Type value; UTF-8 when there is none or it is unknown.
     */
    public static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String param = part.trim();
                if (param.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                    // substring(8) drops the 8 chars of "charset=", and quotes are removed, so
                    // charset="utf-8" gives utf-8.
                    String name = param.substring(8).trim().replace("\"", "");
                    try {
                        return Charset.forName(name);
                    } catch (RuntimeException e) {
                        // The first charset parameter decides. An illegal or unsupported name
                        // falls back to UTF-8 without checking later parameters.
                        break;
                    }
                }
            }
        }
        return StandardCharsets.UTF_8;
    }

    /**
     * Timeout in milliseconds for {@code url}: longer for Cloud Functions hosts.
     */
    public static int timeoutFor(String url) {
        try {
            String host = new URL(url).getHost();
            // The leading dot means only subdomains match, not the bare domain. Those get 90 s;
            // everything else gets 15 s.
            if (host != null && host.endsWith(".cloudfunctions.net")) {
                return 90000;
            }
        } catch (MalformedURLException e) {
        }
        return 15000;
    }

    /**
     * Shared request verb: method restricted to GET/POST/PATCH; the URL must pass
     * {@link SafeHttp#toSafeUrl} against {@link SafeHttp#EXTENDED_HOSTS}; optional
     * request-headers JSON folds into the outgoing headers over a fixed base; the UTF-8
     * body is capped at 64 KiB. Any failure answers the page with the {@code blocked}
     * response directly.
     *
     * @param bodyText the exact UTF-8 body; {@code null} sends none
     * @param tag      the correlation tag echoed to the web callback
     */
    public final void sendRequest(String method, String url, String headersJson, String bodyText,
                                  String tag) {
        HttpRequest request = null;
        // Method names match case-insensitively and are sent upper-cased, so "post" goes out as
        // "POST". A null or unlisted method leaves request null and is answered as blocked.
        if (method != null && ALLOWED_METHODS.contains(method.toUpperCase(Locale.ROOT))) {
            // Allowlisted methods are ASCII words, so case-folding is safe here.
            String verb = method.toUpperCase(Locale.ROOT);
            if (SafeHttp.toSafeUrl(url, SafeHttp.EXTENDED_HOSTS) != null) {
                // Insertion order is kept. Accept comes first, then caller headers in JSON key
                // order. Accept can't be overridden because it is not in ALLOWED_HEADERS.
                Map<String, String> headers = new LinkedHashMap<>();
                headers.put("Accept", "application/json, text/plain, */*");
                boolean built = true;
                if (headersJson != null && !headersJson.trim().isEmpty()) {
                    try {
                        JSONObject extra = new JSONObject(headersJson);
                        Iterator<String> keys = extra.keys();
                        while (keys.hasNext()) {
                            String name = keys.next();
                            Object value = extra.opt(name);
                            String allowed = null;
                            for (String header : ALLOWED_HEADERS) {
                                // Names are trimmed and compared ignoring case, so " authorization
                                // " is sent as "Authorization". If two keys match the same header,
                                // the one read later wins.
                                if (header.equalsIgnoreCase(name != null ? name.trim() : null)) {
                                    allowed = header;
                                    break;
                                }
                            }
                            // Values over 8192 chars or with control characters are dropped.
                            if (allowed != null && value instanceof String) {
                                String text = (String) value;
                                boolean clean = text.length() <= 8192;
                                for (int i = 0; clean && i < text.length(); i++) {
                                    char ch = text.charAt(i);
                                    // This rejects every char below space except tab, plus DEL, so
                                    // CR and LF can't appear in a value. Exactly 8192 chars is
                                    // still accepted.
                                    clean = (ch >= ' ' || ch == '\t') && ch != 127;
                                }
                                if (clean) {
                                    headers.put(allowed, text);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed headers JSON blocks the whole request, not just the extra
                        // headers.
                        built = false;  // malformed headers JSON
                    }
                }
                // A GET sends no body; a body over 64 KiB rejects the request.
                byte[] bodyBytes = "GET".equals(verb) || bodyText == null
                        ? null : bodyText.getBytes(StandardCharsets.UTF_8);
                // The limit is in UTF-8 bytes, not chars, and is inclusive. For example, 30000
                // three-byte chars make 90000 bytes and are rejected.
                if (built && (bodyBytes == null || bodyBytes.length <= 65536)) {
                    request = new HttpRequest(verb, url, headers, bodyBytes, SafeHttp.EXTENDED_HOSTS);
                }
            }
        }
        // Every rejection is answered at once on the calling thread, never through the pool.
        if (request == null) {
            activity.dispatchToWeb(blockedResponse(tag));
            return;
        }
        dispatchRequest(request, tag);
    }

    /**
     * Run {@code request} on the worker pool; the task answers the page.
     */
    public final void dispatchRequest(HttpRequest request, String tag) {
        try {
            // Only three requests run at once; the fixed pool queues the rest.
            executor.execute(new HttpTask(this, request, tag));
        } catch (RejectedExecutionException e) {
            // The pool is shut down: answer as a failed request.
            JSONObject response = JsonBuilder.event(
                    "http", "tag", tag, "ok", Boolean.FALSE, "status", 0, "body", "shutting down");
            activity.dispatchToWeb(response);
        }
    }
}
