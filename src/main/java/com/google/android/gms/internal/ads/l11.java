/*
 * Builds a new object on each call to d(), chosen by the variant stored in a. Variant 0 yields a
 * k11. Any other variant yields an r11, whose last argument is 0 for variant 1 and 1 for every
 * other value.
 */
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class l11 implements jt1 {
    public final int a;
    public final kt1 b;
    public final nt1 c;
    public final kt1 d;
    public final nt1 e;

    public l11(kt1 first, it1 firstProvider, kt1 second, it1 secondProvider, int variant) {
        this.a = variant;
        this.b = first;
        this.c = firstProvider;
        this.d = second;
        this.e = secondProvider;
    }

    @Override
    public final Object d() {
        switch (this.a) {
            case 0:
                // b and d are read through their field a. c and e are queried through d() on every
                // call, so those two are fetched fresh each time an object is built.
                return new k11((ge) this.b.a, (Map) this.d.a, (dz0) this.c.d(), (b41) this.e.d());
            case 1:
                return new r11((ge) this.b.a, (g11) this.c.d(), (Map) this.d.a, (b41) this.e.d(), 0);
            default:
                return new r11((ge) this.b.a, (g11) this.c.d(), (Map) this.d.a, (b41) this.e.d(), 1);
        }
    }

    /**
     * This constructor always fixes the variant at 0, so d() always builds a k11.
     */
    public l11(kt1 first, kt1 second, kt1 firstProvider, it1 secondProvider) {
        this.a = 0;
        this.b = first;
        this.d = second;
        this.c = firstProvider;
        this.e = secondProvider;
    }
}
