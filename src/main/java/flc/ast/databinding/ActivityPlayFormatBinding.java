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
    public final TextView a;
    public final ImageView b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;
    public final VideoView k;

    public ActivityPlayFormatBinding(View root) {
        a = root.findViewById(R.id.ivPlayFormatBack);
        b = root.findViewById(R.id.ivPlayStart);
        c = root.findViewById(R.id.tvFormat3gp);
        d = root.findViewById(R.id.tvFormatAvi);
        e = root.findViewById(R.id.tvFormatMkv);
        f = root.findViewById(R.id.tvFormatMov);
        g = root.findViewById(R.id.tvFormatMp4);
        h = root.findViewById(R.id.tvPlayFormatComp);
        i = root.findViewById(R.id.tvPlayFormatCurrent);
        j = root.findViewById(R.id.tvPlayFormatTotal);
        k = root.findViewById(R.id.videoView);
    }
}
