/*
 * Shows one tab of resources fetched from a tag URL passed in the arguments, as a two-column grid
 * that refreshes and pages. newInstance stores the URL, initView builds the grid and adapter, and
 * initData fetches page 1 and wires the refresh layout. The refresh callbacks set the shared page
 * counter before calling getData, which replaces the list for page 1 and appends for later pages.
 * A tap appends the item to the stored read records and opens its URL in a web view.
 */
package flc.ast.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.adapter.RecommendAdapter;
import flc.ast.databinding.FragmentTabBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResBean;

/**
 * One Rank tab: the resources of its tag URL, with refresh and load-more; a tap records the read
 * and opens the web page.
 */
public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    /**
     * getData's callback writes into it, so it must exist before the first fetch is made.
     */
    private RecommendAdapter tabAdapter;
    /**
     * 1-based page of the next request; refresh resets it to 1 and load-more increments it before
     * fetching.
     */
    private int page = 1;
    /**
     * Milliseconds passed to finishRefresh and finishLoadMore before the indicator closes.
     */
    private int refreshTime = 200;

    /**
     * The URL travels in the arguments bundle under the key "url", which getData reads on every
     * request, so the fragment must be created through this method.
     */
    public static TabFragment newInstance(String url) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests 10 items of the current page. On success with at least one item, page 1 replaces
     * the adapter's list and any later page appends to it; a failure, null or empty reply changes
     * nothing. For example, after two load-mores page is 3 and its reply is added below the items
     * of pages 1 and 2.
     */
    private void getData() {
        StkResApi.getTagResourceList(this, getArguments().getString("url"), StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResBean> stkResBeans) {
                if (isSuc && stkResBeans != null && stkResBeans.size() > 0) {
                    if (page == 1) {
                        tabAdapter.setList(stkResBeans);
                    } else {
                        tabAdapter.addData(stkResBeans);
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }

    @Override
    public void initView() {
        mDataBinding.rvTab.setLayoutManager(new GridLayoutManager(mContext, 2));
        tabAdapter = new RecommendAdapter();
        tabAdapter.showReadCount = true;
        mDataBinding.rvTab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Reset so that a repeated initData starts again from the first page and replaces the list
        // instead of appending to it.
        page = 1;
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData();
                // The indicator closes after refreshTime ms whether or not the request has
                // answered by then.
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance first so that getData asks for the next page; its reply is appended
                // because page is now above 1.
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int pos) {
        // The list is read, extended and saved whole, so an item tapped twice is stored twice,
        // newest last; when no list is stored yet, a new one is started.
        StkResBean stkResBean = (StkResBean) adapter.getItem(pos);
        List<StkResBean> records = RecordCacheUtils.getReadRecords();
        if (records == null) {
            records = new ArrayList<>();
        }
        records.add(stkResBean);
        RecordCacheUtils.saveReadRecords(records);
        // Runs after the record is saved; the web page is titled with the resource name.
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }
}
