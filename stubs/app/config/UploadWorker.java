// Stand-in for Google Analytics for Firebase measurement internals (merged library code; compile only).
package app.config;
public class UploadWorker { public UploadWorker(Object c, int kind) {} public void r() {} }
