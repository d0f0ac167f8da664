// Stand-in for Google Play HSDP overlay internals (compile only).
package hsdpui;
public class LoadingPanel { public Object activity; public Object loadingView; public Object windowManager; public void hide() {} }
