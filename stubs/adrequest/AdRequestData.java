// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adrequest;
public class AdRequestData {}
