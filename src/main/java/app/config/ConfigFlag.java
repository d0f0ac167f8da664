/*
 * Supplies thirty numbered configuration values, and each getValue call on a constant requests its
 * value again. The constant's index picks one switch branch. Every branch but case 0 first reads
 * FlagRegistry.flags. Most then call a holder's get() for its effect and read a keyed lookup built
 * from a number, a key and a default. Cases 0, 19 and 20 instead read a static field chain and
 * cast it before reading their value. Results arrive as Object, holding a Boolean, Long, Integer
 * or String.
 */
package app.config;

import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.f5_2;
import com.google.android.gms.internal.measurement.g5_2;
import com.google.android.gms.internal.measurement.h5_2;
import com.google.android.gms.internal.measurement.h6;
import com.google.android.gms.internal.measurement.i6;
import com.google.android.gms.internal.measurement.j6;
import com.google.android.gms.internal.measurement.v5_2;
import com.google.android.gms.internal.measurement.x5;

import java.util.List;

public final class ConfigFlag implements ValueSupplier {
    /**
     * Selects the getValue branch: 0 to 28 each have their own case, and every other value, 29 and
     * negatives included, reaches the default branch.
     */
    public final int index;

    /**
     * There is no range check, so new ConfigFlag(99) is accepted and behaves exactly like
     * INDEX_29.
     */
    public ConfigFlag(int i) {
        this.index = i;
    }

    /** Flags */
    public static final ConfigFlag INDEX_0 = new ConfigFlag(0);
    /**
     * Each constant's index equals its name suffix. Since equals is not overridden, only the same
     * instance compares equal, not a new flag with the same index.
     */
    public static final ConfigFlag INDEX_1 = new ConfigFlag(1);
    public static final ConfigFlag INDEX_2 = new ConfigFlag(2);
    public static final ConfigFlag INDEX_3 = new ConfigFlag(3);
    public static final ConfigFlag INDEX_4 = new ConfigFlag(4);
    public static final ConfigFlag INDEX_5 = new ConfigFlag(5);
    public static final ConfigFlag INDEX_6 = new ConfigFlag(6);
    public static final ConfigFlag INDEX_7 = new ConfigFlag(7);
    public static final ConfigFlag INDEX_8 = new ConfigFlag(8);
    public static final ConfigFlag INDEX_9 = new ConfigFlag(9);
    public static final ConfigFlag INDEX_10 = new ConfigFlag(10);
    public static final ConfigFlag INDEX_11 = new ConfigFlag(11);
    public static final ConfigFlag INDEX_12 = new ConfigFlag(12);
    public static final ConfigFlag INDEX_13 = new ConfigFlag(13);
    public static final ConfigFlag INDEX_14 = new ConfigFlag(14);
    public static final ConfigFlag INDEX_15 = new ConfigFlag(15);
    public static final ConfigFlag INDEX_16 = new ConfigFlag(16);
    public static final ConfigFlag INDEX_17 = new ConfigFlag(17);
    public static final ConfigFlag INDEX_18 = new ConfigFlag(18);
    public static final ConfigFlag INDEX_19 = new ConfigFlag(19);
    public static final ConfigFlag INDEX_20 = new ConfigFlag(20);
    public static final ConfigFlag INDEX_21 = new ConfigFlag(21);
    public static final ConfigFlag INDEX_22 = new ConfigFlag(22);
    public static final ConfigFlag INDEX_23 = new ConfigFlag(23);
    public static final ConfigFlag INDEX_24 = new ConfigFlag(24);
    public static final ConfigFlag INDEX_25 = new ConfigFlag(25);
    public static final ConfigFlag INDEX_26 = new ConfigFlag(26);
    public static final ConfigFlag INDEX_27 = new ConfigFlag(27);
    public static final ConfigFlag INDEX_28 = new ConfigFlag(28);
    /**
     * The one constant with no case of its own; it relies on the default branch.
     */
    public static final ConfigFlag INDEX_29 = new ConfigFlag(29);

