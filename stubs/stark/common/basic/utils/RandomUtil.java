package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the maker SDK's random helper.
 */
public class RandomUtil {

    /** The item plus count other random items of list, shuffled. */
    public static <T> List<T> randomGetItems(List<T> list, T item, int count) {
        List<T> others = new ArrayList<>(list);
        others.removeAll(Collections.singleton(item));
        Collections.shuffle(others);
        List<T> result = new ArrayList<>(others.subList(0, Math.min(count, others.size())));
        result.add(item);
        Collections.shuffle(result);
        return result;
    }
}
