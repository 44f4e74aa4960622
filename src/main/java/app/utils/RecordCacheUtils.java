/*
 * Keeps two record lists as JSON strings in one named key-value store, play records and read
 * records under separate keys. Each save replaces the whole stored list, so adding one record
 * means loading the list, changing it and saving it back.
 */
package app.utils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.RecordBean;

import java.lang.reflect.Type;
import java.util.List;

import stark.common.bean.StkResBean;

public class RecordCacheUtils {

    public static final SPUtils CACHE = SPUtils.getInstance("appCollSp");


    public static List<RecordBean> getPlayRecords() {
        // Before anything has been saved, the empty default reaches the parser, so callers can get
        // null rather than an empty list.
        String json = CACHE.getString("key_play_record_list", "");
        Type type = new TypeToken<List<RecordBean>>() {}.getType();
        return GsonUtils.fromJson(json, type);
    }

    public static List<StkResBean> getReadRecords() {
        String json = CACHE.getString("key_read_record_list", "");
        Type type = new TypeToken<List<StkResBean>>() {}.getType();
        return GsonUtils.fromJson(json, type);
    }

    public static void savePlayRecords(List<RecordBean> list) {
        String json = GsonUtils.toJson(list);
        CACHE.put("key_play_record_list", json);
    }

    public static void saveReadRecords(List<StkResBean> list) {
        String json = GsonUtils.toJson(list);
        CACHE.put("key_read_record_list", json);
    }
}
