/*
 * Renders StkTagResBean tags as selectable tabs in the item_kind layout, which CalendarAdapter
 * also uses. The tag name is shown, and the bean's selected flag decides the color, the text size
 * and whether the ivKindItemSel indicator appears.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfmc.yjys.kenu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkTagResBean;

public class MovieKindAdapter extends StkProviderMultiAdapter<StkTagResBean> {
    public MovieKindAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(25));
        addItemProvider(new KindItemProvider());
    }

    public class KindItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_kind;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkTagResBean bean = (StkTagResBean) o;
            baseViewHolder.setText(R.id.tvKindItemName, bean.getName());
            // Selected rows get 20sp text and a visible indicator; other rows get 16sp text and
            // the indicator GONE. Setting every property in both branches stops recycled views
            // from keeping an old selection, and moving the selection needs the beans changed and
            // the rows rebound.
            if (bean.isSelected()) {
                baseViewHolder.setTextColor(R.id.tvKindItemName, Color.parseColor("#0A61E8"));
                ((TextView) baseViewHolder.getView(R.id.tvKindItemName)).setTextSize(20);
                baseViewHolder.getView(R.id.ivKindItemSel).setVisibility(View.VISIBLE);
            } else {
                baseViewHolder.setTextColor(R.id.tvKindItemName, Color.parseColor("#616F8C"));
                ((TextView) baseViewHolder.getView(R.id.tvKindItemName)).setTextSize(16);
                baseViewHolder.getView(R.id.ivKindItemSel).setVisibility(View.GONE);
            }
        }
    }
}
