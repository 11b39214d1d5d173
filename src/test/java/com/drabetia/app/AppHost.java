/*
 * Drives the app's activities under Robolectric for the tests. The constructor resets the modules'
 * static fields and can write edited seed data to a temp file named by the appsite.seed property.
 * It then starts ApiServer on a free port and points the JVM's HTTP proxy at it. Navigation calls
 * (launch, start, tap, back, press) all end in settle, which runs the main looper and hands
 * started intents to follow, keeping the controller stack and the outside list in step. The query
 * helpers (texts, screen, rows, list, view) read the top activity's view tree. Call stop after
 * each test to end the server.
 */
package com.drabetia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

import appsite.server.ApiServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Runs the app under Robolectric as a phone would: the web API stand-in on loopback behind the JVM's
 * proxy settings, each activity of the app that is started built in turn, the main looper run until
 * the app's background requests have answered.
 */
public class AppHost {
    /**
     * Each class here must declare processBA, mostCurrent, previousOne, isFirst and
     * afterFirstLayout as fields of its own, or getDeclaredField throws and construction fails.
     */
    static final Class<?>[] MODULES = {main.class, menu.class, main2.class, managelinks.class, viewallac.class,
            searchac.class, sendlink.class};
    public final ApiServer server;
    /**
     * Controllers of open activities, oldest first; the last entry is the one on screen, as
     * current returns. open pushes entries and follow removes finishing ones.
     */
    public final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents of the app that leave it (browser, store, share), in order. */
    public final ArrayList<Intent> outside = new ArrayList<>();

    public AppHost() {
        // With no edit, the appsite.seed property stays cleared.
        this(null);
    }

    /** With the API stand-in's seed data changed by edit, in both folders. */
    public interface SeedEdit {
        /**
         * Called once per folder object, so a single edit lands in both the newlinkdin and
         * newlinkdinen sets; it changes the object in place.
         */
        void apply(org.json.JSONObject folder) throws Exception;
    }

