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
    public final FrameLayout a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final TextView e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final SmartRefreshLayout i;
    public final RecyclerView j;

    public ActivityListBinding(View root) {
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.ivClassic);
        c = root.findViewById(R.id.ivHot);
        d = root.findViewById(R.id.ivLatest);
        e = root.findViewById(R.id.ivListBack);
        f = root.findViewById(R.id.llClassic);
        g = root.findViewById(R.id.llHot);
        h = root.findViewById(R.id.llLatest);
        i = root.findViewById(R.id.refreshLayout);
        j = root.findViewById(R.id.rvList);
    }
}
