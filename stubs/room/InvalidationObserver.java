// Stand-in for Room internals (compile only).
package room;
public class InvalidationObserver { public RoomDatabaseHolder database; public android.database.sqlite.SQLiteStatement cleanupStatement; public java.util.concurrent.atomic.AtomicBoolean pendingRefresh; public collection.ObserverRegistry observers; public boolean isInitialized() { return false; } }
