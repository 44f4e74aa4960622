/*
 * Both quiz lists share one JSON shape, so the two getters differ only in the asset path they pass
 * to read(). Every call reopens and reparses its asset, with nothing cached. Utils.getApp() needs
 * Utils.init to have run first, as App.onCreate does.
 */
package com.valtaza.guesstv.lib.module;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The picture quiz data, read from the assets under guesstv/: the series (tv.json), the actors
 * (actor.json) and their pictures (img/). Null when the data can't be read.
 */
public class GtDataProvider {

    public static List<TvActorBean> getTvData() {
        return read("guesstv/tv.json");
    }

    public static List<TvActorBean> getActorData() {
        return read("guesstv/actor.json");
    }

    public static Bitmap getGuessImgBitmap(String imgName) {
        try (InputStream in = Utils.getApp().getAssets().open("guesstv/img/" + imgName)) {
            // BitmapFactory.decodeStream gives null when the bytes are not an image, so a null
            // result can also mean undecodable data.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    private static List<TvActorBean> read(String asset) {
        try (InputStream in = Utils.getApp().getAssets().open(asset)) {
            // The anonymous TypeToken keeps the element type, so Gson builds TvActorBean objects
            // rather than maps. Only IOException is caught, so a Gson parse error still reaches
            // the caller.
            return new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<List<TvActorBean>>() {}.getType());
        } catch (IOException e) {
            return null;
        }
    }
}
