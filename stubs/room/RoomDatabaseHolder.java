// Stand-in for Room internals (compile only).
package room;
public class RoomDatabaseHolder { public java.util.concurrent.locks.ReentrantReadWriteLock closeLock; public sqlite.OpenHelperWrapper openHelper; public boolean writeAheadLogging; public android.database.Cursor query(adutil.SimpleQuery q) { return null; } }
