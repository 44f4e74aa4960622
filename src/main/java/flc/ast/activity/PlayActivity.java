/*
 * The static videoUri must be set before startActivity. initData hands it to the VideoView and
 * starts playback at once, with no controls attached here.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPlayBinding;

import hfmc.yjys.kenu.R;

/**
 * Plays videoUri, a file path or an address, set by the caller before the start.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    public static String videoUri;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back view acts like the system back key.
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        mDataBinding.videoView.setVideoPath(videoUri);
        mDataBinding.videoView.start();
    }
}
