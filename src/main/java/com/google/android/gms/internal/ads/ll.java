/*
 * Message type with one shared default instance, registered with cp1 when the class loads. v
 * answers cp1's requests by index.
 */
package com.google.android.gms.internal.ads;

import proto.ProtoTypeHelper;

public final class ll extends cp1 {

    public static final int zza = 1;
    public static final int zzb = 2;
    private static final ll zzf = new ll();
    private int zzc;
    private int zzd;
    private lk zze;

    static {
        cp1.t(ll.class, zzf);
    }

    @Override
    public final Object v(int i, cp1 message) {
        // Maps i to a step: 2 returns a bq1 built on the default instance, 3 a fresh ll, 4 a dl on
        // the default, and anything else null.
        int step = ProtoTypeHelper.toIndex(i);
        if (step != 2) {
            if (step != 3) {
                return step != 4 ? null : new dl(zzf);
            }
            return new ll();
        }
        return new bq1(zzf, "", new Object[]{"", "", xd.w, ""});
    }
}
