/*
 * Shows the user's submitted links in a RecyclerView list that is loaded from a server by POST,
 * and lets the user open a link, disable one after confirming, or start the screen for sending a
 * new one. onCreate builds a BALayout, and WaitForLayout polls until that layout has a size.
 * afterFirstLayout then builds activityBA, allocates the view wrappers through _globals and raises
 * activity_create and activity_resume, which reach the static underscore-prefixed handlers of the
 * same names. Those handlers share state through the static mostCurrent instance and the static
 * flags _limit, _isreqlimit and _islast. _getposts sends the request; its reply fills _item_su1
 * and attaches an adapter whose _lv_su1_ callbacks read that list row by row. Disabling runs a
 * resumable dialog sub that posts a dellink request, and success reloads the list.
 */
package com.drabetia.app;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Retrofit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import com.aghajari.rv.Amir_RVAdapter;
import com.jokar.appcompat.wrapper.AppCompatBaseWrapper;

import ir.aghajari.retrofitglide.Amir_Glide;

import java.lang.ref.WeakReference;

/**
 * Only one instance is meant to be live at a time: onCreate finishes a previous instance recorded
 * in previousOne, and every static handler reaches views through mostCurrent, so handlers only
 * work while some instance is current.
 */
public class managelinks extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. The static
	 * handlers below dereference it without checks, so they must not run while it is null.
	 */
	public static managelinks mostCurrent;
	/**
	 * Reset to false by each onCreate so that WaitForLayout runs afterFirstLayout exactly once for
	 * the new instance; set to true before that call so later posted runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised, then false for every
	 * later instance; it is passed to the create handler as its first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by all instances and created only by the first onCreate of the process, so it
	 * outlives single activities; activityBA, by contrast, is rebuilt for each instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing. The next onCreate finishes
     * it so two copies of this screen do not stay on the back stack; onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves mostCurrent set and does not mark
     * processBA as paused.
     */
    public static boolean dontPause;
    /**
     * Cached result of subExists, left null until the first key event so the lookup happens once
     * per instance; onKeyUpSubExist works the same way for key-up.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        mostCurrent = this;
        // First creation in this process: the shared BA is built and handler subs are loaded from
        // this class before any event can be raised.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.drabetia.app", "com.drabetia.app.managelinks");
            processBA.loadHtSubs(this.getClass());
            // Density lets layout values given in dip be scaled to pixels for this device.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			// A later creation ends an older instance that is still alive, unless it is this same
			// object.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (managelinks).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag,
        // so nothing treats it as resumed before its views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // requestFeature has to come before setContentView; Android rejects it once content has
        // been set.
        this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops the weak link to the previous instance's activityBA; afterFirstLayout installs the
        // new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when the starter helper returns true; it gets 5 ms
        // so the first layout pass can run.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Reposts itself every 5 ms until the layout has a measured width, then pins that size into
     * the layout params and hands over to afterFirstLayout on the current instance.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            // A width of 0 means Android has not measured the layout yet, so views cannot be
            // placed by size.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Copies the measured pixel size into the layout params, so the layout keeps the size
			// it got on its first pass.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
    /**
     * Order matters here: activityBA and the activity wrapper must exist before globals are
     * allocated, and globals must exist before activity_create, because the create handler uses
     * the wrappers through mostCurrent.
     */
    private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; the stale
        // one then does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.drabetia.app", "com.drabetia.app.managelinks");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter before the wrapper and the layout loading create new views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises extra SHELL and CREATE events and rebinds the wrapper before the
        // normal path continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.drabetia.app.managelinks", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the main class by reflection first; _globals then allocates
        // this activity's view and list wrappers that activity_create relies on.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (managelinks) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event, so the create handler still sees true on the first
		// run of the process.
		isFirst = false;
		// If the create handler caused another instance to become current, this one skips its
		// resume.
		if (this != mostCurrent)
			return;
        // Unpausing comes before activity_resume so the resume handler runs on an active screen.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (managelinks) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and up, the options menu is rebuilt through reflection, so items added during
        // create show up.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created lazily; a screen that adds no items keeps it null, and
		// onCreateOptionsMenu then returns false.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists;
            // reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the BA locale, and a click raises "<name>_click"
			// with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button is consumed here and raised as activity_actionbarhomeclick; other items
        // go to the default handling.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(android.view.Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when a handler exists, so screens without one pay no
       // dispatch cost.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lowercased event name from a menu item so each item raises its own click event.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// raiseEventFromUI passes the item title as sender and always reports the click as
			// handled.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
    }
    /**
     * Lets other modules refer to this activity's class, for example when starting it.
     */
    public static Class<?> getObject() {
		return managelinks.class;
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Hooks get the first chance; then activity_keypress decides if that handler exists, else
        // Android's default key handling applies.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, back is consumed at once and the keypress event is raised from a
			// posted runnable, which may still finish the activity later.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys are resolved synchronously; when the handler does not consume them
				// they fall through to the default handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the keypress event either posted, through run with kc, or directly, through
	 * runDirectly; both paths share the same decision rules.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// A null result or true means the key is handled. False on back finishes the activity,
			// so a handler that returns false for back closes the screen; false on any other key
			// returns false to the caller.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        // Same pattern as onKeyDown, but without delayed handling or a finish on back.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Storing the new intent makes later getIntent calls return it instead of the intent that
		// created the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means the layout wait never finished, so there is no pause event to
        // raise.
        if (_activity == null)
            return;
        // Only the current instance raises pause; a stale instance that is being replaced skips
        // it.
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before pausing, so no dialog stays attached to a paused
		// window.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) {
            // isFinishing tells whether the user is closing the screen, as opposed to it going to
            // the background.
            BA.LogInfo("** Activity (managelinks) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        }
        else {
            BA.LogInfo("** Activity (managelinks) Pause event (activity is not paused). **");
        }
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA as paused and clears mostCurrent, which stops static
        // handlers from reaching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is not finishing is remembered so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing here keeps a destroyed instance from being finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before any resume event is posted.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting lets onResume return first; ResumeMessage checks again that this instance is
        	// still current before raising activity_resume.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds only a weak reference, so a pending message does not keep a finished activity alive.
      */
     private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity); 
    	}
		public void run() {
			// Skips the resume when the activity has changed or none is current by the time the
			// message runs.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (managelinks) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	    android.content.Intent data) {
		// The result goes to processBA first, then to the hook; the hook receives the request and
		// result codes but not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
		}
    /**
     * Raises the globals event, which reaches _globals and allocates the wrappers.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Android supplies grantResults in the same order and length as permissions, so index i
        // pairs each name with its result.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises its own result event.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each result is raised with the permission name and a granted flag.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls initializeProcessGlobals on the app's main class by reflection; any failure is
     * rethrown unchecked, which stops the creation.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set to 0 on every load start; nothing in this file reads it besides those resets.
 */
