/*
 * Two action texts, noDataView and the list, each found once from the root and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_play_record.xml: its views by id.
 */
public final class ActivityPlayRecordBinding {
    public final TextView ivPlayRecordBack;
    public final TextView ivPlayRecordClear;
    public final TextView noDataView;
    public final RecyclerView rvPlayRecord;

    /**
     * A missing id leaves null. A view of another class under an id throws ClassCastException on
     * assignment.
     */
    public ActivityPlayRecordBinding(View root) {
        ivPlayRecordBack = root.findViewById(R.id.ivPlayRecordBack);
        ivPlayRecordClear = root.findViewById(R.id.ivPlayRecordClear);
        noDataView = root.findViewById(R.id.noDataView);
        rvPlayRecord = root.findViewById(R.id.rvPlayRecord);
    }
}
