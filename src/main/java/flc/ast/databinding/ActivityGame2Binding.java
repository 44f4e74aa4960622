/*
 * Holds the views of game2: the image, tip and level, four lettered option containers with a text
 * view each, and the back and home texts. All are found once from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import hfmc.yjys.kenu.R;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Binding of activity_game2.xml: its views by id.
 */
public final class ActivityGame2Binding {
    public final FrameLayout container;
    public final TextView ivGame2Back;
    public final ImageView ivGame2Img;
    public final TextView ivGame2Tip;
    public final StkRelativeLayout rlGame2OptionA;
    public final StkRelativeLayout rlGame2OptionB;
    public final StkRelativeLayout rlGame2OptionC;
    public final StkRelativeLayout rlGame2OptionD;
    public final TextView tvGame2GoHome;
    public final TextView tvGame2Last;
    public final TextView tvGame2Level;
    public final TextView tvGame2OptionA;
    public final TextView tvGame2OptionB;
    public final TextView tvGame2OptionC;
    public final TextView tvGame2OptionD;

    /**
     * Each id is searched under root and its children. An absent id gives null, and a view of
     * another class under that id throws ClassCastException on assignment.
     */
    public ActivityGame2Binding(View root) {
        container = root.findViewById(R.id.container);
        ivGame2Back = root.findViewById(R.id.ivGame2Back);
        ivGame2Img = root.findViewById(R.id.ivGame2Img);
        ivGame2Tip = root.findViewById(R.id.ivGame2Tip);
        // Containers A to D come in the same letter order as tvGame2OptionA to tvGame2OptionD, so
        // letter X in one set belongs with letter X in the other.
        rlGame2OptionA = root.findViewById(R.id.rlGame2OptionA);
        rlGame2OptionB = root.findViewById(R.id.rlGame2OptionB);
        rlGame2OptionC = root.findViewById(R.id.rlGame2OptionC);
        rlGame2OptionD = root.findViewById(R.id.rlGame2OptionD);
        tvGame2GoHome = root.findViewById(R.id.tvGame2GoHome);
        tvGame2Last = root.findViewById(R.id.tvGame2Last);
        tvGame2Level = root.findViewById(R.id.tvGame2Level);
        tvGame2OptionA = root.findViewById(R.id.tvGame2OptionA);
        tvGame2OptionB = root.findViewById(R.id.tvGame2OptionB);
        tvGame2OptionC = root.findViewById(R.id.tvGame2OptionC);
        tvGame2OptionD = root.findViewById(R.id.tvGame2OptionD);
    }
}
