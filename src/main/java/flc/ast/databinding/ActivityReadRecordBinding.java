/*
 * Five views of activity_read_record, found once from the root, among them the noDataView text and
 * the list. Fields are final and in alphabetical id order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_read_record.xml: its views by id.
 */
public final class ActivityReadRecordBinding {
    public final FrameLayout event1Container;
    public final TextView ivBack;
    public final TextView ivReadRecordClear;
    public final TextView noDataView;
    public final RecyclerView rvReadRecord;

    /**
     * Each findViewById result is cast to its field's type on assignment, so a view of another
     * class under that id throws ClassCastException. A missing id gives null.
     */
    public ActivityReadRecordBinding(View root) {
        event1Container = root.findViewById(R.id.event1Container);
        ivBack = root.findViewById(R.id.ivBack);
        ivReadRecordClear = root.findViewById(R.id.ivReadRecordClear);
        noDataView = root.findViewById(R.id.noDataView);
        rvReadRecord = root.findViewById(R.id.rvReadRecord);
    }
}
