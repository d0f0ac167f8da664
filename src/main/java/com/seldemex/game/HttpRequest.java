/*
 * Carries one page request as final fields set once in the constructor. The headers map, body
 * array and host set are stored as given, so later changes by the caller show through.
 */
package com.seldemex.game;

import java.util.Map;
import java.util.Set;

/** One request of the page, with the allowlist that each of its hops is checked against. */
public final class HttpRequest {
  public final String method;
  public final String url;
  public final Map<String, String> headers;
  /** null sends no body. */
  public final byte[] body;
  public final Set allowedHosts;

  public HttpRequest(String method, String url, Map<String, String> headers, byte[] body, Set allowedHosts) {
    this.method = method;
    this.url = url;
    this.headers = headers;
    this.body = body;
    this.allowedHosts = allowedHosts;
  }
}
