/*
 * Lists the device's videos after a storage permission request and opens the tapped one in
 * PlayActivity. initData asks for the permission. On grant, getData loads the media in RxUtil's
 * doBackground step and hands the list to accept, which fills the adapter. A tap passes the item's
 * path through the static PlayActivity.videoUri, appends a play record, then starts PlayActivity.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.PlayLocalAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityPlayLocalBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.TimeUtil;

public class PlayLocalActivity extends BaseAc<ActivityPlayLocalBinding> {

    private PlayLocalAdapter playLocalAdapter;

    /**
     * Loading happens in doBackground, and the result is delivered once to accept, where the
     * adapter and views are updated. An empty result leaves the list view and the no-data view as
     * they were.
     */
    private void getData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> videos = MediaLoader.loadMedia(getApplicationContext(), 2);
                emitter.onNext(videos);
            }

            @Override
            public void accept(List<SelectMediaEntity> videos) {
                if (videos.size() > 0) {
                    playLocalAdapter.setList(videos);
                    mDataBinding.rvPlayLocal.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * getData runs only from onGranted, so media is loaded only after the permission is granted.
     */
    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.get_storage_permission))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onDenied(boolean isImmediateDenied) {
                    // On denial both the list and the no-data text are hidden, which leaves the
                    // screen empty.
                    mDataBinding.rvPlayLocal.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                }

                @Override
                public void onGranted() {
                    getData();
                }
            })
            .request();
    }

    /**
     * Builds the record from the media entity's own fields instead of reading the file. The size
     * goes through byte2FitMemorySize with one decimal place, so 1572864 bytes gives 1.5MB. The
     * stored list is read, the entry appended and the whole list saved, or a one-item list is
     * saved when nothing is stored.
     */
    private void saveRecord(SelectMediaEntity videoBean) {
        List<RecordBean> playRecordBeans = new ArrayList<>();

        SimpleDateFormat time = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String dataTime = TimeUtils.getNowString(time);

        playRecordBeans.add(new RecordBean(videoBean.getMediaName(), TimeUtil.getMmss(videoBean.getDuration()),
            ConvertUtils.byte2FitMemorySize(videoBean.getSize(), 1), dataTime, videoBean.getPath()));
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
        return R.layout.activity_play_local;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayLocalBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.rvPlayLocal.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        playLocalAdapter = new PlayLocalAdapter();
        mDataBinding.rvPlayLocal.setAdapter(playLocalAdapter);
        // The activity itself is the item listener, so taps arrive in onItemClickCallback.
        playLocalAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path is handed over through this static field, not the intent, so it must be set
        // before startActivity.
        PlayActivity.videoUri = playLocalAdapter.getItem(position).getPath();
        saveRecord(playLocalAdapter.getItem(position));
        startActivity(PlayActivity.class);
    }
}
