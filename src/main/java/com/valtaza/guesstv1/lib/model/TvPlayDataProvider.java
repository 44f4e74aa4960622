/*
 * Each call reopens and parses the whole asset, with nothing cached. It needs Utils.init to have
 * run before.
 */
package com.valtaza.guesstv1.lib.model;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The still quiz data, read from the asset guesstv1/tvplay.json. Null when it can't be read.
 */
public class TvPlayDataProvider {

    public static List<TvPlayBean> getDataForGuessTvType() {
        try (InputStream in = Utils.getApp().getAssets().open("guesstv1/tvplay.json")) {
            // The TypeToken keeps List<TvPlayBean> at run time. Only IOException turns into null;
            // a malformed file throws.
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<List<TvPlayBean>>() {}.getType());
        } catch (IOException e) {
            return null;
        }
    }
}
