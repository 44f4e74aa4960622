/*
 * Holds the image, tip, level, four options and navigation views of game1, each found once from
 * the root. The A to D option containers each pair with a text view of the same letter.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hfmc.yjys.kenu.R;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding of activity_game1.xml: its views by id.
 */
public final class ActivityGame1Binding {
    public final FrameLayout container;
    public final TextView ivGame1Back;
    public final ImageView ivGame1Img;
    public final TextView ivGame1Tip;
    public final StkRelativeLayout rlGame1OptionA;
    public final StkRelativeLayout rlGame1OptionB;
    public final StkRelativeLayout rlGame1OptionC;
    public final StkRelativeLayout rlGame1OptionD;
    public final TextView tvGame1GoHome;
    public final TextView tvGame1Last;
    public final TextView tvGame1Level;
    public final TextView tvGame1OptionA;
    public final TextView tvGame1OptionB;
    public final TextView tvGame1OptionC;
    public final TextView tvGame1OptionD;

    /**
     * Lookup is by id under root, root itself included. A missing id leaves the field null, and a
     * view of another class under an id throws ClassCastException when assigned.
     */
    public ActivityGame1Binding(View root) {
        container = root.findViewById(R.id.container);
        ivGame1Back = root.findViewById(R.id.ivGame1Back);
        ivGame1Img = root.findViewById(R.id.ivGame1Img);
        ivGame1Tip = root.findViewById(R.id.ivGame1Tip);
        // The four option containers are read in A to D order, matching the four option text views
        // read below.
        rlGame1OptionA = root.findViewById(R.id.rlGame1OptionA);
        rlGame1OptionB = root.findViewById(R.id.rlGame1OptionB);
        rlGame1OptionC = root.findViewById(R.id.rlGame1OptionC);
        rlGame1OptionD = root.findViewById(R.id.rlGame1OptionD);
        tvGame1GoHome = root.findViewById(R.id.tvGame1GoHome);
        tvGame1Last = root.findViewById(R.id.tvGame1Last);
        tvGame1Level = root.findViewById(R.id.tvGame1Level);
        tvGame1OptionA = root.findViewById(R.id.tvGame1OptionA);
        tvGame1OptionB = root.findViewById(R.id.tvGame1OptionB);
        tvGame1OptionC = root.findViewById(R.id.tvGame1OptionC);
        tvGame1OptionD = root.findViewById(R.id.tvGame1OptionD);
    }
}
