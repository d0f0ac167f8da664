// Stand-in for Google Play services internals (compile only).
package api;
public class ApiClient { public void disconnect(String reason) {} }
