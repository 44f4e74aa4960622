/*
 * Typed holder for the level-select layout's views: the back button, the level grid, the previous
 * and next page buttons, and the page and progress labels, each found by id under the supplied
 * root when constructed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_sel_level.xml: its views by id.
 */
public final class ActivitySelLevelBinding {
    public final TextView ivSelLevelBack;
    public final RecyclerView rvSelLevel;
    public final TextView tvSelLevelLast;
    public final TextView tvSelLevelNext;
    public final TextView tvSelLevelPage;
    public final TextView tvSelLevelProgress;

    /**
     * Lookups run only here; if root is not the inflated level-select layout, any id not found
     * under it yields a null field.
     */
    public ActivitySelLevelBinding(View root) {
        ivSelLevelBack = root.findViewById(R.id.ivSelLevelBack);
        rvSelLevel = root.findViewById(R.id.rvSelLevel);
        tvSelLevelLast = root.findViewById(R.id.tvSelLevelLast);
        tvSelLevelNext = root.findViewById(R.id.tvSelLevelNext);
        tvSelLevelPage = root.findViewById(R.id.tvSelLevelPage);
        tvSelLevelProgress = root.findViewById(R.id.tvSelLevelProgress);
    }
}
