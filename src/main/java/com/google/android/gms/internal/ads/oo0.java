/*
 * Contract pairing an asynchronous result from a() with an int reported by d().
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

public interface oo0 {

    ListenableFuture a();

    int d();
}
