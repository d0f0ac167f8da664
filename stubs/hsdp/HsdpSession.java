// Stand-in for HSDP service client internals (merged library code; compile only).
package hsdp;
public class HsdpSession { public HsdpClientImpl owner; }
