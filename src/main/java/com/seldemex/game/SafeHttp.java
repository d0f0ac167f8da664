/*
 * Restricts outbound requests to fixed host sets. toSafeUrl returns a URL only for https on an
 * allowed host with port 443 or none and no user info, and returns null otherwise.
 * openFollowingRedirects follows redirects itself and checks each hop with toSafeUrl. It drops
 * Authorization after a host change, and drops the body when the method becomes GET.
 */
package com.seldemex.game;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Fail-closed outbound HTTPS: parse and canonicalize the URL with {@link java.net.URI}, and allow
 * only fixed hosts. Every redirect hop is re-validated the same way.
 */
public abstract class SafeHttp {
  public static final Set BASIC_HOSTS =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
          "firestore.googleapis.com",
          "panel.example",
          "panel-mirror.example"
      )));
  /**
   * Holds all of BASIC_HOSTS plus three more hosts. Entries are lowercase because hosts are
   * lowercased before lookup.
   */
  public static final Set EXTENDED_HOSTS =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
          "api.example",
          "identitytoolkit.googleapis.com",
          "securetoken.googleapis.com",
          "firestore.googleapis.com",
          "panel.example",
          "panel-mirror.example"
      )));
  public static final Set STORAGE_HOSTS =
      Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
          "panel.example",
          "panel-mirror.example",
          "firebasestorage.googleapis.com",
          "storage.googleapis.com"
      )));

  /** Parses an allowlisted HTTPS URL, or returns null (fail closed). */
  public static URL toSafeUrl(String s, Set allow) {
    if (s == null || s.isEmpty() || s.length() > 4096) return null;
    try {
      URI u = new URI(s);
      if (!"https".equalsIgnoreCase(u.getScheme()) || u.isOpaque() || u.getRawUserInfo() != null) {
        return null;
      }
      String host = u.getHost();
      if (host == null) return null;
      host = host.toLowerCase(Locale.ROOT);
      if (!allow.contains(host)) return null;
      int port = u.getPort();
      if (port != -1 && port != 443) return null;
      URL parsed = new URL(s);
      if (!host.equals(parsed.getHost().toLowerCase(Locale.ROOT)) || parsed.getUserInfo() != null) {
        return null;
      }
      int parsedPort = parsed.getPort();
      if (parsedPort != -1 && parsedPort != 443) return null;
      return parsed;
    } catch (URISyntaxException | IOException | IllegalArgumentException e) {
      return null;
    }
  }

  /** Opens an allowlisted connection, manually re-validating each redirect hop. No disk caching. */
  public static HttpURLConnection openFollowingRedirects(
          String method, String url, Set allow, int timeout, LinkedHashMap headers, byte[] body)
          throws IOException {
    headers = new LinkedHashMap<>(headers);
    String origin = null;
    // Hops 0 to 5 allow six requests, so at most five redirects are followed; a sixth redirect
    // response ends in "too many redirects".
    for (int hop = 0; hop <= 5; hop++) {
      URL safe = toSafeUrl(url, allow);
      if (safe == null) throw new ReadException("blocked");
      String host = safe.getHost().toLowerCase(Locale.ROOT);
      // Authorization, once removed after a hop to another host, stays removed on later hops, even
      // ones that return to the first host.
      if (origin == null) origin = host;
      else if (!host.equals(origin)) {
        headers.keySet().removeIf(new EqualsIgnoreCasePredicate("Authorization"));
      }
      HttpURLConnection con = (HttpURLConnection) safe.openConnection();
      con.setInstanceFollowRedirects(false);
      con.setConnectTimeout(timeout);
      con.setReadTimeout(timeout);
      con.setUseCaches(false);
      try {
        con.setRequestMethod(method);
      } catch (ProtocolException e) {
        // HttpURLConnection rejects PATCH with ProtocolException, so PATCH is sent as POST with an
        // override header; method itself stays PATCH for later hops.
        if (!"PATCH".equals(method)) throw e;
        con.setRequestMethod("POST");
        con.setRequestProperty("X-HTTP-Method-Override", "PATCH");
      }
      for (Map.Entry h : (Set<Map.Entry>) headers.entrySet()) {
        con.setRequestProperty((String) h.getKey(), (String) h.getValue());
      }
      int code;
      try {
        if (!"GET".equals(method)) {
          byte[] b = body == null ? new byte[0] : body;
          con.setDoOutput(true);
          con.setFixedLengthStreamingMode(b.length);
          try (OutputStream out = con.getOutputStream()) {
            out.write(b);
          }
        }
        code = con.getResponseCode();
      } catch (IOException | RuntimeException err) {
        con.disconnect();
        throw err;
      }
      // Non-redirect codes and 304 return the open connection for the caller to read and close.
      if (code < 300 || code >= 400 || code == 304) return con;
      String next = con.getHeaderField("Location");
      con.disconnect();
      if (next == null) throw new IOException("redirect without Location");
      try {
        url = safe.toURI().resolve(next.trim()).toString();
      } catch (URISyntaxException | IllegalArgumentException e) {
        throw new ReadException("bad redirect");
      }
      // 303 turns any non-GET into GET, and 301 or 302 turn POST into GET. Other cases keep the
      // method, so a 307 after POST resends the body.
      String nextMethod = ((code == 303 && !"GET".equals(method)) || ((code == 301 || code == 302) && "POST".equals(method))) ? "GET" : method;
      if (!nextMethod.equals(method)) {
        headers.keySet().removeIf(new EqualsIgnoreCasePredicate("Content-Type"));
        body = null;
      }
      method = nextMethod;
    }
    throw new IOException("too many redirects");
  }
}
