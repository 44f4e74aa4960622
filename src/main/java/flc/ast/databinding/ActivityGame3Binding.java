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
    public final FrameLayout a;
    public final TextView b;
    public final ImageView c;
    public final TextView d;
    public final StkRelativeLayout e;
    public final StkRelativeLayout f;
    public final StkRelativeLayout g;
    public final StkRelativeLayout h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;
    public final TextView m;
    public final TextView n;
    public final TextView o;

    public ActivityGame3Binding(View root) {
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.ivGame3Back);
        c = root.findViewById(R.id.ivGame3Img);
        d = root.findViewById(R.id.ivGame3Tip);
        e = root.findViewById(R.id.rlGame3OptionA);
        f = root.findViewById(R.id.rlGame3OptionB);
        g = root.findViewById(R.id.rlGame3OptionC);
        h = root.findViewById(R.id.rlGame3OptionD);
        i = root.findViewById(R.id.tvGame3GoHome);
        j = root.findViewById(R.id.tvGame3Last);
        k = root.findViewById(R.id.tvGame3Level);
        l = root.findViewById(R.id.tvGame3OptionA);
        m = root.findViewById(R.id.tvGame3OptionB);
        n = root.findViewById(R.id.tvGame3OptionC);
        o = root.findViewById(R.id.tvGame3OptionD);
    }
}
