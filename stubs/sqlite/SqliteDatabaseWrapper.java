// Stand-in for Room internals (compile only).
package sqlite;
public class SqliteDatabaseWrapper { public Object delegate; public void beginTransaction() {} public void setTransactionSuccessful() {} public void endTransaction() {} }
