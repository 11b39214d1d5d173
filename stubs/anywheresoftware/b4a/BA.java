// Stand-in for the toolkit runtime's BA: event dispatch to a module's static subs (by name,
// "_" + event in lower case), resumable subs waiting for events, and the conversions the
// generated code calls.
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static Context applicationContext;
    public static final Locale cul = Locale.US;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final BA processBA;
    public final SharedProcessBA sharedProcessBA;
    public final String className;
    private HashMap<String, Method> subs;
    private final HashMap<String, ArrayList<WaitingSub>> waiting = new HashMap<>();
    private Object sender;
    private Exception lastException;
    private boolean activityPaused;

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.processBA = processBA;
        this.className = className;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        if (applicationContext == null && context != null)
            applicationContext = context.getApplicationContext();
        if (processBA != null)
            subs = processBA.subs;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        private final HashMap<Integer, IOnActivityResult> onResult = new HashMap<>();
    }

    /** The process BA of this module (itself when it is one). */
    public BA getProcessBA() {
        return processBA == null ? this : processBA;
    }

    /** The current activity of this module, or null. */
    public Activity currentActivity() {
        if (activity != null)
            return activity;
        WeakReference<BA> ref = sharedProcessBA.activityBA;
        BA a = ref == null ? null : ref.get();
        return a == null ? null : a.activity;
    }

    public void loadHtSubs(Class<?> cls) {
        subs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && java.lang.reflect.Modifier.isStatic(m.getModifiers()))
                subs.put(m.getName().substring(1).toLowerCase(cul), m);
        }
    }

    public boolean subExists(String name) {
        return getProcessBA().subs != null && getProcessBA().subs.containsKey(name.toLowerCase(cul));
    }

    /**
     * This always returns false here, so no hook sub ever runs, whereas the toolkit runtime runs
     * the module's sub of that name when one exists.
     */
    public boolean runHook(String name, Object target, Object[] args) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        activityPaused = paused;
    }

    /**
     * This is fixed to false here; in the toolkit runtime it reports whether the app is running in
     * its rapid-debug shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    // ---- events
    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
        BA p = getProcessBA();
        String key = event.toLowerCase(cul);
        // As the runtime does: a paused activity (also while it is being created) ignores events not allowed then.
        if (p.activityPaused && !allowDuringPause) {
            LogInfo("ignoring event: " + key);
            return null;
        }
        ArrayList<WaitingSub> list = p.waiting.get(key);
        if (list != null && !list.isEmpty()) {
            WaitingSub w = null;
            for (WaitingSub candidate : list) {
                if (candidate.sender == null || candidate.sender == sender) {
                    w = candidate;
                    break;
                }
            }
            if (w != null) {
                list.remove(w);
                p.sender = sender;
                try {
                    w.sub.resume(w.ba, params == null ? new Object[0] : params);
                } catch (Exception e) {
                    throw toRuntime(e);
                }
                return null;
            }
        }
        Method m = p.subs == null ? null : p.subs.get(key);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + key + " was not found.");
            return null;
        }
        Object previous = p.sender;
        p.sender = sender;
        try {
            return m.invoke(null, params == null ? new Object[0] : params);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw toRuntime(e.getCause());
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new RuntimeException("Sub " + key + ": " + e, e);
        } finally {
            p.sender = previous;
        }
    }

    private static RuntimeException toRuntime(Throwable e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }

    /** Raises the event later on the main thread. */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(() -> raiseEvent2(sender, true, event, false, params));
    }

    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        handler.post(() -> raiseEvent2(sender, true, event, throwErrorIfMissingSub, params));
    }

    public Object getSender() {
        return getProcessBA().sender;
    }

    public void waitFor(String event, BA ba, ResumableSub sub, Object senderFilter) {
        getProcessBA().waiting.computeIfAbsent(event.toLowerCase(cul), k -> new ArrayList<>())
                .add(new WaitingSub(ba, sub, senderFilter));
    }

    private static class WaitingSub {
        final BA ba;
        final ResumableSub sub;
        final Object sender;

        WaitingSub(BA ba, ResumableSub sub, Object sender) {
            this.ba = ba;
            this.sub = sub;
            this.sender = sender;
        }
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    // ---- activity results (ContentChooser)
    public interface IOnActivityResult {
        void ResultArrived(int resultCode, Intent intent);
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        Activity a = currentActivity();
        if (a == null)
            throw new RuntimeException("No activity is in the foreground.");
        int code = (sharedProcessBA.onResult.size() + 1) & 0xffff;
        sharedProcessBA.onResult.put(code, callback);
        a.startActivityForResult(intent, code);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult callback = sharedProcessBA.onResult.remove(requestCode);
        if (callback != null)
            callback.ResultArrived(resultCode, data);
    }

    // ---- background work
    private static final java.util.concurrent.atomic.AtomicInteger running = new java.util.concurrent.atomic.AtomicInteger();
    private static final java.util.concurrent.ExecutorService pool = java.util.concurrent.Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "b4a-task");
        t.setDaemon(true);
        return t;
    });

    /** Runs a task on a background thread; its results reach the main thread through BA.handler. */
    public static void submitRunnable(final Runnable task, Object container, int taskId) {
        running.incrementAndGet();
        pool.execute(() -> {
            try {
                task.run();
            } finally {
                running.decrementAndGet();
            }
        });
    }

    /** How many submitted tasks have not finished yet. */
    public static int runningTasks() {
        return running.get();
    }

    // ---- exceptions
    public void setLastException(Exception e) {
        getProcessBA().lastException = e;
    }

    public Exception getLastException() {
        return getProcessBA().lastException;
    }

    // ---- logging and conversions
    public static void LogInfo(String msg) {
        Log.i("B4A", msg);
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
            return String.valueOf((long) value);
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test == null ? values[i] == null : test.equals(values[i]))
                return i;
        }
        return -1;
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> cls, String name) {
        return Enum.valueOf(cls, name);
    }

    /** The Java list that the collections' For Each reads. */
    public interface IterableList {
        int getSize();

        Object Get(int index);
    }
}
