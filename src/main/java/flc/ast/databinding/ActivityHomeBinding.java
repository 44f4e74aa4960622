/*
 * Only text views: the three page entries and seven screen entries that HomeActivity wires in
 * initView. All are found once from the inflated root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_home.xml: its views by id.
 */
public final class ActivityHomeBinding {
    public final TextView tvHomeCalendar;
    public final TextView tvHomeClassic;
    public final TextView tvHomeGuess;
    public final TextView tvHomeHot;
    public final TextView tvHomeLatest;
    public final TextView tvHomeLike;
    public final TextView tvHomePlay;
    public final TextView tvHomeRank;
    public final TextView tvHomeReadRecord;
    public final TextView tvHomeRecommend;

    /**
     * HomeActivity calls setOnClickListener on every field, so each id must exist in the layout,
     * or initView throws NullPointerException. A view of another class under an id throws
     * ClassCastException here.
     */
    public ActivityHomeBinding(View root) {
        tvHomeCalendar = root.findViewById(R.id.tvHomeCalendar);
        tvHomeClassic = root.findViewById(R.id.tvHomeClassic);
        tvHomeGuess = root.findViewById(R.id.tvHomeGuess);
        tvHomeHot = root.findViewById(R.id.tvHomeHot);
        tvHomeLatest = root.findViewById(R.id.tvHomeLatest);
        tvHomeLike = root.findViewById(R.id.tvHomeLike);
        tvHomePlay = root.findViewById(R.id.tvHomePlay);
        tvHomeRank = root.findViewById(R.id.tvHomeRank);
        tvHomeReadRecord = root.findViewById(R.id.tvHomeReadRecord);
        tvHomeRecommend = root.findViewById(R.id.tvHomeRecommend);
    }
}
