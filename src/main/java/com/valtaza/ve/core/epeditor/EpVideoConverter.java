/*
 * Converts a video to the container format given by VideoFormat through EpEditor. The output goes
 * to a new path in the work directory, named after the source file with the format's suffix. An
 * EpConvertListener gets this converter, the caller's callback and that output path.
 */
package com.valtaza.ve.core.epeditor;

import VideoHandle.EpEditor;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.FileUtils;
import com.valtaza.ve.core.ConvertCallback;
import com.valtaza.ve.core.VideoConverter;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

public class EpVideoConverter implements VideoConverter {

    /**
     * Bound to the main looper, so anything posted through this handler runs on the UI thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public EpVideoConverter(Context context) {
        context.getApplicationContext();
    }

    @Override
    public void convert(String vidPath, VideoFormat format, ConvertCallback callback) {
        //输出文件沿用源文件名,后缀换成目标格式
        String newVidPath = WorkPathUtil.generateVideoFilePath(
            FileUtils.getFileNameNoExtension(vidPath) +
            format.getSuffix());
        EpEditor.videoFormatConvert(
            vidPath,
            newVidPath,
            format,
            new EpConvertListener(this, callback, newVidPath, null));
    }
}
