/*
 * App installs an EpVideoConverter as the instance held in VideoEditor.videoConverter.
 */
package com.valtaza.ve.core;

import stark.common.basic.media.video.VideoFormat;

/**
 * Converts the video at vidPath to format, reporting to callback.
 */
public interface VideoConverter {

    void convert(String vidPath, VideoFormat format, ConvertCallback callback);
}
