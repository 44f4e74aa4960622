/*
 * Renders StkResBean items in item_recommend with a Glide thumbnail and name, plus a random read
 * count when showReadCount is set. It works like LikeAdapter, differing only in layout and view
 * ids.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hfmc.yjys.kenu.R;

import java.util.Random;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

public class RecommendAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * False by default. Set it before the data is shown, or refresh the list after changing it,
     * because rows already bound are not redrawn.
     */
    public boolean showReadCount = false;

    public RecommendAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new RecommendItemProvider());
    }

    public class RecommendItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean bean = (StkResBean) o;
            Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivRecommendItemImg));
            baseViewHolder.setText(R.id.tvRecommendItemName, bean.getName());
            if (showReadCount) {
                baseViewHolder.getView(R.id.tvRecommendItemRead).setVisibility(View.VISIBLE);
                // Each bind draws a new value from 1000 to 1999, so an item's count changes
                // whenever it is rebound.
                Random random = new Random();
                int num = random.nextInt(1000) + 1000;
                baseViewHolder.setText(R.id.tvRecommendItemRead, getContext().getString(R.string.read_num, num));
            } else {
                // Hiding explicitly resets a recycled view that previously showed a count.
                baseViewHolder.getView(R.id.tvRecommendItemRead).setVisibility(View.GONE);
            }
        }
    }
}
