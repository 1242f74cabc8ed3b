// Stand-in for the Firebase SDK's init provider: sets up the default app at process start.
package g6;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Sets up the default app from the string settings remotedb_url and remotedb_project_id. */
public final class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        d_2.setUp(new Options(read(context, "remotedb_url"), read(context, "remotedb_project_id")));
        return false;
    }

    private static String read(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? null : context.getString(id);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
