package stark.common.base;

import androidx.annotation.Nullable;

/**
 * Stand-in for the maker SDK's result callback: one answer, success flag, message and data.
 */
public interface ResultCallback<T> {

    void onResult(boolean isSuc, String msg, @Nullable T data);
}
