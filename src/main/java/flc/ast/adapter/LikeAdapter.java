/*
 * Displays StkResBean entries with a Glide thumbnail and name, plus a read count only when the
 * public showReadCount flag is set. The flag is read at bind time, so rows already on screen
 * change only when they are rebound.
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

public class LikeAdapter extends StkProviderMultiAdapter<StkResBean> {

    /**
     * False by default, which hides the read count view; checked on every bind.
     */
    public boolean showReadCount = false;

    public LikeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(126));
        addItemProvider(new LikeItemProvider());
    }

    public class LikeItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_like;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            StkResBean bean = (StkResBean) o;
            Glide.with(getContext()).load(bean.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.ivLikeItemImg));
            baseViewHolder.setText(R.id.tvLikeItemName, bean.getName());
            if (showReadCount) {
                baseViewHolder.getView(R.id.tvLikeItemRead).setVisibility(View.VISIBLE);
                // The count is random in 1000..1999 and drawn again on each bind, so it is not
                // stable for an item.
                Random random = new Random();
                int num = random.nextInt(1000) + 1000;
                baseViewHolder.setText(R.id.tvLikeItemRead, getContext().getString(R.string.read_num, num));
            } else {
                // Set to GONE explicitly so that a recycled view that earlier showed a count hides
                // it again.
                baseViewHolder.getView(R.id.tvLikeItemRead).setVisibility(View.GONE);
            }
        }
    }
}
