package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hfmc.yjys.kenu.R;

/**
 * Binding of fragment_guess.xml: its views by id.
 */
public final class FragmentGuessBinding {
    public final FrameLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final RelativeLayout e;
    public final RelativeLayout f;
    public final RelativeLayout g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final TextView k;
    public final TextView l;

    public FragmentGuessBinding(View root) {
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.ivGame1);
        c = root.findViewById(R.id.ivGame2);
        d = root.findViewById(R.id.ivGame3);
        e = root.findViewById(R.id.rlGame1);
        f = root.findViewById(R.id.rlGame2);
        g = root.findViewById(R.id.rlGame3);
        h = root.findViewById(R.id.tvChallengeNum);
        i = root.findViewById(R.id.tvGame1);
        j = root.findViewById(R.id.tvGame2);
        k = root.findViewById(R.id.tvGame3);
        l = root.findViewById(R.id.tvStartChallenge);
    }
}
