package com.talrera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The start: the app under its host here (AppHost: the game server stand-in, the launcher activity
 * with the manifest's Application, the looper run). Each screen it reaches is saved as
 * target/screens/NN-name.png and its shown texts are printed. What the user does is given as items,
 * in order, each done once it can be: -Dtaps=同意,... touches the centre of the shown view with
 * exactly that text, as a finger does; {@code @name} touches the shown view with that id name;
 * {@code @name=text} types the text into the shown field with that id name; mini:NAME or
 * mini:NAME={json} is the shown mini page sending event NAME (a MiniEvent posted with the JSON as a
 * fastjson JSONObject, as the mini-program host delivers it); 允许 or 拒绝 answers the system's
 * permission prompt the app waits on (printed as [permission] ...);
 * once every screen is closed, that is printed and toasts still are;
 * -Dseconds=N runs that long (default 15); -Dlog=true prints the app's log.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dtaps=同意
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final File dir = new File("target/screens");
    private final Set<String> seen = new HashSet<>();
    private int shot, toasts;
    private String[] prompt;

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("log")) ShadowLog.stream = System.out;
        dir.mkdirs();
        AppHost host = new AppHost();
        host.launch();
        String[] taps = System.getProperty("taps", "").split(",(?![^{}]*})");
        int next = 0, sinceTap = 0;
        boolean closed = false;
        for (long end = System.currentTimeMillis() + Long.getLong("seconds", 15) * 1000; System.currentTimeMillis() < end; host.step()) {
            View top = host.top();
            toast();
            if (!closed && (closed = host.allFinished())) System.out.println("[screen] none: every screen of the app is closed");
            if (top == null) continue;
            record(host, top);
            String item = next < taps.length && ++sinceTap > 6 ? taps[next] : ""; // a person's pace: 0.7 s between taps
            String[] asked = host.asked();
            if (asked != null && asked != prompt) System.out.println("[permission] " + String.join(" ", prompt = asked));
            if (asked != null && (item.equals("允许") || item.equals("拒绝"))) {
                // the system's permission prompt: a person allows or refuses what the app asked for
                System.out.println("[tap] " + taps[next++]);
                sinceTap = 0;
                host.answer(item.equals("允许"));
            } else if (item.startsWith("mini:")) {
                // the mini page's part: it sends event NAME (with its JSON object) as the host delivers it
                String[] mini = taps[next++].substring(5).split("=", 2);
                sinceTap = 0;
                System.out.println("[mini] page sends " + mini[0] + " " + (mini.length > 1 ? mini[1] : "{}"));
                host.page(mini[0], mini.length > 1 ? mini[1] : null);
            } else if (!item.isEmpty() && (item.startsWith("@") ? host.view(item.substring(1).split("=", 2)[0]) != null : host.texts().contains(item))) {
                System.out.println("[tap] " + item);
                next++;
                sinceTap = 0;
                if (item.contains("=")) host.type(item.substring(1, item.indexOf('=')), item.substring(item.indexOf('=') + 1));
                else host.touch(item);
            }
        }
        host.stop();
    }

    /** Prints each new toast, also while no screen is shown. */
    private void toast() {
        if (ShadowToast.shownToastCount() > toasts) {
            List<String> toast = new ArrayList<>();
            View view = ShadowToast.getLatestToast().getView(); // the app's toasts show their own view
            if (view != null) AppHost.texts(view, toast);
            else toast.add(ShadowToast.getTextOfLatestToast());
            System.out.println("[toast] " + toast);
        }
        toasts = ShadowToast.shownToastCount();
    }

    /** Saves and prints a screen once for each new set of shown texts. */
    private void record(AppHost host, View root) throws Exception {
        List<String> texts = host.texts();
        if (root.getWidth() == 0 || root.isLayoutRequested() || !seen.add(host.topName + new TreeSet<>(texts))) return;
        String name = String.format("%02d-%s", ++shot, host.topName);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[screen] " + name + " " + texts);
    }
}
