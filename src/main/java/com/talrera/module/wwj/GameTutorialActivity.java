/*
 * Plays one video whose path or URL arrives in the start intent, with a custom play/pause button,
 * a progress bar with elapsed and total time, and a save button that downloads the video to
 * storage. start puts the path in the intent, initData copies it into videoUrl before initPlayer
 * hands it to the player, and the player's events drive the loading indicator, the button icon and
 * the progress display. The play button's activated state records whether the user wants playback,
 * which onResume reads when the activity returns. Saving first asks for storage permission, then
 * downloads and remembers success in downloaded.
 */
package com.talrera.module.wwj;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jialeduo.rfkj.R;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpDownloadAdapter;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.base.BaseActivity;
import com.talrera.util.APPUtils;
import com.talrera.util.FileUtil;
import com.talrera.util.LogUtil;
import com.talrera.view.ShapeText;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.util.List;

public class GameTutorialActivity extends BaseActivity {

    @BindView(R.id.ag5)
    TXCloudVideoView video;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.cm)
    ImageView baocun;
    @BindView(R.id.d8)
    ImageView bofang;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.z1)
    ProgressBar progressbar;
    @BindView(R.id.a55)
    ShapeText stProgress;

    /**
     * Created in initPlayer, called from initData; onPause, onResume and onDestroy assume it
     * exists.
     */
    private TXVodPlayer player;

    /**
     * Set after a completed download; later save taps only show the success message.
     */
    private boolean downloaded = false;

    /**
     * Replaced in initData by the intent's path extra before the player starts; it is also the
     * download source.
     */
    String videoUrl = "http://down.video.example/wx_camera_1571135090093.mp4";

    /**
     * Makes the initial onResume skip resuming, so only later returns can resume playback.
     */
    boolean firstResume = true;

    /**
     * Converts milliseconds to mm:ss, or hh:mm:ss from one hour on, dropping partial seconds:
     * 3725000 ms gives s = 3725, hh = 1, mm = 2, ss = 5, so 01:02:05, while 65000 ms gives 01:05.
     */
    private String formatTime(long evtTime) {
        int s = (int) (evtTime / 1000);
        int ss = s % 60;
        int mm = (s / 60) % 60;
        int hh = s / 3600;

        if (hh > 0) {
            return String.format("%02d:%02d:%02d", hh, mm, ss);
        }
        return String.format("%02d:%02d", mm, ss);
    }


    private void initPlayer() {
        player = new TXVodPlayer(this);
        player.setPlayerView(video);
        // With autoplay off, startVodPlay below prepares the video and playback waits for the play
        // button.
        player.setAutoPlay(false);
        player.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
                LogUtil.d("视频播放事件：" + event);
                switch (event) {
                    case TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED:
                        // Prepared: hides the loading indicator shown in initData and shows the
                        // play icon.
                        dismissLoadingProgress();
                        bofang.setImageResource(R.drawable.a2s);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                        int progress = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
                        // Positions under one second are shown as zero.
                        if (progress < 1000) {
                            progress = 0;
                        }
                        int duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);
                        // Max is reset from each event's duration, so the bar follows the duration
                        // the player reports.
                        progressbar.setMax(duration);
                        progressbar.setProgress(progress);
                        time.setText(formatTime(progress) + "/" + formatTime(duration));
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                        // At the end the button is deactivated, so onResume will not resume, and
                        // the play icon returns.
                        bofang.setActivated(false);
                        bofang.setImageResource(R.drawable.a2s);
                        break;
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer player, Bundle status) {

            }
        });
        player.startVodPlay(videoUrl);
    }

    /**
     * Asks for write access to external storage; downloadVideo runs only when it is granted,
     * otherwise a toast says saving is impossible without storage permission.
     */
    private void requestSaveVideo() {
        XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        downloadVideo();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtil.show(String.format("获取不到存储权限,无法%s", "保存"));
                    }
                });
    }

    private void downloadVideo() {
        if (downloaded == false) {
            // The saved file is named after the current time in milliseconds plus .mp4.
            ComposeManager.download(this, videoUrl, System.currentTimeMillis() + ".mp4", new HttpDownloadAdapter() {
                @Override
                public void onProgress(@Nullable File file, int progress) {
                    super.onProgress(file, progress);
                    LogUtil.d("下载中：" + progress);
                    // Progress callbacks are moved to the main thread before they touch the
                    // progress label.
                    AppExecutors.mainThread().execute(() -> {
                        showView(stProgress);
                        stProgress.setText("正在保存中：" + progress + "%");
                    });
                }

                @Override
                public void onComplete(@Nullable File file) {
                    super.onComplete(file);
                    hideView(stProgress);
                    // From here on a save tap skips the download.
                    downloaded = true;
                    ToastUtil.show("保存成功");
                    FileUtil.updateMovieAlbum(GameTutorialActivity.this, file);
                }
            });
        } else {
            ToastUtil.show("保存成功");
        }

    }

    /**
     * true pauses the player and shows the same icon as the prepared and ended states; false
     * resumes and shows the other icon.
     */
    private void togglePlayback(boolean isPause) {
        if (isPause) {
            player.pause();
            bofang.setImageResource(R.drawable.a2s);
        } else {
            player.resume();
            bofang.setImageResource(R.drawable.a2t);
        }
    }


    @Override
    protected int getStatusColor() {
        return Color.TRANSPARENT;
    }

    @Override
    protected int getContentView() {
        return R.layout.b4;
    }


    /**
     * Entry point: the path becomes both the video source and the download URL.
     */
    public static void start(Context context, String path) {
        Intent intent = new Intent(context, GameTutorialActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    /**
     * Builds a URI string for a local file: when APPUtils.sdk(24) holds, a FileProvider content
     * URI under this app's authority with read permission granted to one fixed external package;
     * otherwise a file URI.
     */
    public String getFileUri(String path) {
        String uri;
        if (APPUtils.sdk(24)) {
            File file = new File(path);
            String auth = "com.jialeduo.rfkj.fileprovider";
            Uri contentUri = FileProvider.getUriForFile(this, auth, file);
            grantUriPermission("com.ss.android.ugc.aweme", contentUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = contentUri.toString();
        } else {
            uri = Uri.fromFile(new File(path)).toString();
        }
        return uri;
    }


    @Override
    protected void initData() {
        videoUrl = getIntent().getStringExtra("path");

        showLoadingProgress();

        initPlayer();
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bofang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag flips first and the player's real state then picks pause or resume, so
                // the flag tracks the user's choice for onResume.
                bofang.setActivated(!bofang.isActivated());
                if (player.isPlaying()) {
                    togglePlayback(true);
                } else {
                    togglePlayback(false);
                }
            }
        });
        baocun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSaveVideo();
            }
        });
    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the player before releasing its view.
        player.stopPlay(true);
        video.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Always pauses; resuming is left to onResume and the button flag.
        player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!firstResume && bofang.isActivated()) {
            player.resume();
        }
        firstResume = false;
    }


}
