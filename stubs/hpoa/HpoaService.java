// Stand-in for HSDP service client internals (merged library code; compile only).
package hpoa;
public interface HpoaService {}
