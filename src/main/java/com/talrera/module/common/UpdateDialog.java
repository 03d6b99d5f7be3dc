/*
 * Shows an app-update prompt built from a VersionInfoBean, fetches the APK into the app's external
 * "compose" files folder, and hands it to the system package installer. onCreate reads the bean
 * from the arguments and registers a receiver for package-replaced broadcasts. onViewCreated fills
 * the texts and wires both buttons. The update button runs a chain: storage permission, then
 * either reuse of an already present file or a download, then installApk with its own install
 * permission. onDestroy unregisters the receiver that onCreate registered, so the two calls must
 * stay paired.
 */
package com.talrera.module.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jialeduo.rfkj.R;
import com.talrera.bean.VersionInfoBean;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpDownloadAdapter;
import com.talrera.compose.util.AppExecutors;
import com.talrera.compose.util.ToastUtil;
import com.talrera.module.base.CompatDialog;
import com.talrera.util.APPUtils;
import com.talrera.view.ShapeText;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.List;

public class UpdateDialog extends CompatDialog implements View.OnClickListener {

    /**
     * Taken from getContext() in onCreate; permission requests, file paths and the receiver all
     * use it, so none of them may run before onCreate.
     */
    private Context context;
    @BindView(R.id.d6)
    View base;
    @BindView(R.id.aj_)
    View viewTop;
    @BindView(R.id.ah_)
    TextView tvVersionText;
    @BindView(R.id.adn)
    TextView tvMsg;
    @BindView(R.id.a3g)
    ScrollView scMsg;
    @BindView(R.id.yi)
    TextView negative;
    @BindView(R.id.zy)
    TextView positive;
    @BindView(R.id.a6k)
    ShapeText stProgress;
    /**
     * Read from the "data" argument in onCreate; it is null when newInstance got null, and
     * onViewCreated then leaves the views unfilled.
     */
    private VersionInfoBean versionInfo;
    private MyBroadCastReceiver receiver;
    /**
     * The same string is used for the receiver's IntentFilter and for the action check in
     * onReceive, so both always agree.
     */
    private String packageReplacedAction = "android.intent.action.MY_PACKAGE_REPLACED";

    /**
     * Builds <external files dir>/compose/<newestVersion>; for newestVersion "2.3.1" the file is
     * .../compose/2.3.1. onViewCreated, the update button and onDownloadSuccess all call this, so
     * they all look at one path.
     */
    private File getDownloadFile() {
        String fileName = versionInfo != null ? versionInfo.newestVersion : "a/a/a";
        File targetFile = new File(context.getExternalFilesDir("compose").getAbsolutePath(), fileName);
        return targetFile;
    }

