/*
 * Shows a vertical, paged list of resources for the tag URL held in the static url field, fetched
 * ten at a time through StkResApi. initData loads the first page and wires the refresh layout.
 * Pull-to-refresh resets to page 1 and replaces the list; pull-up advances the page and appends.
 * Tapping an item appends it to the cached read records and opens its URL in a web view activity.
 * url must be set before the activity starts, since every fetch reads it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import flc.ast.BaseAc;
import flc.ast.adapter.EverydayRecommendAdapter;
import flc.ast.databinding.ActivityEverydayRecommendBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class EverydayRecommendActivity extends BaseAc<ActivityEverydayRecommendBinding> {

    private EverydayRecommendAdapter recommendAdapter;

    /**
     * Page index, starting at 1, shared by getData and both refresh callbacks; page 1 replaces the
     * adapter's list, any higher page appends to it.
     */
    private int page = 1;
    /**
     * Delay in milliseconds passed to finishLoadMore and finishRefresh, so the indicator closes
     * after this time no matter what the request returns.
     */
    private int refreshTime = 200;
    /**
     * Tag resource URL; static so the caller can set it before launching, and read by every
     * getData call.
     */
    public static String url;

    @Override
    public int onCreate() {
        return R.layout.activity_everyday_recommend;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        mDataBinding.rvRecommend.setLayoutManager(new LinearLayoutManager(mContext,
            RecyclerView.VERTICAL, false));
        recommendAdapter = new EverydayRecommendAdapter();
        mDataBinding.rvRecommend.setAdapter(recommendAdapter);
        // The activity itself is the listener; taps arrive in onItemClickCallback.
        recommendAdapter.setOnItemClickListener(this);
        recommendAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        //设置Footer样式
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        //设置下拉刷新与上拉加载监听
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //上拉加载
                page++;
                getData();
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //下拉刷新
                page = 1;
                getData();
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }
        });
    }

    private void getData() {
        // Asks for ten items of the current page.
        StkResApi.getTagResourceList(this, url, StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean success, String msg, @Nullable List<StkResBean> list) {
                // A failed or empty response leaves the adapter untouched, so an empty refresh
                // keeps the old items instead of clearing them.
                if (success && null != list && list.size() > 0) {
                    if (page == 1) {
                        recommendAdapter.setList(list);
                    } else {
                        recommendAdapter.addData(list);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Items in this adapter are StkResBean, so the cast matches what getData supplies.
        StkResBean videoBean = (StkResBean) adapter.getItem(position);
        saveRecord(videoBean);
        BaseWebviewActivity.open(mContext, videoBean.getUrl(), videoBean.getName());
    }

    /**
     * 保存点击的记录
     *
     * @param video 被点击的资源数据实体;
     */
    private void saveRecord(StkResBean video) {
        // Wraps the tapped item in a one-element list, then appends it to the stored records and
        // writes the whole list back, or stores it alone when there are none yet; no duplicate
        // check is made, so tapping the same item twice records it twice.
        List<StkResBean> videoBeanList = new ArrayList<>();
        videoBeanList.add(video);
        List<StkResBean> list = RecordCacheUtils.getReadRecords();
        if (null != list && list.size() > 0) {
            list.addAll(videoBeanList);
            RecordCacheUtils.saveReadRecords(list);
        } else {
            RecordCacheUtils.saveReadRecords(videoBeanList);
        }
    }
}
