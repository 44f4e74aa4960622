/*
 * Shows RecordBean rows. Glide loads the bean's path as the thumbnail, and the name, length and
 * date are copied into text views exactly as the bean holds them. The constructor registers a
 * StkSingleSpanProvider and this row provider of view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.RecordBean;

import hfmc.yjys.kenu.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class PlayRecordAdapter extends StkProviderMultiAdapter<RecordBean> {
    public PlayRecordAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new PlayRecordItemProvider());
    }

    public class PlayRecordItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_play_record;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            RecordBean bean = (RecordBean) o;
            // The thumbnail comes from the bean's path rather than a separate image address, so
            // Glide must be able to decode what that path points to.
            Glide.with(getContext()).load(bean.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivPlayRecordItemImg));
            baseViewHolder.setText(R.id.tvPlayRecordItemName, bean.getName());
            baseViewHolder.setText(R.id.tvPlayRecordItemDuration, bean.getLength());
            baseViewHolder.setText(R.id.tvPlayRecordItemDate, bean.getDate());
        }
    }
}
