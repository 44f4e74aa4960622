/*
 * Three views, found once from the inflated root. A missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_play_local.xml: its views by id.
 */
public final class ActivityPlayLocalBinding {
    public final TextView ivPlayLocalBack;
    public final RecyclerView rvPlayLocal;
    public final TextView tvNoData;

    /**
     * Assignment casts to each field's type, so a mismatched view class throws ClassCastException
     * here.
     */
    public ActivityPlayLocalBinding(View root) {
        ivPlayLocalBack = root.findViewById(R.id.ivPlayLocalBack);
        rvPlayLocal = root.findViewById(R.id.rvPlayLocal);
        tvNoData = root.findViewById(R.id.tvNoData);
    }
}
