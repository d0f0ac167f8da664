// Stand-in for Google Play services internals (compile only).
package common;
public class ConnectionStatus { public ConnectionStatus(int code, Object intent, Object message) {} }
