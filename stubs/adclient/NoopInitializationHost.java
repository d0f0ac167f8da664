// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adclient;
import com.google.android.gms.internal.ads.ar;
public class NoopInitializationHost { public ar completeListener; }
