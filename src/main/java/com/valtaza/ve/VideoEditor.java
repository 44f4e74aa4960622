/*
 * App.onCreate assigns the converter; before that the field is null.
 */
package com.valtaza.ve;

import com.valtaza.ve.core.VideoConverter;

/**
 * Holds the app's video converter, set once at start.
 */
public class VideoEditor {

    public static VideoConverter videoConverter;
}
