// Stand-in for Room internals (compile only).
package room;
public class ObserverWrapper {}
