// Stand-in for AndroidX SQLite open-helper internals (compile only).
package config;
public class OpenHelperConfig { public Object context, name, callback; public boolean noBackupDirectory; public OpenHelperConfig(Object c, Object n, Object cb, boolean nb) {} }
