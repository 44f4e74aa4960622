/*
 * The EditText and two texts are found once from the inflated root. Field order is alphabetical by
 * id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_play_uri.xml: its views by id.
 */
public final class ActivityPlayUriBinding {
    public final EditText etPlayUri;
    public final TextView ivPlayUriBack;
    public final TextView tvPlayUri;

    /**
     * Assignments cast to the field types; an absent id gives null.
     */
    public ActivityPlayUriBinding(View root) {
        etPlayUri = root.findViewById(R.id.etPlayUri);
        ivPlayUriBack = root.findViewById(R.id.ivPlayUriBack);
        tvPlayUri = root.findViewById(R.id.tvPlayUri);
    }
}
