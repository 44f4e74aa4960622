package stark.common.basic.utils;

import java.util.Locale;

/**
 * Stand-in for the maker SDK's time helper.
 */
public class TimeUtil {

    /** A duration in ms as minutes and seconds, e.g. 65000 gives "01:05". */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
