/*
 * Runs the screen where a user submits a link together with a name (et_groupname), a description
 * (et_tozihat), a category (spinner_dasteh) and a picture, optionally behind a rewarded video ad,
 * on top of the BA event runtime. Android lifecycle callbacks forward into the runtime through
 * processBA and activityBA. Once the layout has a size, afterFirstLayout raises globals,
 * activity_create and activity_resume in that order. Submitting is a chain of HTTP posts, each
 * started from the previous reply handler: check, sendl, getid, then an image upload whose success
 * deletes the local copy and closes the screen. Static handlers reach the views through
 * mostCurrent, and the ad callbacks share the _completed flag. Steps that wait for a message box,
 * a permission answer or the ad gate run as ResumableSub state machines that return at each
 * WaitFor and resume when the awaited event arrives.
 */
package com.drabetia.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.SpinnerWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;

import com.adivery.b4a.Adivery;
import com.devil.app.ResizePicture;
import com.khaan.googleadssdk.RewardedAdWrapper;
import com.pejmannikravan.uploadfile.PNUploadFile;

import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class sendlink extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume, and onPause clears it
	 * unless dontPause is set. Every static handler and ResumableSub reaches views and modules
	 * through it, so they always act on whichever instance is current. A handler that runs while
	 * it is null throws NullPointerException on its first field access.
	 */
	public static sendlink mostCurrent;
	/**
	 * Lets WaitForLayout call afterFirstLayout once per onCreate. onCreate resets it to false and
	 * WaitForLayout sets it to true before making the call.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to that
	 * event as firstTime and then cleared, so later instances receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate in the process creates it and later
	 * instances reuse it. Events, hooks and the paused state all go through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime context that afterFirstLayout creates. It stays null until then, which
	 * is how onResume tells the first resume apart from later ones.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Created lazily by addMenuItem. onCreateOptionsMenu turns each entry into an Android menu
     * item.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate uses it to
     * finish that instance, so only the newest one stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the runtime unpaused and
     * mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Whether the rewarded video was fully watched. _globals and the start of the ad flow reset it
     * to false. on_rewarded_ad_closed with rewarded=true and rvad_onuserearnedreward set it to
     * true. The close and show-failure handlers finish the screen only while it is still false.
     */
    public static boolean _completed = false;
    /**
     * Selected category index restored into the spinner on create. _process_globals resets it to
     * 0, and so do main2 and managelinks before they open this screen.
     */
    public static int _isp = 0;
    /**
     * Trimmed body of the last getid reply. When it is numeric it becomes the file name of the
     * resized picture and of the upload.
     */
    public static String _res = "";
    /**
     * Cached results of subExists. Null means the lookup has not run yet, so each lookup runs at
     * most once per instance.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public SpinnerWrapper _spinner_dasteh = null;
    /**
     * Its tag holds the file name of the chosen picture inside the safe external folder. The empty
     * string means no picture has been chosen yet.
     */
    public ImageViewWrapper _imageview_profile = null;
    public EditTextWrapper _et_groupname = null;
    public EditTextWrapper _et_link = null;
    public EditTextWrapper _et_tozihat = null;
    public ButtonWrapper _sendlinkbtn = null;
    /**
     * Initialized with the event prefix "PicChooser", so the chosen file arrives in
     * _picchooser_result.
     */
    public Phone.ContentChooser _picchooser = null;
    /**
     * Initialized with the prefix "PNUpload", so the outcome arrives in _pnupload_onfileuploaded
     * or _pnupload_onerror.
     */
    public PNUploadFile _pnupload = null;
    public PanelWrapper _panel1 = null;
    /**
     * Set to Null by _on_rewarded_ad_shown, which makes _on_rewarded_ad_loaded skip any later Show
     * call.
     */
    public Adivery _adivery = null;
    /**
     * Used only for GetSafeDirDefaultExternal(""), the folder where the picked image is copied,
     * resized, uploaded from and deleted.
     */
    public RuntimePermissions _rp2 = null;
    public RewardedAdWrapper _rvad = null;
    /**
     * Ad-wait timer with the event prefix "TT". It is initialized to 25000 ms when the ad gate
     * starts, and each ad callback disables it so that _tt_tick cannot interrupt a working ad.
     */
    public Timer _tt = null;

    /**
     * On the first creation in the process, this builds processBA, loads the handler table and
     * records the display density. On later creations it finishes the paused previous instance
     * instead. The runtime stays paused until afterFirstLayout has raised activity_create.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.drabetia.app", "com.drabetia.app.sendlink");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (sendlink).");
                previous.finish();
            }
        }
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before any content is set and throws otherwise, so this
        // must stay ahead of setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the activity context of the previous instance. afterFirstLayout installs a context
        // for this one.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        afterFirstLayout = false;
        // WaitForLayout polls every 5 ms until the layout has a nonzero width, because the views
        // that activity_create loads need real sizes, for example for the sampled profile image.
        WaitForLayout waitForLayout = new WaitForLayout();
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Returns without doing anything if another instance became current in the meantime. The order
     * matters: main's process globals, then this screen's globals (which allocate the view
     * wrappers), then activity_create (which loads the layout into them), then activity_resume.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.drabetia.app", "com.drabetia.app.sendlink");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // SHELL, CREATE and the rebuild of the activity wrapper happen only when the runtime
            // is in shell mode.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.drabetia.app.sendlink", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (sendlink) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after activity_create, so resume is raised only if this instance is
            // still current at that point.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (sendlink) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and above, the call through reflection rebuilds the options menu, so
                // items added during activity_create appear.
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Only collects the item. The Android menu item is built the next time onCreateOptionsMenu
     * runs.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    /**
     * Enables the action bar home button only when an activity_actionbarhomeclick handler exists.
     * A hook returning true takes over the whole menu. Otherwise each item gets its title, its
     * icon, its bar placement on API 11 and above, and a listener that raises the lowercased
     * eventName plus _click. The method returns false when there is no hook and no item, and
     * Android then shows no menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu optionsMenu) {
        boolean handled = false;
        super.onCreateOptionsMenu(optionsMenu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{optionsMenu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = optionsMenu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= 11) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    /**
     * Only the home button is handled here. Clicks on regular items reach
     * B4AMenuItemsClickListener through their own listeners.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Always returns true, so the menu is shown after the hook has had a chance to change it.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu optionsMenu) {
        super.onPrepareOptionsMenu(optionsMenu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{optionsMenu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The event is raised only if a handler exists.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    /**
     * Class object used to start this screen. _managemylinksbtn_click passes the managelinks
     * equivalent to StartActivity in the same way.
     */
    public static Class<?> getObject() {
        return sendlink.class;
    }

    /**
     * A hook that returns true consumes the key. Without an activity_keypress handler the key goes
     * to super. With a handler, a result of null or true consumes the key, while false lets super
     * handle it, except that back then finishes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // The back key is handled after the current event on newer devices
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= 18) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Non-back keys, and back on API levels below 18, are raised synchronously. If the
                // handler returns false, the key falls through to super.onKeyDown.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    /**
     * A null result from activity_keyup counts as consumed, the same as true. Only an explicit
     * false passes the key on to super.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                Boolean consumed = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (consumed == null || consumed) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls return the newest one.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only for the current instance after activity_create, because _activity is null
        // before afterFirstLayout.
        if (_activity != null && this == mostCurrent) {
            Msgbox.dismiss(true);
            if (!dontPause) {
                BA.LogInfo("** Activity (sendlink) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            } else {
                BA.LogInfo("** Activity (sendlink) Pause event (activity is not paused). **");
            }
            if (mostCurrent != null) {
                // userClosed is isFinishing(): true when the screen is closing, false when it is
                // only going to the background.
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }
            // A paused instance that is not finishing is remembered, so the next onCreate can
            // finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the reference prevents a later onCreate from trying to finish a destroyed
        // instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // The first resume after creation is skipped here because activityBA is still null;
        // afterFirstLayout raises that one. Later resumes are posted, so they run after the
        // current callback finishes.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results of intents started through the runtime, such as the picture chooser, are
        // dispatched by processBA to their event handlers.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises this screen's "globals" event, which runs _globals and allocates the view and
        // helper wrappers before the layout loads.
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission. Both arrays are indexed
        // together and are expected to have the same length.
        for (int index = 0; index < permissions.length; index++) {
            Object[] args = {permissions[index], grantResults[index] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Delivered through the runtime's cross-thread path.
            // ResumableSub_ImageView_profile_Click waits on this event name.
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    /**
     * Looks up the main class of the package by reflection and calls its static
     * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown
     * unchecked and aborts the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Runs when the 25-second ad wait expires. It stops the timer, hides the progress dialog and shows
 * the same message box as the ad load-failure handlers. The answer is read but not acted on, so
 * the screen stays open, and _sendlinkbtn_click does not check _completed.
 */
