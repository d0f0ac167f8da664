/*
 * Kind 0 opens the page's request with its allowed hosts, a URL-based timeout, headers and body,
 * reads at most 1 MiB of the response, and answers the page with one "http" event carrying the
 * tag, whether the request succeeded, hit a ReadException or failed. Kind 1 looks up the backend
 * configuration for the event's transport name, then either logs a warning when none exists or
 * passes a task with the processed payload to the backend executor. Both jobs run on whatever
 * thread executes this Runnable.
 */
package com.seldemex.game;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.logging.Logger;

import util.JsonBuilder;
import org.json.JSONObject;

// Runs one of two jobs, selected by `kind`: relaying a page HTTP request through SafeHttp and returning
// the response to the page by tag, or handing a transport event to its backend.
public final class HttpTask implements Runnable {

    public final int kind;
    public final Object target;
    public final Object request;
    public final Object tag;

    public HttpTask(WebRequestBridge bridge, HttpRequest request, String tag) {
        this.kind = 0;
        this.target = bridge;
        this.request = request;
        this.tag = tag;
    }

    public HttpTask(q1.b_2 scheduler, l1.i_2 event, a5.b_2 extras, l1.h_2 payload) {
        this.kind = 1;
        this.target = scheduler;
        this.request = event;
        this.tag = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                WebRequestBridge bridge = (WebRequestBridge)this.target;
                HttpRequest httpRequest = (HttpRequest)this.request;
                String tag = (String)this.tag;
                HttpURLConnection connection = null;
                JSONObject reply;
                try {
                    try {
                        String url = httpRequest.url;
                        // Redirects are followed inside SafeHttp, which receives the allowed
                        // hosts; the timeout is chosen per URL by WebRequestBridge.timeoutFor.
                        connection = SafeHttp.openFollowingRedirects(httpRequest.method, url,
                            httpRequest.allowedHosts, WebRequestBridge.timeoutFor(url),
                            (LinkedHashMap) httpRequest.headers, httpRequest.body);
                        int status = connection.getResponseCode();
                        // failed covers every status outside 200-299, so 1xx and 3xx replies are
                        // marked not ok too; it only sets the ok flag.
                        boolean failed = status < 200 || status >= 300;
                        // The error stream is read for 400 and above and the normal stream below
                        // that; a null stream leaves the body empty.
                        InputStream body = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
                        boolean truncated = false;
                        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                        if (body != null) {
                            try {
                                // Read at most 1 MiB of the body.
                                byte[] chunk = new byte[16384];
                                int read;
                                int room;
                                while (true) {
                                    read = body.read(chunk);
                                    if (read == -1) break;
                                    // room is what is left under the 1048576-byte cap. Example:
                                    // with 1,040,000 bytes buffered and a 16384-byte read, room is
                                    // 8576, so 8576 bytes are kept, truncated is set and reading
                                    // stops.
                                    room = 1048576 - buffer.size();
                                    if (read > room) {
                                        buffer.write(chunk, 0, room);
                                        truncated = true;
                                        break;
                                    }
                                    buffer.write(chunk, 0, read);
                                }
                            } catch (Throwable throwable) {
                                // The stream is closed on failure too; a close error is attached
                                // as suppressed so the read error stays the one thrown.
                                try { body.close(); } catch (Throwable suppressed) {
                                    throwable.addSuppressed(suppressed);
                                }
                                throw throwable;
                            }
                            body.close();
                        }
                        // The charset comes from the response Content-Type through
                        // WebRequestBridge.charsetOf.
                        String text = new String(buffer.toByteArray(), WebRequestBridge.charsetOf(connection.getContentType()));
                        // A truncated body is reported as not ok.
                        boolean ok = !failed && !truncated;
                        // The truncated field is added only when it is true.
                        reply = truncated
                            ? JsonBuilder.event("http", "tag", tag, "ok", ok, "status", status, "body", text, "truncated", true)
                            : JsonBuilder.event("http", "tag", tag, "ok", ok, "status", status, "body", text);
                    } catch (ReadException blocked) {
                        // A ReadException gets WebRequestBridge.blockedResponse for the same tag
                        // instead of a network-error reply.
                        reply = WebRequestBridge.blockedResponse(tag);
                    } catch (IOException | RuntimeException failure) {
                        // Any I/O or runtime failure is still answered, so the page gets its reply.
                        reply = JsonBuilder.event("http", "tag", tag, "ok", false, "status", 0,
                            "body", "network error: " + failure.getClass().getSimpleName()
                                + (failure.getMessage() == null ? "" : " " + failure.getMessage()));
                    }
                } finally {
                    // The connection is closed on every path, before the reply is sent.
                    if (connection != null) connection.disconnect();
                }
                // The reply is sent only after the try; a throwable that is neither IOException
                // nor RuntimeException ends run with no reply.
                bridge.activity.dispatchToWeb(reply);
                return;
            }
            default: {
                q1.b_2 backend = (q1.b_2)this.target;
                l1.i_2 event = (l1.i_2)this.request;
                String transport = event.a;
                l1.h_2 bytes = (l1.h_2)this.tag;
                Logger log = q1.b_2.f;
                try {
                    // The configuration is looked up by the transport name carried in the event.
                    m1.e configuration = backend.c.a(transport);
                    if (configuration == null) {
                        String message = "Transport backend '" + transport + "' is not registered";
                        log.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        // The bytes pass through the configuration's a method first, so the
                        // executor's task receives that result rather than the original payload.
                        l1.h_2 decorated = ((j1.b_2)configuration).a(bytes);
                        t1.c_2 executor = backend.e;
                        q1.a_2 task = new q1.a_2(0, backend, event, decorated);
                        ((s1.h_2)executor).j(task);
                    }
                } catch (Exception ex) {
                    log.warning("Error scheduling event " + ex.getMessage());
                }
                return;
            }
        }
    }
}
