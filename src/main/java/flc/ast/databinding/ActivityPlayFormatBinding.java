/*
 * Gathers the VideoView, the back and start views, five tvFormat texts and three tvPlayFormat
 * texts. Each is found once from the inflated root and fixed after.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_play_format.xml: its views by id.
 */
public final class ActivityPlayFormatBinding {
    public final TextView ivPlayFormatBack;
    public final ImageView ivPlayStart;
    /**
     * The five format views follow alphabetical id order, 3gp first, not screen order.
     */
    public final TextView tvFormat3gp;
    public final TextView tvFormatAvi;
    public final TextView tvFormatMkv;
    public final TextView tvFormatMov;
    public final TextView tvFormatMp4;
    public final TextView tvPlayFormatComp;
    public final TextView tvPlayFormatCurrent;
    public final TextView tvPlayFormatTotal;
    public final VideoView videoView;

    /**
     * Each assignment casts to the field type. An id on a view of another class throws
     * ClassCastException, and an absent id leaves null.
     */
    public ActivityPlayFormatBinding(View root) {
        ivPlayFormatBack = root.findViewById(R.id.ivPlayFormatBack);
        ivPlayStart = root.findViewById(R.id.ivPlayStart);
        tvFormat3gp = root.findViewById(R.id.tvFormat3gp);
        tvFormatAvi = root.findViewById(R.id.tvFormatAvi);
        tvFormatMkv = root.findViewById(R.id.tvFormatMkv);
        tvFormatMov = root.findViewById(R.id.tvFormatMov);
        tvFormatMp4 = root.findViewById(R.id.tvFormatMp4);
        tvPlayFormatComp = root.findViewById(R.id.tvPlayFormatComp);
        tvPlayFormatCurrent = root.findViewById(R.id.tvPlayFormatCurrent);
        tvPlayFormatTotal = root.findViewById(R.id.tvPlayFormatTotal);
        videoView = root.findViewById(R.id.videoView);
    }
}
