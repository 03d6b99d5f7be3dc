/*
 * Reads the current account's avatar URL, then on the disk executor downloads the picture into a
 * cache file and uploads that file under a new key. Only after the upload succeeds does it rewrite
 * the profile's avatar and send the nick and avatar to the server. The steps run strictly in that
 * order: a failed download returns before any upload, and the temporary file is deleted whichever
 * way the upload ends.
 */
package com.talrera.util;

import com.talrera.bean.Data;
import com.talrera.compose.bean.UploadType;
import com.talrera.compose.main.ComposeManager;
import com.talrera.compose.net.HttpAdapter;
import com.talrera.compose.util.AppExecutors;
import com.talrera.module.app.App;
import com.talrera.module.app.AppConfig;
import com.talrera.net.DollService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;

/**
 * The first sign-in with a third-party account brings a picture hosted elsewhere: it is copied to
 * the app's own image store and the profile points at the copy.
 */
public class HandlerAvatar {

    public static void downloadAvatar() {
        // The lambda works on this captured data object, so the later avatar update lands on it
        // even if App.myAccount is replaced meanwhile.
        final Data data = App.myAccount.data;
        final String url = data.avatar;
        AppExecutors.diskIO().execute(() -> {
            // One file name per user, so a second download for the same user overwrites the
            // earlier file.
            File file = new File(App.mContext.getCacheDir(), "avatar_" + data.userId);
            try (Response response = AppConfig.zww_client.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or missing body returns here, so nothing is uploaded.
                if (!response.isSuccessful() || body == null) return;
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(body.bytes());
                }
            } catch (Exception e) {
                LogUtil.e("downloadAvatar: " + e);
                // Returning skips the upload, since the file may be partial or absent.
                return;
            }
            // The millisecond suffix gives every upload a new key, e.g. user 42 gets avatar_42_
            // followed by the current millis.
            final String key = "avatar_" + data.userId + "_" + System.currentTimeMillis();
            ComposeManager.upload(null, new UploadType(key, App.qiNiuUploadUrl, "PhotoServlet", "", "imeach", file.getAbsolutePath()),
                    new HttpAdapter() {
                        @Override
                        public void onHttpSuccess(String result) {
                            file.delete();
                            String avatar = App.LOADIMAGE_URL + key;
                            // The local profile changes before the server confirms it; a failed
                            // update call is only logged.
                            data.avatar = avatar;
                            Call call = App.retrofit.create(DollService.class).updateNickAndAvatar(data.nick, avatar);
                            call.enqueue(new Callback() {
                                @Override
                                public void onResponse(Call c, retrofit2.Response r) {
                                }

                                @Override
                                public void onFailure(Call c, Throwable t) {
                                    LogUtil.e("updateNickAndAvatar: " + t);
                                }
                            });
                        }

                        @Override
                        public void onHttpFail(Throwable t) {
                            file.delete();
                        }
                    });
        });
    }
}
