/*
 * All three pages live as long as the activity. initData adds them to one container at once, and
 * showPage only hides and shows, so each page keeps its views and state between switches. The
 * other entries open screens. The three list entries share ListActivity and differ only in the
 * static type set before the start.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.LikeActivity;
import flc.ast.activity.ListActivity;
import flc.ast.activity.RankActivity;
import flc.ast.activity.ReadRecordActivity;
import flc.ast.activity.RecommendActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.GuessFragment;
import flc.ast.fragment.PlayFragment;

import hfmc.yjys.kenu.R;

/**
 * The start: the Play, Calendar and Guess pages, switched from the bottom bar, and the entries to
 * the screens that no page opens.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * Created with the activity. The index in this array is the page number that showPage and the
     * click switch use.
     */
    private final Fragment[] pages = {new PlayFragment(), new CalendarFragment(), new GuessFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomePlay.setOnClickListener(this);
        mDataBinding.tvHomeCalendar.setOnClickListener(this);
        mDataBinding.tvHomeGuess.setOnClickListener(this);
        mDataBinding.tvHomeRecommend.setOnClickListener(this);
        mDataBinding.tvHomeRank.setOnClickListener(this);
        mDataBinding.tvHomeHot.setOnClickListener(this);
        mDataBinding.tvHomeLatest.setOnClickListener(this);
        mDataBinding.tvHomeClassic.setOnClickListener(this);
        mDataBinding.tvHomeLike.setOnClickListener(this);
        mDataBinding.tvHomeReadRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Page 0 starts visible. Pages 1 and 2 are added hidden in the same commit, so a later
        // switch needs no add.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.flHomeContainer, pages[0])
            .add(R.id.flHomeContainer, pages[1]).hide(pages[1])
            .add(R.id.flHomeContainer, pages[2]).hide(pages[2])
            .commit();
    }

    private void showPage(int index) {
        // Hiding all three before showing one leaves exactly one page visible, whatever was shown
        // before. index must be 0, 1 or 2.
        getSupportFragmentManager().beginTransaction()
            .hide(pages[0]).hide(pages[1]).hide(pages[2])
            .show(pages[index])
            .commit();
    }

    private void openList(int type) {
        // The type goes through a static field, not the intent, so it must be set before
        // startActivity. tvHomeHot, tvHomeLatest and tvHomeClassic pass 0, 1 and 2.
        ListActivity.type = type;
        startActivity(ListActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        // Only views given this listener in initView reach here, and each has a case.
        switch (v.getId()) {
            case R.id.tvHomePlay:
                showPage(0);
                break;
            case R.id.tvHomeCalendar:
                showPage(1);
                break;
            case R.id.tvHomeGuess:
                showPage(2);
                break;
            case R.id.tvHomeRecommend:
                startActivity(RecommendActivity.class);
                break;
            case R.id.tvHomeRank:
                startActivity(RankActivity.class);
                break;
            case R.id.tvHomeHot:
                openList(0);
                break;
            case R.id.tvHomeLatest:
                openList(1);
                break;
            case R.id.tvHomeClassic:
                openList(2);
                break;
            case R.id.tvHomeLike:
                startActivity(LikeActivity.class);
                break;
            case R.id.tvHomeReadRecord:
                startActivity(ReadRecordActivity.class);
                break;
        }
    }
}
