// Stand-in for Play services base internals (merged library code; compile only).
package connection;
public class ConnectionFailure { public int errorCode; }
