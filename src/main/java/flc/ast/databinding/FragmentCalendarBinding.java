/*
 * Typed holder for the calendar page's views, two containers, two lists and two labels, each
 * resolved by id beneath the given root in the constructor and kept in a final field.
 */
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
    public final FrameLayout container;
    public final FrameLayout container5;
    public final RecyclerView rvCalendar;
    public final RecyclerView rvEverydayRecommend;
    public final TextView tvCalendarDate;
    public final TextView tvRecommendMore;

    /**
     * The fields are fixed at construction, so views added under root later are not picked up, and
     * ids that are absent give null.
     */
    public FragmentCalendarBinding(View root) {
        container = root.findViewById(R.id.container);
        container5 = root.findViewById(R.id.container5);
        rvCalendar = root.findViewById(R.id.rvCalendar);
        rvEverydayRecommend = root.findViewById(R.id.rvEverydayRecommend);
        tvCalendarDate = root.findViewById(R.id.tvCalendarDate);
        tvRecommendMore = root.findViewById(R.id.tvRecommendMore);
    }
}
