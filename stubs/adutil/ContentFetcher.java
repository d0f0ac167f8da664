// Stand-in for Google Mobile Ads internals (merged library code; compile only).
package adutil;
import com.google.android.gms.internal.ads.wi;
public class ContentFetcher { public boolean enabled; public Object lock; public wi hashThread; public boolean isPaused() { return false; } public boolean isSuspended() { return false; } }
