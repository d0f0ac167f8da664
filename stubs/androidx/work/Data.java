// Stand-in for WorkManager internals (compile only).
package androidx.work;
public class Data { public String b(String key) { return null; } }
