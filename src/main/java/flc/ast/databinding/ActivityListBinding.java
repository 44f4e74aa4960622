/*
 * The ll and iv fields come in three matching pairs: Classic, Hot and Latest. All fields are found
 * once from the root and fixed after.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_list.xml: its views by id.
 */
public final class ActivityListBinding {
    /**
     * Fields run in alphabetical id order, not in the layout's order.
     */
    public final FrameLayout container;
    public final ImageView ivClassic;
    public final ImageView ivHot;
    public final ImageView ivLatest;
    public final TextView ivListBack;
    public final LinearLayout llClassic;
    public final LinearLayout llHot;
    public final LinearLayout llLatest;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    /**
     * A view whose class differs from its field's type throws ClassCastException at this
     * assignment. An absent id gives null.
     */
    public ActivityListBinding(View root) {
        container = root.findViewById(R.id.container);
        ivClassic = root.findViewById(R.id.ivClassic);
        ivHot = root.findViewById(R.id.ivHot);
        ivLatest = root.findViewById(R.id.ivLatest);
        ivListBack = root.findViewById(R.id.ivListBack);
        llClassic = root.findViewById(R.id.llClassic);
        llHot = root.findViewById(R.id.llHot);
        llLatest = root.findViewById(R.id.llLatest);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvList = root.findViewById(R.id.rvList);
    }
}
