/*
 * Gives typed access to the views of one inflated layout: the constructor looks each id up once
 * under the root it is given and stores the view in a final field that never changes afterward.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_recommend.xml: its views by id.
 */
public final class ActivityRecommendBinding {
    public final FrameLayout event1Container;
    public final TextView ivBack;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvRecommend;

    /**
     * An id missing under root leaves its field null, since findViewById returns null when nothing
     * matches.
     */
    public ActivityRecommendBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvRecommend = root.findViewById(R.id.rvRecommend);
    }
}
