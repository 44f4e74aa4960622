/*
 * Shows StkResBean entries as ranked rows. Each bind loads the thumbnail with Glide, sets name and
 * description, writes a random read count, and numbers the row from its adapter position with a
 * badge background. The constructor registers a StkSingleSpanProvider beside this row provider.
 */
package flc.ast.adapter;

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

public class EverydayRecommendAdapter extends StkProviderMultiAdapter<StkResBean> {
    public EverydayRecommendAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new EverydayRecommendItemProvider());
    }

    public class EverydayRecommendItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_everyday_recommend;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean bean = (StkResBean) o;
            Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivEverydayRecommendItemImg));
            baseViewHolder.setText(R.id.tvEverydayRecommendItemName, bean.getName());
            baseViewHolder.setText(R.id.tvEverydayRecommendItemDesc, bean.getDesc());
            // A fresh Random per bind gives 1000 to 1999, because nextInt(1000) yields 0..999. The
            // figure is not stored, so the same item shows a new count whenever it is rebound.
            Random random = new Random();
            int num = random.nextInt(1000) + 1000;
            baseViewHolder.setText(R.id.tvEverydayRecommendItemRead, getContext().getString(R.string.read_num, num));
            // Ranks are 1-based, so position 0 shows "1". An unbound holder reports -1
            // (RecyclerView.NO_POSITION), which makes pos 0 and falls through to the generic
            // badge.
            int pos = baseViewHolder.getBindingAdapterPosition() + 1;
            baseViewHolder.setText(R.id.tvEverydayRecommendItemLog, "" + pos);
            // Only ranks 1, 2 and 3 get their own drawables; rank 4 and up share icon_pm.
            if (pos == 1) {
                baseViewHolder.setBackgroundResource(R.id.tvEverydayRecommendItemLog, R.drawable.icon_pm1);
            } else if (pos == 2) {
                baseViewHolder.setBackgroundResource(R.id.tvEverydayRecommendItemLog, R.drawable.icon_pm2);
            } else if (pos == 3) {
                baseViewHolder.setBackgroundResource(R.id.tvEverydayRecommendItemLog, R.drawable.icon_pm3);
            } else {
                baseViewHolder.setBackgroundResource(R.id.tvEverydayRecommendItemLog, R.drawable.icon_pm);
            }
        }
    }
}
