/*
 * Shows a two-column grid of resources from one tag list, loaded ten at a time, with
 * pull-to-refresh and load-more. The page field decides whether a result replaces the grid or
 * extends it. Tapping an item appends it to the stored reading records and then opens its URL in a
 * web view titled with its name.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.ActivityRecommendBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class RecommendActivity extends BaseAc<ActivityRecommendBinding> {
    /**
     * The page asked for; the result of page 1 replaces the shown list, later pages are appended.
     */
    private int page = 1;//默认页数
    /**
     * Delay in milliseconds before the refresh or load-more indicator is closed; it counts from
     * when the request is sent, not from when the answer arrives.
     */
    private int refreshTime = 200;
    public RecommendAdapter recommendAdapter;

    private void getData() {
        // Passes the current page and a count of 10. The page is read again inside the callback,
        // so its value when the answer arrives decides replace versus append.
        StkResApi.getTagResourceList(this, "http://resource-api.example/api/tag/getTagResourceList/mOInpbejESn", StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // A failed or empty answer leaves the grid as it was, so loading past the last
                // page adds nothing.
                if (success && list != null && list.size() > 0) {
                    if (page == 1) {
                        recommendAdapter.setList(list);
                    } else {
                        recommendAdapter.addData(list);
                    }
                }
            }
        });
    }

    /**
     * Appends the tapped item after the existing records, with no duplicate check, so tapping the
     * same item twice stores it twice. When nothing is stored yet, a new one-item list is saved.
     */
    private void saveRecord(StkResBean listBean) {
        ArrayList<StkResBean> list = new ArrayList<>();
        list.add(listBean);
        List<StkResBean> readRecords = RecordCacheUtils.getReadRecords();
        if (readRecords != null && readRecords.size() > 0) {
            readRecords.addAll(list);
            RecordCacheUtils.saveReadRecords(readRecords);
        } else {
            RecordCacheUtils.saveReadRecords(list);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_recommend;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvRecommend.setLayoutManager(new GridLayoutManager(mContext, 2));
        recommendAdapter = new RecommendAdapter();
        recommendAdapter.showReadCount = true;
        mDataBinding.rvRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // The first load uses page 1, so its result replaces the empty grid.
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load the next page
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            // reload from the first page
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> v, @NonNull View view, int i) {
        // The adapter is filled only with StkResBean items from getData, so the cast matches; the
        // record is saved before the web view opens.
        StkResBean listBean = (StkResBean) v.getItem(i);
        saveRecord(listBean);
        BaseWebviewActivity.open(mContext, listBean.getUrl(), listBean.getName());
    }
}
