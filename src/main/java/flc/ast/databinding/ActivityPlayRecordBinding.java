package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_play_record.xml: its views by id.
 */
public final class ActivityPlayRecordBinding {
    public final TextView a;
    public final TextView b;
    public final TextView c;
    public final RecyclerView d;

    public ActivityPlayRecordBinding(View root) {
        a = root.findViewById(R.id.ivPlayRecordBack);
        b = root.findViewById(R.id.ivPlayRecordClear);
        c = root.findViewById(R.id.noDataView);
        d = root.findViewById(R.id.rvPlayRecord);
    }
}
