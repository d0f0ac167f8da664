/*
 * Static helpers that send a broadcast with an options bundle and turn on identity sharing in
 * broadcast options.
 */
package app.config;

import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class BroadcastHelper {
    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // The null receiver permission lets any receiver get the broadcast.
        context.sendBroadcast(intent, null, bundle);
    }

    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        return options.setShareIdentityEnabled(true);
    }
}
