// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class CacheWrapper { public Object lock; public int maxSize; public void trimToSize(int size) {} }
