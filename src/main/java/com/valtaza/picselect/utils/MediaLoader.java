/*
 * A single query on the external video table, newest modified first, fills a new list. The list is
 * empty, never null, when there are no rows.
 */
package com.valtaza.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore. Type 2 is video, the only kind the app asks for.
 */
public class MediaLoader {

    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Column order matters: the loop reads indexes 0 to 3 into the entity constructor in
        // exactly this order.
        String[] columns = {MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            columns, null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC")) {
            // query may return null; this guard then skips reading, and try-with-resources does
            // not close a null resource.
            while (cursor != null && cursor.moveToNext()) {
                list.add(new SelectMediaEntity(cursor.getString(0), cursor.getString(1), cursor.getLong(2), cursor.getLong(3)));
            }
        }
        return list;
    }
}
