package stark.common.basic.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the maker SDK's preference helper: ints in one SharedPreferences store.
 */
public class SPUtil {

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("stk_sp", Context.MODE_PRIVATE);
    }

    public static int getInt(Context context, String key, int defValue) {
        return sp(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        sp(context).edit().putInt(key, value).apply();
    }
}
