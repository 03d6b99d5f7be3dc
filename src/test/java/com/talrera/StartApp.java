package com.talrera;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.shenzhen.minisdk.MiniEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * The start: the app under its host here (AppHost: the game server stand-in, the launcher activity
 * with the manifest's Application, the looper run). Each screen it reaches is saved as
 * target/screens/NN-name.png and its shown texts are printed. What the user does is given as taps:
 * -Dtaps=同意,... taps the shown view with exactly that text, in order, once it shows; an item
 * mini:NAME or mini:NAME={json} is the shown mini page sending event NAME (a MiniEvent posted with
 * the JSON as a fastjson JSONObject, as the mini-program host delivers it);
 * -Dseconds=N runs that long (default 15); -Dlog=true prints the app's log.
 * Run: mvn -B -ntp test -Dtest=StartApp -Dtaps=同意
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private final File dir = new File("target/screens");
    private final Set<String> seen = new HashSet<>();
    private int shot;

    @Test
    public void start() throws Exception {
        if (Boolean.getBoolean("log")) ShadowLog.stream = System.out;
        dir.mkdirs();
        AppHost host = new AppHost();
        host.launch();
        String[] taps = System.getProperty("taps", "").split(",(?![^{}]*})");
        int next = 0;
        for (long end = System.currentTimeMillis() + Long.getLong("seconds", 15) * 1000; System.currentTimeMillis() < end; host.step()) {
            View top = host.top();
            if (top == null) continue;
            record(host, top);
            if (next < taps.length && taps[next].startsWith("mini:")) {
                // the mini page's part: it sends event NAME (with its JSON object) as the host delivers it
                String[] item = taps[next++].substring(5).split("=", 2);
                MiniEvent event = new MiniEvent();
                event.event = item[0];
                event.obj = item.length > 1 ? JSON.parseObject(item[1]) : new JSONObject();
                System.out.println("[mini] page sends " + event.event + " " + event.obj);
                EventBus.getDefault().post(event);
            } else if (next < taps.length && !taps[next].isEmpty() && host.texts().contains(taps[next])) {
                System.out.println("[tap] " + taps[next]);
                host.tap(taps[next++]);
            }
        }
        host.stop();
    }

    /** Saves and prints a screen once for each new set of shown texts. */
    private void record(AppHost host, View root) throws Exception {
        List<String> texts = host.texts();
        if (root.getWidth() == 0 || !seen.add(host.topName + new TreeSet<>(texts))) return;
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
