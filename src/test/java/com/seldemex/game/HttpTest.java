/*
 * Robolectric tests of the bridge's HTTP calls against LocalHttps: status and body reporting,
 * refused requests, header filtering, method handling, redirect checks and response cutting.
 * Allowed requests answer from the background, so the tests wait with await. Refused ones are
 * already held once the main looper idles.
 */
package com.seldemex.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class HttpTest extends AppTest {
  /**
   * The exact reply for a refused request: ok false, status 0 and body blocked.
   */
  private static final String BLOCKED = "{\"type\":\"http\",\"tag\":\"%s\",\"ok\":false,\"status\":0,\"body\":\"blocked\"}";

  @Before public void startAll() throws Exception {
    // The server must be up before the activity starts, and it stays up across tests.
    LocalHttps.start();
    start();
  }

  @Test public void getAnswersStatusAndBody() throws Exception {
    bridge.httpGet("https://panel.example/echo", "g1");
    JSONObject reply = await("http", 1);
    assertEquals("g1", reply.optString("tag"));
    assertTrue(reply.optBoolean("ok"));
    assertEquals(200, reply.optInt("status"));
    // No header was sent, so every echoed header reads as -.
    assertEquals("method=GET;auth=-;ctype=-;override=-;other=-;body=", reply.optString("body"));

    bridge.httpGet("https://panel-mirror.example/nothing", "g2");
    reply = await("http", 2);
    assertFalse(reply.optBoolean("ok"));
    assertEquals(404, reply.optInt("status"));
    assertEquals("not here", reply.optString("body"));
  }

  @Test public void refusedAddressesAndRequestsAreBlocked() {
    // Refused in turn: a host off the list, plain HTTP, an explicit non-default port, DELETE,
    // headers that are not JSON, and a 65537-char body. The replies keep call order.
    bridge.httpGet("https://elsewhere.example/echo", "b1");
    bridge.httpGet("http://panel.example/echo", "b2");
    bridge.httpGet("https://panel.example:8443/echo", "b3");
    bridge.httpRequest("DELETE", "https://api.example/echo", null, null, "b4");
    bridge.httpRequest("POST", "https://api.example/echo", "{not json", "x", "b5");
    bridge.httpRequest("POST", "https://api.example/echo", null, "x".repeat(65537), "b6");
    for (int i = 1; i <= 6; i++) {
      assertEquals(String.format(BLOCKED, "b" + i), messages("http").get(i - 1).toString());
    }
  }

  @Test public void requestSendsBodyAndOnlyAllowedHeaders() throws Exception {
    // The lowercase method goes out as POST, and the padded header name still sets Content-Type.
    // X-Other and the Authorization value holding CR LF are dropped.
    bridge.httpRequest("post", "https://api.example/echo",
        "{\" content-type \":\"text/plain\",\"X-Other\":\"1\",\"Authorization\":\"a\\r\\nb\"}", "hello", "p1");
    assertEquals("method=POST;auth=-;ctype=text/plain;override=-;other=-;body=hello",
        await("http", 1).optString("body"));
    // PATCH goes out as POST with X-HTTP-Method-Override set to PATCH.
    bridge.httpRequest("PATCH", "https://api.example/echo", "{\"Content-Type\":\"application/json\"}", "{}", "p2");
    assertEquals("method=POST;auth=-;ctype=application/json;override=PATCH;other=-;body={}",
        await("http", 2).optString("body"));
  }

  @Test public void redirectsAreCheckedAtEveryHop() throws Exception {
    // The redirect is followed to the mirror host, whose echo shows no Authorization header.
    bridge.httpRequest("GET", "https://panel.example/to-mirror", "{\"Authorization\":\"secret\"}", null, "r1");
    assertEquals("method=GET;auth=-;ctype=-;override=-;other=-;body=", await("http", 1).optString("body"));
    bridge.httpGet("https://panel.example/to-elsewhere", "r2");
    assertEquals(String.format(BLOCKED, "r2"), await("http", 2).toString());
    // A 303 turns the POST into a GET with no body and no Content-Type.
    bridge.httpRequest("POST", "https://panel.example/see-other", "{\"Content-Type\":\"text/plain\"}", "x", "r3");
    assertEquals("method=GET;auth=-;ctype=-;override=-;other=-;body=", await("http", 3).optString("body"));
  }

  @Test public void overlongBodyIsCutAndMarked() throws Exception {
    bridge.httpGet("https://panel.example/big", "t1");
    JSONObject reply = await("http", 1);
    assertTrue(reply.optBoolean("truncated"));
    assertFalse(reply.optBoolean("ok"));
    // The body is cut to 1048576 chars, marked truncated, and reported as not ok.
    assertEquals(1048576, reply.optString("body").length());
  }
}
