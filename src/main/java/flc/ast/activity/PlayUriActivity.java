/*
 * Takes a typed video address, logs it as a play record and opens it in PlayActivity through the
 * static videoUri field.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityPlayUriBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class PlayUriActivity extends BaseAc<ActivityPlayUriBinding> {

    /**
     * The record's name is the uri string resource followed by the current time. Its duration is
     * empty, its size is "- -", and its timestamp holds only the date. The stored list is read,
     * extended and saved whole, or a one-item list is saved when none exists.
     */
    private void saveRecord(String uri) {
        List<RecordBean> playRecordBeans = new ArrayList<>();

        SimpleDateFormat time = new SimpleDateFormat("yyyy/MM/dd");
        String dataTime = TimeUtils.getNowString(time);

        playRecordBeans.add(new RecordBean(getString(R.string.uri) +
            TimeUtils.getNowString(), "", "- -", dataTime, uri));
        List<RecordBean> list = RecordCacheUtils.getPlayRecords();
        if (list != null && list.size() > 0) {
            list.addAll(playRecordBeans);
            RecordCacheUtils.savePlayRecords(list);
        } else {
            RecordCacheUtils.savePlayRecords(playRecordBeans);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_uri;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayUriBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.tvPlayUri.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvPlayUri:
                String uri = mDataBinding.etPlayUri.getText().toString();
                // Empty input shows a prompt and returns without saving or navigating. Any other
                // text is accepted as typed.
                if (TextUtils.isEmpty(uri)) {
                    ToastUtils.showShort(getString(R.string.please_input_play_uri));
                    return;
                }
                saveRecord(uri);
                PlayActivity.videoUri = uri;
                startActivity(PlayActivity.class);
                break;
        }
    }
}
