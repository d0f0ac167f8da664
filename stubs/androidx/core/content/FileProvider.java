// Stand-in for androidx FileProvider (not served here): content URIs for files under one authority.
package androidx.core.content;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

public class FileProvider extends ContentProvider {
  public static Uri getUriForFile(Context context, String authority, File file) {
    if (context.getPackageManager().resolveContentProvider(authority, 0) == null) {
      throw new IllegalArgumentException("No provider for " + authority);
    }
    // The path is always files/<name> in this stub, unlike androidx FileProvider, which builds it
    // from the root named in its XML path config and throws for files outside those roots.
    return new Uri.Builder().scheme("content").authority(authority).appendPath("files").appendPath(file.getName()).build();
  }

  @Override public boolean onCreate() { return true; }

  @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }

  /**
   * getType gives null here, while the real provider returns the MIME type for the file extension.
   */
  @Override public String getType(Uri uri) { return null; }

  /**
   * insert and update return null and 0 here, where the real provider throws
   * UnsupportedOperationException.
   */
  @Override public Uri insert(Uri uri, ContentValues values) { return null; }

  @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

  @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
