package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfmc.yjys.kenu.R;

/**
 * Binding of fragment_calendar.xml: its views by id.
 */
public final class FragmentCalendarBinding {
    public final FrameLayout a;
    public final FrameLayout b;
    public final RecyclerView c;
    public final RecyclerView d;
    public final TextView e;
    public final TextView f;

    public FragmentCalendarBinding(View root) {
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.container5);
        c = root.findViewById(R.id.rvCalendar);
        d = root.findViewById(R.id.rvEverydayRecommend);
        e = root.findViewById(R.id.tvCalendarDate);
        f = root.findViewById(R.id.tvRecommendMore);
    }
}
