/*
 * Serves fixed HTTPS answers for the tests. start builds a TLS context from the PKCS12 keystore
 * named by the test.keystore property, binds the standard HTTPS port on the loopback interface and
 * records the server as a system property. answer dispatches on the request path to an echo of the
 * method, selected headers and body, to redirects, to an oversized body, to two small ZIP packages
 * or to a 404.
 */
package com.seldemex.game;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * An HTTPS server on 127.0.0.1:443 for the allowlisted names, which the test JVM maps to this machine
 * (see the pom's argLine). Started once per JVM; it answers by path and echoes what it received.
 */
final class LocalHttps {
  private LocalHttps() {}

  static synchronized void start() throws Exception {
    // The system property is the once-per-JVM flag, and synchronized keeps concurrent callers from
    // binding the port twice.
    if (System.getProperties().get("local.https") != null) return;
    char[] password = "changeit".toCharArray();
    KeyStore keys = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("test.keystore"))) {
      keys.load(in, password);
    }
    KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
    managers.init(keys, password);
    SSLContext tls = SSLContext.getInstance("TLS");
    // Null trust managers and a null random source pick the defaults; the server presents only its
    // own key.
    tls.init(managers.getKeyManagers(), null, null);
    // A backlog of 0 lets the system choose the queue length.
    HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
    server.setHttpsConfigurator(new HttpsConfigurator(tls));
    server.createContext("/", LocalHttps::answer);
    // A cached pool serves requests in parallel.
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
    System.getProperties().put("local.https", server);
  }

  private static void answer(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath();
    // The body is read for every path, so the echo can include it.
    byte[] received = exchange.getRequestBody().readAllBytes();
    switch (path) {
      case "/echo":
        // Missing headers read as -, so a bare GET echoes
        // method=GET;auth=-;ctype=-;override=-;other=-;body=.
        String echo = "method=" + exchange.getRequestMethod()
            + ";auth=" + header(exchange, "Authorization")
            + ";ctype=" + header(exchange, "Content-Type")
            + ";override=" + header(exchange, "X-HTTP-Method-Override")
            + ";other=" + header(exchange, "X-Other")
            + ";body=" + new String(received, StandardCharsets.UTF_8);
        send(exchange, 200, echo.getBytes(StandardCharsets.UTF_8));
        return;
      case "/to-mirror": redirect(exchange, 302, "https://panel-mirror.example/echo"); return;
      case "/to-elsewhere": redirect(exchange, 302, "https://elsewhere.example/echo"); return;
      case "/see-other": redirect(exchange, 303, "/echo"); return;
      case "/big":
        // The body is 100 bytes over 1048576, so the client's cut is visible.
        byte[] big = new byte[1048576 + 100];
        Arrays.fill(big, (byte) 'a');
        send(exchange, 200, big);
        return;
      // The two ZIPs differ only in entry name: one holds AndroidManifest.xml and the other does
      // not.
      case "/update.apk": send(exchange, 200, zip("AndroidManifest.xml")); return;
      case "/not-an-apk": send(exchange, 200, zip("classes.dex")); return;
      default: send(exchange, 404, "not here".getBytes(StandardCharsets.UTF_8));
    }
  }

  private static byte[] zip(String entry) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
      zip.putNextEntry(new ZipEntry(entry));
      zip.write(new byte[] {3, 0, 8, 0});
      zip.closeEntry();
    }
    return bytes.toByteArray();
  }

  private static String header(HttpExchange exchange, String name) {
    String value = exchange.getRequestHeaders().getFirst(name);
    return value == null ? "-" : value;
  }

  private static void redirect(HttpExchange exchange, int code, String location) throws IOException {
    exchange.getResponseHeaders().set("Location", location);
    // A length of -1 sends the redirect with no body.
    exchange.sendResponseHeaders(code, -1);
    exchange.close();
  }

  private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    // The exact length is announced before the body is written, so the response is not chunked.
    exchange.sendResponseHeaders(code, body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
