/*
 * Lets the user pick one of three game kinds, highlights the picked row and opens the level screen
 * with that kind. kind is 0, 1 or 2 for rlGame1, rlGame2 and rlGame3. It is handed over through a
 * static field on SelLevelActivity when the start button is tapped.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import flc.ast.activity.SelLevelActivity;
import flc.ast.databinding.FragmentGuessBinding;

import hfmc.yjys.kenu.R;

import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {
    private int kind = 0;
    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.container);
        mDataBinding.rlGame1.setOnClickListener(this);
        mDataBinding.rlGame2.setOnClickListener(this);
        mDataBinding.rlGame3.setOnClickListener(this);
        mDataBinding.tvStartChallenge.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Each row click first resets all three rows through clearSelection, so afterwards only
        // the tapped row shows the highlight image and text colour.
        switch (v.getId()) {
            case R.id.rlGame1:
                clearSelection();
                kind = 0;
                mDataBinding.ivGame1.setImageResource(R.drawable.an_xz1);
                mDataBinding.tvGame1.setTextColor(Color.parseColor("#FECD34"));
                break;
            case R.id.rlGame2:
                clearSelection();
                kind = 1;
                mDataBinding.ivGame2.setImageResource(R.drawable.an_xz1);
                mDataBinding.tvGame2.setTextColor(Color.parseColor("#FECD34"));
                break;
            case R.id.rlGame3:
                clearSelection();
                kind = 2;
                mDataBinding.ivGame3.setImageResource(R.drawable.an_xz1);
                mDataBinding.tvGame3.setTextColor(Color.parseColor("#FECD34"));
                break;
            case R.id.tvStartChallenge:
                // kind holds the last pick, or 0 if no row was tapped, and must be set before the
                // activity starts.
                SelLevelActivity.kind = kind;
                startActivity(SelLevelActivity.class);
                break;
        }
    }

    private void clearSelection() {
        // Restores the unselected image and white text on every row; callers then highlight a
        // single row.
        mDataBinding.ivGame1.setImageResource(R.drawable.an_xz2);
        mDataBinding.tvGame1.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.ivGame2.setImageResource(R.drawable.an_xz2);
        mDataBinding.tvGame2.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.ivGame3.setImageResource(R.drawable.an_xz2);
        mDataBinding.tvGame3.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void initData() {
        Random random = new Random();
        // The displayed challenge count is random, from 0 to 499, and changes each time initData
        // runs.
        int progress = random.nextInt(500);
        mDataBinding.tvChallengeNum.setText(getString(R.string.challenge_num, progress));
    }
}
