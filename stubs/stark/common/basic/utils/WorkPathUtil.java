package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * Stand-in for the maker SDK's work folder: files/work/video in the app's own storage.
 */
public class WorkPathUtil {

    public static String generateVideoFilePath(String name) {
        File dir = new File(Utils.getApp().getFilesDir(), "work/video");
        dir.mkdirs();
        return new File(dir, name).getPath();
    }
}