public static class ResumableSub_tt_tick extends BA.ResumableSub {

public ResumableSub_tt_tick(com.drabetia.app.sendlink parent) {
this.parent = parent;
}
com.drabetia.app.sendlink parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Every ResumableSub here uses the same loop. state picks the next step, and -1 ends the sub.
    // A WaitFor registers the sub for an event and returns, and the runtime later calls resume
    // again with the event arguments in result, entering the state stored just before the return.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
parent.mostCurrent._tt.setEnabled(false);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The empty cancel and negative texts leave only the positive button. The icon is a bitmap wrapper
// holding Null, so none is drawn. The final true lets the box be dismissed.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f\u060c \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0644\u06cc\u0646\u06a9 \u062a\u0627\u0646 \u0631\u0627 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u062f\u0648\u0646 \u0648\u06cc\u062f\u0626\u0648")),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
// result[0] is the DialogResponse of the button or dismissal. It is stored only.
_result = (Integer) result[0];
break;
            }
        }
    }

}
/**
 * Runs when the Google rewarded ad cannot load. It shows the same message box as the timer tick
 * and the Adivery error, and leaves the screen open.
 */
public static class ResumableSub_RVAd_onAdFailedToLoad extends BA.ResumableSub {

public ResumableSub_RVAd_onAdFailedToLoad(com.drabetia.app.sendlink parent,int _errorcode) {
this.parent = parent;
this._errorcode = _errorcode;
}
com.drabetia.app.sendlink parent;
int _errorcode;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._tt.setEnabled(false);
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f\u060c \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0644\u06cc\u0646\u06a9 \u062a\u0627\u0646 \u0631\u0627 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u062f\u0648\u0646 \u0648\u06cc\u062f\u0626\u0648")),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;
            }
        }
    }

}
/**
 * Runs when a loaded Google ad cannot be shown. If the reward was already earned, it only hides
 * the dialog and stops the timer. Otherwise it shows a message box and finishes the screen after
 * any answer.
 */
public static class ResumableSub_RVAd_onAdFailedToShowFullScreenContent extends BA.ResumableSub {

public ResumableSub_RVAd_onAdFailedToShowFullScreenContent(com.drabetia.app.sendlink parent,int _errorcode) {
this.parent = parent;
this._errorcode = _errorcode;
}
com.drabetia.app.sendlink parent;
int _errorcode;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._tt.setEnabled(false);
anywheresoftware.b4a.keywords.Common.LogImpl("216056323","Closed",0);
break;

case 1:
this.state = 4;
// _completed is the static flag set by _rvad_onuserearnedreward, so a reward earned before this
// failure skips the message box.
if (_completed==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0644\u06cc\u0646\u06a9 \u0628\u0627\u06cc\u062f \u0648\u06cc\u062f\u0626\u0648 \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0634\u062f")),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 4;
_result = (Integer) result[0];
// Finishes after every answer, including a dismissal, because the box is cancelable.
parent.mostCurrent._activity.Finish();
break;

case 4:
this.state = -1;
break;
            }
        }
    }

}
/**
 * Handles the upload reply. Success is detected by a substring: a reply such as "file uploaded"
 * takes state 3, while "error" takes state 11 and only shows a toast, leaving the screen open for
 * another try.
 */
public static class ResumableSub_PNUpload_OnFileUploaded extends BA.ResumableSub {

public ResumableSub_PNUpload_OnFileUploaded(com.drabetia.app.sendlink parent,String _servermessage,Object _tag) {
this.parent = parent;
this._servermessage = _servermessage;
this._tag = _tag;
}
com.drabetia.app.sendlink parent;
String _servermessage;
Object _tag;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("216449538","sm: "+_servermessage,0);
break;

case 1:
this.state = 12;
if (_servermessage.contains("uploaded")) { 
this.state = 3;
}else {
this.state = 11;
}
break;

case 3:
this.state = 4;
break;

case 4:
this.state = 9;
// Opens a try region. An exception in state 6 jumps to state 8 instead of escaping, and state 9
// resets catchState to 0, so later failures propagate again.
this.catchState = 8;
this.state = 6;
break;

case 6:
this.state = 9;
this.catchState = 8;
// Deletes the resized file named by the tag, which _getid_onnext set to the id plus ".jpg". A
// failed delete only gets logged in state 8, and the success box still follows.
anywheresoftware.b4a.keywords.Common.File.Delete(parent.mostCurrent._rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(parent.mostCurrent._imageview_profile.getTag()));
break;

case 8:
this.state = 9;
this.catchState = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("216449543",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
break;

case 9:
this.state = 12;
this.catchState = 0;
// The success icon is sampled to 8% of the activity width on each side. On a 720 px wide screen
// that is 0.08 × 720 = 57.6 px.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u06cc\u0646\u06a9 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f\u060c \u0628\u0639\u062f \u0627\u0632 \u062a\u0627\u06cc\u06cc\u062f \u0645\u062f\u06cc\u0631 \u0646\u0645\u0627\u06cc\u0634 \u062f\u0627\u062f\u0647 \u0645\u06cc\u200c\u0634\u0648\u062f.")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0645\u0648\u0641\u0642")),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"success_ic.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (8),mostCurrent.activityBA)),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 13;
return;
case 13:
this.state = 12;
_result = (Integer) result[0];
// The screen closes after any answer to the success box, ending the submission.
parent.mostCurrent._activity.Finish();
break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062a\u0635\u0648\u06cc\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.True);
break;

case 12:
this.state = -1;
break;
            }
        }
        catch (Exception e0) {
            if (this.catchState == 0) {
                throw e0;
            }
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}

}
/**
 * Runs on an Adivery error event. It hides the dialog, stops the timer and shows the same message
 * box as the timer tick, leaving the screen open.
 */