public static int _limit = 0;
/**
 * Extra pixel height of the last row whose description needed more than the layout's label height;
 * 0 when it fit.
 */
public static int _lastheight = 0;
public static boolean _islast = false;
/**
 * False marks a full load: progress is shown, the refresh button is hidden and the reply attaches
 * a new adapter. True would only notify the existing adapter and show the shorter toasts.
 */
public static boolean _isreqlimit = false;
/**
 * The list built in code and added to _homecontent; its adapter calls the LV_Su1 handlers below.
 */
public com.aghajari.rv.Amir_RecyclerView _lv_su1 = null;
/**
 * One map per row, taken from the reply's JSON array; a row's position is its index here.
 */
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _homecontent = null;
public com.aghajari.rvplugins.Amir_RVRefreshLayout _refresh = null;
public anywheresoftware.b4a.objects.LabelWrapper _viplbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lblprofile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblvaziat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcat = null;
public anywheresoftware.b4a.objects.LabelWrapper _deletebtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _reporttext = null;
public com.drabetia.app.main _main = null;
public com.drabetia.app.menu _menu = null;
public com.drabetia.app.main2 _main2 = null;
public com.drabetia.app.viewallac _viewallac = null;
public com.drabetia.app.searchac _searchac = null;
public com.drabetia.app.sendlink _sendlink = null;
public com.drabetia.app.strings _strings = null;
public com.drabetia.app.pncodehelper_ma _pncodehelper_ma = null;
public com.drabetia.app.firebasemessaging _firebasemessaging = null;
public com.drabetia.app.starter _starter = null;
/**
 * Sets up the screen, attaches the list and pull-to-refresh, passes the texts of all views through
 * the string helper, adjusts tagged views, and then starts the first load.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
int _color = 0;
BA.IterableList _views = null;
ConcreteViewWrapper _cctv = null;
LabelWrapper _lbl = null;
ButtonWrapper _btn = null;
ConcreteViewWrapper _cctvfont = null;
LabelWrapper _s_c_tv = null;
ButtonWrapper _s_btn = null;
// The helper's status color tints both the status bar, above API 21, and the top panel.
_color = mostCurrent._pncodehelper_ma._statuscolor(mostCurrent.activityBA);
if (Phone.getSdkVersion() > 21) {
new AppCompatBaseWrapper().SetStatusBarColor(mostCurrent.activityBA,_color);
}
mostCurrent._activity.LoadLayout("managelinks",mostCurrent.activityBA);
mostCurrent._panel1.setColor(_color);
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
// The list spans the full width. Its height is _homecontent's height plus its top minus _panel1's
// height; for example 900 + 100 - 100 gives 900 pixels.
mostCurrent._homecontent.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) ((mostCurrent._homecontent.getHeight()+mostCurrent._homecontent.getTop())-mostCurrent._panel1.getHeight()));
// The refresh control wraps the list view with a 40 by 40 dip indicator and a 4 dip shadow.
mostCurrent._refresh.Initializer(processBA,"Refresh",mostCurrent._lv_su1.getObject()).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))).Color(((int) 0xff11d361)).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
mostCurrent._refresh.setStyle(1);
// translate the texts of all labels and buttons
_views = mostCurrent._activity.GetAllViewsRecursive();
{
final int limit26 = _views.getSize();
for (int _i = 0 ;_i < limit26 ;_i++ ) {
// Each raw view is wrapped so its type can be tested and its text replaced through the matching
// wrapper.
_cctv = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_i)));
if ((_cctv.getObjectOrNull() instanceof android.widget.TextView)) { 
_lbl = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cctv.getObject()));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,_lbl.getText())));
}else if((_cctv.getObjectOrNull() instanceof android.widget.Button)) { 
_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cctv.getObject()));
_btn.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,_btn.getText())));
 };
 }
};
// The progress bar is raised above the newly added list so it stays visible while loading.
mostCurrent._progressbar1.BringToFront();
// Paging state is reset and the row list emptied before the first request.
_limit = (int) (0);
mostCurrent._item_su1.Initialize();
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
// adjust text size and digits of all tagged labels and buttons
_views = mostCurrent._activity.GetAllViewsRecursive();
{
final int limit63 = _views.getSize();
for (int _i = 0 ;_i < limit63 ;_i++ ) {
_cctvfont = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_views.Get(_i)));
// If a view's tag is null, the equals call throws; the catch records the exception and the loop
// moves on to the next view.
try {
// Views tagged with the text "null" are left as they are; other tagged views get a size adjustment
// and digit conversion.
if (!_cctvfont.getTag().equals("null")) { 
if ((_cctvfont.getObjectOrNull() instanceof android.widget.TextView)) { 
_s_c_tv = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(_cctvfont.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_s_c_tv.getObject())),_s_c_tv.getTextSize());
_s_c_tv.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_s_c_tv.getText())));
 }else if((_cctvfont.getObjectOrNull() instanceof android.widget.Button)) { 
_s_btn = (ButtonWrapper) AbsObjectWrapper.ConvertToWrapper(new ButtonWrapper(), (Button)(_cctvfont.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_s_btn.getObject())),_s_btn.getTextSize());
_s_btn.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_s_btn.getText())));
 };
 };
 } 
       catch (Exception e87) {
			processBA.setLastException(e87); };
 }
};
// The first load passes false because the row list was just initialized, so there is nothing to
// clear.
_getposts("",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Same reset as pull-to-refresh: a full reload that clears the list first.
 */
