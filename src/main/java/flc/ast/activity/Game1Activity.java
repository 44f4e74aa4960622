/*
 * Runs a picture quiz: each level shows an image from GtDataProvider.getTvData and four name
 * options, one of them correct. setData draws the options and stores the right option's number in
 * rightNum. isRight highlights the tapped option and resets it after 500 ms. On a correct answer
 * it also moves to the next level and raises the unlocked-level count saved under Level_Game1. The
 * static level is read on start, so the caller picks the starting level, and the tip button
 * answers correctly on the player's behalf.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.guesstv.lib.module.GtDataProvider;
import com.valtaza.guesstv.lib.module.bean.TvActorBean;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.databinding.ActivityGame1Binding;

import hfmc.yjys.kenu.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.view.container.StkRelativeLayout;

public class Game1Activity extends BaseAc<ActivityGame1Binding> {

    private int rightNum;//正确选项的序号(1-4)
    /**
     * Names of every entry in listGame, the pool from which the three wrong options are drawn.
     */
    private List<String> listAnswer = new ArrayList<>();
    /**
     * Levels in order; the level field indexes into this list.
     */
    private List<TvActorBean> listGame;
    /**
     * Zero-based current level; static, so it must be set before launch and outlives the activity
     * instance.
     */
    public static int level;

    /**
     * 判断答案是否正确
     *
     * @param userAnswer 选项答案
     * @param answer     正确答案
     * @return true为正确
     */
    private boolean checkAnswer(String userAnswer, String answer) {
        // A null userAnswer would throw NullPointerException here; callers pass option strings
        // from the random pick.
        if ((userAnswer).equals(answer)) {
            return true;
        }
        return false;
    }

    /**
     * 判断所选选项是否正确
     *
     * @param rightOwn 所选选项的序号
     * @param rl       代表哪个按钮
     * @param answer   所选选项的文本
     */
    private void isRight(int rightOwn, StkRelativeLayout rl, String answer) {
        // kp_xx2 marks a correct pick and kp_xx3 a wrong one, and each reverts to kp_xx1 after 500
        // ms.
        if (rightOwn == rightNum) {
            rl.setBackgroundResource(R.drawable.kp_xx2);
            // Created on the thread handling the click, so the delayed update runs on the UI
            // thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    rl.setBackgroundResource(R.drawable.kp_xx1);
                    // Unlocks only when this is not the last level and it is the furthest unlocked
                    // one: with 3 stored (default 1) and level 2 answered correctly, the store
                    // becomes 4, while replaying level 0 leaves it at 3.
                    if (level < listGame.size() - 1) {
                        int currentLevel = SPUtil.getInt(mContext, "Level_Game1", 1);//已解锁的关卡数
                        if (level == currentLevel - 1) {//当前为已解锁的最后一关时,解锁下一关
                            SPUtil.putInt(mContext, "Level_Game1", currentLevel + 1);
                        }
                    }
                    // On the last level there is nothing to advance to, so the same question is
                    // shown again through setData.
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
     * 显示当前关卡的题目和选项
     */
    private void setData(TvActorBean bean) {
        // The label is 1-based, so level 0 shows as level 1.
        mDataBinding.tvGame1Level.setText(getString(R.string.level_index_text, level + 1));
        mDataBinding.ivGame1Img.setImageBitmap(GtDataProvider.getGuessImgBitmap(bean.imgName));
        // Called with the pool, the correct name and 3; the four reads below rely on the result
        // holding the correct name plus three other names.
        List<String> list = RandomUtil.randomGetItems(listAnswer, bean.name, 3);
        mDataBinding.tvGame1OptionA.setText("A." + list.get(0));
        mDataBinding.tvGame1OptionB.setText("B." + list.get(1));
        mDataBinding.tvGame1OptionC.setText("C." + list.get(2));
        mDataBinding.tvGame1OptionD.setText("D." + list.get(3));
        boolean flag0 = checkAnswer(list.get(0), bean.name);
        boolean flag1 = checkAnswer(list.get(1), bean.name);
        boolean flag2 = checkAnswer(list.get(2), bean.name);
        boolean flag3 = checkAnswer(list.get(3), bean.name);
        // Checks run from A to D and the last match wins, so if the correct name appears twice the
        // later option counts; with no match rightNum keeps its previous value.
        if (flag0) {
            rightNum = 1;
        }
        if (flag1) {
            rightNum = 2;
        }
        if (flag2) {
            rightNum = 3;
        }
        if (flag3) {
            rightNum = 4;
        }
    }

    /**
     * 提示作用,即显示出该题的正确答案
     */
    private void tip() {
        // Passes rightNum as the chosen option, so the comparison in isRight always succeeds and
        // the player gets the correct flash, the advance and the unlock; while rightNum is still 0
        // no case matches and nothing happens.
        switch (rightNum) {
            case 1: {
                isRight(rightNum, mDataBinding.rlGame1OptionA, mDataBinding.tvGame1OptionA.getText().toString());
                break;
            }
            case 2: {
                isRight(rightNum, mDataBinding.rlGame1OptionB, mDataBinding.tvGame1OptionB.getText().toString());
                break;
            }
            case 3: {
                isRight(rightNum, mDataBinding.rlGame1OptionC, mDataBinding.tvGame1OptionC.getText().toString());
                break;
            }
            case 4: {
                isRight(rightNum, mDataBinding.rlGame1OptionD, mDataBinding.tvGame1OptionD.getText().toString());
                break;
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_game1;
    }

    @Override
    public void initData() {
        listGame = GtDataProvider.getTvData();
        // Without data nothing is drawn and rightNum stays 0, so every option tap takes the
        // wrong-answer branch.
        if (listGame == null || listGame.size() == 0) {
            return;
        }
        for (TvActorBean bean : listGame) {
            listAnswer.add(bean.name);
        }
        // The static level must already be a valid index into listGame.
        setData(listGame.get(level));
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivGame1Back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Options, home, previous-level and tip views all route to onClickCallback.
        mDataBinding.rlGame1OptionA.setOnClickListener(this);
        mDataBinding.rlGame1OptionB.setOnClickListener(this);
        mDataBinding.rlGame1OptionC.setOnClickListener(this);
        mDataBinding.rlGame1OptionD.setOnClickListener(this);
        mDataBinding.tvGame1GoHome.setOnClickListener(this);
        mDataBinding.tvGame1Last.setOnClickListener(this);
        mDataBinding.ivGame1Tip.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // Rapid repeat taps are ignored.
        if (FastClickUtil.isFastClick()) return;
        int id=v.getId();
        if (id==R.id.ivGame1Tip) tip();
        else if (id==R.id.rlGame1OptionA) isRight(1, mDataBinding.rlGame1OptionA, mDataBinding.tvGame1OptionA.getText().toString());
        else if (id==R.id.rlGame1OptionB) isRight(2, mDataBinding.rlGame1OptionB, mDataBinding.tvGame1OptionB.getText().toString());
        else if (id==R.id.rlGame1OptionC) isRight(3, mDataBinding.rlGame1OptionC, mDataBinding.tvGame1OptionC.getText().toString());
        else if (id==R.id.rlGame1OptionD) isRight(4, mDataBinding.rlGame1OptionD, mDataBinding.tvGame1OptionD.getText().toString());
        else if (id==R.id.tvGame1GoHome) startActivity(HomeActivity.class);
        else if (id==R.id.tvGame1Last) {
            // Stepping back does not change the stored unlock count.
            if (level == 0) {
                ToastUtils.showShort(R.string.it_is_already_the_first_level);
            } else {
                level--;
                setData(listGame.get(level));
            }
        }
    }
}
