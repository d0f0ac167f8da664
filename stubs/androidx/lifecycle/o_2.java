// Stand-in for AndroidX Lifecycle LiveData internals (compile only).
package androidx.lifecycle;
public class o_2 { public static Object h; public Object a; public collection.ObserverRegistry b; public Object c; public Object d; public boolean e; public boolean f; }