public static String  _btnrefresh_click() throws Exception{
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts("",anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static void  _deletebtn_click() throws Exception{
// Starts the confirmation sub; it runs until it shows the dialog, and the dialog answer resumes it
// later.
new ResumableSub_deleteBtn_click(null).resume(processBA, null);
}
/**
 * A resumable state machine: state 0 leads to 1, which arms catchState 9, then 3 shows the dialog
 * and yields with state 11. On resume, 11 stores the answer and goes to 4. A positive answer runs
 * 6, any other answer goes to 7, and both then reach 10 and -1. An exception in 3 or 6 jumps to 9,
 * which logs it.
 */
public static class ResumableSub_deleteBtn_click extends BA.ResumableSub {
LabelWrapper _cb = null;
int _result = 0;
Retrofit _ret = null;
Map _map = null;
String _link = "";
managelinks parent;
public ResumableSub_deleteBtn_click(managelinks parent) {
this.parent = parent;
}
@Override
public void resume(BA ba, Object[] result) throws Exception {
// states: 3 asks for confirmation, 11 receives the answer, 4 checks it, 6 sends the request, 9 handles errors
while (true) {
try {
switch (state) {
case -1:
return;
case 0:
state = 1;
break;
case 1:
catchState = 9;
state = 3;
break;
case 3:
state = 4;
catchState = 9;
// The sender is the tapped row's label; its tag holds the row's id, set in oncreateviewholder.
_cb = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_cb.getObject())));
Common.Msgbox2Async(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"بعد از تایید این پیغام لینک شما از حالت نمایش خارج شده و دیگر هیچوقت قادر به فعالسازی آن نمی\u200cباشید، آیا ادامه می دهید؟")),BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"غیرفعالسازی")),mostCurrent._strings._getstring(mostCurrent.activityBA,"بله"),mostCurrent._strings._getstring(mostCurrent.activityBA,"لغو"),"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,Common.True);
// WaitFor returns control to the UI; the dialog answer comes back through resume with the result
// in result[0].
Common.WaitFor("msgbox_result", processBA, this, null);
state = 11;
// The return ends this call; the next resume continues at state 11.
return;
case 4:
state = 7;
if (_result == DialogResponse.POSITIVE) {
state = 6;
}
break;
case 6:
state = 7;
_ret = new Retrofit();
_ret.Initialize2(processBA,mostCurrent._menu._baseurl);
_map = new Map();
_map.Initialize();
// The request body carries the action value, this device's id and the row id from the tapped
// label's tag.
_map.Put((Object)("ac"),(Object)("12"));
_map.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_map.Put((Object)("id"),_cb.getTag());
_link = mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA);
// The first argument names the request; its replies come back to _dellink_onnext and
// _dellink_onerror.
_ret.Post("dellink",_link.trim(),(java.util.Map)(_map.getObject()));
// The progress dialog opens after the request is queued; both reply handlers close it.
Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"درحال غیرفعالسازی...")),Common.False);
break;
case 7:
state = 10;
break;
case 9:
state = 10;
catchState = 0;
Common.LogImpl("29830419",Common.LastException(mostCurrent.activityBA).getMessage(),0);
break;
case 10:
state = -1;
catchState = 0;
break;
case 11:
state = 4;
_result = (Integer) result[0];
break;
default:
break;
}
} catch (Exception e) {
// catchState 0 means no handler is armed, so the exception leaves the sub; otherwise control jumps
// to the armed state.
if (catchState == 0) {
throw e;
}
state = catchState;
processBA.setLastException(e);
}
}
}
}
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Closes the progress dialog and shows a retry message; the list is left unchanged.
 */
