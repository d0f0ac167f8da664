// Stand-in for AndroidX SQLite open-helper internals (compile only).
package database;
import config.OpenHelperConfig;
public interface OpenHelperFactory { OpenHelper create(OpenHelperConfig c); }
