package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_play_uri.xml: its views by id.
 */
public final class ActivityPlayUriBinding {
    public final EditText a;
    public final TextView b;
    public final TextView c;

    public ActivityPlayUriBinding(View root) {
        a = root.findViewById(R.id.etPlayUri);
        b = root.findViewById(R.id.ivPlayUriBack);
        c = root.findViewById(R.id.tvPlayUri);
    }
}