public static String  _dellink_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"خطا، دوباره تلاش کنید")),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _dellink_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only a body that is exactly "1" after trimming counts as success, which triggers a full reload;
// any other text shows the error message.
if (_response.getString().trim().equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"لینک غیرفعال شد")),anywheresoftware.b4a.keywords.Common.True);
_getposts("",anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"خطا، دوباره تلاش کنید")),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Sends the request for the list; the reply comes back to _getposts_onnext or _getposts_onerror.
 * With _isfirst true, the current rows are cleared first.
 */
public static String  _getposts(String _text,boolean _isfirst) throws Exception{
Retrofit _ret = null;
anywheresoftware.b4a.objects.collections.Map _post = null;
String _link = "";
try {
if (_isfirst==anywheresoftware.b4a.keywords.Common.True) { 
// Clearing and notifying before the request removes the old rows at once, so a reload never shows
// stale items next to new ones. After a failed first load the list has no adapter to notify, and
// the request still goes out.
 try { mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("29175046",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// A full load shows the progress bar and hides the refresh button until a reply arrives.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_ret = new Retrofit();
_ret.Initialize2(processBA,mostCurrent._menu._baseurl);
_post = new anywheresoftware.b4a.objects.collections.Map();
_post.Initialize();
// The body carries the action value, the app name as link type, trimmed, and this device's id.
_post.Put((Object)("ac"),(Object)("11"));
_post.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
_post.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_link = mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("29175069",_link,0);
// The request name getPosts routes the replies to the _getposts_ handlers.
_ret.Post("getPosts",_link.trim(),(java.util.Map)(_post.getObject()));
 } 
       catch (Exception e40) {
			processBA.setLastException(e40);
// A failure while building or sending the request is only logged; no UI state is changed here.
anywheresoftware.b4a.keywords.Common.LogImpl("29175073",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * On a full load the refresh button returns so the user can retry; otherwise only a short message
 * is shown.
 */
public static String  _getposts_onerror(String _errormessage,int _statuscode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("29240577",_errormessage,0);
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"خطا")),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"ناموفق!")),anywheresoftware.b4a.keywords.Common.False);
_islast = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Hides both loading indicators, then appends every object of the reply's JSON array to _item_su1
 * and attaches or notifies the adapter.
 */
public static String  _getposts_onnext(Amir_ResponseBody _response) throws Exception{
JSONParser _jsonp = null;
BA.IterableList _res = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _a = 0;
Amir_RVAdapter _adapter1 = null;
anywheresoftware.b4a.keywords.Common.LogImpl("29306113",_response.getString(),0);
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A body of 5 characters or fewer is treated as an empty result; for example "[]" (2 characters)
// shows the "no groups" message and the refresh button.
if (_response.getString().length()>5) { 
try {
_jsonp = new JSONParser();
_jsonp.Initialize(_response.getString());
// The reply must be a JSON array of objects; rows are appended, so a reload relies on _getposts
// having cleared the list.
_res = _jsonp.NextArray();
{
final int limit12 = _res.getSize();
for (_a = 0 ;_a < limit12 ;_a++ ) {
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(_res.Get(_a)));
mostCurrent._item_su1.Add((Object)(_map1.getObject()));
 }
};
// A full load attaches a new adapter, and the list asks the LV_Su1 handlers for its count and
// rows.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_su1.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (249),(int) (249),(int) (249)));
_adapter1 = new Amir_RVAdapter();
_adapter1.Initialize(processBA,"LV_Su1",_adapter1.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((RecyclerView.Adapter)(_adapter1.getObject()));
 }else {
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e54) {
			processBA.setLastException(e54);
anywheresoftware.b4a.keywords.Common.LogImpl("29306138",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"شما هیچ گروه ثبت شده ای ندارید")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گروه جدیدی وجود ندارد")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"شما هیچ گروه ثبت شده ای ندارید")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گروه جدیدی وجود ندارد")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Runs through initializeGlobals before activity_create and gives every view and list field a
 * fresh wrapper for the new instance.
 */
public static String  _globals() throws Exception{
mostCurrent._lv_su1 = new com.aghajari.rv.Amir_RecyclerView();
mostCurrent._item_su1 = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._panelcontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btnrefresh = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._homecontent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._refresh = new com.aghajari.rvplugins.Amir_RVRefreshLayout();
_limit = 0;
_lastheight = 0;
mostCurrent._viplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprofile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblvaziat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._deletebtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._line1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reporttext = new anywheresoftware.b4a.objects.LabelWrapper();
_islast = false;
_isreqlimit = false;
return "";
}
/**
 * Row count is the size of the row list, so attaching or notifying the adapter reflects its
 * current contents.
 */
public static int  _lv_su1_getitemcount() throws Exception{
return mostCurrent._item_su1.getSize();
}
/**
 * Each position is its own view type, so RecyclerView only binds a holder at the position it was
 * created for; that is why row content is filled in oncreateviewholder.
 */
public static int  _lv_su1_getitemviewtype(int _position) throws Exception{
return _position;
}
/**
 * Sets the row height and slides the row in. The extra height comes from the description label
 * inside the row's first child.
 */
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cl = null;
anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
anywheresoftware.b4a.objects.AnimationWrapper _anim = null;
try {
_cl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_lbltext = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cl.GetView((int) (2)).getObject()));
// the label's tag holds the extra height measured in OnCreateViewHolder
_holder.setHeight((int) anywheresoftware.b4a.BA.ObjectToNumber(_lbltext.getTag())+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
_anim = new anywheresoftware.b4a.objects.AnimationWrapper();
// Each bind slides the row in from one screen width to the left over 400 ms.
_anim.InitializeTranslate(mostCurrent.activityBA,"ani",-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(float) (0),(float) (0),(float) (0));
_anim.setDuration((long) (400));
_anim.Start((android.view.View)(_holder.getObject()));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("29699341",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _viewtype) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.StringUtils _su = null;
int _lblh = 0;
String _tf = "";
Amir_Glide _pictureloader = null;
// The view type equals the position, so it indexes the row map directly.
_map1 = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap)(mostCurrent._item_su1.Get(_viewtype)));
anywheresoftware.b4a.keywords.Common.LogImpl("29568258",BA.NumberToString(_viewtype),0);
// Right after this load, the code treats mostCurrent's view fields as this row's views, so they
// are read and set before any other holder is created.
_holder.LoadLayout("lyrec2",mostCurrent.activityBA);
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject())),mostCurrent._lbltext.getTextSize());
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_map1.Get((Object)("description"))));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_map1.Get((Object)("name"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject())),mostCurrent._lblname.getTextSize());
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setEllipsize("END");
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("subject"))))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject())),mostCurrent._lblcat.getTextSize());
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The width comes from the untranslated subject text: _measuretext adds 10 dip and this line adds
// 4 dip. At density 2, text 120 px wide gives 120 + 20 + 8 = 148 px.
mostCurrent._lblcat.setWidth((int) (Double.parseDouble(_measuretext(BA.ObjectToString(_map1.Get((Object)("subject"))),(int) (mostCurrent._lblcat.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._lblcat.getTypeface()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Right-aligns the category label with a margin of 4% of the screen width.
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
mostCurrent._lblprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
try {
// A placeholder from the assets fills the image first; the Glide load that follows replaces it. A
// failure is only logged.
mostCurrent._lblprofile.setBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject());
_pictureloader = new Amir_Glide();
_pictureloader.Initializer(processBA).Default();
_pictureloader.Load((Object)(mostCurrent._pncodehelper_ma._setimglink(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("id")))))).Apply(_pictureloader.getRO().Transform(_pictureloader.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into((Object)(mostCurrent._lblprofile.getObject()));
_pictureloader.getGlide().ClearMemory();
 } 
       catch (Exception e34) {
			processBA.setLastException(e34);
anywheresoftware.b4a.keywords.Common.LogImpl("29568289",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Status codes: "0", "-1" or "-2", and "1" or "2" each get their own text and color; any other
// value keeps the label as loaded. "2" also shows _viplbl.
_tf = BA.ObjectToString(_map1.Get((Object)("tf")));
mostCurrent._viplbl.setVisible(_tf.equals("2"));
// The delete label carries the row id for ResumableSub_deleteBtn_click, and the content panel
// carries the link for _panelcontent_click.
mostCurrent._deletebtn.setTag(_map1.Get((Object)("id")));
if (_tf.equals("0")) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"در انتظار تایید")));
mostCurrent._lblvaziat.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (3),(int) (155),(int) (229)));
 }else if((_tf.equals("-1")) || (_tf.equals("-2"))) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"رد شده")));
