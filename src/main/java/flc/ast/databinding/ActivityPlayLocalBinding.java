package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_play_local.xml: its views by id.
 */
public final class ActivityPlayLocalBinding {
    public final TextView a;
    public final RecyclerView b;
    public final TextView c;

    public ActivityPlayLocalBinding(View root) {
        a = root.findViewById(R.id.ivPlayLocalBack);
        b = root.findViewById(R.id.rvPlayLocal);
        c = root.findViewById(R.id.tvNoData);
    }
}
