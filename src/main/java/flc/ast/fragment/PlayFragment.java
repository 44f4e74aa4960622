/*
 * Offers four entry points to other playback screens and lists at most three of the stored play
 * records. The list is reloaded in onResume rather than initData, so records added on another
 * screen appear when the user returns here. When no records are stored, the list is hidden and
 * noDataView is shown instead.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import flc.ast.activity.PlayLocalActivity;
import flc.ast.activity.PlayRecordActivity;
import flc.ast.activity.PlayUriActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.PlayRecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.FragmentPlayBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PlayFragment extends BaseNoModelFragment<FragmentPlayBinding> {

    private List<RecordBean> listShow = new ArrayList<>();
    private PlayRecordAdapter recordAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_play;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.ivPlayFormat.setOnClickListener(this);
        mDataBinding.ivPlayUri.setOnClickListener(this);
        mDataBinding.ivPlayLocal.setOnClickListener(this);
        mDataBinding.tvRecordMore.setOnClickListener(this);

        mDataBinding.rvPlayRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new PlayRecordAdapter();
        mDataBinding.rvPlayRecord.setAdapter(recordAdapter);
    }

    @Override
    public void onClickCallback(View v) {
        // Each of the four views opens its own activity; tvRecordMore leads to the full record
        // list.
        switch (v.getId()) {
            case R.id.ivPlayFormat:
                startActivity(SelVideoActivity.class);
                break;
            case R.id.ivPlayLocal:
                startActivity(PlayLocalActivity.class);
                break;
            case R.id.ivPlayUri:
                startActivity(PlayUriActivity.class);
                break;
            case R.id.tvRecordMore:
                startActivity(PlayRecordActivity.class);
                break;
        }
    }

    /**
     * Left empty because getData runs from onResume instead.
     */
    @Override
    public void initData() {

    }

    /**
     * 获取播放记录
     */
    private void getData() {
        // Reset before reading so that repeated resumes do not pile up entries.
        listShow.clear();
        List<RecordBean> list = RecordCacheUtils.getPlayRecords();
        if (list != null && list.size() > 0) {
            // With more than three records only the first three are shown, so five stored records
            // show indices 0, 1 and 2; three or fewer are all copied.
            if (list.size() > 3) {
                listShow = list.subList(0, 3);
            } else {
                listShow.addAll(list);
            }
            recordAdapter.setList(listShow);
            mDataBinding.rvPlayRecord.setVisibility(View.VISIBLE);
            mDataBinding.noDataView.setVisibility(View.GONE);
        } else {
            // Covers both a null and an empty record list.
            mDataBinding.rvPlayRecord.setVisibility(View.GONE);
            mDataBinding.noDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
