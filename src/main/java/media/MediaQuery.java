/*
 * Runs one content-resolver query and turns each row into a SelectMediaEntity. Each entity holds
 * the file path, a content URI built from the row id, the display name and the size in bytes.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's images (type 1) or videos (type 2) from MediaStore, newest first.
 */
public class MediaQuery {

    public static List<SelectMediaEntity> queryMedia(Context context, int type) {
        // Any type other than 2, including 0 or an unknown value, reads images.
        Uri uri = type == 2 ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // The reads below go by index 0 to 3 in this order, so reordering columns means changing
        // those indexes.
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE};
        List<SelectMediaEntity> list = new ArrayList<>();
        // Try-with-resources closes the cursor even if building an entity throws, and skips
        // closing when the query returned null.
        try (Cursor cursor = context.getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor yields an empty list instead of an exception.
            while (cursor != null && cursor.moveToNext()) {
                // The row id is appended to the collection URI; for example, id 42 of the video
                // collection gives that collection URI followed by /42.
                String contentUri = ContentUris.withAppendedId(uri, cursor.getLong(0)).toString();
                list.add(new SelectMediaEntity(cursor.getString(1), contentUri, cursor.getString(2), cursor.getLong(3)));
            }
        }
        return list;
    }
}
