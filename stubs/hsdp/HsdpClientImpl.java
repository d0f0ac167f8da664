// Stand-in for HSDP service client internals (merged library code; compile only).
package hsdp;
import java.util.Map;
public class HsdpClientImpl { public Map callbacks; }
