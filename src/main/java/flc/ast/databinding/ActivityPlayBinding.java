/*
 * PlayActivity uses both views: the back text and the VideoView that plays videoUri. Both are
 * found once from the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import hfmc.yjys.kenu.R;

/**
 * Binding of activity_play.xml: its views by id.
 */
public final class ActivityPlayBinding {
    public final TextView ivPlayBack;
    public final VideoView videoView;

    public ActivityPlayBinding(View root) {
        ivPlayBack = root.findViewById(R.id.ivPlayBack);
        videoView = root.findViewById(R.id.videoView);
    }
}
