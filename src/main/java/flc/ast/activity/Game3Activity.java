/*
 * Runs a picture quiz over a list of questions from the data provider. setData shows the question
 * at index level and stores in rightNum which of the four options is correct, and every option tap
 * goes through isRight, which flashes the tapped card for 500 ms. A correct answer unlocks the
 * next level under the preference key Level_Game3, then advances level and reloads the question.
 * The tip button answers with rightNum through the same path, and the previous button steps level
 * back. listGame, level and rightNum are shared by these methods, so setData must run before any
 * option is judged.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.guesstv1.lib.model.TvPlayBean;
import com.valtaza.guesstv1.lib.model.TvPlayDataProvider;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityGame3Binding;

import hfmc.yjys.kenu.R;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class Game3Activity extends BaseAc<ActivityGame3Binding> {

    /**
     * Static, so it is shared by all instances and keeps its value after the screen closes;
     * initData reads listGame.get(level) with it, so it must be a valid index when the screen
     * opens.
     */
    public static int level;
    private List<TvPlayBean> listGame;
    // 1-4: the option (A-D) holding the correct answer of the current level
    private int rightNum;

    /**
     * Compares the option number (1-4) with the stored rightNum. A match shows kp_xx2 and, 500 ms
     * later, restores kp_xx1, unlocks and moves on; a miss shows kp_xx3 for 500 ms and leaves the
     * level unchanged.
     */
    private void isRight(int rightNum, StkRelativeLayout rl, String answer) {
        if (rightNum == this.rightNum) {
            rl.setBackgroundResource(R.drawable.kp_xx2);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rl.setBackgroundResource(R.drawable.kp_xx1);
                    // unlock the next level when the highest unlocked one is solved
                    if (level < listGame.size() - 1) {
                        // The preference holds how many levels are unlocked and defaults to 1, so
                        // only level 0 is open at first. It grows only when the solved level is
                        // the highest open one: levelNum 3 with level 2 stores 4, while replaying
                        // level 0 changes nothing.
                        int levelNum = SPUtil.getInt(mContext, "Level_Game3", 1);
                        if (level == levelNum - 1) {
                            SPUtil.putInt(mContext, "Level_Game3", levelNum + 1);
                        }
                    }
                    // A screen closed during the flash keeps the unlock but loads nothing more.
                    if (isDestroyed()) return;
                    // At the last index there is nothing to advance to, so the same question is
                    // reloaded after the toast instead of reading past the end of the list.
                    if (level == listGame.size() - 1) {
                        ToastUtils.showShort(R.string.it_is_already_the_last_level);
                        setData(listGame.get(level));
                    } else {
                        level++;
                        setData(listGame.get(level));
                    }
                }
            }, 500);
        } else {
            rl.setBackgroundResource(R.drawable.kp_xx3);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rl.setBackgroundResource(R.drawable.kp_xx1);
                }
            }, 500);
        }
    }

    /**
     * Fills the level label (shown 1-based), the image and the four option texts, then asks the
     * bean which option text is the answer.
     */
    private void setData(TvPlayBean tvPlayBean) {
        mDataBinding.tvGame3Level.setText(getString(R.string.level_index_text, level + 1));
        Glide.with(this).load(tvPlayBean.getPath()).into(mDataBinding.ivGame3Img);
        mDataBinding.tvGame3OptionA.setText("A." + tvPlayBean.getOptiona());
        mDataBinding.tvGame3OptionB.setText("B." + tvPlayBean.getOptionb());
        mDataBinding.tvGame3OptionC.setText("C." + tvPlayBean.getOptionc());
        mDataBinding.tvGame3OptionD.setText("D." + tvPlayBean.getOptiond());
        boolean isA = tvPlayBean.checkAnswer(tvPlayBean.getOptiona());
        boolean isB = tvPlayBean.checkAnswer(tvPlayBean.getOptionb());
        boolean isC = tvPlayBean.checkAnswer(tvPlayBean.getOptionc());
        boolean isD = tvPlayBean.checkAnswer(tvPlayBean.getOptiond());
        // The four checks are independent ifs run from A to D, so if several texts pass
        // checkAnswer the later option decides rightNum.
        if (isA) {
            rightNum = 1;
        }
        if (isB) {
            rightNum = 2;
        }
        if (isC) {
            rightNum = 3;
        }
        if (isD) {
            rightNum = 4;
        }
    }


    @Override
    public int onCreate() {
        return R.layout.activity_game3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivGame3Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The activity itself is the listener for these views; onClickCallback tells them apart by
        // id.
        mDataBinding.rlGame3OptionA.setOnClickListener(this);
        mDataBinding.rlGame3OptionB.setOnClickListener(this);
        mDataBinding.rlGame3OptionC.setOnClickListener(this);
        mDataBinding.rlGame3OptionD.setOnClickListener(this);
        mDataBinding.tvGame3GoHome.setOnClickListener(this);
        mDataBinding.tvGame3Last.setOnClickListener(this);
        mDataBinding.ivGame3Tip.setOnClickListener(this);
    }

    @Override
    public void initData() {
        listGame = TvPlayDataProvider.getDataForGuessTvType();
        // With no data no question is loaded and rightNum keeps its default 0, so no option tap is
        // judged correct and the tip does nothing.
        if (listGame == null || listGame.size() == 0) {
            return;
        }
        setData(listGame.get(level));
    }

    // answers the current level with the correct option
    private void tip() {
        // Passing rightNum back into isRight makes the answer always count as correct, so it can
        // unlock the next level; a rightNum of 0 matches no case and nothing happens.
        switch (rightNum) {
            case 1:
                isRight(1, mDataBinding.rlGame3OptionA, mDataBinding.tvGame3OptionA.getText().toString());
                break;
            case 2:
                isRight(2, mDataBinding.rlGame3OptionB, mDataBinding.tvGame3OptionB.getText().toString());
                break;
            case 3:
                isRight(3, mDataBinding.rlGame3OptionC, mDataBinding.tvGame3OptionC.getText().toString());
                break;
            case 4:
                isRight(4, mDataBinding.rlGame3OptionD, mDataBinding.tvGame3OptionD.getText().toString());
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Taps that isFastClick flags are dropped before any branch runs, including option and tip
        // taps that post delayed level changes.
        if (FastClickUtil.isFastClick()) return;
        switch (view.getId()) {
            // Steps back one level without checking the unlock count; at level 0 it only shows a
            // toast.
            case R.id.tvGame3Last:
                if (level == 0) {
                    ToastUtils.showShort(R.string.it_is_already_the_first_level);
                    return;
                } else {
                    level--;
                    setData(listGame.get(level));
                }
                break;
            // Starts the home screen without finishing this one.
            case R.id.tvGame3GoHome:
                startActivity(HomeActivity.class);
                break;
            case R.id.rlGame3OptionA:
                isRight(1, mDataBinding.rlGame3OptionA, mDataBinding.tvGame3OptionA.getText().toString());
                break;
            case R.id.rlGame3OptionB:
                isRight(2, mDataBinding.rlGame3OptionB, mDataBinding.tvGame3OptionB.getText().toString());
                break;
            case R.id.rlGame3OptionC:
                isRight(3, mDataBinding.rlGame3OptionC, mDataBinding.tvGame3OptionC.getText().toString());
                break;
            case R.id.rlGame3OptionD:
                isRight(4, mDataBinding.rlGame3OptionD, mDataBinding.tvGame3OptionD.getText().toString());
                break;
            case R.id.ivGame3Tip:
                tip();
                break;
        }
    }
}
