package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Stand-in for the maker SDK's tap guard: a tap within 500 ms of the last accepted one is fast.
 */
public class FastClickUtil {
    private static final long INTERVAL = 500;
    private static long lastClickTime = -INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
