/*
 * Two shared executors: a single daemon thread named compose-io that runs background work one task
 * at a time, and a main-thread executor built on the main looper.
 */
package com.talrera.compose.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * diskIO runs tasks one after another on a background thread; mainThread posts them to the main looper.
 */
public final class AppExecutors {
    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "compose-io");
        // As a daemon, the thread never holds up exit of the process's VM for queued tasks.
        t.setDaemon(true);
        return t;
    });
    private static final MainThread MAIN = new MainThread();

    private AppExecutors() {
    }

    public static Executor diskIO() {
        return DISK_IO;
    }

    public static MainThread mainThread() {
        return MAIN;
    }

    public static final class MainThread implements Executor {
        @Override
        public void execute(Runnable command) {
            // A new Handler is made on each call; posting works from any thread, and on the main
            // thread the task still runs later rather than inline.
            new Handler(Looper.getMainLooper()).post(command);
        }

        public void post(Runnable command, long delayMillis) {
            new Handler(Looper.getMainLooper()).postDelayed(command, delayMillis);
        }
    }
}
