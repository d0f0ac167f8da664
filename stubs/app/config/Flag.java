// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class Flag { public Object get(Object o) { return null; } }
