/*
 * Subclass of gr1 that adds nothing and passes message, code and extra straight to gr1.
 */
package com.google.android.gms.internal.ads;

public final class o00 extends gr1 {
    public o00(String message, int code, int extra) {
        super(message, code, extra);
    }
}
