/*
 * Lists local media entries (SelectMediaEntity) with a Glide thumbnail loaded from the file path
 * and text for name, duration, last-modified date and size. Every value is worked out from the
 * path and entity size at bind time, so a row reflects the file as it was when last bound.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.entity.SelectMediaEntity;

import hfmc.yjys.kenu.R;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayLocalAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    public PlayLocalAdapter() {
        addItemProvider(new StkSingleSpanProvider<>(82));
        addItemProvider(new PlayLocalItemProvider());
    }

    public class PlayLocalItemProvider extends BaseItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_play_local;
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object data) {
            SelectMediaEntity item = (SelectMediaEntity) data;
            Glide.with(getContext()).load(item.getPath()).into((ImageView) baseViewHolder.getView(R.id.ivPlayLocalItemImg));
            baseViewHolder.setText(R.id.tvPlayLocalItemName, FileUtils.getFileName(item.getPath()));
            // Duration is whatever MediaUtil.getDuration returns for the path, formatted by
            // TimeUtil.getMmss, and it is recomputed on every bind.
            baseViewHolder.setText(R.id.tvPlayLocalItemDuration, TimeUtil.getMmss(MediaUtil.getDuration(item.getPath())));
            File file = FileUtils.getFileByPath(item.getPath());
            // When no File is obtained for the path, -1 is passed in place of a modification time.
            baseViewHolder.setText(R.id.tvPlayLocalItemDate, TimeUtils.millis2String(file == null ? -1 : file.lastModified(), "yyyy/MM/dd"));
            // byte2FitMemorySize picks a unit that fits the size and keeps 3 decimal places, so
            // 1536 bytes shows as 1.500KB.
            baseViewHolder.setText(R.id.tvPlayLocalItemSize, ConvertUtils.byte2FitMemorySize(item.getSize(), 3));
        }
    }
}
