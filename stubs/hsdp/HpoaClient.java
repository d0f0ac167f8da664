// Stand-in for HSDP service client internals (merged library code; compile only).
package hsdp;
public class HpoaClient { public ServiceConnectionManager connectionManager; }
