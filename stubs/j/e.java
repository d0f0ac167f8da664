// Stand-in for the bundled collection internals (merged library code; compile only).
package j;
public class e<K, V> extends java.util.HashMap<K, V> { public e(int capacity) {} }
