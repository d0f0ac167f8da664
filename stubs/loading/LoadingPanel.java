// Stand-in for HSDP service client internals (merged library code; compile only).
package loading;
public class LoadingPanel { public Object windowManager; public Object loadingView; }
