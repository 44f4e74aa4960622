/*
 * Typed holder for the guess page: three game cards, each a RelativeLayout with its own image and
 * label, plus a container, a challenge-count label and the start button. The constructor resolves
 * every id once under the given root. The fields are final, so the binding reflects the view tree
 * as it stood when built.
 */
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
    public final FrameLayout container;
    public final ImageView ivGame1;
    public final ImageView ivGame2;
    public final ImageView ivGame3;
    public final RelativeLayout rlGame1;
    public final RelativeLayout rlGame2;
    public final RelativeLayout rlGame3;
    public final TextView tvChallengeNum;
    public final TextView tvGame1;
    public final TextView tvGame2;
    public final TextView tvGame3;
    public final TextView tvStartChallenge;

    /**
     * Card n's layout, image and label share the suffix n, so the three triples line up by index.
     */
    public FragmentGuessBinding(View root) {
        container = root.findViewById(R.id.container);
        ivGame1 = root.findViewById(R.id.ivGame1);
        ivGame2 = root.findViewById(R.id.ivGame2);
        ivGame3 = root.findViewById(R.id.ivGame3);
        rlGame1 = root.findViewById(R.id.rlGame1);
        rlGame2 = root.findViewById(R.id.rlGame2);
        rlGame3 = root.findViewById(R.id.rlGame3);
        tvChallengeNum = root.findViewById(R.id.tvChallengeNum);
        tvGame1 = root.findViewById(R.id.tvGame1);
        tvGame2 = root.findViewById(R.id.tvGame2);
        tvGame3 = root.findViewById(R.id.tvGame3);
        tvStartChallenge = root.findViewById(R.id.tvStartChallenge);
    }
}