mostCurrent._lblvaziat.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (229),(int) (57),(int) (53)));
 }else if((_tf.equals("1")) || (_tf.equals("2"))) { 
mostCurrent._lblvaziat.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"تایید شده")));
mostCurrent._lblvaziat.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (67),(int) (160),(int) (71)));
 };
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblvaziat.getObject())),mostCurrent._lblvaziat.getTextSize());
mostCurrent._panelcontent.setTag(_map1.Get((Object)("link")));
_su = new anywheresoftware.b4a.objects.StringUtils();
// When the measured description is taller than the label, the label and the panel grow by the
// difference, and the elements below move down. For example, a 100 px label with a 160 px measure
// grows a 400 px panel to 460 px and stores 60.
_lblh = mostCurrent._lbltext.getHeight();
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_lblh) { 
mostCurrent._lbltext.setHeight(_su.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_lblh));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_lblh);
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._deletebtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._deletebtn.getHeight()));
mostCurrent._sharetext.setTop((int) (mostCurrent._deletebtn.getHeight()+mostCurrent._deletebtn.getTop()));
mostCurrent._lblcat.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._lblcat.getHeight()));
 }else {
_lastheight = (int) (0);
 };
// The tag passes the extra height to onbindviewholder, which adds it to the row height.
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
/**
 * Measures both width and height but returns only the width plus 10 dip, as a string that the
 * caller parses back to a number.
 */
