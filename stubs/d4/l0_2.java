// Stand-in for the bundled libraries' task and dependency-injection internals (merged library code; compile only).
package d4;
public class l0_2 { public static Object b(java.util.concurrent.Future f) throws java.util.concurrent.ExecutionException { return null; } }