public static class ResumableSub_On_Error extends BA.ResumableSub {

public ResumableSub_On_Error(com.drabetia.app.sendlink parent,String _placementid,String _error) {
this.parent = parent;
this._placementid = _placementid;
this._error = _error;
}
com.drabetia.app.sendlink parent;
String _placementid;
String _error;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._tt.setEnabled(false);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f\u060c \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0644\u06cc\u0646\u06a9 \u062a\u0627\u0646 \u0631\u0627 \u0627\u0631\u0633\u0627\u0644 \u06a9\u0646\u06cc\u062f")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u062f\u0648\u0646 \u0648\u06cc\u062f\u0626\u0648")),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 1;
return;
case 1:
this.state = -1;
_result = (Integer) result[0];
break;
            }
        }
    }

}
/**
 * Runs when the Adivery rewarded ad closes. If rewarded, it sets _completed and stops the timer,
 * and the form stays open. If not rewarded and _completed is still false, it shows a message box
 * and then finishes the screen.
 */
public static class ResumableSub_On_Rewarded_Ad_Closed extends BA.ResumableSub {

public ResumableSub_On_Rewarded_Ad_Closed(com.drabetia.app.sendlink parent,String _placement,boolean _rewarded) {
this.parent = parent;
this._placement = _placement;
this._rewarded = _rewarded;
}
com.drabetia.app.sendlink parent;
String _placement;
boolean _rewarded;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 10;
if (_rewarded) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 10;
anywheresoftware.b4a.keywords.Common.LogImpl("215400962","Rewarded shown",0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent._completed = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("215400965","okkk",0);
parent.mostCurrent._tt.setEnabled(false);
break;

case 5:
this.state = 6;
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
parent.mostCurrent._tt.setEnabled(false);
anywheresoftware.b4a.keywords.Common.LogImpl("215400970","Closed",0);
break;

case 6:
this.state = 9;
if (_completed==anywheresoftware.b4a.keywords.Common.False) { 
this.state = 8;
}
break;

case 8:
this.state = 9;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0644\u06cc\u0646\u06a9 \u0628\u0627\u06cc\u062f \u0648\u06cc\u062f\u0626\u0648 \u0631\u0627 \u0628\u0635\u0648\u0631\u062a \u06a9\u0627\u0645\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f.")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0648\u06cc\u062f\u0626\u0648 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0634\u062f")),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) anywheresoftware.b4a.keywords.Common.Null),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 9;
_result = (Integer) result[0];
parent.mostCurrent._activity.Finish();
break;

case 9:
this.state = 10;
break;

