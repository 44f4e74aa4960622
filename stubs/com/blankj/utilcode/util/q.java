package com.blankj.utilcode.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Stand-in for the utility library's JSON helper (shrunk name), handing on to Gson.
 */
public final class q {
    private static final Gson GSON = new Gson();

    /** Empty text gives null. */
    public static <T> T b(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String d(Object object) {
        return GSON.toJson(object);
    }
}
