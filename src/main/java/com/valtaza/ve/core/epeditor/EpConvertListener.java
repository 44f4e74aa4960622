/*
 * Every event is reposted through converter.mainHandler rather than calling callback directly. So
 * callback runs on the handler's thread, whatever thread EpEditor reports from.
 */
package com.valtaza.ve.core.epeditor;

import VideoHandle.EpEditor;

import com.valtaza.ve.core.ConvertCallback;

import java.io.File;

/**
 * Hands EpEditor's events to callback on the converter's main handler: progress in percent,
 * success with outPath, failure. tmpPath, when not null, is a work file deleted at the end.
 */
public class EpConvertListener implements EpEditor.OnEditorListener {
    private final EpVideoConverter converter;
    private final ConvertCallback callback;
    private final String outPath;
    private final String tmpPath;

    public EpConvertListener(EpVideoConverter converter, ConvertCallback callback, String outPath, String tmpPath) {
        this.converter = converter;
        this.callback = callback;
        this.outPath = outPath;
        this.tmpPath = tmpPath;
    }

    private void deleteTmp() {
        if (tmpPath != null) {
            new File(tmpPath).delete();
        }
    }

    @Override
    public void onSuccess() {
        // The work file is deleted before the callback is posted, so it is already gone when the
        // caller sees the result. onFailure does the same.
        deleteTmp();
        converter.mainHandler.post(() -> callback.onSuccess(outPath));
    }

    @Override
    public void onFailure() {
        deleteTmp();
        converter.mainHandler.post(() -> callback.onFail("convert failed: " + outPath));
    }

    @Override
    public void onProgress(float progress) {
        // progress is taken as a fraction: 0.456 becomes 45.6, and the int cast truncates it to
        // 45.
        converter.mainHandler.post(() -> callback.onProgress((int) (progress * 100)));
    }
}