case 10:
this.state = -1;
break;
            }
        }
    }

}
/**
 * Builds the form. It colours the status bar, loads the layout, fills the category spinner, then
 * runs three passes over every view: sizing and digit conversion, text lookup, and hint lookup. It
 * then picks the picture placeholder by language and, if enabled, asks the user to watch a
 * rewarded video before the form can be used.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {

public ResumableSub_Activity_Create(com.drabetia.app.sendlink parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.drabetia.app.sendlink parent;
boolean _firsttime;
anywheresoftware.b4a.phone.Phone _phone = null;
com.jokar.appcompat.wrapper.AppCompatBaseWrapper _apc = null;
int _appcolor = 0;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
anywheresoftware.b4a.objects.EditTextWrapper _et2 = null;
BA.IterableList group16;
int index16;
int groupLen16;
BA.IterableList group32;
int index32;
int groupLen32;
BA.IterableList group41;
int index41;
int groupLen41;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_phone = new anywheresoftware.b4a.phone.Phone();
break;

case 1:
this.state = 4;
// getSdkVersion() > 21 means API 22 and above. State 4 sets the colour again on every version
// after the layout loads.
if (_phone.getSdkVersion()>21) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_apc = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
_apc.SetStatusBarColor(mostCurrent.activityBA,parent.mostCurrent._pncodehelper_ma._statuscolor(mostCurrent.activityBA));
break;

case 4:
this.state = 5;
// LoadLayout fills the wrappers allocated by _globals with the views of the "sendlink" layout, so
// those fields are usable only from this point on.
parent.mostCurrent._activity.LoadLayout("sendlink",mostCurrent.activityBA);
_appcolor = parent.mostCurrent._pncodehelper_ma._statuscolor(mostCurrent.activityBA);
_apc = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
_apc.SetStatusBarColor(mostCurrent.activityBA,_appcolor);
parent.mostCurrent._panel1.setColor(_appcolor);
// The five entries line up with the array in _getdastehbyindex. Index 0 is the placeholder that
// _sendlinkbtn_click rejects.
parent.mostCurrent._spinner_dasteh.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc"),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062a\u0641\u0631\u06cc\u062d \u0648 \u0633\u0631\u06af\u0631\u0645\u06cc"),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0627\u062e\u0628\u0627\u0631 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a"),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0641\u0631\u0647\u0646\u06af\u06cc \u0648 \u0645\u0630\u0647\u0628\u06cc"),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0645\u062a\u0641\u0631\u0642\u0647")}));
parent.mostCurrent._pnupload.Initialize(processBA,"PNUpload");
// The empty tag marks "no picture chosen". _sendlinkbtn_click refuses to send while the tag is
// still "".
parent.mostCurrent._imageview_profile.setTag((Object)(""));
parent.mostCurrent._picchooser.Initialize("PicChooser");
// Restores the category index that other screens store in _isp before opening this one.
parent.mostCurrent._spinner_dasteh.setSelectedIndex(_isp);
break;

case 5:
this.state = 24;
// First pass over every view, nested ones included. The size is captured once and the loop runs
// through states 62 and 63.
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group16 = parent.mostCurrent._activity.GetAllViewsRecursive();
index16 = 0;
groupLen16 = group16.getSize();
this.state = 62;
break;

case 7:
this.state = 8;
break;

case 8:
this.state = 23;
this.catchState = 22;
this.state = 10;
break;

case 10:
this.state = 11;
this.catchState = 22;
break;

case 11:
this.state = 20;
// Views whose tag is the string "null" are left untouched. Any exception while handling one view,
// for instance a view without a tag, goes to state 22, and the loop continues with the next view.
if ((_v.getTag()).equals((Object)("null"))==false) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 19;
// TextViews get a size from _settextsize based on their current size, and their text goes through
// _convertenglishtofarsi.
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
this.state = 16;
}else if(_v.getObjectOrNull() instanceof android.widget.Button) { 
this.state = 18;
}
break;

case 16:
this.state = 19;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
parent.mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lb.getObject())),_lb.getTextSize());
_lb.setText(BA.ObjectToCharSequence(parent.mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_lb.getText())));
break;

case 18:
this.state = 19;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject()));
parent.mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btn.getObject())),_btn.getTextSize());
_btn.setText(BA.ObjectToCharSequence(parent.mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_btn.getText())));
break;

case 19:
this.state = 20;
break;

case 20:
this.state = 23;
break;

case 22:
this.state = 23;
this.catchState = 0;
break;

case 23:
this.state = 63;
this.catchState = 0;
break;

case 24:
this.state = 33;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Second pass: each TextView's text is replaced by the _getstring lookup of its current text. This
// pass runs after the first, so it sees the converted text, and it has no try region.
group32 = parent.mostCurrent._activity.GetAllViewsRecursive();
index32 = 0;
groupLen32 = group32.getSize();
this.state = 64;
break;

case 26:
this.state = 27;
break;

case 27:
this.state = 32;
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
this.state = 29;
}else if(_v.getObjectOrNull() instanceof android.widget.Button) { 
this.state = 31;
}
break;

case 29:
this.state = 32;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_v.getObject()));
_lb.setText(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,_lb.getText())));
break;

case 31:
this.state = 32;
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_v.getObject()));
_bt.setText(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,_bt.getText())));
break;

case 32:
this.state = 65;
break;

case 33:
this.state = 40;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
// Third pass: the hint of each EditText is replaced by its _getstring lookup.
group41 = parent.mostCurrent._activity.GetAllViewsRecursive();
index41 = 0;
groupLen41 = group41.getSize();
this.state = 66;
break;

case 35:
this.state = 36;
break;

case 36:
this.state = 39;
if (_v.getObjectOrNull() instanceof android.widget.EditText) { 
this.state = 38;
}
break;

case 38:
this.state = 39;
_et2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_et2 = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_v.getObject()));
_et2.setHint(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,_et2.getHint()));
break;

case 39:
this.state = 67;
break;

case 40:
this.state = 41;
// Set after the hint pass, so this hint is the one that stays on the link field.
parent.mostCurrent._et_link.setHint(parent.mostCurrent._pncodehelper_ma._gethint(mostCurrent.activityBA));
break;

case 41:
this.state = 46;
// An exact "en" language value selects chooseimg_ic2.png, and any other value selects
// chooseimg_ic.png. Both are sampled to the image view's current size, which is known because the
// layout was measured first.
if (parent.mostCurrent._strings._lang.equals("en")) { 
this.state = 43;
}else {
this.state = 45;
}
break;

case 43:
this.state = 46;
parent.mostCurrent._imageview_profile.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"chooseimg_ic2.png",parent.mostCurrent._imageview_profile.getWidth(),parent.mostCurrent._imageview_profile.getHeight())).getObject());
break;

case 45:
this.state = 46;
parent.mostCurrent._imageview_profile.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"chooseimg_ic.png",parent.mostCurrent._imageview_profile.getWidth(),parent.mostCurrent._imageview_profile.getHeight())).getObject());
break;

case 46:
this.state = 61;
// The ad gate runs only when _tapsellvideo is exactly "1". Otherwise the sub ends here with the
// form ready to use.
if ((parent.mostCurrent._menu._tapsellvideo).equals("1")) { 
this.state = 48;
}
break;

case 48:
this.state = 49;
// Two buttons, positive and cancel. The icon is sampled to 12% of the activity width, for example
// 86.4 px on a 720 px wide screen.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u0644\u06cc\u0646\u06a9 \u0627\u0628\u062a\u062f\u0627 \u0645\u06cc \u0628\u0627\u06cc\u0633\u062a \u06cc\u06a9 \u0648\u06cc\u062f\u0626\u0648 \u062a\u0628\u0644\u06cc\u063a\u0627\u062a\u06cc \u0631\u0627 \u062a\u0627 \u0622\u062e\u0631 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u0645\u0627\u06cc\u06cc\u062f. \u062f\u0631\u0635\u0648\u0631\u062a \u0642\u0637\u0639 \u0648\u06cc\u062f\u0626\u0648 \u062d\u06cc\u0646 \u0645\u0634\u0627\u0647\u062f\u0647\u060c \u0627\u0645\u06a9\u0627\u0646 \u0627\u0631\u0633\u0627\u0644 \u0644\u06cc\u0646\u06a9 \u0631\u0627 \u0646\u062e\u0648\u0627\u0647\u06cc\u062f \u062f\u0627\u0634\u062a.")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0645\u0634\u0627\u0647\u062f\u0647 \u0648\u06cc\u062f\u0626\u0648")),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u063a\u0648"),"",anywheresoftware.b4a.keywords.Common.LoadBitmapSample(File.getDirAssets(),"rvideo_ic.png",anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (12),mostCurrent.activityBA)),processBA,true);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 68;
return;
case 68:
this.state = 49;
_result = (Integer) result[0];
break;

case 49:
this.state = 60;
// Only POSITIVE starts the ad flow. Cancel, or dismissing the cancelable box, finishes the screen
// in state 59.
if (_result==DialogResponse.POSITIVE) { 
this.state = 51;
}else {
this.state = 59;
}
break;

case 51:
this.state = 52;
// 25000 ms, so _tt_tick fires 25 seconds after the gate starts unless an ad callback disables the
// timer first.
parent.mostCurrent._tt.Initialize(processBA,"TT",(long) (25000));
parent._completed = anywheresoftware.b4a.keywords.Common.False;
parent.mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.True);
break;

case 52:
this.state = 57;
// "2" loads the Adivery rewarded ad and "1" loads the Google rewarded ad. Any other value requests
// no ad, so only the timer tick ends the wait.
if ((parent.mostCurrent._menu._astatus).equals("2")) { 
this.state = 54;
}else if ((parent.mostCurrent._menu._astatus).equals("1")) { 
this.state = 56;
}
break;

case 54:
this.state = 57;
parent.mostCurrent._adivery.Initialize(mostCurrent.activityBA,parent.mostCurrent._menu._adiverykey);
parent.mostCurrent._adivery.PrepareRewardedAd(mostCurrent.activityBA,parent.mostCurrent._menu._adiveryrewardcode);
break;

case 56:
this.state = 57;
parent.mostCurrent._rvad.Initialize(mostCurrent.activityBA,"RVAd");
parent.mostCurrent._rvad.LoadAd(parent.mostCurrent._menu._avideo);
break;

case 57:
this.state = 60;
// The progress dialog cannot be cancelled. The ad-loaded, ad-opened and failure handlers, or the
// timer tick, hide it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627\u064b \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f...")),anywheresoftware.b4a.keywords.Common.False);
break;

case 59:
this.state = 60;
parent.mostCurrent._activity.Finish();
break;

case 60:
this.state = 61;
break;

case 61:
this.state = -1;
break;

// Loop control for the first pass: the loop continues while index16 is below the captured size,
// wrapping the next view into _v. States 64/65 and 66/67 do the same for the second and third
// passes.
case 62:
this.state = 24;
if (index16 < groupLen16) {
this.state = 7;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group16.Get(index16)));}
break;

case 63:
this.state = 62;
index16++;
break;

case 64:
this.state = 33;
if (index32 < groupLen32) {
this.state = 26;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group32.Get(index32)));}
break;

case 65:
this.state = 64;
index32++;
break;

case 66:
this.state = 40;
if (index41 < groupLen41) {
this.state = 35;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group41.Get(index41)));}
break;

case 67:
this.state = 66;
index41++;
break;
            }
        }
        catch (Exception e0) {
            if (this.catchState == 0) {
                throw e0;
            }
            this.state = this.catchState;
            processBA.setLastException(e0);
        }
    }
}

}
/**
 * Entry point raised by afterFirstLayout. The sub runs synchronously until its first WaitFor and
 * then returns, so onCreate never blocks on the ad prompt.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
/**
 * This class reads these menu fields: _baseurl, _appname, _tapsellvideo, _astatus, _avideo and the
 * Adivery key and reward code.
 */
