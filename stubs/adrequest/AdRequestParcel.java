// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adrequest;
public class AdRequestParcel { public static AdRequestParcel create(Object context, AdRequestData d) { return null; } }
