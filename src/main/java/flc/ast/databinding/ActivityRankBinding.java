/*
 * The TabLayout and ViewPager are held side by side, and this class does not link them. All four
 * views are fixed after the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_rank.xml: its views by id.
 */
public final class ActivityRankBinding {
    public final FrameLayout event1Container;
    public final TextView ivBack;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    /**
     * Each view is found once under root. An absent id leaves null, and a different view class
     * throws ClassCastException.
     */
    public ActivityRankBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        tabLayout = root.findViewById(R.id.tabLayout);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
