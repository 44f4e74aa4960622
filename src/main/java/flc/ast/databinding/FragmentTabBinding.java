/*
 * Typed holder for one tab page: its pull-to-refresh layout and the list inside it, looked up by
 * id once when the binding is constructed.
 */
package flc.ast.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import hfmc.yjys.kenu.R;

/**
 * Binding of fragment_tab.xml: its views by id.
 */
public final class FragmentTabBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvTab;

    public FragmentTabBinding(View root) {
        refreshLayout = root.findViewById(R.id.refreshLayout);
        rvTab = root.findViewById(R.id.rvTab);
    }
}
