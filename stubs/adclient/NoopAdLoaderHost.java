// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adclient;
public class NoopAdLoaderHost { public NoopAdLoader adLoader; }
