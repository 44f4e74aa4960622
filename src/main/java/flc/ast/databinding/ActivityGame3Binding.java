/*
 * Holds the views of game3, found once from the inflated root and fixed after. Four lettered
 * option containers each pair with a text view of the same letter, next to the image, tip, level
 * and navigation texts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hfmc.yjys.kenu.R;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding of activity_game3.xml: its views by id.
 */
public final class ActivityGame3Binding {
    public final FrameLayout container;
    public final TextView ivGame3Back;
    public final ImageView ivGame3Img;
    public final TextView ivGame3Tip;
    public final StkRelativeLayout rlGame3OptionA;
    public final StkRelativeLayout rlGame3OptionB;
    public final StkRelativeLayout rlGame3OptionC;
    public final StkRelativeLayout rlGame3OptionD;
    public final TextView tvGame3GoHome;
    public final TextView tvGame3Last;
    public final TextView tvGame3Level;
    public final TextView tvGame3OptionA;
    public final TextView tvGame3OptionB;
    public final TextView tvGame3OptionC;
    public final TextView tvGame3OptionD;

    /**
     * Every findViewById result is cast to its field's type. An id on a view of another class
     * throws ClassCastException here, and an id missing from the layout leaves null.
     */
    public ActivityGame3Binding(View root) {
        container = root.findViewById(R.id.container);
        ivGame3Back = root.findViewById(R.id.ivGame3Back);
        ivGame3Img = root.findViewById(R.id.ivGame3Img);
        ivGame3Tip = root.findViewById(R.id.ivGame3Tip);
        // Containers are read A to D, matching the order of the four option texts further down.
        rlGame3OptionA = root.findViewById(R.id.rlGame3OptionA);
        rlGame3OptionB = root.findViewById(R.id.rlGame3OptionB);
        rlGame3OptionC = root.findViewById(R.id.rlGame3OptionC);
        rlGame3OptionD = root.findViewById(R.id.rlGame3OptionD);
        tvGame3GoHome = root.findViewById(R.id.tvGame3GoHome);
        tvGame3Last = root.findViewById(R.id.tvGame3Last);
        tvGame3Level = root.findViewById(R.id.tvGame3Level);
        tvGame3OptionA = root.findViewById(R.id.tvGame3OptionA);
        tvGame3OptionB = root.findViewById(R.id.tvGame3OptionB);
        tvGame3OptionC = root.findViewById(R.id.tvGame3OptionC);
        tvGame3OptionD = root.findViewById(R.id.tvGame3OptionD);
    }
}
