/*
 * Shows a paged list of resources from the resource API in a three-column grid, nine items per
 * page. getData fetches the page held in page, and its callback replaces the adapter's list for
 * page 1 or appends for later pages. Pull-to-refresh resets page to 1 and load-more increments it
 * before fetching. Tapping an item appends it to the cached read records and opens its URL in a
 * web view screen.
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
import flc.ast.adapter.LikeAdapter;
import flc.ast.databinding.ActivityLikeBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class LikeActivity extends BaseAc<ActivityLikeBinding> {
    public LikeAdapter likeAdapter;

    /**
     * 1-based page of the next fetch; getData's callback reads it when the response arrives to
     * choose between replacing and appending.
     */
    private int page = 1;
    /**
     * Milliseconds passed to finishRefresh and finishLoadMore; the indicator closes after this
     * delay whether or not the request has returned.
     */
    private int refreshTime = 200;

    private void getData() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/TrNA8ZIbzWd", StkResApi.createParamMap(page, 9), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResBean> stkResBeans) {
                // A failed call, a null list or an empty page leaves the displayed items
                // untouched.
                if (isSuc && stkResBeans != null && stkResBeans.size() > 0) {
                    if (page == 1) {
                        likeAdapter.setList(stkResBeans);
                    } else {
                        likeAdapter.addData(stkResBeans);
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_like;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.rvLike.setLayoutManager(new GridLayoutManager(mContext, 3));
        likeAdapter = new LikeAdapter();
        likeAdapter.showReadCount = true;
        mDataBinding.rvLike.setAdapter(likeAdapter);
        likeAdapter.setOnItemClickListener(this);
        likeAdapter.notifyDataSetChanged();

    }

    @Override
    public void initData() {
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    /**
     * Reads the stored read-record list, appends the tapped item and saves it back; with nothing
     * stored it saves a one-item list. There is no duplicate check, so opening the same item twice
     * stores it twice.
     */
    private void saveRecord(StkResBean stkResBean) {
        List<StkResBean> list = new ArrayList<>();
        list.add(stkResBean);
        List<StkResBean> readRecords = RecordCacheUtils.getReadRecords();
        if (readRecords != null && readRecords.size() > 0) {
            readRecords.addAll(list);
            RecordCacheUtils.saveReadRecords(readRecords);
        } else {
            RecordCacheUtils.saveReadRecords(list);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // The adapter only holds StkResBean items set by getData, so the cast matches; the record
        // is saved before the web view opens.
        StkResBean stkResBean = (StkResBean) adapter.getItem(pos);
        saveRecord(stkResBean);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }
}
