// Stand-in for protobuf-lite internals (merged library code; compile only).
package proto;

public class ProtoTypeHelper { public static int toIndex(int i) { return 0; } }
