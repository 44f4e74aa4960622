package com.blankj.utilcode.util;

import android.widget.Toast;

/**
 * Stand-in for the utility library's toast helper (shrunk names): short toasts.
 */
public final class ToastUtils {

    public static void b(int resId) {
        Toast.makeText(Utils.getApp(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void c(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
