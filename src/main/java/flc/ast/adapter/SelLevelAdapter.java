/*
 * Draws level cells for one group: each cell's level comes from groupIndex and its position. A
 * cell is shown unlocked with its number, or locked and blank, by comparing its level with the
 * highest level SPUtil holds under spKey.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfmc.yjys.kenu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.SPUtil;

public class SelLevelAdapter extends StkProviderMultiAdapter<Integer> {

    /**
     * Set this together with groupIndex before rows are bound, since both are read on every bind.
     */
    public String spKey = "";
    public int groupIndex = 0;

    public SelLevelAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(66));
        addItemProvider(new SelLevelItemProvider());
    }

    public class SelLevelItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_sel_level;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            // A key with no stored value reads as 1, which leaves level 1 open.
            int maxLevel = SPUtil.getInt(getContext(), spKey, 1);
            int pos = baseViewHolder.getPosition() + 1;
            // each group shows 30 levels
            int level = groupIndex * 30 + pos;
            // Levels up to and including maxLevel show their number with icon_gq1; higher levels
            // show no text and icon_gq2.
            if (level <= maxLevel) {
                baseViewHolder.setText(R.id.tvSelLevelItemText, "" + level);
                baseViewHolder.setImageResource(R.id.ivSelLevelItemImg, R.drawable.icon_gq1);
            } else {
                baseViewHolder.setText(R.id.tvSelLevelItemText, "");
                baseViewHolder.setImageResource(R.id.ivSelLevelItemImg, R.drawable.icon_gq2);
            }
        }
    }
}
