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
    public final FrameLayout a;
    public final TextView b;
    public final SmartRefreshLayout c;
    public final RecyclerView d;

    public ActivityLikeBinding(View root) {
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.ivBack);
        c = root.findViewById(R.id.refreshLayout);
        d = root.findViewById(R.id.rvLike);
    }
}
