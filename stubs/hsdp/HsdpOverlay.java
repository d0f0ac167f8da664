// Stand-in for Google Play HSDP overlay internals (compile only).
package hsdp;
public class HsdpOverlay { public void close(int reason) {} }
