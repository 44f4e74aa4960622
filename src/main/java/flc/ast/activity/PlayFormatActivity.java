/*
 * Plays one video taken from the static videoPath and converts it to a container format the user
 * picks. initData reads the duration, starts playback in setPlayer and logs the source video as a
 * play record, and a 500 ms handler loop keeps the position label current. The format buttons only
 * set selFormat and the highlight. The convert button maps selFormat to a VideoFormat, and the
 * converter's callbacks show a progress dialog, copy the result to public storage and log it.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.ConvertCallback;

import flc.ast.BaseAc;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityPlayFormatBinding;
import app.utils.RecordCacheUtils;

import hfmc.yjys.kenu.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

public class PlayFormatActivity extends BaseAc<ActivityPlayFormatBinding> {

    /**
     * Must be set before this activity starts, because initData reads it. Being static, it keeps
     * its value after the activity closes.
     */
    public static String videoPath = "";
    private long videoLength;
    /**
     * Empty until a format button is tapped, then one of mp4, mov, avi, mkv or 3gp.
     */
    private String selFormat = "";

    private Handler mHandler;

    /**
     * Reposts itself every 500 ms, so once posted it keeps updating the label until stopTime
     * removes it.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvPlayFormatCurrent.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    /**
     * Resets all five format buttons, so only the button tapped next ends up highlighted.
     */
    private void clearSelection() {
        mDataBinding.tvFormatMp4.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormatMkv.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormat3gp.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormatAvi.setBackgroundResource(R.drawable.gs_2);
        mDataBinding.tvFormatMov.setBackgroundResource(R.drawable.gs_2);
    }

    /**
     * An empty or unknown selFormat falls through to MP4, so converting before choosing a format
     * gives MP4. After the 3gp button is tapped, this returns THREE_GP.
     */
    private VideoFormat getFormat() {
        VideoFormat fmt = VideoFormat.MP4;
        if (selFormat.equals("mp4"))
            fmt = VideoFormat.MP4;
        else if (selFormat.equals("avi"))
            fmt = VideoFormat.AVI;
        else if (selFormat.equals("mkv"))
            fmt = VideoFormat.MKV;
        else if (selFormat.equals("3gp"))
            fmt = VideoFormat.THREE_GP;
        else if (selFormat.equals("mov"))
            fmt = VideoFormat.MOV;
        return fmt;
    }

    /**
     * Appends one entry for path: the file name, the duration via TimeUtil.getMmss, the size, the
     * current yyyy/MM/dd HH:mm time and the path. The stored list is read, extended and saved
     * whole, or a one-item list is saved when nothing is stored. Duplicates are not checked.
     */
    private void saveRecord(String path) {
        List<RecordBean> playRecordBeans = new ArrayList<>();

        SimpleDateFormat time = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        String dataTime = TimeUtils.getNowString(time);

        playRecordBeans.add(new RecordBean(FileUtils.getFileName(path),
            TimeUtil.getMmss(MediaUtil.getDuration(path)), FileUtils.getSize(path), dataTime, path));
        List<RecordBean> list = RecordCacheUtils.getPlayRecords();
        if (list != null && list.size() > 0) {
            list.addAll(playRecordBeans);
            RecordCacheUtils.savePlayRecords(list);
        } else {
            RecordCacheUtils.savePlayRecords(playRecordBeans);
        }
    }

    private void setFormat(VideoFormat fmt) {
        VideoEditor.videoConverter.convert(videoPath, fmt, new ConvertCallback() {
            @Override
            public void onProgress(int pro) {
                // Called on each progress step. For pro 40 the text is save_video_ing, then 40,
                // then unit_percent.
                showDialog(getString(R.string.save_video_ing) + pro + getString(R.string.unit_percent));
            }

            @Override
            public void onSuccess(String path) {
                dismissDialog();
                FileP2pUtil.copyPrivateVideoToPublic(mContext, path);
                ToastUtils.showShort(getString(R.string.save_to_album));
                saveRecord(path);
            }

            @Override
            public void onFail(String s) {
                // Failure only shows a toast. Nothing is recorded, and selFormat is kept for
                // another try.
                dismissDialog();
                ToastUtils.showShort(R.string.conv_def);
            }
        });
    }

    /**
     * Starts playback at once, after seeking to 1 ms. mHandler is created here, so startTime and
     * stopTime need this method to have run first.
     */
    private void setPlayer() {
        mHandler = new Handler();
        mDataBinding.tvPlayFormatCurrent.setText("00:00");
        mDataBinding.tvPlayFormatTotal.setText(" / " + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        // On completion it rewinds, shows the play icon and stops the loop, which leaves the label
        // at 00:00.
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.tvPlayFormatCurrent.setText("00:00");
                mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                mDataBinding.videoView.seekTo(1);
                stopTime();
            }
        });
        mDataBinding.videoView.seekTo(1);
        mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_play_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivPlayFormatBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mDataBinding.ivPlayStart.setOnClickListener(this);
        mDataBinding.tvPlayFormatComp.setOnClickListener(this);
        mDataBinding.tvFormatMov.setOnClickListener(this);
        mDataBinding.tvFormatAvi.setOnClickListener(this);
        mDataBinding.tvFormatMkv.setOnClickListener(this);
        mDataBinding.tvFormat3gp.setOnClickListener(this);
        mDataBinding.tvFormatMp4.setOnClickListener(this);
    }

    @Override
    public void initData() {
        videoLength = MediaUtil.getDuration(videoPath);
        setPlayer();
        // The source video is logged when the screen opens. A converted file gets its own record
        // in onSuccess.
        saveRecord(videoPath);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPlayStart:
                // Resuming posts the time loop again. The completion listener and onStop remove
                // it.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_bf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivPlayStart.setImageResource(R.drawable.icon_zt);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvFormatMp4:
                clearSelection();
                mDataBinding.tvFormatMp4.setBackgroundResource(R.drawable.gs_1);
                selFormat = "mp4";
                break;
            case R.id.tvFormatMov:
                clearSelection();
                mDataBinding.tvFormatMov.setBackgroundResource(R.drawable.gs_1);
                selFormat = "mov";
                break;
            case R.id.tvFormatAvi:
                clearSelection();
                mDataBinding.tvFormatAvi.setBackgroundResource(R.drawable.gs_1);
                selFormat = "avi";
                break;
            case R.id.tvFormatMkv:
                clearSelection();
                mDataBinding.tvFormatMkv.setBackgroundResource(R.drawable.gs_1);
                selFormat = "mkv";
                break;
            case R.id.tvFormat3gp:
                clearSelection();
                mDataBinding.tvFormat3gp.setBackgroundResource(R.drawable.gs_1);
                selFormat = "3gp";
                break;
            case R.id.tvPlayFormatComp:
                setFormat(getFormat());
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops posting label updates once the activity is no longer visible.
        stopTime();
    }
}
