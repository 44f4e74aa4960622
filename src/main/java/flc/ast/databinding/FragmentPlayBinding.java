/*
 * Typed holder for the play page: three entry buttons, the record list with its empty view and its
 * more link, and a container, all found by id under the root given to the constructor.
 */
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
    public final FrameLayout container;
    public final TextView ivPlayFormat;
    public final TextView ivPlayLocal;
    public final TextView ivPlayUri;
    public final TextView noDataView;
    public final RecyclerView rvPlayRecord;
    public final TextView tvRecordMore;

    /**
     * Each lookup happens once; an id not under root stays null for the binding's lifetime.
     */
    public FragmentPlayBinding(View root) {
        container = root.findViewById(R.id.container);
        ivPlayFormat = root.findViewById(R.id.ivPlayFormat);
        ivPlayLocal = root.findViewById(R.id.ivPlayLocal);
        ivPlayUri = root.findViewById(R.id.ivPlayUri);
        noDataView = root.findViewById(R.id.noDataView);
        rvPlayRecord = root.findViewById(R.id.rvPlayRecord);
        tvRecordMore = root.findViewById(R.id.tvRecordMore);
    }
}