    /**
     * Returns a Boolean for 0, 2 to 4, 19 and 20; a String for 8 to 10, 18 and 27; an Integer for
     * 5 to 7, 13 to 15 and 28; and a Long for the rest. Callers must cast per index, because
     * casting an Integer result to Long throws ClassCastException. Only index is stored, so every
     * call reruns its branch.
     */
    @Override
    public final Object getValue() {
        // Branches read FlagRegistry.flags so the flag registry is initialised first.
        switch (index) {
            case 0:
                {
                    // Unlike the other branches, this one does not touch FlagRegistry.flags. The
                    // local is unused, but reading the static field forces class initialisation,
                    // and the cast throws ClassCastException if the field holds another type.
                    g5_2 flags = (g5_2) f5_2.t.s.s;
                    // Unboxing throws NullPointerException if get() yields null; the primitive is
                    // then boxed again into a new Boolean.
                    boolean booleanValue = (Boolean) h5_2.a.get();
                    return new Boolean(booleanValue);
                }
            case 1:
                {
                    List registered = FlagRegistry.flags;
                    // Called only for its effect; the returned value is discarded before the keyed
                    // lookup is built.
                    d4_2.t.get();
                    // Long lookups take the numeric argument, then the default, then the key. A
                    // null result passes straight through the cast to the caller.
                    return (Long) f4_2.a.h(1, 3600000L, "measurement.app_uninstalled_additional_ad_id_cache_time").get();
                }
            case 2:
                {
                    List registered = FlagRegistry.flags;
                    v5_2.t.get();
                    // Boolean lookups take the key before the default, the reverse of the Long
                    // lookups.
                    return (Boolean) x5.a.f(6, "measurement.rb.attribution.uuid_generation", true).get();
                }
            case 3:
                {
                    List registered = FlagRegistry.flags;
                    v5_2.t.get();
                    return (Boolean) x5.a.f(2,
                            "measurement.rb.attribution.service.enable_max_trigger_uris_queried_at_once", true).get();
                }
            case 4:
                {
                    List registered = FlagRegistry.flags;
                    v5_2.t.get();
                    return (Boolean) x5.a.f(1, "measurement.rb.attribution.service.trigger_uris_high_priority", true)
                            .get();
                }
            case 5:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    // Narrowing keeps only the low 32 bits, so the default 10 becomes Integer 10,
                    // but a stored value above Integer.MAX_VALUE would wrap. A null value throws
                    // NullPointerException on longValue().
                    return (int) ((Long) f4_2.a.h(12, 10L, "45776281").get()).longValue();
                }
            case 6:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    // Traced: the default 50000L unboxes to 50000 and is cast and autoboxed to
                    // Integer 50000, not Long.
                    return (int) ((Long) f4_2.a.h(77, 50000L, "measurement.upload.max_public_events_per_day").get())
                            .longValue();
                }
            case 7:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (int) ((Long) f4_2.a.h(79, 10L, "measurement.upload.max_realtime_events_per_day").get())
                            .longValue();
                }
            case 8:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    // String lookups also put the key before the default and return the value
                    // unchanged.
                    return (String) f4_2.a.j(83, "measurement.upload.url", "https://app-measurement.com/a").get();
                }
            case 9:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (String) f4_2.a.j(48, "measurement.sgtm.service_upload_apps_list", "com.example.shop")
                            .get();
                }
            case 10:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    // This default is a comma-separated list kept as a single string.
                    return (String) f4_2.a.j(49, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get();
                }
            case 11:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(56, 120000L, "measurement.sgtm.upload.retry_interval").get();
                }
            case 12:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(40, 120000L, "measurement.sgtm.batch.retry_interval").get();
                }
            case 13:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    // The -1 default survives the int cast as -1, so callers can receive a
                    // negative count.
                    return (int) ((Long) f4_2.a.h(41, -1L, "measurement.sgtm.batch.retry_max_count").get()).longValue();
                }
            case 14:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (int) ((Long) f4_2.a.h(51, 5L, "measurement.sgtm.upload.batches_retrieval_limit").get())
                            .longValue();
                }
            case 15:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    // The key is a numeric string passed as given, unlike most keys here, which
                    // are dotted names.
                    return (int) ((Long) f4_2.a.h(50, 50L, "45784435").get()).longValue();
                }
            case 16:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(5, 86400000L, "measurement.config.cache_time").get();
                }
            case 17:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(53, 600000L, "measurement.sgtm.upload.min_delay_after_background").get();
                }
            case 18:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    // A comma-separated default is returned as one string; splitting it is up to
                    // the caller.
                    return (String) f4_2.a.j(44, "45811201",
                            "com.example.shop,com.example.outlet,com.example.banking,com.measurement.testapp,com.example.furniture,com.example.travel,com.example.drugstore")
                            .get();
                }
            case 19:
                {
                    List registered = FlagRegistry.flags;
                    // Like case 0, this reads a static field chain and casts it, leaving the local
                    // unused, but it also reads FlagRegistry.flags first.
                    i6 flags = (i6) h6.t.s.s;
                    // The only lookup here with a false default.
                    return (Boolean) j6.a.f(4, "45845613", false).get();
                }
            case 20:
                {
                    List registered = FlagRegistry.flags;
                    i6 flags = (i6) h6.t.s.s;
                    return (Boolean) j6.a.f(5, "45849586", true).get();
                }
            case 21:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(39, 14400000L, "measurement.sgtm.batch.long_queuing_threshold").get();
                }
            case 22:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(68, 43200000L, "measurement.upload.backoff_period").get();
                }
            case 23:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(70, 3600000L, "measurement.upload.interval").get();
                }
            case 24:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(9, 1000L, "measurement.upload.debug_upload_interval").get();
                }
            case 25:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(26, 60000L, "measurement.alarm_manager.minimum_interval").get();
                }
            case 26:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(33, 604800000L, "measurement.upload.refresh_blacklisted_config_interval")
                            .get();
                }
            case 27:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (String) f4_2.a.j(7, "measurement.config.url_authority", "app-measurement.com").get();
                }
            case 28:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    // Another Integer result: the default 6 becomes Integer 6 after the cast.
                    return (int) ((Long) f4_2.a.h(81, 6L, "measurement.upload.retry_count").get()).longValue();
                }
            // Serves index 29 and every index outside 0 to 28.
            default:
                {
                    List registered = FlagRegistry.flags;
                    d4_2.t.get();
                    return (Long) f4_2.a.h(15, 605000L, "measurement.upload.google_signal_max_queue_time").get();
                }
        }
    }
}