public static String  _measuretext(String _txt,int _fontsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cw = null;
float[] _array = null;
_cw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cw.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_array = new float[]{_cw.MeasureStringWidth(_txt,_tf.getObject(),(float) (_fontsize)),_cw.MeasureStringHeight(_txt,_tf.getObject(),(float) ((anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_fontsize)))};
return BA.NumberToString(_array[(int) (0)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
}
public static String  _newlinklbl_click() throws Exception{
// Sets _isp on the sendlink module to 0 before starting it.
mostCurrent._sendlink._isp = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sendlink.getObject()));
return "";
}
public static String  _newlinklbl_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"ارسال لینک جدید")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Opens the tapped row's link, which is stored in its panel tag, with a VIEW intent.
 */
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _cp = null;
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_cp = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize("android.intent.action.VIEW",BA.ObjectToString(_cp.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _refresh_onrefreshcomplete() throws Exception{
// Rebuilds the indicator with its green color after each refresh.
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color(((int) 0xff11d361)).Build();
return "";
}
/**
 * A pull starts a full reload with the same resets as the refresh button.
 */
public static String  _refresh_onrefreshstart() throws Exception{
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts("",anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fixes the view to the given number of lines and ends overflowing text with an ellipsis.
 */
public void limittext(TextView _view, int _lines) {
_view.setLines(_lines);
_view.setEllipsize(TextUtils.TruncateAt.END);
}
}
