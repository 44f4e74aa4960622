/*
 * Only the item click differs from the parent screen. The path travels to PlayFormatActivity
 * through its static field, set before the start.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.picselect.entity.SelectMediaEntity;

/**
 * Picks the video to convert: the device's videos as PlayLocalActivity lists them; a tap opens
 * PlayFormatActivity on it.
 */
public class SelVideoActivity extends PlayLocalActivity {

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // getItem(position) is cast to SelectMediaEntity, so the adapter must hold those items or
        // this throws ClassCastException.
        PlayFormatActivity.videoPath = ((SelectMediaEntity) adapter.getItem(position)).getPath();
        startActivity(PlayFormatActivity.class);
    }
}
