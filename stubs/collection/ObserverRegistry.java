// Stand-in for AndroidX arch core internals (compile only).
package collection;
public class ObserverRegistry { public java.util.Map iterators; public Object iterator() { return null; } }
