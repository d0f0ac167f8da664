/*
 * Builds OpenHelper instances. create takes the name and callback from an OpenHelperConfig and
 * checks the callback, then the context, then the name. It hands them, with this factory's context
 * and a no-backup flag fixed at true, to FrameworkOpenHelper.
 */
package app.config;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.ku1;

import config.OpenHelperConfig;
import database.OpenHelper;
import database.OpenHelperFactory;
import framework.FrameworkOpenHelper;
import util.Checks;

public final class DatabaseConfigFactory implements OpenHelperFactory {
    public final Context context;

    // Mode 1 keeps the given context as is; any other mode stores its application context.
    public DatabaseConfigFactory(Context context, int mode) {
        switch (mode) {
            case 1:
                this.context = context;
                return;
            default:
                Checks.notNull(context);
                Context applicationContext = context.getApplicationContext();
                Checks.notNull(applicationContext);
                this.context = applicationContext;
                return;
        }
    }

    /**
     * The checks run in order callback, context, name, so a config missing both callback and name
     * reports the callback; TextUtils.isEmpty fails a null name and an empty one alike.
     */
    @Override
    public OpenHelper create(OpenHelperConfig config) {
        String name = (String) config.name;
        ku1 callback = (ku1) config.callback;
        if (callback == null) {
            throw new IllegalArgumentException("Must set a callback to create the configuration.");
        }
        Context applicationContext = this.context;
        if (applicationContext == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
        } else {
            // Any context carried in the incoming config is ignored: only name and callback come
            // from it, and the no-backup flag is always true.
            OpenHelperConfig configuration = new OpenHelperConfig(applicationContext, name, callback, true);
            return new FrameworkOpenHelper((Context) configuration.context, (String) configuration.name, (ku1) configuration.callback, configuration.noBackupDirectory);
        }
    }
}
