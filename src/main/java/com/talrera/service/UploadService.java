/*
 * Uploads log files through ComposeManager and reports each finished upload to the server.
 * onHandleIntent reads the path from the intent's data URI and the upload key from the "key"
 * extra, prefixed with "log/". A directory uploads each child file under key_i; a plain file
 * uploads under the key itself. Each upload gets a DownloadAdapter that records the file size at
 * start. On success it deletes the file if the size is unchanged, then calls reportLog. Failures
 * are only logged, and nothing is retried here.
 */
package com.talrera.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.jialeduo.rfkj.R;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.module.app.App;
import com.talrera.net.DollService;
import com.talrera.util.LogUtil;

import java.io.File;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UploadService extends IntentService {

    public UploadService() {
        super("UploadService");
        LogUtil.d( "上传服务启动");
    }

    public UploadService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // Returns when there is no intent or data URI.
        if (intent == null || intent.getData() == null) return;
        String path = intent.getData().getPath();
        String key = "log/"+intent.getStringExtra("key");

        Log.d("UploadService", "onHandleIntent: 上传,key="+key);

        if (TextUtils.isEmpty(path)) return;
        File file = new File(path);
        if (!file.exists()) {
            Log.d("UploadService", "文件不存在");
            return;
        }
        // App.qiNiuUploadUrl is passed as the second UploadType argument for every file.
        String token = App.qiNiuUploadUrl;
        // 判断file是文件还是文件夹
        if (file.isDirectory() && file.listFiles() != null) {
            File[] files = file.listFiles();
            // For example, a directory with three files and key "log/a.txt" gives keys
            // "log/a.txt_0", "log/a.txt_1" and "log/a.txt_2". The index follows listFiles order,
            // which is not sorted.
            for (int i = 0; i < files.length; i++) {
                ComposeManager.upload( null, new UploadType(key+"_"+i, token, "PhotoServlet", "", "imeach", files[i].getAbsolutePath()),
                        new DownloadAdapter(files[i],key+"_"+i));
                Log.d("UploadService", "上传文件路径,path=" + files[i].getAbsolutePath());
            }
        } else if (file.isFile()) {
            ComposeManager.upload( null, new UploadType(key, token, "PhotoServlet", "", "imeach", file.getAbsolutePath()),
                    new DownloadAdapter(file,key));
            Log.d("UploadService", "上传文件路径,path=" + file.getAbsolutePath());
        }
    }




    public static class DownloadAdapter extends HttpAdapter {
        private final File file;
        private final String key;
        /**
         * Captured when the adapter is built, before the upload starts, so later appends can be
         * detected.
         */
        private final long length;

        DownloadAdapter(File file, String key) {
            this.file = file;
            this.key = key;
            this.length = file.length();
        }

        @Override
        public void onHttpSuccess(@Nullable String data) {
            // Deleted before the report is sent, unless lines were appended after the upload began.
            // A failed report does not cause a re-upload.
            if (file.length() == length) file.delete();
            LogUtil.e( "----上传onComplete----" + key);
            // Reports the upload key together with the userId, the R.string.qn value and
            // "Android". The outcome is only logged.
            App.logRetrofit.create(DollService.class).reportLog(App.myAccount.data.userId, App.app.getString(R.string.qn), "Android", key).enqueue(new Callback<JSONObject>() {
                @Override
                public void onFailure(Call<JSONObject> call, Throwable t) {
                    LogUtil.e("----上传report失败----");
                }
                @Override
                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                    LogUtil.e( "----上传report成功----");
                }
            });
        }

        @Override
        public void onHttpFail(@Nullable Throwable t) {
            // The file is not deleted, so the next uploadLog call sends it again.
            Log.d("UploadService", "上传失败," + t.getMessage());
        }
    }
}
