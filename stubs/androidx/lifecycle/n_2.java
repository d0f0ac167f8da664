// Stand-in for AndroidX Lifecycle LiveData internals (compile only).
package androidx.lifecycle;
public class n_2 {}
