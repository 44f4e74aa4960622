package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import stark.common.base.ResultCallback;
import stark.common.bean.StkResBean;

/**
 * Stand-in for the maker SDK's resource API client. A tag URL answers a JSON array of resources;
 * the system property "stk.resapi.host" (e.g. http://127.0.0.1:8080) replaces the scheme and host
 * of every tag URL, so the lists can be served by resapi.ResApiServer on this machine.
 */
public class StkResApi {

    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    /** Fetches off the main thread and answers on it; any failure answers (false, message, null). */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params, boolean cache,
                                          ResultCallback<List<StkResBean>> callback) {
        Observable.fromCallable(() -> fetch(url, params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(list -> callback.onResult(true, "success", list),
                e -> callback.onResult(false, String.valueOf(e.getMessage()), null));
    }

    private static List<StkResBean> fetch(String url, Map<String, String> params) throws Exception {
        String host = System.getProperty("stk.resapi.host");
        StringBuilder sb = new StringBuilder(host == null ? url : url.replaceFirst("^\\w+://[^/]+", host));
        char sep = '?';
        for (Map.Entry<String, String> e : params.entrySet()) {
            sb.append(sep).append(e.getKey()).append('=').append(e.getValue());
            sep = '&';
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(sb.toString()).openConnection();
        try {
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("HTTP " + conn.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, new TypeToken<List<StkResBean>>() {}.getType());
            }
        } finally {
            conn.disconnect();
        }
    }
}
