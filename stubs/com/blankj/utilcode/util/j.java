package com.blankj.utilcode.util;

import java.util.Locale;

/**
 * Stand-in for the utility library's conversion helper (shrunk name): a byte count as size text.
 */
public final class j {

    public static String a(long bytes, int precision) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%." + precision + "f" + units[unit], size);
    }
}
