/*
 * Writes log lines to a per-user text file on a background worker, and hands that file's directory
 * to UploadService for upload. writeLog stamps the text with the time and sends it as an intent
 * extra to this IntentService. onHandleIntent prefixes App.curVersion and appends the text to
 * nowTime_userId.txt inside a log_<userId> directory under the app's private logKey directory.
 * uploadLog points UploadService at that same directory, so the two must keep the same naming. The
 * static skipForeground flag decides both whether callers use startForegroundService and whether
 * the service posts and later removes a foreground notification.
 */
package com.talrera.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talrera.module.account.Account;
import com.talrera.module.app.App;
import com.talrera.util.APPUtils;
import com.talrera.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 收集错误日志,上传,便于排查问题
 */
public class LogService extends IntentService {
    /**
     * SimpleDateFormat is not thread-safe and this instance is shared by all callers. The pattern
     * gives a two-digit year and milliseconds, and its trailing space separates the stamp from the
     * message.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd HH:mm:ss:SSS ");

    /**
     * Locks the shared formatter, because writeLog may be called from any thread.
     */
    private static String formatNow() {
        synchronized (dateFormat) {
            return dateFormat.format(new Date());
        }
    }
    /**
     * Kept so that startForeground can be called with the built notification.
     */
    Notification notification;

    /**
     * IntentService needs a public no-arg constructor so the system can create it. The string
     * names the worker thread.
     */
    public LogService() {
        super("log_oper");
    }

    public LogService(String name) {
        super(name);
    }

    /**
     * A service launched through startForegroundService must call startForeground. This creates
     * channel "1" with IMPORTANCE_NONE and posts an empty notification under id 1. Failures are
     * printed, not thrown.
     */
    private void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                NotificationChannel channel = new NotificationChannel("1", "Log_Service", NotificationManager.IMPORTANCE_NONE);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);
                notification = new Notification.Builder(getApplicationContext(), "1").build();
                startForeground(1, notification);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Evaluated once, when the class loads. It is true below API 26 or when APPUtils.isOPPO() or
     * APPUtils.isHuawei() returns true. In that case writeLog uses plain startService and the
     * service never goes foreground.
     */
    private static boolean skipForeground = APPUtils.isOPPO() || Build.VERSION.SDK_INT < Build.VERSION_CODES.O || APPUtils.isHuawei();

    /**
     * 向服务器上传日志
     */
    public static void uploadLog(Context context) {
        // The data URI names the log_<userId> directory rather than one file, so UploadService
        // uploads every file in it. The key is built the same way as onHandleIntent's file name.
        // This expects App.myAccount.data to be set.
        if (context == null) return;
        Intent intent = new Intent(context, UploadService.class);
        long nowTime = App.myAccount.data.nowTime;
        // 文件名使用时间戳
        intent.putExtra("key", App.myAccount.data.nowTime + "_" + App.myAccount.data.userId + ".txt");
        intent.setData(Uri.fromFile(new File(context.getDir("l_o_g", Context.MODE_PRIVATE), "log_" + App.myAccount.data.userId)));
        // Both branches swallow startService failures; the else branch also prints the trace.
        if (APPUtils.isOPPO()) {
            try {
                context.startService(intent);
            } catch (Exception e) {

            }
        }
        else {
            try {
                context.startService(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serves as both the intent extra key and the private directory name. It must stay equal to
     * the "l_o_g" literal in uploadLog, or uploads look in the wrong directory.
     */
    private static final String logKey = "l_o_g";

    /**
     * 写入日志文件中
     *
     * @param str 日志字符
     */
    public static void writeLog(Context context, Object str) {
        // Ignores a null message or context. Other objects are logged through toString().
        if (str == null || context == null) return;
        String temp = null;
        if (str instanceof String) {
            temp = (String) str;
        } else {
            temp = str.toString();
        }
        Account cAccount = App.myAccount;
        // Drops the line when no account is loaded, since the file path needs userId.
        if (cAccount == null || cAccount.data == null) return;
        if (skipForeground) {
            try {
                Intent intent = new Intent(context, LogService.class);
                // The timestamp is taken at call time and a newline is appended. IntentService
                // handles intents one at a time on a single worker, so appended lines never
                // interleave.
                intent.putExtra(logKey, formatNow() + temp + "\n");
                context.startService(intent);
            } catch (Exception e) {

            }
        } else {
            Intent intent = new Intent(context, LogService.class);
            intent.putExtra(logKey, formatNow() + temp + "\n");
            try {
                // startForegroundService obliges the service to call startForeground promptly,
                // which onCreate and onStart do when skipForeground is false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent);
                } else {
                    context.startService(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Deprecated
    public static void writeLogx(Object str) {
        // Also echoes the text to LogUtil.d, then writes it through App.mContext.
        String temp = null;
        if (str instanceof String) {
            temp = (String) str;
        } else {
            temp = str.toString();
        }
        LogUtil.d(temp);
        writeLog(App.mContext, str);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Goes foreground only when writeLog used startForegroundService.
        if (!skipForeground) {
            startForegroundNotification();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!skipForeground) {
            // Passing true also removes the notification. IntentService stops itself once its
            // queue is empty.
            stopForeground(true);
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Returns without writing on a missing intent, empty text, or no loaded account.
        if (intent == null) return;
        String log = intent.getStringExtra(logKey);
        if (TextUtils.isEmpty(log)) return;
        Account cAccount = App.myAccount;
        if (cAccount == null || cAccount.data == null) {
            LogUtil.d("帐号不存在,创建娃娃机日志文件失败");
            return;
        }
        File logFile = null;
        File jlDir = null;
        try {
            jlDir = new File(getDir(logKey, Context.MODE_PRIVATE), "log_" + App.myAccount.data.userId);
            if (!jlDir.isDirectory()) {
                jlDir.mkdirs();
            }
            // Checks the directory again because mkdirs can fail without throwing.
            if (!jlDir.isDirectory()) {
                LogUtil.d("创建娃娃机日志文件失败");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String fileName = null;
        // Lines that share the same nowTime and userId append to one file.
        try {
            // 文件名使用时间戳
            fileName = App.myAccount.data.nowTime + "_" + App.myAccount.data.userId + ".txt";
        } catch (Exception e) {
            e.printStackTrace();
        }

        FileOutputStream fileOutputStream = null;
        OutputStreamWriter osw;
        try {
            // Each line is prefixed with the app version and "##".
            log = App.curVersion + "##" +log;
            logFile = new File(jlDir, fileName);
            if (!logFile.isFile()) logFile.createNewFile();
            // Append mode keeps earlier lines. Closing the writer flushes it. Any I/O error is
            // printed and that line is lost.
            fileOutputStream = new FileOutputStream(logFile, true);
            osw = new OutputStreamWriter(fileOutputStream, "UTF-8");
            osw.write(log);
            osw.flush();
            osw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStart(@Nullable Intent intent, int startId) {
        super.onStart(intent, startId);
        if (!skipForeground) {
            startForegroundNotification();
        }
    }
}
