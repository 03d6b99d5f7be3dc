package com.talrera;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.shenzhen.minisdk.MiniEvent;
import com.shenzhen.minisdk.MiniManager;
import com.talrera.compose.main.ComposeManager;
import com.talrera.module.app.AppConfig;
import com.talrera.module.base.MyContext;
import com.talrera.module.main.WelcomeActivity;
import com.talrera.module.wwj.GameState;
import com.talrera.stubserver.StubServer;
import com.talrera.util.NoFastClickUtils;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host's part that a device's system does, for StartApp and the job tests: the game server
 * stand-in with the app pointed at it, the launcher activity started with the manifest's
 * Application, started activities brought up and finished ones destroyed, and the main looper run
 * in step with the clock.
 */
public class AppHost implements Application.ActivityLifecycleCallbacks {
    public final StubServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Activity resumed;
    private long lastTap;
    /** The class name of what is on top: the shown dialog fragment, else the resumed activity. */
    public String topName;
    /** The last screen started outside the app (the system's or another app's: the installer, a browser). */
    public Intent outside;
    private ShadowActivity.PermissionsRequest answered;

    public AppHost() throws Exception {
        server = StubServer.start();
        System.setProperty("rfkj.server", server.url);
        AppConfig.switchEnvironment();
        // each test is a new process to the app, whose clock starts again: no tap was made (the last one would
        // lie ahead of the clock), no refresh cut off by the last test is running, no game is kept
        ReflectionHelpers.setStaticField(com.talrera.util.APPUtils.class, "lastClickTime", -1L);
        ReflectionHelpers.setStaticField(NoFastClickUtils.class, "lastClick", 0L);
        ReflectionHelpers.setStaticField(NoFastClickUtils.class, "lastAccepted", 0L);
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        com.talrera.module.main.CatchDollFragment.isRefresh = false;
        MyContext.gameState = new GameState();
        // windows are shown as a device's window manager shows them (animations play), and frames come at the display's
        // pace, as the clock runs, not at once (a view that animates without end would else hold the looper)
        System.setProperty("robolectric.areWindowsMarkedVisible", "true");
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        app.registerActivityLifecycleCallbacks(this);
    }

    /** Signed in before, kept as the app keeps it: the server's answer to a phone login with its SMS code (returned). */
    public String signedIn(String phone) throws Exception {
        read(server.url + "user/code?phone=" + phone);
        String account = read(server.url + "user/phoneLogin?phone=" + phone + "&verifyCode=" + server.smsCodes.get(phone));
        MMKV.defaultMMKV().encode("save_my_account_data", account);
        return account;
    }

    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public void launch() throws Exception {
        launch(new Intent(RuntimeEnvironment.getApplication(), WelcomeActivity.class));
    }

