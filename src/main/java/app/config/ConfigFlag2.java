/*
 * Maps each of twenty-nine ConfigFlag2 constants, by its index, to one measurement flag that
 * getValue reads. A static block builds the constants with indexes 0 to 28, and getValue switches
 * on that index. Most branches first read FlagRegistry.flags. They then either look a flag up by
 * its string name next to a literal, or cast a static holder and read a separate static flag
 * object. The result comes back boxed as Object, and its type (Integer, Long, Boolean, String or
 * Double) depends on the constant, so callers must cast to match.
 */
package app.config;

import com.google.android.gms.internal.ads.bv1;
import com.google.android.gms.internal.measurement.a5_2;
import com.google.android.gms.internal.measurement.af;
import com.google.android.gms.internal.measurement.b5;
import com.google.android.gms.internal.measurement.b6;
import com.google.android.gms.internal.measurement.c5_2;
import com.google.android.gms.internal.measurement.c6;
import com.google.android.gms.internal.measurement.d4_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.d6;
import com.google.android.gms.internal.measurement.e5_2;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.h7;
import com.google.android.gms.internal.measurement.i4;
import com.google.android.gms.internal.measurement.i5_2;
import com.google.android.gms.internal.measurement.j5_2;
import com.google.android.gms.internal.measurement.k5;
import com.google.android.gms.internal.measurement.l5;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.m5_2;
import com.google.android.gms.internal.measurement.n4;
import com.google.android.gms.internal.measurement.n5_2;
import com.google.android.gms.internal.measurement.n6;
import com.google.android.gms.internal.measurement.o4_2;
import com.google.android.gms.internal.measurement.o6;
import com.google.android.gms.internal.measurement.p6;
import com.google.android.gms.internal.measurement.s5_2;
import com.google.android.gms.internal.measurement.u5_2;
import com.google.android.gms.internal.measurement.xe;
import com.google.android.gms.internal.measurement.z4_2;

import flags.FlagStore;

import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Each instance is a ValueSupplier holding only its index, so getValue does the whole lookup again
 * on every call.
 */
public final class ConfigFlag2 implements ValueSupplier {
    public static final ConfigFlag2 MAX_CURRENCY_TRACKED;
    public static final ConfigFlag2 IDLE_DISCONNECT_MILLIS;
    public static final ConfigFlag2 TEST_BOOLEAN_FLAG;
    public static final ConfigFlag2 MAX_BUNDLES;
    public static final ConfigFlag2 TEST_CACHED_LONG;
    public static final ConfigFlag2 TEST_DOUBLE_FLAG;
    public static final ConfigFlag2 MAX_ITEM_SCOPED_PARAMS;
    public static final ConfigFlag2 MAX_BUNDLES_PER_ITERATION;
    public static final ConfigFlag2 APP_INSTANCE_ID_TTL;
    public static final ConfigFlag2 MIN_AD_SERVICES_VERSION;
    public static final ConfigFlag2 URI_SCHEME;
    public static final ConfigFlag2 URI_PATH;
    public static final ConfigFlag2 APP_ALLOWLIST;
    public static final ConfigFlag2 EVENT_PARAMS;
    public static final ConfigFlag2 MAX_BUNDLE_SIZE;
    public static final ConfigFlag2 MAX_RETRY_DELAY;
    public static final ConfigFlag2 MAX_TRIGGER_REGISTRATIONS;
    public static final ConfigFlag2 NOTIFY_TRIGGER_URIS;
    public static final ConfigFlag2 DEFAULT_FLAG_VALUES;
    public static final ConfigFlag2 FLAG_19;
    public static final ConfigFlag2 FLAG_20;
    public static final ConfigFlag2 FLAG_21;
    public static final ConfigFlag2 FLAG_22;
    public static final ConfigFlag2 FLAG_23;
    public static final ConfigFlag2 FLAG_24;
    public static final ConfigFlag2 MAX_EVENTS_PER_DAY;
    public static final ConfigFlag2 FLAG_26;
    public static final ConfigFlag2 FLAG_27;
    public static final ConfigFlag2 FLAG_28;

