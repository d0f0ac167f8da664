// Stand-in for Google Analytics for Firebase measurement internals (compile only).
package app.config;
public interface ValueSupplier { Object getValue(); }
