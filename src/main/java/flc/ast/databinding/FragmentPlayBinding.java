package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfmc.yjys.kenu.R;

/**
 * Binding of fragment_play.xml: its views by id.
 */
public final class FragmentPlayBinding {
    public final FrameLayout a;
    public final TextView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final RecyclerView f;
    public final TextView g;

    public FragmentPlayBinding(View root) {
        a = root.findViewById(R.id.container);
        b = root.findViewById(R.id.ivPlayFormat);
        c = root.findViewById(R.id.ivPlayLocal);
        d = root.findViewById(R.id.ivPlayUri);
        e = root.findViewById(R.id.noDataView);
        f = root.findViewById(R.id.rvPlayRecord);
        g = root.findViewById(R.id.tvRecordMore);
    }
}
