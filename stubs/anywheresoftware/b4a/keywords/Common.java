// Stand-in for the toolkit runtime's Common keywords: dialogs, toasts, activities, resumable-sub
// waiting, units and the helpers the generated code calls.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1f;
    public static final anywheresoftware.b4a.objects.streams.File File = new anywheresoftware.b4a.objects.streams.File();
    public static final Regex Regex = new Regex();
    public static final DateTime DateTime = new DateTime();
    public static final anywheresoftware.b4a.keywords.constants.Colors Colors = new anywheresoftware.b4a.keywords.constants.Colors();
    public static final anywheresoftware.b4a.keywords.constants.Gravity Gravity = new anywheresoftware.b4a.keywords.constants.Gravity();
    public static final anywheresoftware.b4a.keywords.constants.KeyCodes KeyCodes = new anywheresoftware.b4a.keywords.constants.KeyCodes();
    public static final anywheresoftware.b4a.keywords.constants.DialogResponse DialogResponse = new anywheresoftware.b4a.keywords.constants.DialogResponse();
    public static final anywheresoftware.b4a.keywords.constants.TypefaceWrapper Typeface = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
    public static final ApplicationInfo Application = new ApplicationInfo();
    private static ProgressDialog progressDialog;

    /** The app's package name and version, read from the package manager. */
    public static class ApplicationInfo {
        public String getPackageName() {
            return BA.applicationContext.getPackageName();
        }

        public int getVersionCode() {
            try {
                Context c = BA.applicationContext;
                return (int) c.getPackageManager().getPackageInfo(c.getPackageName(), 0).getLongVersionCode();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    // ---- logging
    public static void LogImpl(String id, String message, int color) {
        // The id and color are ignored in this stub; in B4A the color tints the line in the IDE's
        // logs.
        Log.i("B4A", message);
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    // ---- units
    public static int DipToCurrent(int dip) {
        return Math.round(dip * Density);
    }

    private static int[] size(BA ba) {
        if (ba.vg != null && ba.vg.getWidth() > 0)
            return new int[] {ba.vg.getWidth(), ba.vg.getHeight()};
        android.util.DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        return new int[] {dm.widthPixels, dm.heightPixels};
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (size(ba)[0] * percent / 100f);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (size(ba)[1] * percent / 100f);
    }

    // ---- events and resumable subs
    public static Object Sender(BA ba) {
        return ba.getSender();
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
        ba.waitFor(event, ba, sub, senderFilter);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, Math.max(0, milliseconds));
    }

    // ---- activities, dialogs and toasts
    public static void StartActivity(BA ba, Object activity) {
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else if (activity instanceof Class)
            intent = new Intent(BA.applicationContext, (Class<?>) activity);
        else
            throw new IllegalArgumentException("StartActivity takes an Intent or an activity class: " + activity);
        Activity current = ba.currentActivity();
        if (current != null)
            current.startActivity(intent);
        else
            BA.applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static Context dialogContext(BA ba) {
        Activity a = ba.currentActivity();
        if (a == null)
            throw new IllegalStateException("A dialog needs an activity in the foreground.");
        return a;
    }

    /** Shows a dialog; the button pressed raises msgbox_result with a DialogResponse value. */
    public static void Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
            CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        // Nothing is returned in this stub, unlike B4A, where Msgbox2Async returns the dialog so
        // that Wait For can filter msgbox_result by that sender.
        Context c = dialogContext(ba);
        final AlertDialog[] shown = new AlertDialog[1];
        android.content.DialogInterface.OnClickListener click = (d, which) -> ba.raiseEvent(shown[0], "msgbox_result", which);
        AlertDialog.Builder b = new AlertDialog.Builder(c).setMessage(message).setTitle(title).setCancelable(cancelable);
        if (positive.length() > 0)
            b.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            b.setNegativeButton(negative, click);
        b.setOnCancelListener(d -> ba.raiseEvent(shown[0], "msgbox_result", DialogResponse.CANCEL));
        if (icon != null && icon.IsInitialized())
            b.setIcon(new android.graphics.drawable.BitmapDrawable(c.getResources(), icon.getObject()));
        shown[0] = b.create();
        shown[0].show();
        Msgbox.visibleDialog = shown[0];
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogShow2(ba, text, true);
    }

    public static void ProgressDialogShow2(BA ba, CharSequence text, boolean cancelable) {
        ProgressDialogHide();
        progressDialog = new ProgressDialog(dialogContext(ba));
        progressDialog.setMessage(text);
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    // ---- pictures
    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        return LoadBitmapSample(dir, fileName, 0, 0);
    }

    /** Decodes the picture, sampled down while it stays at least maxWidth x maxHeight. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String fileName, int maxWidth, int maxHeight) throws java.io.IOException {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        try (java.io.InputStream in = File.OpenInput(dir, fileName).getObject()) {
            BitmapFactory.decodeStream(in, null, o);
        }
        int sample = 1;
        while (maxWidth > 0 && maxHeight > 0 && o.outWidth / (sample * 2) >= maxWidth && o.outHeight / (sample * 2) >= maxHeight)
            sample *= 2;
        BitmapFactory.Options o2 = new BitmapFactory.Options();
        o2.inSampleSize = sample;
        Bitmap bmp;
        try (java.io.InputStream in = File.OpenInput(dir, fileName).getObject()) {
            bmp = BitmapFactory.decodeStream(in, null, o2);
        }
        if (bmp == null)
            throw new java.io.IOException("Not a picture: " + fileName);
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), bmp);
    }

    // ---- strings and numbers
    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        java.text.NumberFormat f = java.text.NumberFormat.getInstance(java.util.Locale.US);
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        return f.format(number);
    }

    public static String SmartStringFormatter(String format, Object value) {
        // Only an empty format with a number is handled here, through NumberToString; any other
        // format is ignored and the value is printed as it is, whereas B4A smart strings apply
        // formats such as "1.2" for digit counts, or date, time and xml.
        if (value instanceof Number && format.length() == 0)
            return BA.NumberToString(((Number) value).doubleValue());
        return String.valueOf(value);
    }

    public static List ArrayToList(Object[] array) {
        return AbsObjectWrapper.ConvertToWrapper(new List(), new java.util.ArrayList<Object>(java.util.Arrays.asList(array)));
    }

    private static final java.util.Random random = new java.util.Random();

    /** A random integer from min (included) to max (excluded). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static boolean IsNumber(String text) {
        try {
            Double.parseDouble(text.trim());
            return !text.trim().isEmpty();
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
