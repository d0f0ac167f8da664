// Stand-in for Play services base internals (merged library code; compile only).
package parcels;
public class ParcelCodec { public static int flag; }
