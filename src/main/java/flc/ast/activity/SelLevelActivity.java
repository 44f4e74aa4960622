/*
 * Shows the levels of one of three guessing games as a paged grid of 30 per page, with levels
 * beyond the saved progress locked. kind picks the game and its data source. Each onResume
 * recounts the levels, rereads the saved progress and redraws the current page, so progress made
 * in a game shows on return. Tapping an unlocked level stores its index in that game activity's
 * static level field before starting it.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;
import com.valtaza.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.BaseAc;
import flc.ast.adapter.SelLevelAdapter;
import flc.ast.databinding.ActivitySelLevelBinding;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class SelLevelActivity extends BaseAc<ActivitySelLevelBinding> {

    /**
     * Set by the caller before launch; 0, 1 and 2 pick the game, while any other value leaves size
     * at 0 and shows no levels.
     */
    public static int kind;
    private SelLevelAdapter levelAdapter;
    private List<Integer> listShow = new ArrayList<>();
    /**
     * size is the level count, maxPage the number of 30-level pages, and page the zero-based page
     * shown.
     */
    private int size = 0;
    private int maxPage = 0;
    private int page = 0;
    /**
     * Highest unlocked level, counted from 1, read from preferences with a default of 1 so the
     * first level is always open.
     */
    private int oldLevel;
    /**
     * Preferences key of the current game, also handed to the adapter.
     */
    private String levelName;
    @Override
    public void initView() {
        mDataBinding.ivSelLevelBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvSelLevelLast.setOnClickListener(this);
        mDataBinding.tvSelLevelNext.setOnClickListener(this);
        mDataBinding.rvSelLevel.setLayoutManager(new GridLayoutManager(mContext, 5));
        levelAdapter = new SelLevelAdapter();
        mDataBinding.rvSelLevel.setAdapter(levelAdapter);
        levelAdapter.setOnItemClickListener(this);
    }

    /**
     * page is not reset here, so coming back from a game keeps the page the user was on.
     */
    private void getLevelData() {
        switch (kind) {
            case 0:
                List<TvActorBean> data_one = GtDataProvider.getTvData();
                List<TvActorBean> list_one = new ArrayList<>();
                for (int i = 0; i < data_one.size(); i++) {
                    // Only entries whose name is exactly four characters count as levels for game
                    // 0.
                    if (data_one.get(i).name.length() == 4) {
                        list_one.add(data_one.get(i));
                    }
                }
                size = list_one.size();
                // Rounds up to whole pages: 65 levels give 65/30 = 2 with remainder 5, so maxPage
                // is 3, while 60 levels give exactly 2.
                int tvPageCount = list_one.size() / 30;
                if (list_one.size() % 30 > 0) {
                    maxPage = tvPageCount + 1;
                } else {
                    maxPage = tvPageCount;
                }
                levelName = "Level_Game1";
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                mDataBinding.tvSelLevelProgress.setText(getString(R.string.level_text) + " " + oldLevel + "/" + size);
                break;
            case 1:
                List<TvActorBean> data_two = GtDataProvider.getActorData();
                size = data_two.size();
                int actorPageCount = data_two.size() / 30;
                if (data_two.size() % 30 > 0) {
                    maxPage = actorPageCount + 1;
                } else {
                    maxPage = actorPageCount;
                }
                levelName = "Level_Game2";
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                mDataBinding.tvSelLevelProgress.setText(getString(R.string.level_text) + " " + oldLevel + "/" + size);
                break;
            case 2:
                size = TvPlayDataProvider.getDataForGuessTvType().size();
                // Fixed at one page, so this game shows at most its first 30 levels in the grid.
                maxPage = 1;
                levelName = "Level_Game3";
                oldLevel = SPUtil.getInt(mContext, levelName, 1);
                mDataBinding.tvSelLevelProgress.setText(getString(R.string.level_text) + " " + oldLevel + "/" + size);
                break;
        }
        setData();
    }

    private void setData(){
        listShow.clear();
        // Items are absolute level indices: on page 2 with 65 levels, s is 60 and the page holds
        // 60 to 64.
        int s=page * 30;
        for (int i = 0; i < 30; i++) {
            if (s+i<size){
                listShow.add(s+i);
            }
        }
        levelAdapter.setList(listShow);
        // The adapter receives the page and the preferences key along with the indices.
        levelAdapter.groupIndex = page;
        levelAdapter.spKey = levelName;
        levelAdapter.notifyDataSetChanged();
        // The page label counts from 1, e.g. page 0 of 3 reads 1/3.
        mDataBinding.tvSelLevelPage.setText(getString(R.string.page_text) + " " + (page + 1) + "/" + maxPage);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_sel_level;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvSelLevelLast:
                // Stops at the first and last page, keeping page within 0 to maxPage-1.
                if (page == 0) {
                    return;
                }
                page--;
                setData();
                break;
            case R.id.tvSelLevelNext:
                if (page == maxPage - 1) {
                    return;
                }
                page++;
                setData();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getLevelData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Item values count from 0 and oldLevel from 1: with oldLevel 3, indices 0, 1 and 2 are
        // open and index 3 onward returns without action.
        if (levelAdapter.getItem(position) > oldLevel - 1) {
            return;
        }
        switch (kind) {
            case 0:
                // page*30+position equals the tapped item's value, e.g. position 4 on page 1 gives
                // level 34.
                Game1Activity.level = page * 30 + position;
                startActivity(Game1Activity.class);
                break;
            case 1:
                Game2Activity.level = page * 30 + position;
                startActivity(Game2Activity.class);
                break;
            case 2:
                // Only position is used, which matches the item value because this game stays on
                // page 0.
                Game3Activity.level = position;
                startActivity(Game3Activity.class);
                break;
        }
    }
}