public com.drabetia.app.menu _menu = null;
/**
 * Empty. Message box answers are consumed by the ResumableSubs that wait on msgbox_result.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Nothing is saved on pause or restored on resume.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * The Amir_ handlers only log the error, the response body or the progress.
 */
public static String  _amir_onerror(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("217825793",_error,0);
return "";
}
public static String  _amir_onnext(aghajari.retrofit.Amir_ResponseBody _rb) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("217760257",_rb.getString(),0);
return "";
}
public static String  _amir_onprogressupdate(float _progress,float _totalbyte,float _downloaded) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("217891329",BA.NumberToString(_progress),0);
return "";
}
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Encodes the bitmap as JPEG at quality 100 into a growable in-memory stream that starts at size
 * 0. The stream is closed before ToBytesArray reads the collected bytes.
 */
public static byte[]  _bitmaptobytes(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp) throws Exception{
anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
_out.InitializeToBytesArray((int) (0));
_bmp.WriteToStream((java.io.OutputStream)(_out.getObject()),(int) (100),BA.getEnumFromString(android.graphics.Bitmap.CompressFormat.class,"JPEG"));
_out.Close();
return _out.ToBytesArray();
}
/**
 * The inverse of _bitmaptobytes: it decodes the whole array, from offset 0 to its full length,
 * into a new bitmap.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _bytestobitmap(byte[] _bb) throws Exception{
anywheresoftware.b4a.objects.streams.File.InputStreamWrapper _in = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_in = new anywheresoftware.b4a.objects.streams.File.InputStreamWrapper();
_in.InitializeFromBytesArray(_bb,(int) (0),_bb.length);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmp.Initialize2((java.io.InputStream)(_in.getObject()));
_in.Close();
return _bmp;
}
/**
 * Failure of the check request: hides the dialog and shows a short toast. The form stays filled,
 * so pressing send again retries.
 */