    /**
     * Files that don't exist, and directories, are ignored; otherwise the install permission is
     * requested before the installer is launched.
     */
    private void installApk(File file) {
        if (!file.isFile()) return;
        XXPermissions.with(context)
                .permission(Permission.REQUEST_INSTALL_PACKAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Records the version under "latest_ver", the same key the decline button
                        // writes, before the installer starts.
                        MMKV.defaultMMKV().encode("latest_ver", versionInfo.newestVersion);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // setFlags replaces any earlier flags, so the read grant below is added
                        // afterwards with addFlags to keep both.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Uri uri;
                        if (APPUtils.sdk(24)) {
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            uri = FileProvider.getUriForFile(context, "com.jialeduo.rfkj.fileprovider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                        intent.setDataAndType(uri, "application/vnd.android.package-archive");
                        context.startActivity(intent);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial only shows a toast; the dialog stays open so the user can tap
                        // update again.
                        ToastUtil.show("请到设置-允许安装未知来源处允许安装本应用才可升级");
                    }
                });
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public UpdateDialog() {

    }

    /**
     * The bean goes into the arguments so it survives recreation. With null, nothing is stored
     * under "data", and onCreate later reads null.
     */
    public static UpdateDialog newInstance(VersionInfoBean versionInfoBean) {

        Bundle args = new Bundle();
        if (versionInfoBean != null) {
            args.putSerializable("data", versionInfoBean);
        }
        UpdateDialog fragment = new UpdateDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fa;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zy: {
                XXPermissions.with(context)
                        .permission(Permission.Group.STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A file left by an earlier download is installed straight away
                                // without downloading again.
                                File file = getDownloadFile();
                                if (file.isFile()) {
                                    installApk(file);
                                    return;
                                }
                                // The method returns silently when there is no external cache dir,
                                // and the dialog stays open.
                                if (context.getExternalCacheDir() == null) {
                                    return;
                                }

                                // Only the first "#"-separated address is used
                                final String[] downloadAddList = versionInfo.downloadAddr.split("#");
                                if (TextUtils.isEmpty(downloadAddList[0]) || !downloadAddList[0].startsWith("http")) {
                                    ToastUtil.show("请配置正确的下载更新链接");
                                } else {
                                    ComposeManager.download(getActivity(), downloadAddList[0], versionInfo.newestVersion, new HttpDownloadAdapter() {
                                        @Override
                                        public void onDownloadSuccess(@Nullable File file) {
                                            super.onDownloadSuccess(file);
                                            // Installs from the path built by getDownloadFile, not
                                            // from the callback's file, then closes the dialog.
                                            installApk(getDownloadFile());
                                            dismissAllowingStateLoss();
                                        }

                                        // Makes the progress label visible on the first update and
                                        // writes the percentage, e.g. 42 shows as "正在下载中：42%".
                                        private void updateProgress(int progress) {
                                            showView(stProgress);
                                            stProgress.setText("正在下载中：" + progress + "%");
                                        }

                                        @Override
                                        public void onDownloadProgressChange(@Nullable File file, int progress) {
                                            super.onDownloadProgressChange(file, progress);
                                            // The update is posted to the main-thread executor, so
                                            // the views are only touched there, whatever thread
                                            // reports progress.
                                            AppExecutors.mainThread().execute(() -> updateProgress(progress));
                                        }

                                        @Override
                                        public void onDownloadFail(@Nullable File file, @Nullable Throwable e) {
                                            super.onDownloadFail(file, e);
                                            ToastUtil.show("下载失败,请检查网络配置");
                                            // After a failed download the dialog closes, so the
                                            // user has to reopen it to retry.
                                            dismissAllowingStateLoss();
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Without storage permission the dialog closes and nothing is
                                // recorded in MMKV.
                                dismissAllowingStateLoss();
                            }
                        });
                break;
            }
            case R.id.yi: {
                // Declining stores the skipped version and the "pass_update" flag, then closes the
                // dialog.
                MMKV.defaultMMKV().encode("latest_ver", versionInfo.newestVersion);
                MMKV.defaultMMKV().encode("pass_update", true);
                dismissAllowingStateLoss();
                break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        versionInfo = (VersionInfoBean) getArguments().getSerializable("data");
        context = getContext();
        // Back presses and outside taps can't close the dialog; only the buttons, a finished or
        // failed download, or the receiver close it.
        setCancelable(false);
        IntentFilter filter = new IntentFilter();
        filter.addAction(packageReplacedAction);
        // The broadcast carries a "package:" data URI, and a filter with no data scheme only
        // matches intents without data, so the receiver would never fire without this line.
        filter.addDataScheme("package");
        this.receiver = new MyBroadCastReceiver();
        context.registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        // The null check and the reset keep a second onDestroy from unregistering twice.
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (versionInfo == null) return;
        // With mustUpdate 2 the decline button is hidden, and because the dialog isn't cancelable,
        // the update button is the only way out.
        if (versionInfo.mustUpdate == 2) {


            hideView(negative);
        }
        // Lets a long update intro scroll inside the TextView itself.
        tvMsg.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (versionInfo != null) {
            tvMsg.setText(versionInfo.verIntro);
            tvVersionText.setText("版本更新（" + versionInfo.newestVersion + ")");
        }

        negative.setOnClickListener(this);
        positive.setOnClickListener(this);
        // If the APK is already on disk, the update button's label changes to "立即安装".
        if (getDownloadFile().isFile()) {
            positive.setText("立即安装");
        }
    }


    /**
     * Closes the dialog once this app's own package has been replaced, so the prompt doesn't
     * outlive the install.
     */
    private class MyBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), packageReplacedAction)) {
                // For data "package:com.example.app" getSchemeSpecificPart returns
                // "com.example.app", which is compared with this app's own package name.
                String packageName = intent.getData().getSchemeSpecificPart();
                if (TextUtils.equals(packageName, UpdateDialog.this.context.getPackageName())) {
                    // Clears the "versionDot" flag in MMKV before dismissing.
                    MMKV.defaultMMKV().encode("versionDot", false);

                    dismissAllowingStateLoss();
                }
            }
        }
    }
}
