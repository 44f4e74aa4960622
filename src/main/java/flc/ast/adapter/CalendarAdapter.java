/*
 * Binds CalendarBean items into a RecyclerView. The constructor registers a StkSingleSpanProvider
 * and a row provider. The row provider fills the item_kind layout with the bean's week text,
 * styled as selected or unselected.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CalendarBean;

import hfmc.yjys.kenu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class CalendarAdapter extends StkProviderMultiAdapter<CalendarBean> {
    public CalendarAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new CalendarWeekProvider());
    }

    public class CalendarWeekProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            // The row provider answers to view type 1, the number the adapter uses to hand items
            // to it.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_kind;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            CalendarBean bean = (CalendarBean) o;
            baseViewHolder.setText(R.id.tvKindItemName, bean.getWeek());
            // Both branches set color, text size and indicator visibility because row views are
            // recycled, and skipping one would keep the previous row's look. Selection comes only
            // from the bean's flag, so moving it means updating the beans and rebinding the rows.
            if (bean.isSelected()) {
                ((TextView) baseViewHolder.getView(R.id.tvKindItemName)).setTextColor(Color.parseColor("#0A61E8"));
                ((TextView) baseViewHolder.getView(R.id.tvKindItemName)).setTextSize(20);
                baseViewHolder.getView(R.id.ivKindItemSel).setVisibility(View.VISIBLE);
            } else {
                ((TextView) baseViewHolder.getView(R.id.tvKindItemName)).setTextColor(Color.parseColor("#616F8C"));
                ((TextView) baseViewHolder.getView(R.id.tvKindItemName)).setTextSize(16);
                baseViewHolder.getView(R.id.ivKindItemSel).setVisibility(View.GONE);
            }
        }
    }
}
