// Stand-in for AndroidX SQLite open-helper internals (compile only).
package database;
public class OpenHelper {}
