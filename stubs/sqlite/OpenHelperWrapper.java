// Stand-in for Room internals (compile only).
package sqlite;
public class OpenHelperWrapper { public SqliteDatabaseWrapper getWritableDatabase() { return null; } }
