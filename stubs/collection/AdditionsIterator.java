// Stand-in for AndroidX arch core internals (compile only).
package collection;
public class AdditionsIterator { public AdditionsIterator(ObserverRegistry r) {} public boolean hasNext() { return false; } public Object next() { return null; } }
