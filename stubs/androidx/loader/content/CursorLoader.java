// Stand-in for androidx Loader's CursorLoader: a query to the ContentResolver.
package androidx.loader.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class CursorLoader {

    private final Context context;
    private final Uri uri;
    private final String[] projection;
    private final String selection;
    private final String[] selectionArgs;
    private final String sortOrder;

    public CursorLoader(Context context, Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        this.context = context.getApplicationContext();
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    /**
     * Only the query: androidx also honours cancellation and registers a content observer on the
     * cursor.
     */
    public Cursor loadInBackground() {
        return context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
    }
}