    /** Runs the app for a step of 100 ms: answers arrive, messages run, activities start and finish. */
    public void step() throws Exception {
        Thread.sleep(20);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null && next.getComponent() != null) launch(next);
        else if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) // the permission prompt: answer()
            System.out.println("[start] outside the app: " + (outside = next).getAction() + " " + next.getData() + " " + next.getType());
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (!c.get().isFinishing()) continue;
            boolean top = i == stack.size() - 1;
            if (top) c.pause();
            c.stop().destroy();
            stack.remove(i);
            if (top && !stack.isEmpty()) {
                windowStopped(stack.get(stack.size() - 1).get(), false);
                stack.get(stack.size() - 1).restart().start().resume();
            }
        }
    }

    /** Steps until the condition holds; false when it did not within the given seconds. */
    public boolean until(BooleanSupplier condition, int seconds) throws Exception {
        for (long end = System.currentTimeMillis() + seconds * 1000L; System.currentTimeMillis() < end; step()) {
            if (condition.getAsBoolean()) return true;
        }
        return condition.getAsBoolean();
    }

    /** Taps the shown view whose text (or an image's content description) is exactly the given one, once it is shown: like a touch, the
     *  click goes to it or, when it takes no clicks, to the nearest ancestor that does. */
    public void tap(String text) throws Exception {
        if (!until(() -> find(top(), text) != null, 10)) throw new AssertionError("not shown: " + text + " in " + texts());
        pace();
        until(() -> ready(find(top(), text)), 5);
        View v = find(top(), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** A person's pace: a second at least between two taps (the app drops faster ones as repeats). */
    public void pace() throws Exception {
        while (SystemClock.elapsedRealtime() - lastTap < 1000) step();
        lastTap = SystemClock.elapsedRealtime();
    }

    /** Touches the centre of the shown view with that text (or, as "@name", with that id name); the
     *  views route the touch as on a device (for example to a clickable view lying behind the text). */
    public void touch(String text) throws Exception {
        if (!until(() -> shown(text) != null, 10)) throw new AssertionError("not shown: " + text + " in " + texts());
        pace();
        until(() -> ready(shown(text)), 5);
        View v = shown(text);
        for (int i = 0; i < 20 && !onScreen(v); i++) { // a finger drags it into sight first, while its drags move it
            float[] was = centre(v);
            swipe(v);
            if (!until(() -> shown(text) != null, 10) || Arrays.equals(was, centre(v = shown(text)))) break;
        }
        float[] c = centre(v);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, action, c[0], c[1], 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle(); // the click the touch posted
    }

    /** Ready for a person's touch: laid out, with no layout pending above it (frames come at the display's pace), and
     *  usable (a person waits for a button to be enabled). */
    private static boolean ready(View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p.isLayoutRequested()) return false;
        return v != null && v.isEnabled();
    }

    /** Its centre, where a touch goes, is in sight. */
    private static boolean onScreen(View v) {
        Rect r = new Rect();
        float[] c = centre(v);
        return v.getGlobalVisibleRect(r) && r.contains((int) c[0], (int) c[1]);
    }

    /** The view's centre in its window. */
    private static float[] centre(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new float[] {at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f};
    }

    /** The point lies on the view, shown or not. */
    private static boolean holds(View p, float[] c) {
        float[] at = centre(p);
        return Math.abs(c[0] - at[0]) * 2 <= p.getWidth() && Math.abs(c[1] - at[1]) * 2 <= p.getHeight();
    }

    /** A finger drags the content toward the view, to bring it to the middle of the shown part of what hides it (the nearest
     *  ancestor it lies outside of): up or down, sideways where it lies to the side; across at most 0.7 of that part, and
     *  slowly, holding still before it lifts, so the content does not fling past it. */
    private void swipe(View v) throws Exception {
        Rect area = new Rect();
        float[] c = centre(v);
        View p = v, root = v.getRootView();
        do p = (View) p.getParent();
        while (p != root && (!p.getGlobalVisibleRect(area) || holds(p, c)));
        p.getGlobalVisibleRect(area);
        boolean side = c[1] >= area.top && c[1] < area.bottom;
        float x = area.exactCenterX(), y = area.exactCenterY(), mid = side ? x : y, max = 0.7f * (side ? area.width() : area.height());
        float d = Math.max(-max, Math.min(max, mid - (side ? c[0] : c[1]))), from = mid - d / 2, to = mid + d / 2;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, side ? from : x, side ? y : from, 0));
        for (int i = 1; i <= 20; i++) { // a point every 30 ms, the last ten still (300 ms) before it lifts: no speed left to fling
            float now = from + d * Math.min(i, 10) / 10;
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 30L * i, MotionEvent.ACTION_MOVE, side ? now : x, side ? y : now, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, side ? to : x, side ? y : to, 0));
        for (int i = 0; i < 8; i++) { // the content settles (a device's frame draws move a settling pager on: computeScroll; this host draws none)
            step();
            for (View a = v; a != null; a = a.getParent() instanceof View ? (View) a.getParent() : null) a.computeScroll();
        }
    }

    /** The permissions of the system's prompt the resumed activity waits on (asked, not answered yet), or null. */
    public String[] asked() {
        ShadowActivity.PermissionsRequest r = resumed == null ? null : Shadows.shadowOf(resumed).getLastRequestedPermission();
        return r == null || r == answered ? null : r.requestedPermissions;
    }

    /** A person answers the prompt: allow grants what was asked, else it is refused; the answer goes to the activity, as the system sends it. */
    public void answer(boolean allow) {
        ShadowActivity.PermissionsRequest r = Shadows.shadowOf(resumed).getLastRequestedPermission();
        answered = r;
        if (allow) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
        int[] results = new int[r.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        resumed.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, results);
    }

    /** Types the text into the shown field with that id name, as a keyboard does. */
    public void type(String idName, String text) throws Exception {
        touch("@" + idName);
        ((TextView) view(idName)).setText(text);
    }

    /** The shown mini page sends event NAME with its JSON object (none: an empty one), as the mini program host delivers it. */
    public void page(String name, String json) {
        MiniEvent event = new MiniEvent();
        event.event = name;
        event.obj = json == null ? new JSONObject() : JSON.parseObject(json);
        EventBus.getDefault().post(event);
    }

    /** The shown view with that id name on top, or null. */
    public View view(String idName) {
        View top = top();
        View v = top == null ? null : top.findViewById(top.getResources().getIdentifier(idName, "id", top.getContext().getPackageName()));
        return v != null && v.isShown() ? v : null;
    }

    private View shown(String text) {
        return text.startsWith("@") ? view(text.substring(1)) : find(top(), text);
    }

    public Activity resumed() {
        return resumed;
    }

    public boolean allFinished() {
        return stack.isEmpty();
    }

    /** The texts shown on top. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        View top = top();
        if (top != null) texts(top, out);
        return out;
    }

    /** The decor view of the shown dialog, else of the resumed activity. */
    public View top() {
        if (resumed == null) return null;
        View dialog = resumed instanceof FragmentActivity ? dialog(((FragmentActivity) resumed).getSupportFragmentManager()) : null;
        if (dialog != null) return dialog;
        topName = resumed.getClass().getSimpleName();
        return resumed.getWindow().getDecorView();
    }

    /** The decor view of the dialog fragment on top: the last one shown by the manager or by one of its fragments' child managers. */
    private View dialog(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            View child = f.isAdded() ? dialog(f.getChildFragmentManager()) : null;
            if (child != null) return child;
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            if (d != null && d.isShowing() && d.getWindow().getDecorView().isAttachedToWindow()) { // its window drawn once
                topName = f.getClass().getSimpleName();
                return d.getWindow().getDecorView();
            }
        }
        return null;
    }

    /** The app's process ends: its activities go, its IM channel, its mini page and its event bus (statics that
     *  would reach into the next test: subscriptions that take the next test's events, a channel that reconnects) go too. */
    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            try {
                if (stack.get(i).get() == resumed) stack.get(i).pause();
                stack.get(i).stop().destroy();
            } catch (RuntimeException e) {
                System.out.println("[stop] " + e);
            }
        }
        stack.clear();
        ComposeManager.disconnectIM();
        MiniManager.getInstance().closeCurrentUni();
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        server.stop();
    }

    /** The system's part in starting an activity: the one on top goes to the back, the new one comes up. */
    private void launch(Intent intent) throws Exception {
        if (intent.getComponent() == null) { // another app (a share to QQ): it runs outside this host
            System.out.println("[start] another app: " + intent.getPackage());
            return;
        }
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        } else if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().getClass() != type) continue;
                for (int j = stack.size() - 1; j > i; j--) stack.get(j).get().finish();
                if ((flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    step();
                    stack.get(i).newIntent(intent);
                    return;
                }
                stack.get(i).get().finish();
                break;
            }
        }
        step();
        if (!stack.isEmpty()) windowStopped(stack.get(stack.size() - 1).pause().stop().get(), true);
        System.out.println("[start] " + type.getSimpleName());
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** As the system does, the window of an activity behind another is stopped: no longer laid out or drawn. */
    private static void windowStopped(Activity a, boolean stopped) {
        Object root = ReflectionHelpers.callInstanceMethod(a.getWindow().getDecorView(), "getViewRootImpl");
        if (root == null) return;
        ReflectionHelpers.callInstanceMethod(root, "setWindowStopped", ReflectionHelpers.ClassParameter.from(boolean.class, stopped));
        ReflectionHelpers.callInstanceMethod(root, "dispatchAppVisibility", ReflectionHelpers.ClassParameter.from(boolean.class, !stopped));
    }

    public static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (label(v).length() > 0) out.add(label(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** What a view shows in words: a text view its text, another view (an image button) its content description. */
    private static String label(View v) {
        CharSequence s = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        return s == null ? "" : s.toString();
    }

    private static View find(View v, String text) {
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        if (label(v).equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void onActivityResumed(Activity a) { resumed = a; }
    public void onActivityPaused(Activity a) { if (resumed == a) resumed = null; }
    public void onActivityCreated(Activity a, Bundle b) { }
    public void onActivityStarted(Activity a) { }
    public void onActivityStopped(Activity a) { }
    public void onActivitySaveInstanceState(Activity a, Bundle b) { }
    public void onActivityDestroyed(Activity a) { }
}
