/*
 * EpConvertListener is one caller, posting each call through the converter's main handler.
 */
package com.valtaza.ve.core;

/**
 * Progress (percent) and outcome of a conversion, called on the main thread.
 */
public interface ConvertCallback {

    void onProgress(int progress);

    void onSuccess(String path);

    void onFail(String message);
}