    static {
        // Indexes run 0 to 28 in declaration order and must stay matched to the switch cases in
        // getValue; moving a constant's index without moving its case would make it return another
        // flag's value.
        MAX_CURRENCY_TRACKED = new ConfigFlag2(0);
        IDLE_DISCONNECT_MILLIS = new ConfigFlag2(1);
        TEST_BOOLEAN_FLAG = new ConfigFlag2(2);
        MAX_BUNDLES = new ConfigFlag2(3);
        TEST_CACHED_LONG = new ConfigFlag2(4);
        TEST_DOUBLE_FLAG = new ConfigFlag2(5);
        MAX_ITEM_SCOPED_PARAMS = new ConfigFlag2(6);
        MAX_BUNDLES_PER_ITERATION = new ConfigFlag2(7);
        APP_INSTANCE_ID_TTL = new ConfigFlag2(8);
        MIN_AD_SERVICES_VERSION = new ConfigFlag2(9);
        URI_SCHEME = new ConfigFlag2(10);
        URI_PATH = new ConfigFlag2(11);
        APP_ALLOWLIST = new ConfigFlag2(12);
        EVENT_PARAMS = new ConfigFlag2(13);
        MAX_BUNDLE_SIZE = new ConfigFlag2(14);
        MAX_RETRY_DELAY = new ConfigFlag2(15);
        MAX_TRIGGER_REGISTRATIONS = new ConfigFlag2(16);
        NOTIFY_TRIGGER_URIS = new ConfigFlag2(17);
        DEFAULT_FLAG_VALUES = new ConfigFlag2(18);
        FLAG_19 = new ConfigFlag2(19);
        FLAG_20 = new ConfigFlag2(20);
        FLAG_21 = new ConfigFlag2(21);
        FLAG_22 = new ConfigFlag2(22);
        FLAG_23 = new ConfigFlag2(23);
        FLAG_24 = new ConfigFlag2(24);
        MAX_EVENTS_PER_DAY = new ConfigFlag2(25);
        FLAG_26 = new ConfigFlag2(26);
        FLAG_27 = new ConfigFlag2(27);
        FLAG_28 = new ConfigFlag2(28);
    }

    /**
     * Chooses the getValue branch; any value outside 0 to 27 falls into the default branch that
     * serves FLAG_28, including values such as 29 or -1 passed to the public constructor.
     */
    public final int index;

    public ConfigFlag2(int index) {
        this.index = index;
    }

