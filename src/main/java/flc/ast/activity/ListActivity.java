/*
 * Shows one of three paged resource feeds in a two-column grid, chosen by the static type and
 * switched with three tabs. The three fetch methods differ only in the tag endpoint they call.
 * Each asks for ten items of the current page and writes into the single adapter, replacing its
 * list on page 1 and appending on later pages. clearSelection resets the page and every tab arrow,
 * and each caller then highlights the chosen tab and fetches its feed. Tapping an item appends it
 * to the cached read records and opens it in a web view screen.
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
import flc.ast.databinding.ActivityListBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkResBean;

public class ListActivity extends BaseAc<ActivityListBinding> {
    // 0: hot, 1: latest, 2: classic
    public static int type;

    /**
     * Serves all three feeds despite its name; each fetch callback replaces or appends its items
     * here.
     */
    private RecommendAdapter hotAdapter;
    /**
     * 1-based page of the next request; set to 1 by clearSelection, refresh and tab changes, and
     * raised by load-more.
     */
    private int page = 1;
    /**
     * Delay in milliseconds before the refresh or load-more indicator closes, independent of when
     * the response arrives.
     */
    private int refreshTime = 200;

    private void getHotData() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/qrKlG3k0Nx0", StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResBean> stkResBeans) {
                // A failed call, a null list or an empty page leaves the current items in place.
                if (isSuc && stkResBeans != null && stkResBeans.size() > 0) {
                    if (page == 1) {
                        hotAdapter.setList(stkResBeans);
                    } else {
                        hotAdapter.addData(stkResBeans);
                    }
                }
            }
        });
    }

    /**
     * Same flow as getHotData; only the endpoint differs, and getClassicData below follows the
     * same pattern.
     */
    private void getLatestData() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/PeuChhPnsN9", StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResBean> stkResBeans) {
                if (isSuc && stkResBeans != null && stkResBeans.size() > 0) {
                    if (page == 1) {
                        hotAdapter.setList(stkResBeans);
                    } else {
                        hotAdapter.addData(stkResBeans);
                    }
                }
            }
        });
    }

    private void getClassicData() {
        StkResApi.getTagResourceList(this, "http://resapi.example/api/tag/getTagResourceList/8Dp62Eii0mt", StkResApi.createParamMap(page, 10), false, new ResultCallback<List<StkResBean>>() {
            @Override
            public void onResult(boolean isSuc, String msg, @Nullable List<StkResBean> stkResBeans) {
                if (isSuc && stkResBeans != null && stkResBeans.size() > 0) {
                    if (page == 1) {
                        hotAdapter.setList(stkResBeans);
                    } else {
                        hotAdapter.addData(stkResBeans);
                    }
                }
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivListBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.llHot.setOnClickListener(this);
        mDataBinding.llLatest.setOnClickListener(this);
        mDataBinding.llClassic.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        hotAdapter = new RecommendAdapter();
        hotAdapter.showReadCount = true;
        mDataBinding.rvList.setAdapter(hotAdapter);
        hotAdapter.setOnItemClickListener(this);
    }

    /**
     * Resets paging and turns all three arrows to icon_jt2; each caller then sets the chosen one
     * to icon_jt1, so after a tab change one arrow is highlighted.
     */
    private void clearSelection() {
        page = 1;
        mDataBinding.ivHot.setImageResource(R.drawable.icon_jt2);
        mDataBinding.ivLatest.setImageResource(R.drawable.icon_jt2);
        mDataBinding.ivClassic.setImageResource(R.drawable.icon_jt2);
    }

    @Override
    public void initData() {
        // A type outside 0-2 fetches nothing and leaves every arrow as the layout defines it.
        if (type == 0) {
            clearSelection();
            getHotData();
            mDataBinding.ivHot.setImageResource(R.drawable.icon_jt1);
        } else if (type == 1) {
            clearSelection();
            getLatestData();
            mDataBinding.ivLatest.setImageResource(R.drawable.icon_jt1);
        } else if (type == 2) {
            clearSelection();
            getClassicData();
            mDataBinding.ivClassic.setImageResource(R.drawable.icon_jt1);
        }
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        // Both pull-to-refresh and load-more pick the feed from type.
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refetching page 1 of the current feed makes the callback replace the list rather
                // than append.
                page = 1;
                if (type == 0) {
                    getHotData();
                } else if (type == 1) {
                    getLatestData();
                } else if (type == 2) {
                    getClassicData();
                }
                mDataBinding.refreshLayout.finishRefresh(refreshTime);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raising the page before the fetch makes the callback append: after page 1 (items
                // 1-10), the first load-more asks for page 2, items 11-20.
                page++;
                if (type == 0) {
                    getHotData();
                } else if (type == 1) {
                    getLatestData();
                } else if (type == 2) {
                    getClassicData();
                }
                mDataBinding.refreshLayout.finishLoadMore(refreshTime);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Each tab sets type, resets paging, fetches its own feed and highlights its arrow.
        switch (view.getId()) {
            case R.id.llHot:
                type = 0;
                clearSelection();
                page = 1;
                getHotData();
                mDataBinding.ivHot.setImageResource(R.drawable.icon_jt1);
                break;
            case R.id.llLatest:
                type = 1;
                clearSelection();
                page = 1;
                getLatestData();
                mDataBinding.ivLatest.setImageResource(R.drawable.icon_jt1);
                break;
            case R.id.llClassic:
                type = 2;
                clearSelection();
                page = 1;
                getClassicData();
                mDataBinding.ivClassic.setImageResource(R.drawable.icon_jt1);
                break;
        }
    }

    /**
     * Appends the item to the stored read records, or saves it as a one-item list when none are
     * stored; repeated taps store duplicates.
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
        // Records the read before opening the item's URL in the web view, titled with its name.
        StkResBean stkResBean = (StkResBean) adapter.getItem(pos);
        saveRecord(stkResBean);
        BaseWebviewActivity.open(mContext, stkResBean.getUrl(), stkResBean.getName());
    }
}