public static String  _check_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0631\u0633\u06cc\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _check_onnext(aghajari.retrofit.Amir_ResponseBody _rb) throws Exception{
aghajari.retrofit.Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
ir.jokar.sharedpreference.wrapper _sp = null;
try {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// "0" means the link is not registered yet
if (_rb.getString().trim().equals("0")) { 
// Second request (ac=9): sends the trimmed form fields, the English category name, the
// _getandroid_id value and the app type.
_r = new aghajari.retrofit.Retrofit();
_r.Initialize2(processBA,mostCurrent._menu._baseurl);
_body = new anywheresoftware.b4a.objects.collections.Map();
_body.Initialize();
_body.Put((Object)("ac"),(Object)("9"));
_body.Put((Object)("name"),(Object)(mostCurrent._et_groupname.getText().trim()));
_body.Put((Object)("subject"),(Object)(_getdastehbyindex(mostCurrent._spinner_dasteh.getSelectedIndex())));
_body.Put((Object)("description"),(Object)(mostCurrent._et_tozihat.getText().trim()));
_body.Put((Object)("link"),(Object)(mostCurrent._et_link.getText().trim()));
_body.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_sp = new ir.jokar.sharedpreference.wrapper();
_sp.Initialize();
_body.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
// The first reply body is released before the next request starts.
_rb.Release();
// The first argument is the event prefix, so the reply arrives in _sendl_onnext or _sendl_onerror.
// The path comes from _setlink and is resolved against menu._baseurl.
_r.Post("sendl",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA).trim(),(java.util.Map)(_body.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644...")),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0644\u06cc\u0646\u06a9 \u0642\u0628\u0644\u0627\u064b \u062b\u0628\u062a \u0634\u062f\u0647 \u0627\u0633\u062a!")),anywheresoftware.b4a.keywords.Common.True);
 }
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
anywheresoftware.b4a.keywords.Common.LogImpl("217170457",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
// Category name sent to the server for the selected spinner index
public static String  _getdastehbyindex(int _id) throws Exception{
String[] _tz = null;
_tz = new String[(int) (0)];
java.util.Arrays.fill(_tz,"");
// Index 1 gives "Entertainment" and index 4 gives "Other". _sendlinkbtn_click never sends index 0.
// An index outside 0..4 throws ArrayIndexOutOfBoundsException.
_tz = new String[]{"\u0627\u0646\u062a\u062e\u0627\u0628 \u062f\u0633\u062a\u0647 \u0628\u0646\u062f\u06cc","Entertainment","News and information","Cultural and religious","Other"};
return _tz[_id];
}
/**
 * Failure of the getid request: hides the dialog and shows a toast, and no upload starts.
 */
public static String  _getid_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _getid_onnext(aghajari.retrofit.Amir_ResponseBody _rb) throws Exception{
ResizePicture _r = null;
String _uploadlink = "";
// Kept in the static _res, so the id outlives this handler.
_res = _rb.getString().trim();
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// The server answers with the new link id, which names the uploaded image
if (anywheresoftware.b4a.keywords.Common.IsNumber(_res)==anywheresoftware.b4a.keywords.Common.True) { 
_r = new ResizePicture();
// Resizes the picked file to 150×150 into the same safe folder, saved under the id with a jpg
// extension. A reply of "42" produces "42.jpg".
_r.resize(mostCurrent._rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(mostCurrent._imageview_profile.getTag()),(int) (150),(int) (150),mostCurrent._rp2.GetSafeDirDefaultExternal(""),_res,"jpg","yes");
// From here on the tag names the resized file. Both the upload and the delete in
// ResumableSub_PNUpload_OnFileUploaded use it.
mostCurrent._imageview_profile.setTag((Object)(_res+".jpg"));
_uploadlink = mostCurrent._pncodehelper_ma._setuploadlink(mostCurrent.activityBA);
// POST to _baseurl plus the upload path from _setuploadlink, with the file sent in the form field
// "uploaded_file" and tag 1. The result arrives in the PNUpload handlers.
mostCurrent._pnupload.StartUpload("POST","",anywheresoftware.b4a.keywords.Common.File.Combine(mostCurrent._rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(mostCurrent._imageview_profile.getTag())),mostCurrent._menu._baseurl+_uploadlink,"uploaded_file",(int) (1));
anywheresoftware.b4a.keywords.Common.LogImpl("217432612",mostCurrent._menu._baseurl+_uploadlink,0);
anywheresoftware.b4a.keywords.Common.LogImpl("217432613",anywheresoftware.b4a.keywords.Common.File.Combine(mostCurrent._rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(mostCurrent._imageview_profile.getTag())),Colors.Yellow);
anywheresoftware.b4a.keywords.Common.LogImpl("217432614",BA.ObjectToString(mostCurrent._imageview_profile.getTag()),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u062a\u0635\u0648\u06cc\u0631...")));
 }else {
// A non-numeric reply shows an error toast and starts no upload.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.False);
 }
return "";
}
/**
 * Raised by initializeGlobals before activity_create on every creation. It allocates the wrappers
 * that LoadLayout fills, and resets _res and _completed for the new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._spinner_dasteh = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._imageview_profile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._et_groupname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._et_link = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._et_tozihat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._sendlinkbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._picchooser = new anywheresoftware.b4a.phone.Phone.ContentChooser();
mostCurrent._pnupload = new com.pejmannikravan.uploadfile.PNUploadFile();
_res = "";
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._rp2 = new anywheresoftware.b4a.objects.RuntimePermissions();
mostCurrent._rvad = new com.khaan.googleadssdk.RewardedAdWrapper();
mostCurrent._tt = new anywheresoftware.b4a.objects.Timer();
_completed = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Starts the permission and picker sub. It returns at the sub's first WaitFor.
 */
public static void  _imageview_profile_click() throws Exception{
ResumableSub_ImageView_profile_Click rsub = new ResumableSub_ImageView_profile_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_ImageView_profile_Click extends BA.ResumableSub {

public ResumableSub_ImageView_profile_Click(com.drabetia.app.sendlink parent) {
this.parent = parent;
}
com.drabetia.app.sendlink parent;
anywheresoftware.b4a.objects.RuntimePermissions _rp = null;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
// Read and write storage permissions are both requested before waiting.
_rp.CheckAndRequest(processBA,_rp.PERMISSION_READ_EXTERNAL_STORAGE);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_WRITE_EXTERNAL_STORAGE);
// Resumes on the first activity_permissionresult, so only the answer for the first delivered
// permission decides whether the chooser opens.
anywheresoftware.b4a.keywords.Common.WaitFor("activity_permissionresult", processBA, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_permission = (String) result[0];
_result = (Boolean) result[1];
break;

case 1:
this.state = 4;
// If permission is denied, the sub ends with no message and no chooser.
if (_result==anywheresoftware.b4a.keywords.Common.True) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.mostCurrent._picchooser.Show(processBA,"image/*",parent.mostCurrent._strings._getstring(mostCurrent.activityBA,"\u06cc\u06a9 \u0639\u06a9\u0633 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
break;

case 4:
this.state = -1;
break;
            }
        }
    }

}
/**
 * Empty. The permission answer is consumed by the WaitFor in ResumableSub_ImageView_profile_Click.
 */
public static void  _activity_permissionresult(String _permission,boolean _result) throws Exception{
}
public static String  _managemylinksbtn_click() throws Exception{
// Opens the managelinks screen. This screen stays underneath.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._managelinks.getObject()));
return "";
}
public static String  _managemylinksbtn_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u06cc\u0646\u06a9 \u0647\u0627\u06cc \u0645\u0646")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Adivery error event. The work is done in ResumableSub_On_Error.
 */
public static void  _on_error(String _placementid,String _error) throws Exception{
ResumableSub_On_Error rsub = new ResumableSub_On_Error(null,_placementid,_error);
rsub.resume(processBA, null);
}
public static String  _on_rewarded_ad_clicked(String _placement) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("215269889","Rewarded clicked",0);
return "";
}
public static void  _on_rewarded_ad_closed(String _placement,boolean _rewarded) throws Exception{
ResumableSub_On_Rewarded_Ad_Closed rsub = new ResumableSub_On_Rewarded_Ad_Closed(null,_placement,_rewarded);
rsub.resume(processBA, null);
}
/**
 * When the Adivery ad has loaded, it is shown at once, the wait timer stops and the progress
 * dialog is hidden. After _on_rewarded_ad_shown nulls _adivery, further loaded events only log.
 */
public static String  _on_rewarded_ad_loaded(String _placement) throws Exception{
if (mostCurrent._adivery!= null) { 
mostCurrent._adivery.Show(mostCurrent.activityBA,mostCurrent._menu._adiveryrewardcode);
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }
anywheresoftware.b4a.keywords.Common.LogImpl("215204359","Opened",0);
return "";
}
public static String  _on_rewarded_ad_shown(String _placement) throws Exception{
// Nulling the wrapper stops _on_rewarded_ad_loaded from showing the ad a second time.
mostCurrent._adivery = (com.adivery.b4a.Adivery) (anywheresoftware.b4a.keywords.Common.Null);
return "";
}
/**
 * A failed or cancelled choice changes nothing. On success, the file is copied into the safe
 * folder under a name built from the current time in milliseconds, such as 123456789.jpg, and then
 * shown in the image view.
 */
public static String  _picchooser_result(boolean _success,String _dir,String _filename) throws Exception{
if (_success) { 
mostCurrent._imageview_profile.setTag((Object)(BA.NumberToString(DateTime.getNow())+".jpg"));
anywheresoftware.b4a.keywords.Common.LogImpl("216384004",BA.ObjectToString(mostCurrent._imageview_profile.getTag()),0);
anywheresoftware.b4a.keywords.Common.File.Copy(_dir,_filename,mostCurrent._rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(mostCurrent._imageview_profile.getTag()));
mostCurrent._imageview_profile.setBitmap((anywheresoftware.b4a.keywords.Common.LoadBitmap(mostCurrent._rp2.GetSafeDirDefaultExternal(""),BA.ObjectToString(mostCurrent._imageview_profile.getTag()))).getObject());
 }
return "";
}
/**
 * Upload failure: the dialog is hidden and a long toast is shown. The tag still names the resized
 * file.
 */
public static String  _pnupload_onerror(String _servermessage,Object _tag) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("216515074","er: "+_servermessage,0);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062a\u0635\u0648\u06cc\u0631 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc \u0646\u0634\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _pnupload_onfileuploaded(String _servermessage,Object _tag) throws Exception{
ResumableSub_PNUpload_OnFileUploaded rsub = new ResumableSub_PNUpload_OnFileUploaded(null,_servermessage,_tag);
rsub.resume(processBA, null);
}
public static String  _process_globals() throws Exception{
// Runs once per process, so the category index starts at 0 until another screen sets _isp.
_isp = (int) (0);
return "";
}
// Renames a file through java.io.File.renameTo
public static boolean  _renameto(String _filepath,String _oldname,String _newname,String _newfileroad) throws Exception{
anywheresoftware.b4j.object.JavaObject _fnm = null;
anywheresoftware.b4j.object.JavaObject _fnm2 = null;
_fnm = new anywheresoftware.b4j.object.JavaObject();
_fnm2 = new anywheresoftware.b4j.object.JavaObject();
_fnm.InitializeNewInstance("java.io.File",new Object[]{(Object)(_filepath),(Object)(_oldname)});
_fnm2.InitializeNewInstance("java.io.File",new Object[]{(Object)(_newname),(Object)(_newfileroad)});
// Builds java.io.File(_filepath, _oldname) as the source and java.io.File(_newname, _newfileroad)
// as the target, using the two arguments as parent and child in that order. It returns the boolean
// from renameTo.
return BA.ObjectToBoolean(_fnm.RunMethod("renameTo",new Object[]{(Object)(_fnm2.getObject())}));
}
/**
 * The empty RVAd handlers only satisfy the event names. The outcome is decided by the load, reward
 * and show-failure handlers.
 */
public static String  _rvad_adclosed() throws Exception{
return "";
}
/**
 * Stopping the timer when the ad opens keeps _tt_tick from showing its message box over the
 * running ad.
 */
public static String  _rvad_adopened() throws Exception{
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("215794179","Opened",0);
return "";
}
public static String  _rvad_failedtoreceivead(String _error) throws Exception{
return "";
}
public static String  _rvad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("216121857","onAdDismissedFullScreenContent",0);
return "";
}
public static void  _rvad_onadfailedtoload(int _errorcode) throws Exception{
ResumableSub_RVAd_onAdFailedToLoad rsub = new ResumableSub_RVAd_onAdFailedToLoad(null,_errorcode);
rsub.resume(processBA, null);
}
public static void  _rvad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
ResumableSub_RVAd_onAdFailedToShowFullScreenContent rsub = new ResumableSub_RVAd_onAdFailedToShowFullScreenContent(null,_errorcode);
rsub.resume(processBA, null);
}
public static String  _rvad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("216187393","onAdImpression",0);
return "";
}
/**
 * Hides the dialog and stops the timer before showing. Show is called only if the wrapper reports
 * the ad as loaded.
 */
