// Stand-in for WorkManager internals (compile only).
package androidx.work.impl.foreground;

public class SystemForegroundService { public android.app.NotificationManager w; }
