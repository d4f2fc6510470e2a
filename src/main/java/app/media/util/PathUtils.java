package app.media.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Resolves a content uri to a file path through the media store's _data column.
 */
public class PathUtils {

    /**
     * Returns the _data column of the first row that the query gives, or null when there is no row
     * or no such column.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex("_data");
            return cursor.moveToFirst() && column >= 0 ? cursor.getString(column) : null;
        } finally {
            cursor.close();
        }
    }
}