public static String  _rvad_onadloaded(com.khaan.googleadssdk.RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("215859715","onAdLoaded, Type: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getType()))+", Amount: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_rewarditem.getAmount())),0);
if (mostCurrent._rvad.IsLoaded()) { 
mostCurrent._rvad.Show();
 }
return "";
}
public static String  _rvad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("215990785","onAdShowedFullScreenContent",0);
return "";
}
/**
 * Records the reward. ResumableSub_RVAd_onAdFailedToShowFullScreenContent reads this flag to
 * decide whether to close the screen.
 */
public static String  _rvad_onuserearnedreward(com.khaan.googleadssdk.RewardedAdWrapper.RewardItemWrapper _rewarditem) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
_completed = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.LogImpl("216252931","okkk",0);
mostCurrent._tt.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _rvad_receivead() throws Exception{
return "";
}
public static String  _rvad_rewarded(Object _rewarditem) throws Exception{
return "";
}
/**
 * Failure of the sendl request: hides the dialog and shows a toast.
 */
public static String  _sendl_onerror(String _error,int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendl_onnext(aghajari.retrofit.Amir_ResponseBody _rb) throws Exception{
aghajari.retrofit.Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
ir.jokar.sharedpreference.wrapper _sp = null;
try {
// A reply of exactly "1", after trimming, starts the third request. Anything else hides the dialog
// and shows an error toast.
if (_rb.getString().trim().equals("1")) { 
_r = new aghajari.retrofit.Retrofit();
_r.Initialize2(processBA,mostCurrent._menu._baseurl);
_body = new anywheresoftware.b4a.objects.collections.Map();
_body.Initialize();
// Third request (ac=10) with the same fields as the second. Its reply, handled in _getid_onnext,
// is expected to be the numeric id of the new link.
_body.Put((Object)("ac"),(Object)("10"));
_body.Put((Object)("name"),(Object)(mostCurrent._et_groupname.getText().trim()));
_body.Put((Object)("subject"),(Object)(_getdastehbyindex(mostCurrent._spinner_dasteh.getSelectedIndex())));
_body.Put((Object)("description"),(Object)(mostCurrent._et_tozihat.getText().trim()));
_body.Put((Object)("link"),(Object)(mostCurrent._et_link.getText().trim()));
_body.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_sp = new ir.jokar.sharedpreference.wrapper();
_sp.Initialize();
_body.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
_rb.Release();
_r.Post("getid",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA).trim(),(java.util.Map)(_body.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644...")),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0627\u0631\u0633\u0627\u0644\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.False);
 }
 } 
       catch (Exception e23) {
			processBA.setLastException(e23);
anywheresoftware.b4a.keywords.Common.LogImpl("217301530",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Validates the form in order: the three text fields and the category, then the picture, then the
 * scheme, then a per-app pattern. Each failed check shows a toast and stops. Only a form that
 * passes every check posts the first request (ac=8, check).
 */
public static String  _sendlinkbtn_click() throws Exception{
aghajari.retrofit.Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _body = null;
ir.jokar.sharedpreference.wrapper _sp = null;
try {
// Text is trimmed before the test, so a field holding only spaces counts as empty. Category index
// 0 is the spinner placeholder.
if (mostCurrent._et_groupname.getText().trim().equals("") || mostCurrent._et_link.getText().trim().equals("") || mostCurrent._et_tozihat.getText().trim().equals("") || mostCurrent._spinner_dasteh.getSelectedIndex()==0) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627\u064b \u062a\u0645\u0627\u0645\u06cc \u0645\u0648\u0627\u0631\u062f \u0628\u0627\u0644\u0627 \u0631\u0627 \u067e\u0631 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.False);
 }else 
{
if (mostCurrent._imageview_profile.getTag().equals((Object)(""))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u0637\u0641\u0627\u064b \u062a\u0635\u0648\u06cc\u0631 \u06af\u0631\u0648\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f")),anywheresoftware.b4a.keywords.Common.False);
 }else 
{
if (mostCurrent._et_link.getText().toLowerCase().trim().startsWith("http://")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._et_link.getText().toLowerCase().trim().startsWith("https://")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u06cc\u0646\u06a9 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f!")),anywheresoftware.b4a.keywords.Common.False);
 }else {
// Each app type only accepts links of its own service
switch (BA.switchObjectToInt(mostCurrent._menu._appname,"whatsapp","telegram","instagram","likee","twitter","tiktok","signaltbl","eitaa","pinterest")) {
case 0: {
if (mostCurrent._et_link.getText().length()>60 || mostCurrent._et_link.getText().toLowerCase().startsWith("https://chat.whatsapp.com/")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The link entered is incorrect!"),anywheresoftware.b4a.keywords.Common.False);
return "";
 }
 break; }
case 1: {
if (mostCurrent._et_link.getText().toLowerCase().contains("t.me")==anywheresoftware.b4a.keywords.Common.False && mostCurrent._et_link.getText().toLowerCase().contains("telegram.me")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("The link entered is incorrect!"),anywheresoftware.b4a.keywords.Common.False);
return "";
 }
 break; }
case 2: {
if (mostCurrent._et_link.getText().toLowerCase().contains("instagram.com")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter the link with this sample: http://instagram.com/sampleuser"),anywheresoftware.b4a.keywords.Common.True);
return "";
 }
 break; }
case 3: {
if (mostCurrent._et_link.getText().toLowerCase().contains("l.likee")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter the link with this sample: https://l.likee.video/p/AbCdEf"),anywheresoftware.b4a.keywords.Common.True);
return "";
 }
 break; }
case 4: {
if (mostCurrent._et_link.getText().toLowerCase().contains("twitter.com")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter the link with this sample: https://twitter.com/username"),anywheresoftware.b4a.keywords.Common.True);
return "";
 }
 break; }
case 5: {
if (mostCurrent._et_link.getText().toLowerCase().contains("m.tiktok.com")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter the link with this sample: https://m.tiktok.com/h5/share/usr/1234567890123456789"),anywheresoftware.b4a.keywords.Common.True);
return "";
 }
 break; }
case 6: {
if (mostCurrent._et_link.getText().toLowerCase().contains("signal")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u06cc\u0646\u06a9 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f!")),anywheresoftware.b4a.keywords.Common.False);
return "";
 }
 break; }
case 7: {
if (mostCurrent._et_link.getText().toLowerCase().contains("eitaa.com")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u06cc\u0646\u06a9 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0635\u062d\u06cc\u062d \u0646\u0645\u06cc\u200c\u0628\u0627\u0634\u062f!")),anywheresoftware.b4a.keywords.Common.False);
return "";
 }
 break; }
case 8: {
if (mostCurrent._et_link.getText().toLowerCase().contains("pin.it")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Enter the link with this sample: https://pin.it/AbCdEfG"),anywheresoftware.b4a.keywords.Common.True);
return "";
 }
 break; }
default:
 break;
}
// The converted link is written back into the field, so the later sendl and getid requests read
// the same converted text.
mostCurrent._et_link.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._fa2en(mostCurrent.activityBA,mostCurrent._et_link.getText())));
_r = new aghajari.retrofit.Retrofit();
_r.Initialize2(processBA,mostCurrent._menu._baseurl);
_body = new anywheresoftware.b4a.objects.collections.Map();
_body.Initialize();
// The first request carries only the link and the app type. Its reply goes to _check_onnext, where
// "0" continues the chain.
_body.Put((Object)("ac"),(Object)("8"));
_body.Put((Object)("link"),(Object)(mostCurrent._et_link.getText().trim()));
_sp = new ir.jokar.sharedpreference.wrapper();
_sp.Initialize();
_body.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
_r.Post("check",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA).trim(),(java.util.Map)(_body.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062f\u0631\u062d\u0627\u0644 \u0628\u0631\u0631\u0633\u06cc...")),anywheresoftware.b4a.keywords.Common.False);
 }}
 } 
 } 
       catch (Exception e47) {
			processBA.setLastException(e47);
anywheresoftware.b4a.keywords.Common.LogImpl("216973905",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Timer event after 25 seconds. The work is done in ResumableSub_tt_tick.
 */
public static void  _tt_tick() throws Exception{
ResumableSub_tt_tick rsub = new ResumableSub_tt_tick(null);
rsub.resume(processBA, null);
}
public com.drabetia.app.main _main = null;
public com.drabetia.app.main2 _main2 = null;
public com.drabetia.app.managelinks _managelinks = null;
public com.drabetia.app.viewallac _viewallac = null;
public com.drabetia.app.searchac _searchac = null;
/**
 * Module references used through mostCurrent. _strings supplies every displayed text through
 * _getstring, and _pncodehelper_ma supplies colours, hints, text conversion, request paths and the
 * device id.
 */
public com.drabetia.app.strings _strings = null;
public com.drabetia.app.pncodehelper_ma _pncodehelper_ma = null;
public com.drabetia.app.firebasemessaging _firebasemessaging = null;
public com.drabetia.app.starter _starter = null;

    // Draws a single line of text into a bitmap that fits it exactly
    public Bitmap textAsBitmap(String text, Typeface typeface, float textSize, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTypeface(typeface);
        // The baseline sits at the font ascent, so glyphs start at the top edge. For example, with
        // ascent -20 and descent 5 the baseline is 20.
        float baseline = -paint.ascent();
        // Sizes are rounded by adding 0.5 before truncating. With a text width of 100.3 and the
        // numbers above, the bitmap is 100 × 25. An empty string measures 0 wide, and
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width.
        Bitmap bitmap = Bitmap.createBitmap((int) (paint.measureText(text) + 0.5F), (int) (paint.descent() + baseline + 0.5F),
                Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0.0F, baseline, paint);
        return bitmap;
    }

    /**
     * Posted by onResume. It raises activity_resume only if the instance that posted it is still
     * current when it runs, so a pause that happens in between skips the event.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            sendlink current = mostCurrent;
            if (current != null && current == activity.get()) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (sendlink) Resume **");
                if (current == mostCurrent) {
                    processBA.raiseEvent(current._activity, "activity_resume", (Object[]) null);
                }
            }
        }
    }

    /**
     * Inner class, so finish() acts on the enclosing activity. runDirectly returns true when the
     * key is consumed: a null or true result from activity_keypress, or back after an explicit
     * false, which finishes the screen.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean consumed = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress",
                    false, keyCode);
            if (consumed != null && !consumed) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    /**
     * Each listener raises eventName plus "_click" with the item title as the sender, and always
     * reports the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Reposts itself every 5 ms while the layout width is 0. It stops without calling
     * afterFirstLayout if mostCurrent is null or the first layout has already been handled.
     */
    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!afterFirstLayout && mostCurrent != null) {
                if (mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the layout params to the first measured size before activity_create
                    // loads views into the layout.
                    mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                    mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                    afterFirstLayout = true;
                    mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