    public AppHost(SeedEdit edit) {
        // Reset first, so static module state left by an earlier test in the same JVM is not seen
        // by this one.
        resetProcess();
        // Cleared every time, so a seed copy from an earlier test is not named again when edit is
        // null.
        System.clearProperty("appsite.seed");
        if (edit != null) {
            try {
                // The path is relative to the working directory, so the read only finds the file
                // when tests run from the project root.
                java.nio.file.Path seed = java.nio.file.Paths.get("stubs/appsite/server/seed.json");
                org.json.JSONObject all = new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(seed), "UTF-8"));
                edit.apply(all.getJSONObject("newlinkdin"));
                edit.apply(all.getJSONObject("newlinkdinen"));
                // The edited JSON goes to a temp copy, leaving the file under stubs unchanged; the
                // copy is deleted when the JVM exits.
                java.io.File copy = java.io.File.createTempFile("seed", ".json");
                copy.deleteOnExit();
                java.nio.file.Files.write(copy.toPath(), all.toString().getBytes("UTF-8"));
                System.setProperty("appsite.seed", copy.getPath());
            } catch (Exception e) {
                // Any read, parse, edit or write failure fails the test at construction.
                throw new RuntimeException(e);
            }
        }
        // A phone has an android id; the API stand-in's seed names this user as the owner of some links.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "seeduser");
        // Port 0 lets the system pick a free port, which server.port() then reports.
        server = ApiServer.start(0);
        // Requests that honour the JVM proxy properties go to the local server whatever host they
        // name, and an empty nonProxyHosts keeps even local names on the proxy. A test can point
        // http.proxyPort at an unused port to make requests fail, as Main2Test does.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        System.setProperty("http.nonProxyHosts", "");
    }

    /** Clears the modules' static state, so each test starts a new process. */
    static void resetProcess() {
        try {
            for (Class<?> c : MODULES) {
                // The three references go back to null, and the two flags to isFirst true and
                // afterFirstLayout false, for every module.
                for (String name : new String[] {"processBA", "mostCurrent", "previousOne"})
                    set(c, name, null);
                set(c, "isFirst", true);
                set(c, "afterFirstLayout", false);
            }
            set(main.class, "processGlobalsRun", false);
            BA.applicationContext = null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Runs the modules' process globals now, as the first activity would, so a test can set module values first. */
    public void processGlobals() {
        // applicationContext is set before the globals run, so code they run has a context.
        BA.applicationContext = RuntimeEnvironment.getApplication();
        main.initializeProcessGlobals();
    }

    private static void set(Class<?> c, String name, Object value) throws Exception {
        // getDeclaredField finds fields declared on that class only, not inherited ones.
        // setAccessible allows writing a private field, and null is a valid target because every
        // field set here is static.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    public void stop() {
        // The proxy properties stay set until the next AppHost overwrites them.
        server.stop();
    }

    /** Starts the app from its launcher activity and follows the activities it opens. */
    public Activity launch() {
        // An intent with no component and no action, given to the launcher activity.
        open(main.class, new Intent());
        return settle();
    }

    /** Opens one of the app's activities directly, as the app itself does with StartActivity. */
    public Activity start(Class<? extends Activity> cls) {
        // The stack is not cleared: the new activity is pushed above whatever is already open.
        open(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
        return settle();
    }

    private void open(Class<? extends Activity> cls, Intent intent) {
        // The old top is paused and stopped before the new one is built, the order of a real
        // switch. setup takes the new activity through create, start and resume and makes it
        // visible.
        if (!stack.isEmpty())
            stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(cls, intent).setup());
    }

    @SuppressWarnings("unchecked")
    private boolean follow() {
        Application app = RuntimeEnvironment.getApplication();
        boolean moved = false;
        Intent next;
        // Drains every activity intent started since the last call, in order; each is consumed, so
        // none is handled twice.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            moved = true;
            // An intent without a component gets an empty class name, so it goes to outside.
            String cls = next.getComponent() == null ? "" : next.getComponent().getClassName();
            // Only classes in the app's package are built; explicit intents to other packages are
            // recorded in outside as well.
            if (cls.startsWith("com.drabetia.app.")) {
                try {
                    open((Class<? extends Activity>) Class.forName(cls), next);
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            } else {
                outside.add(next);
            }
        }
        // Walks from the top down, so removing by index does not shift the entries still to check.
        // Only removing the top resumes the one below it; a finishing activity deeper down is
        // destroyed without touching the top.
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                ActivityController<? extends Activity> c = stack.remove(i);
                c.pause().stop().destroy();
                if (top && !stack.isEmpty())
                    stack.get(stack.size() - 1).restart().resume();
                moved = true;
            }
        }
        return moved;
    }

    /** Runs the main looper until the app is quiet: no task due, no request open, no activity to open. */
    public Activity settle() {
        // The limit is 10 s of wall time; when it is reached, the loop ends and returns the top
        // activity without failing.
        long end = System.currentTimeMillis() + 10000;
        int quiet = 0;
        // Three quiet rounds in a row are needed, since a background reply can arrive between
        // rounds. A round where follow moves or BA.runningTasks() is non-zero resets quiet to 0.
        // After that, three rounds with nothing happening end the loop after about 15 ms of real
        // sleep.
        while (quiet < 3 && System.currentTimeMillis() < end) {
            // Advances the main looper's clock by 10 ms and runs what comes due, so posted
            // callbacks and short timers fire.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            boolean moved = follow();
            if (moved || BA.runningTasks() > 0) {
                quiet = 0;
                // A real sleep, so threads working off the main looper get time to post their
                // results.
                sleep(20);
            } else {
                quiet++;
                sleep(5);
            }
        }
        return current();
    }

    /** Lets time pass (Sleep, timers), then settles. */
    public Activity idleFor(long millis) {
        // Moves the looper clock in one jump so posts delayed up to millis fire, then waits for
        // the app as usual.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
        return settle();
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public Activity current() {
        // Returns null when nothing is open; helpers that call current().getWindow() need an
        // activity first.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Presses Back on the current activity. */
    public Activity back() {
        Activity a = current();
        int back = android.view.KeyEvent.KEYCODE_BACK;
        android.view.KeyEvent down = new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, back);
        // The key calls go straight to the activity rather than through window dispatch, down
        // first, then up.
        a.onKeyDown(back, down);
        android.view.KeyEvent up = new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, back);
        // As the system does, the key up is tracked when the key down started tracking.
        a.onKeyUp(back, (down.getFlags() & android.view.KeyEvent.FLAG_START_TRACKING) != 0
                ? android.view.KeyEvent.changeFlags(up, android.view.KeyEvent.FLAG_TRACKING) : up);
        return settle();
    }

    /** Taps a view as a user does. */
    public Activity tap(View v) {
        // performClick returns false when no click listener ran. A Checkable still toggles itself
        // in that case, so it counts as handled.
        if (!v.performClick() && !(v instanceof android.widget.Checkable))
            throw new AssertionError("nothing handles a tap on " + v);
        return settle();
    }

    /** The dialog on screen, or null. */
    public static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The latest dialog counts only while it is showing, so a dismissed one reads as no
        // dialog.
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps a button of the dialog on screen. */
    public Activity press(int which) {
        // The cast requires an AlertDialog. which takes DialogInterface.BUTTON_POSITIVE,
        // BUTTON_NEGATIVE or BUTTON_NEUTRAL.
        AlertDialog d = (AlertDialog) dialog();
        if (d == null)
            throw new AssertionError("no dialog is showing");
        if (!d.getButton(which).performClick())
            throw new AssertionError("the dialog's button does nothing");
        return settle();
    }

    /** The texts a user sees on the current screen, in view order. */
    public ArrayList<String> texts() {
        ArrayList<String> out = new ArrayList<>();
        collect(current().getWindow().getDecorView(), out);
        return out;
    }

    static void collect(View v, ArrayList<String> out) {
        // A view that is INVISIBLE or GONE cuts off its whole subtree too.
        if (v.getVisibility() != View.VISIBLE)
            return;
        // Empty texts are skipped. The order is pre-order: a parent's text comes before its
        // children's.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    /** A printable view of the current screen and the dialog on it. */
    public String screen() {
        // Newlines inside a text become spaces, so each text takes one output line.
        StringBuilder sb = new StringBuilder("== " + current().getClass().getSimpleName() + "\n");
        for (String t : texts())
            sb.append("  ").append(t.replace('\n', ' ')).append('\n');
        Dialog d = dialog();
        if (d != null) {
            ArrayList<String> dt = new ArrayList<>();
            collect(d.getWindow().getDecorView(), dt);
            sb.append("-- dialog\n");
            for (String t : dt)
                sb.append("  ").append(t.replace('\n', ' ')).append('\n');
        }
        return sb.toString();
    }

    /** The cards of the current screen's link list: each row's first view, in order. */
    public ArrayList<ViewGroup> rows() {
        // Relies on this layout: the list's first child is a scroll view, whose first child is the
        // column of rows, and each row's first child is its card.
        ViewGroup column = (ViewGroup) ((ViewGroup) list().getChildAt(0)).getChildAt(0);
        ArrayList<ViewGroup> out = new ArrayList<>();
        for (int i = 0; i < column.getChildCount(); i++)
            out.add((ViewGroup) ((ViewGroup) column.getChildAt(i)).getChildAt(0));
        return out;
    }

    /** Scrolls the current screen's list so that the row at this position is at its top, as a finger does. */
    public Activity scrollTo(int position) {
        android.widget.ScrollView scroller = (android.widget.ScrollView) list().getChildAt(0);
        // A row's getTop is its offset inside the column, so scrolling by it puts that row's top
        // at the scroller's top.
        scroller.scrollTo(0, ((ViewGroup) scroller.getChildAt(0)).getChildAt(position).getTop());
        return settle();
    }

    /** Pulls the current screen's list down from its top, 400 dp; true when that starts a refresh (its indicator shows). */
    public boolean pull() {
        ViewGroup layout = (ViewGroup) list().getParent();
        long t = android.os.SystemClock.uptimeMillis();
        // x is the horizontal centre, and end converts 400 dp to pixels; at density 2, end is 800
        // px.
        float x = layout.getWidth() / 2f, end = 400 * layout.getResources().getDisplayMetrics().density;
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, 1, 0));
        // Ten moves, 16 ms apart, each adding a tenth of end to y. The up event follows at 176 ms,
        // 16 ms after the last move, at the full distance.
        for (int i = 1; i <= 10; i++)
            layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 16, android.view.MotionEvent.ACTION_MOVE, x, 1 + end * i / 10, 0));
        layout.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 176, android.view.MotionEvent.ACTION_UP, x, 1 + end, 0));
        // The refresh counts as started when any ProgressBar child of the list's parent is visible
        // right after the gesture.
        for (int i = 0; i < layout.getChildCount(); i++)
            if (layout.getChildAt(i) instanceof android.widget.ProgressBar && layout.getChildAt(i).getVisibility() == View.VISIBLE)
                return true;
        return false;
    }

    /** The current screen's list (the first one, depth first). */
    public androidx.recyclerview.widget.RecyclerView list() {
        ArrayList<View> all = new ArrayList<>();
        all.add(current().getWindow().getDecorView());
        // The list doubles as a queue, so the walk goes level by level. The shallowest
        // RecyclerView is returned, and at equal depth the earlier one in child order.
        for (int i = 0; i < all.size(); i++) {
            View v = all.get(i);
            if (v instanceof androidx.recyclerview.widget.RecyclerView)
                return (androidx.recyclerview.widget.RecyclerView) v;
            if (v instanceof ViewGroup)
                for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++)
                    all.add(((ViewGroup) v).getChildAt(k));
        }
        throw new AssertionError("no list on " + current().getClass().getSimpleName());
    }

    /** Finds the view that the current activity's layouts name so (the first one, depth first). */
    @SuppressWarnings("unchecked")
    public <T extends View> T view(String name) {
        // The cast to T is unchecked here; a wrong T surfaces as a ClassCastException where the
        // caller uses the view.
        T v = (T) named(current().getWindow().getDecorView(), name);
        if (v == null)
            throw new AssertionError("no view " + name + " on " + current().getClass().getSimpleName());
        return v;
    }

    static View named(View v, String name) {
        // Views are matched by transition name, not by id or tag. Calling equals on name also
        // covers views with a null transition name.
        if (name.equals(v.getTransitionName()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                // Pre-order: a match inside an earlier child's subtree is returned before later
                // siblings are searched.
                View f = named(((ViewGroup) v).getChildAt(i), name);
                if (f != null)
                    return f;
            }
        return null;
    }
}