    /**
     * Every branch returns a boxed value as Object. Long flags used as ints are narrowed with
     * (int), which keeps only the low 32 bits: 65536 stays 65536, but a stored 4294967297 would
     * come back as 1.
     */
    @Override
    public Object getValue() {
        switch (index) {
            case 0: {
                // Reading this static field makes sure FlagRegistry's class initialization has run
                // before the flag is looked up; the same read opens cases 0 to 25.
                List flags = FlagRegistry.flags;
                // The d4_2 call runs before each f4_2 lookup and its result is dropped; branches
                // backed by u5_2 make the s5_2 call in the same place.
                d4_2.t.get();
                // Long lookups pass a number, a long literal and the flag name, here 17, 4 and the
                // currency name; the Long result is unboxed and narrowed, so this case yields an
                // Integer.
                return (int) ((Long) f4_2.a.h(17, 4L, "measurement.lifetimevalue.max_currency_tracked").get()).longValue();
            }
            case 1: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                // Kept as Long, unlike case 0, so a value above the int range such as 3000000000
                // comes back unchanged.
                return (Long) f4_2.a.h(35, 5000L, "measurement.service_client.idle_disconnect_millis").get();
            }
            case 2: {
                List flags = FlagRegistry.flags;
                s5_2.t.get();
                // Boolean lookups take the number first, then the name and the boolean literal,
                // and return the Boolean as is.
                return (Boolean) u5_2.a.f(0, "measurement.test.boolean_flag", false).get();
            }
            case 3: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (int) ((Long) f4_2.a.h(72, 100L, "measurement.upload.max_bundles").get()).longValue();
            }
            case 4: {
                List flags = FlagRegistry.flags;
                s5_2.t.get();
                return (Long) u5_2.a.h(1, -1L, "measurement.test.cached_long_flag").get();
            }
            case 5: {
                List flags = FlagRegistry.flags;
                s5_2.t.get();
                // Case 5 does the slot lookup inline: it reads slot 2 of the AtomicReferenceArray
                // held in the source's t field, and only builds a flag object when that slot is
                // still null.
                bv1 source = u5_2.a;
                AtomicReferenceArray cache = (AtomicReferenceArray) source.t;
                af flag = (af) cache.get(2);
                if (flag == null) {
                    // Create the flag lazily; if another thread stored one first, use that one.
                    FlagStore store = (FlagStore) ((h7) source.u).t;
                    // The new xe is bound to the flag name and to the FlagStore taken from the h7
                    // in the source's u field; it is only kept if it wins the slot.
                    flag = new xe("measurement.test.double_flag", store);
                    do {
                        // compareAndSet stores the new flag only if slot 2 is still null, and on
                        // success that flag's value is returned. On failure another thread filled
                        // the slot first. The loop then ends because the slot is non-null, and the
                        // next step reads the winner, so all callers share one flag object. The
                        // loop repeats only if the slot is seen null again.
                        if (cache.compareAndSet(2, null, flag)) {
                            return (Double) flag.get();
                        }
                    } while (cache.get(2) == null);
                    flag = (af) cache.get(2);
                }
                return (Double) flag.get();
            }
            case 6: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (int) ((Long) f4_2.a.h(23, 27L, "measurement.upload.max_item_scoped_custom_parameters").get()).longValue();
            }
            case 7: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (int) ((Long) f4_2.a.h(3, 100L, "measurement.max_bundles_per_iteration").get()).longValue();
            }
            case 8: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (Long) f4_2.a.h(67, 7200000L, "measurement.redaction.app_instance_id.ttl").get();
            }
            case 9: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (int) ((Long) f4_2.a.h(25, 7L, "measurement.rb.attribution.client.min_ad_services_version").get()).longValue();
            }
            case 10: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                // String lookups put the name before the literal, the reverse of long lookups, and
                // return the String as is.
                return (String) f4_2.a.j(65, "measurement.rb.attribution.uri_scheme", "https").get();
            }
            case 11: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (String) f4_2.a.j(63, "measurement.rb.attribution.uri_path", "privacy-sandbox/register-app-conversion").get();
            }
            case 12: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (String) f4_2.a.j(31, "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 13: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (String) f4_2.a.j(14, "measurement.rb.attribution.event_params", "value|currency").get();
            }
            case 14: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                // 65536 fits in an int, so the narrowing here leaves this literal unchanged.
                return (int) ((Long) f4_2.a.h(71, 65536L, "measurement.upload.max_bundle_size").get()).longValue();
            }
            case 15: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (int) ((Long) f4_2.a.h(59, 16L, "measurement.rb.attribution.max_retry_delay_seconds").get()).longValue();
            }
            case 16: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (int) ((Long) f4_2.a.h(24, 1000L, "measurement.rb.max_trigger_registrations_per_day").get()).longValue();
            }
            case 17: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (Boolean) f4_2.a.f(30, "measurement.config.notify_trigger_uris_on_backgrounded", true).get();
            }
            case 18: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (Boolean) f4_2.a.f(10, "measurement.config.default_flag_values", true).get();
            }
            case 19: {
                List flags = FlagRegistry.flags;
                // Cases 19 to 24 cast a static holder to its group type, which throws
                // ClassCastException if it holds another type. They then read a separate static
                // flag object; no name lookup happens here.
                d5_2 group = (d5_2) c5_2.t.s.s;
                return (Boolean) e5_2.b.get();
            }
            case 20: {
                List flags = FlagRegistry.flags;
                d5_2 group = (d5_2) c5_2.t.s.s;
                return (Boolean) e5_2.a.get();
            }
            case 21: {
                List flags = FlagRegistry.flags;
                m5_2 group = (m5_2) l5.t.s.s;
                return (Boolean) n5_2.a.get();
            }
            case 22: {
                List flags = FlagRegistry.flags;
                n4 group = (n4) m4_2.t.s.s;
                return (String) o4_2.a.get();
            }
            case 23: {
                List flags = FlagRegistry.flags;
                h4_2 group = (h4_2) g4_2.t.s.s;
                // As in the f4_2 cases, the Long from i4.a is narrowed to int.
                return (int) ((Long) i4.a.get()).longValue();
            }
            case 24: {
                List flags = FlagRegistry.flags;
                a5_2 group = (a5_2) z4_2.t.s.s;
                return (Boolean) b5.b.get();
            }
            case 25: {
                List flags = FlagRegistry.flags;
                d4_2.t.get();
                return (int) ((Long) f4_2.a.h(76, 100000L, "measurement.upload.max_events_per_day").get()).longValue();
            }
            case 26: {
                // Cases 26 to 28 skip the FlagRegistry read and wrap the unboxed value in a new
                // Boolean, so each call returns a distinct Boolean object rather than the one get
                // returned.
                j5_2 group = (j5_2) i5_2.t.s.s;
                boolean booleanValue = ((Boolean) k5.a.get()).booleanValue();
                return new Boolean(booleanValue);
            }
            case 27: {
                c6 group = (c6) b6.t.s.s;
                boolean booleanValue2 = ((Boolean) d6.b.get()).booleanValue();
                return new Boolean(booleanValue2);
            }
            // Handles index 28 and every index the explicit cases don't cover.
            default: {
                o6 group = (o6) n6.t.s.s;
                boolean booleanValue3 = ((Boolean) p6.a.get()).booleanValue();
                return new Boolean(booleanValue3);
            }
        }
    }
}
