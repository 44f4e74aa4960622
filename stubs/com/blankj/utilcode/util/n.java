package com.blankj.utilcode.util;

import java.io.File;

/**
 * Stand-in for the utility library's file helper (shrunk names).
 */
public final class n {

    /** The file at path, or null for a blank path. */
    public static File h(String path) {
        return path == null || path.trim().isEmpty() ? null : new File(path);
    }

    /** The file name of path. */
    public static String k(String path) {
        return path.substring(path.lastIndexOf(File.separatorChar) + 1);
    }

    /** The file name of path without its extension. */
    public static String l(String path) {
        String name = k(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    /** The size of the file at path as text, or "" when there is no such file. */
    public static String n(String path) {
        File file = h(path);
        return file == null || !file.isFile() ? "" : j.a(file.length(), 3);
    }
}
