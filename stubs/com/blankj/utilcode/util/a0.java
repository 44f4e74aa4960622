package com.blankj.utilcode.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the utility library's shared-preferences helper (shrunk name): one named store.
 */
public final class a0 {
    private final String name;

    private a0(String name) {
        this.name = name;
    }

    public static a0 b(String name) {
        return new a0(name);
    }

    private SharedPreferences sp() {
        return Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return sp().edit();
    }
}
