package store.imastudio.whotnaija;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Starts the program as Android does: the manifest's MAIN/LAUNCHER activity is created, started
 * and resumed, then what the screen shows is printed (visible views with their ids and texts).
 * Run it with {@code mvn -q test -Dtest=Start}; {@code -Dtaps=buttonplaygame,quick_play} taps
 * views by id, in order, letting two seconds pass after each tap, when a finger could: a hidden or
 * disabled view is not tapped, and a line says so; an activity that a tap starts
 * is started in turn and the next taps go to it; {@code id=text} types text into a view instead.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** The controller of each activity that Start has started, to pause and stop the screen left. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    @Test
    public void start() {
        Activity activity = launch().get();
        String taps = System.getProperty("taps", "");
        for (String step : taps.split(",")) {
            if (step.isEmpty()) continue;
            String id = step.split("=", 2)[0];
            int res = activity.getResources().getIdentifier(id, "id", activity.getPackageName());
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog != null && dialog.isShowing() && dialog.findViewById(res) != null ? dialog.findViewById(res) : activity.findViewById(res);
            // A finger reaches only a view that is on screen and enabled.
            String unreachable = view == null ? "no such view" : !view.isShown() ? "hidden" : !view.isEnabled() ? "disabled" : null;
            if (unreachable != null) {
                System.out.println("> " + (step.contains("=") ? "type " : "tap ") + step + " not made: " + unreachable);
                if (!step.contains("=")) idle(2000); // the try takes a finger's time all the same
                continue;
            }
            if (step.contains("=")) {
                System.out.println("> type " + step);
                ((TextView) view).setText(step.substring(id.length() + 1));
                continue;
            }
            System.out.println("> tap " + id);
            view.performClick();
            idle(2000);
            activity = follow(activity);
        }
        System.out.print(screen(activity.getWindow().getDecorView(), ""));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) System.out.print("[dialog]\n" + screen(dialog.getWindow().getDecorView(), "  "));
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("[toast] " + ShadowToast.getTextOfLatestToast());
    }

    /** Starts the launcher activity that the manifest names, on a device with a phone's memory and network. */
    static ActivityController<? extends Activity> launch() {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = memory.availMem = 4L * 1024 * 1024 * 1024;
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        ConnectivityManager network = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities broadband = ShadowNetworkCapabilities.newInstance();
        shadowOf(broadband).setLinkDownstreamBandwidthKbps(10_000);
        shadowOf(broadband).setLinkUpstreamBandwidthKbps(10_000);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), broadband);
        ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setWifiEnabled(false);
        // Robolectric plays no sound: each media file is taken as one second long.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(main, 0);
        try {
            Class<? extends Activity> start = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(start, main).setup();
            controllers.clear();
            controllers.put(controller.get(), controller);
            idle(1000);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The activity that activity started last, created, started and resumed as Android does; else
     * activity. As on Android, the screen left is paused first and stopped after, and destroyed
     * when it is finishing.
     */
    static Activity follow(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return activity;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> left = controllers.get(activity);
            if (left != null) left.pause();
            ActivityController<? extends Activity> started = Robolectric.buildActivity(type, next).setup();
            controllers.put(started.get(), started);
            if (left != null) {
                left.stop();
                if (activity.isFinishing()) left.destroy();
            }
            idle(1000);
            return started.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The home button, then the app's icon again: activity is paused and stopped, then started and resumed. */
    static void background(Activity activity) {
        controllers.get(activity).pause().stop();
        idle(1000);
        controllers.get(activity).restart().resume();
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The visible views below root, one a line, with their ids and texts. */
    static String screen(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return "";
        StringBuilder out = new StringBuilder();
        String id = view.getId() > 0 && view.getResources() != null ? safeName(view) : "";
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        if (!id.isEmpty() || (text != null && text.length() > 0)) {
            out.append(indent).append(view.getClass().getSimpleName());
            if (!id.isEmpty()) out.append(" #").append(id);
            if (text != null && text.length() > 0) out.append(" \"").append(text).append('"');
            out.append('\n');
            indent += "  ";
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.append(screen(group.getChildAt(i), indent));
        }
        return out.toString();
    }

    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
