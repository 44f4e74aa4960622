package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Stand-in for the maker SDK's private-to-public copy: the video goes into the public Movies album.
 */
public class FileP2pUtil {

    public static void copyPrivateVideoToPublic(Context context, String path) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        File target = new File(dir, new File(path).getName());
        try {
            dir.mkdirs();
            Files.copy(new File(path).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            MediaScannerConnection.scanFile(context, new String[]{target.getPath()}, null, null);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
