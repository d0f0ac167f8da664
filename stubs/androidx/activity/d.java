// Stand-in for AndroidX Activity internals (compile only).
package androidx.activity;
public class d { public static void d(d x) {} }
