package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import flc.ast.activity.SelLevelActivity;
import flc.ast.databinding.FragmentGuessBinding;

import hfmc.yjys.kenu.R;

import java.util.Random;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * One of three game cards is picked here and passed on when the challenge starts.
 */
public class GuessFragment extends BaseNoModelFragment<FragmentGuessBinding> {
    /**
     * 0, 1 and 2 match rlGame1, rlGame2 and rlGame3; 0 is used if no card is tapped.
     */
    private int kind = 0;
    @Override
    public int onCreate() {
        return R.layout.fragment_guess;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.a);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.l.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.rlGame1:
                // All three cards are reset before one is lit, so only one shows as selected.
                clearSelection();
                kind = 0;
                mDataBinding.b.setImageResource(R.drawable.an_xz1);
                mDataBinding.i.setTextColor(Color.parseColor("#FECD34"));
                break;
            case R.id.rlGame2:
                clearSelection();
                kind = 1;
                mDataBinding.c.setImageResource(R.drawable.an_xz1);
                mDataBinding.j.setTextColor(Color.parseColor("#FECD34"));
                break;
            case R.id.rlGame3:
                clearSelection();
                kind = 2;
                mDataBinding.d.setImageResource(R.drawable.an_xz1);
                mDataBinding.k.setTextColor(Color.parseColor("#FECD34"));
                break;
            case R.id.tvStartChallenge:
                // SelLevelActivity reads kind from a static field, so it is set before the start.
                SelLevelActivity.kind = kind;
                startActivity(SelLevelActivity.class);
                break;
        }
    }

    private void clearSelection() {
        mDataBinding.b.setImageResource(R.drawable.an_xz2);
        mDataBinding.i.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.c.setImageResource(R.drawable.an_xz2);
        mDataBinding.j.setTextColor(Color.parseColor("#FFFFFF"));
        mDataBinding.d.setImageResource(R.drawable.an_xz2);
        mDataBinding.k.setTextColor(Color.parseColor("#FFFFFF"));
    }

    @Override
    public void initData() {
        Random random = new Random();
        // Random count from 0 to 499, drawn again each time initData runs and never stored.
        int progress = random.nextInt(500);
        mDataBinding.h.setText(getString(R.string.challenge_num, progress));
    }
}
