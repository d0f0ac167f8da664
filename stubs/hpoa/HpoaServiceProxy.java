// Stand-in for HSDP service client internals (merged library code; compile only).
package hpoa;
import com.google.android.gms.internal.ads.bi;
public class HpoaServiceProxy extends bi implements HpoaService {}
