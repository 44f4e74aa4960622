package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

/**
 * Stand-in for the maker SDK's media helper.
 */
public class MediaUtil {

    /** The duration in ms of the media at path, or 0 when it can't be read. */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
