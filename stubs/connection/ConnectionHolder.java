// Stand-in for Google Play services internals (compile only).
package connection;
public class ConnectionHolder { public Object connection; }
