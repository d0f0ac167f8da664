// Stand-in for Google Play HSDP overlay internals (compile only).
package hsdp;
public class HsdpClient { public java.util.Map overlays; }
