/*
 * Fields are final and assigned once from the inflated root. A missing id leaves its field null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_like.xml: its views by id.
 */
public final class ActivityLikeBinding {
    public final FrameLayout container;
    public final TextView ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvLike;

    /**
     * Assignment casts to each field's type, so a view of another class under an id throws
     * ClassCastException.
     */
    public ActivityLikeBinding(View root) {
        container = root.findViewById(R.id.container);
        ivBack = root.findViewById(R.id.ivBack);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvLike = root.findViewById(R.id.rvLike);
    }
}
