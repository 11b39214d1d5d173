/*
 * Hosts the app's menu screen on the B4A runtime: Android lifecycle callbacks are forwarded
 * through processBA as named events (activity_create, activity_resume, activity_keypress and
 * others) to the static underscore-prefixed handlers further down. onCreate installs an empty
 * BALayout, WaitForLayout polls until it has a size, and afterFirstLayout then creates activityBA,
 * runs the globals and raises activity_create. That create flow loads the layout, may show a
 * one-time privacy dialog, and fires three POST requests whose replies arrive later in the _onnext
 * handlers. Those handlers fill the announcement and update panels and the static contact, ad and
 * video settings. Every handler reaches the live views only through the static mostCurrent, so
 * they assume an instance has finished its first layout and is still current.
 */
package com.drabetia.app;

import aghajari.retrofit.Amir_ResponseBody;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.phone.Phone;

import com.jokar.appcompat.wrapper.AppCompatBaseWrapper;
import com.khaan.googleadssdk.AppOpenAdWrapper;

import de.amberhome.materialdialogs.MaterialDialogBuilderWrapper;
import de.amberhome.materialdialogs.MaterialDialogWrapper;

import ir.jokar.sharedpreference.wrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that adapts Android callbacks to the event model of the runtime: Java lifecycle methods
 * run first, and the static handlers receive the events they raise by name.
 */
public class menu extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. onCreate and onResume set it, and onPause clears it unless
	 * dontPause is set. Every static handler reads views through it, so a null value means no
	 * screen is available to update.
	 */
	public static menu mostCurrent;
	/**
	 * Shared with WaitForLayout so the polling stops once the first real size has been seen. It is
	 * reset to false on every onCreate.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag and cleared right after that event, so only
	 * the first creation in the process sees true.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime context. The first onCreate creates it and later instances reuse it,
	 * and events raised through it reach the static handlers of this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance context bound to this activity's layout. It stays null until afterFirstLayout
	 * runs, which onResume uses to tell a fresh create apart from a real resume.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so that a later onCreate can
     * finish it and leave only one menu screen alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;
    /**
     * Static settings reset by _process_globals. _getsettings_onnext later overwrites
     * _contactlink, _adslink and _tapsellvideo, and the menu item click overwrites _appname and
     * _appname2.
     */
    public static String _baseurl = "";
    public static String _afullad = "";
    public static String _abanner = "";
    public static String _avideo = "";
    public static String _appopenadunit = "";
    public static String _astatus = "";
    public static String _adiverybannercode = "";
    public static String _adiveryinterstitialadcode = "";
    public static String _adiveryrewardcode = "";
    public static String _adiverykey = "";
    public static String _appname = "";
    public static String _appname2 = "";
    public static String _tapsellvideo = "";
    public static String _adslink = "";
    public static String _contactlink = "";
    /**
     * View and helper wrappers. _globals gives each of them a fresh wrapper before activity_create
     * runs, so their values belong to the current instance only.
     */
    public Common __c = null;
    public AppOpenAdWrapper _appopenad = null;
    public wrapper _saver = null;
    public LabelWrapper _lblwhats = null;
    public LabelWrapper _lbltik = null;
    public LabelWrapper _lbltel = null;
    public LabelWrapper _lblsignal = null;
    public LabelWrapper _lblinsta = null;
    public LabelWrapper _lbltwit = null;
    public LabelWrapper _lblpint = null;
    public LabelWrapper _lbleita = null;
    public LabelWrapper _lbllikee = null;
    public PanelWrapper _panelabout = null;
    public LabelWrapper _lblshare = null;
    public LabelWrapper _lblabout = null;
    public LabelWrapper _lblrate = null;
    public LabelWrapper _label2 = null;
    public LabelWrapper _label3 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label4 = null;
    public ButtonWrapper _btn1a = null;
    public ButtonWrapper _btn2a = null;
    public ButtonWrapper _btn3a = null;
    public PanelWrapper _paneletelaeih = null;
    public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
    public ButtonWrapper _et_btn = null;
    public ScrollViewWrapper _scrollviewet = null;
    public LabelWrapper _etelaeihtitle = null;
    public LabelWrapper _lbet = null;
    public LabelWrapper _lblupdatetext = null;
    public ButtonWrapper _updatebtn1 = null;
    public ButtonWrapper _updatebtn2 = null;
    public PanelWrapper _panelupdate = null;
    public LabelWrapper _label10 = null;
    /**
     * References to the app's other modules. This screen uses them for data such as _main._baseurl
     * and _main._moreappid, for text lookup through _strings, for helper calls through
     * _pncodehelper_ma, and to start main2.
     */
    public main _main = null;
    public main2 _main2 = null;
    public managelinks _managelinks = null;
    public viewallac _viewallac = null;
    public searchac _searchac = null;
    public sendlink _sendlink = null;
    public strings _strings = null;
    public pncodehelper_ma _pncodehelper_ma = null;
    public firebasemessaging _firebasemessaging = null;
    public starter _starter = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first instance in the process creates processBA, loads this class's event subs and
		// records the display density used to scale layouts. A later instance reuses processBA and
		// instead finishes any older instance left in previousOne, unless that instance is this
		// same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.drabetia.app", "com.drabetia.app.menu");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (menu).");
				p.finish();
			}
		}
        // Starts paused, so nothing treats the screen as active until afterFirstLayout unpauses
        // it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// The window feature has to be requested before setContentView below, because Android
		// rejects requestFeature once content has been set.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        // Drops the previous instance's activity context until afterFirstLayout supplies the new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has no size yet at this point. WaitForLayout waits for the first measure
		// before any activity events start.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is handed to the starter helper. The 5 ms polling is posted from here only when
        // startFromActivity returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a non-zero width. It then copies the
	 * measured size into the layout params and hands over to afterFirstLayout exactly once. It
	 * returns early if the layout was already handled or no instance is current, for example
	 * because the activity paused while the poll was waiting.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
			}
			else {
				// Copies the measured height and width into the layout params, so from here on the
				// params hold fixed pixel values instead of their earlier setting.
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
    /**
     * Builds activityBA, then runs process globals, activity globals, activity_create and
     * activity_resume in that order. The handlers rely on _globals having created the wrappers
     * before activity_create runs. Because mostCurrent can change while events run, currency is
     * checked both on entry and again after activity_create.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.drabetia.app", "com.drabetia.app.menu");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering from zero for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The SHELL and CREATE events are raised only when the runtime runs in shell mode. SHELL
        // is raised only for the first instance.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.drabetia.app.menu", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
            
        }
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (menu) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (menu) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called through reflection on API 11 and later, so the menu is
        // rebuilt and picks up items added during activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items added before the options menu is built. The list is created lazily, so
	 * it stays null when no item is ever added, and onCreateOptionsMenu then returns false.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(            		
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items marked addToBar go into the action bar, and only when there is
                    // room for them.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button is consumed here; every other item is handled by its own click listener.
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
/**
 * The event is raised only when a matching handler exists.
 */
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	public static Class<?> getObject() {
		return menu.class;
	}
    /**
     * Caches whether each key handler exists. Null means not checked yet, so subExists runs at
     * most once per instance for each handler.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == android.view.KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Delivers a key to activity_keypress and maps the answer. A null or True result consumes the
	 * key. False for Back finishes the activity. False for any other key leaves it to default
	 * handling. For example, pressing Back while the about panel is hidden makes
	 * _activity_keypress return False, so finish() runs here.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
		
	}
	/**
	 * One listener per menu item. The click event carries the item title as its sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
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
	 * Same pattern as onKeyDown but with no special Back handling: a null or True result from
	 * activity_keyup consumes the key.
	 */
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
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
	/**
	 * Stores the new intent so later getIntent calls see it, then notifies hooks.
	 */
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Does nothing for an instance that never finished creating or is no longer current. Otherwise
     * it dismisses open message boxes, raises activity_pause with whether the activity is
     * finishing, and, unless dontPause is set, marks the process paused and clears mostCurrent so
     * the static handlers stop touching this screen.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (menu) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (menu) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Only an instance that paused but stays alive is remembered; a finishing one needs
        // nothing from the next onCreate.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Forgets the remembered instance so that a destroyed activity is not finished again.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again. The resume event is posted rather than raised, so it runs
     * only after this lifecycle step has returned.
     */
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and skips the resume if, when it runs, another instance is current
     * or none is, for example because the activity paused again before the message was handled.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            menu current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (menu) Resume **");
		    if (current == mostCurrent) {
            	processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		    }
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime gets the full result first. The hook receives only the two codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and replaces the wrapper objects on
	 * mostCurrent.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per requested permission, pairing its name with whether
     * it was granted. With two permissions where only the first is granted, two events arrive:
     * (first, true) and then (second, false). Both arrays are read by the same index, so they must
     * be equally long.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Process globals live in the main module, which is looked up by package name so that its
 * initializeProcessGlobals can be invoked reflectively. Any failure, such as a missing class or
 * method, is rethrown unchecked and stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }

/**
 * Starts the create flow. resume runs until the first wait, so this returns either once the
 * privacy dialog is waiting or once the whole flow has finished.
 */
public static void  _activity_create(boolean _firsttime) throws Exception{
ResumableSub_Activity_Create rsub = new ResumableSub_Activity_Create(null,_firsttime);
rsub.resume(processBA, null);
}
// Activity_Create runs as a resumable sub so it can wait for the privacy dialog on the first start.
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(menu parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
menu parent;
boolean _firsttime;
/**
 * The sub's locals are fields so that they survive between the calls to resume.
 */
Phone _phone = null;
AppCompatBaseWrapper _apc = null;
int _result = 0;
IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                // The break leaves only the switch, so the while loop moves straight on to the
                // next state.
                if (true) break;

            case 1:
                // Enters the guarded region: any exception from here on jumps to state 24.
                this.state = 25;
                this.catchState = 24;
                this.state = 3;
                if (true) break;

            case 3:
                this.state = 4;
                this.catchState = 24;
                _phone = new Phone();
                if (true) break;

            case 4:
                this.state = 7;
                // The status bar colour is set only above SDK 21, that is from 22 on; older
                // versions go straight to state 7.
                if (_phone.getSdkVersion()>21) {
                this.state = 6;
                }
                if (true) break;

            case 6:
                this.state = 7;
                _apc = new AppCompatBaseWrapper();
                _apc.SetStatusBarColor(parent.mostCurrent.activityBA,0xff098865);
                if (true) break;

            case 7:
                this.state = 12;
                // The app-open ad is loaded only when _astatus is exactly "1". With the empty
                // default from _process_globals, this step is skipped.
                if ((parent._astatus).equals("1")) {
                this.state = 9;
                }
                if (true) break;

            case 9:
                this.state = 12;
                _loadad();
                if (true) break;

            case 12:
                this.state = 13;
                // The layout is loaded before the saver, the strings and _setlanguage, because
                // _setlanguage writes text into the views of this layout.
                parent.mostCurrent._activity.LoadLayout("menu",parent.mostCurrent.activityBA);
                parent.mostCurrent._saver.Initialize();
                parent.mostCurrent._strings._setstrings(parent.mostCurrent.activityBA);
                _setlanguage();
                if (true) break;

            case 13:
                this.state = 22;
                // The privacy dialog appears only while the internal file "first" is absent.
                if (Common.File.Exists(Common.File.getDirInternal(),"first")==Common.False) {
                this.state = 15;
                }
                if (true) break;

            case 15:
                this.state = 16;
                // Shows a dialog whose third argument is the positive button and fourth the cancel
                // button; the empty negative text leaves that button out, and the final false
                // makes it non-cancelable. WaitFor then suspends the sub, and resume is called
                // again at state 26 with the answer.
                Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u062a\u0627\u06cc\u06cc\u062f \u0627\u06cc\u0646 \u067e\u06cc\u063a\u0627\u0645 \u0648 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632\u0627\u06cc\u0646 \u0628\u0631\u0646\u0627\u0645\u0647\u060c \u0628\u06cc\u0627\u0646\u06af\u0631 \u062a\u0627\u06cc\u06cc\u062f \u0642\u0648\u0627\u0646\u06cc\u0646 \u0648 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0645\u06cc \u0628\u0627\u0634\u062f. \u0644\u0630\u0627 \u0628\u0631\u0627\u06cc \u0645\u0637\u0627\u0644\u0639\u0647 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0631\u0648\u06cc \u0628\u06cc\u0634\u062a\u0631... \u06a9\u0644\u06cc\u06a9 \u06a9\u0646\u06cc\u062f.")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc")),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u0628\u06cc\u0634\u062a\u0631..."),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u0642\u0628\u0648\u0644"),"",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)),processBA,false);
                Common.WaitFor("msgbox_result", processBA, this, null);
                this.state = 26;
                return;

            case 26:
                this.state = 16;
                _result = (Integer) result[0];
                if (true) break;

            case 16:
                this.state = 21;
                // Positive opens the privacy page in a browser without writing the marker file, so
                // the dialog shows again on the next start. Any other answer writes the empty
                // "first" file, and the dialog then stays away.
                if (_result==Common.DialogResponse.POSITIVE) {
                this.state = 18;
                }else {
                this.state = 20;
                }
                if (true) break;

            case 18:
                this.state = 21;
                _i = new IntentWrapper();
                _i.Initialize(_i.ACTION_VIEW,"https://app-site.example/pv.html");
                Common.StartActivity(processBA,(Object)(_i.getObject()));
                if (true) break;

            case 20:
                this.state = 21;
                Common.File.WriteString(Common.File.getDirInternal(),"first","");
                if (true) break;

            case 21:
                this.state = 22;
                if (true) break;

            case 22:
                this.state = 25;
                // Creates the announcement text label in code and adds it to the scroll view's
                // panel at full width. Its starting height is 10% of the activity width, for
                // example 108 px on a 1080 px-wide screen, and _postets_onnext later resizes it to
                // its text.
                parent.mostCurrent._lbet.Initialize(parent.mostCurrent.activityBA,"");
                parent.mostCurrent._lbet.setTextColor(Common.Colors.Black);
                parent.mostCurrent._lbet.setTextSize((float) (13));
                parent.mostCurrent._lbet.setTypeface((android.graphics.Typeface)(parent.mostCurrent._pncodehelper_ma._fontiransanslight.getObject()));
                parent.mostCurrent._lbet.setGravity(Common.Gravity.CENTER);
                parent.mostCurrent._scrollviewet.getPanel().AddView((View)(parent.mostCurrent._lbet.getObject()),(int) (0),(int) (0),parent.mostCurrent._scrollviewet.getWidth(),Common.PerXToCurrent((float) (10),parent.mostCurrent.activityBA));
                // The three POST requests are started without waiting. Their replies arrive later,
                // in any order, at postets_onnext, checkapp_onnext and getsettings_onnext.
                _getets();
                _getupdateapp();
                _getsettings();
                if (true) break;

            case 24:
                this.state = 25;
                this.catchState = 0;
                // Logs the message of the exception stored by the catch block below; the steps not
                // yet reached are skipped and the sub ends.
                Common.LogImpl("21048657",Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
                if (true) break;

            case 25:
                this.state = -1;
                this.catchState = 0;
                if (true) break;
        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Target of the WaitFor calls. The waiting subs receive the result through resume, so this body
 * has nothing to do.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Back first closes a visible about panel with a 250 ms animation and returns True, so the key is
 * consumed. With the panel hidden, Back finishes the activity and returns False. Other keys return
 * False and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _b = false;
_b = anywheresoftware.b4a.keywords.Common.False;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._panelabout.getVisible()) { 
mostCurrent._panelabout.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
_b = anywheresoftware.b4a.keywords.Common.True;
 }else if(_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
mostCurrent._activity.Finish();
 };
return _b;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Opens the site address in whatever app handles ACTION_VIEW.
 */
public static String  _btn1a_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"https://app-site.example/");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static void  _btn2a_click() throws Exception{
ResumableSub_btn2A_Click rsub = new ResumableSub_btn2A_Click(null);
rsub.resume(processBA, null);
}
/**
 * Opens the channel link. If no app can open it, StartActivity throws, catchState 5 shows an error
 * dialog, and the sub waits for that dialog to close before it ends.
 */
public static class ResumableSub_btn2A_Click extends BA.ResumableSub {
public ResumableSub_btn2A_Click(menu parent) {
this.parent = parent;
}
menu parent;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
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
                if (true) break;

            case 1:
                this.state = 6;
                this.catchState = 5;
                this.state = 3;
                if (true) break;

            case 3:
                this.state = 6;
                this.catchState = 5;
                _i = new anywheresoftware.b4a.objects.IntentWrapper();
                _i.Initialize(_i.ACTION_VIEW,"https://t.me/example_channel");
                anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
                if (true) break;

            case 5:
                this.state = 6;
                this.catchState = 0;
                anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u062f\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646")),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,true);
                anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                this.state = 7;
                return;

            case 7:
                this.state = 6;
                _result = (Integer) result[0];
                if (true) break;

            case 6:
                this.state = -1;
                this.catchState = 0;
                if (true) break;
        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static void  _btn3a_click() throws Exception{
ResumableSub_Btn3A_Click rsub = new ResumableSub_Btn3A_Click(null);
rsub.resume(processBA, null);
}
/**
 * Opens the contact link filled in by _getsettings_onnext. A blank link shows a message and ends
 * the sub at state 11 without opening anything. If starting the activity fails, catchState 9 shows
 * the open-error dialog instead.
 */
public static class ResumableSub_Btn3A_Click extends BA.ResumableSub {
public ResumableSub_Btn3A_Click(menu parent) {
this.parent = parent;
}
menu parent;
int _result = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                if (true) break;

            case 1:
                this.state = 10;
                this.catchState = 9;
                this.state = 3;
                if (true) break;

            case 3:
                this.state = 4;
                this.catchState = 9;
                if (true) break;

            case 4:
                this.state = 7;
                // The trim means a link made only of spaces counts as missing, so "  " also shows
                // the message.
                if ((parent._contactlink).trim().equals("")) { 
                this.state = 6;
                }
                if (true) break;

            case 6:
                this.state = 7;
                anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u062f\u0631\u06cc\u0627\u0641\u062a \u0646\u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0648 \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f \u0648 \u0627\u0632 \u0631\u0648\u0634\u0646 \u0628\u0648\u062f\u0646 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u062e\u0648\u062f \u0646\u06cc\u0632 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062d\u0627\u0635\u0644 \u06a9\u0646\u06cc\u062f")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646")),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,true);
                anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                this.state = 11;
                return;

            case 11:
                this.state = 7;
                _result = (Integer) result[0];
                // The sub ends here once the dialog about the missing link is closed.
                return;

            case 7:
                this.state = 10;
                _i = new anywheresoftware.b4a.objects.IntentWrapper();
                _i.Initialize(_i.ACTION_VIEW,parent._contactlink);
                anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
                if (true) break;

            case 9:
                this.state = 10;
                this.catchState = 0;
                anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u062f\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646\u06cc \u0628\u0631\u0627\u06cc \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646 \u0627\u06cc\u0646 \u0645\u0648\u0631\u062f \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f.")),BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u062e\u0637\u0627 \u062f\u0631 \u0628\u0627\u0632 \u06a9\u0631\u062f\u0646")),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"\u0628\u0627\u0634\u0647"),"","",(CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(anywheresoftware.b4a.keywords.Common.Null)),processBA,true);
                anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
                this.state = 12;
                return;

            case 12:
                this.state = 10;
                _result = (Integer) result[0];
                if (true) break;

            case 10:
                this.state = -1;
                this.catchState = 0;
                if (true) break;
        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
public static String  _changelang_click() throws Exception{
_selectlanguage();
return "";
}
/**
 * Update-check errors are ignored, so the update panel simply never appears.
 */
public static String  _checkapp_onerror(String _error,int _errorcode) throws Exception{
return "";
}
/**
 * Handles the update-check reply. Replies of 5 characters or fewer are ignored; an empty array
 * "[]" has 2. Otherwise it sets the panel texts, reads the first object of the JSON array, and
 * when its versioncode differs from the installed one it shows the changelog, made scrollable
 * through sc, and slides the update panel in. The response is released in every case.
 */
public static String  _checkapp_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4a.keywords.Common.LogImpl("21310721",_response.getString(),0);
if (_response.getString().length()>5) { 
try {
anywheresoftware.b4a.keywords.Common.LogImpl("21310724",mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646"),0);
anywheresoftware.b4a.keywords.Common.LogImpl("21310725",mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc"),0);
mostCurrent._label10.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646")));
mostCurrent._updatebtn1.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc")));
mostCurrent._updatebtn2.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0628\u0639\u062f\u0627\u064b")+"..."));
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response.getString());
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _jsp.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (0))));
// Any difference counts, higher or lower. A server code of 12 with 11 installed shows the panel,
// and so does a server code of 10 with 11 installed; equal codes show nothing.
if ((int) BA.ObjectToNumber(_m.Get((Object)("versioncode")))!=anywheresoftware.b4a.keywords.Common.Application.getVersionCode()) { 
mostCurrent._lblupdatetext.setText(BA.ObjectToCharSequence(_m.Get((Object)("taghirat"))));
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("sc",new Object[]{(Object)(mostCurrent._lblupdatetext.getObject())});
// An ejbari value of "1" hides the later button and leaves only the update button; any other value
// keeps both.
if (_m.Get((Object)("ejbari")).equals((Object)("1"))) { 
mostCurrent._updatebtn2.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// The download link is kept in the button's tag for _updatebtn1_click.
mostCurrent._updatebtn1.setTag(_m.Get((Object)("downloadlink")));
mostCurrent._panelupdate.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21310750",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
_response.Release();
return "";
}
/**
 * The announcement's confirm button is usable only while the checkbox is ticked.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
mostCurrent._et_btn.setEnabled(_checked);
return "";
}
/**
 * Records the announcement id that _postets_onnext put in the button's tag, then hides the panel
 * over 500 ms.
 */
public static String  _et_btn_click() throws Exception{
mostCurrent._pncodehelper_ma._saveetid(mostCurrent.activityBA,BA.ObjectToString(mostCurrent._et_btn.getTag()));
mostCurrent._paneletelaeih.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Posts ac=13 to the path built by _setlink, relative to main's base URL. The event name "postets"
 * routes the reply to _postets_onnext or _postets_onerror. Setup failures are logged and swallowed
 * so that activity_create can continue.
 */
public static String  _getets() throws Exception{
aghajari.retrofit.Retrofit _cc = null;
anywheresoftware.b4a.objects.collections.Map _req = null;
try {
_cc = new aghajari.retrofit.Retrofit();
_cc.Initialize2(processBA,mostCurrent._main._baseurl);
_req = new anywheresoftware.b4a.objects.collections.Map();
_req.Initialize();
_req.Put((Object)("ac"),(Object)("13"));
_cc.Post("postets",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA).trim(),(java.util.Map)(_req.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23145739",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Same pattern with ac=15 and the event name getsettings, so the reply lands in
 * _getsettings_onnext. Here the path from _setlink is used as returned, without trim.
 */
public static String  _getsettings() throws Exception{
aghajari.retrofit.Retrofit _cc = null;
anywheresoftware.b4a.objects.collections.Map _req = null;
try {
_cc = new aghajari.retrofit.Retrofit();
_cc.Initialize2(processBA,mostCurrent._main._baseurl);
_req = new anywheresoftware.b4a.objects.collections.Map();
_req.Initialize();
_req.Put((Object)("ac"),(Object)("15"));
_cc.Post("getsettings",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA),(java.util.Map)(_req.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21114121",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Reads the first object of the JSON array and overwrites the static settings, including the link
 * used by the contact button. This handler has no length check. On a failure, values assigned
 * before it stay, the rest keep their old contents, and the error is logged.
 */
public static String  _getsettings_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
try {
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response.getString());
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _jsp.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (0))));
_tapsellvideo = BA.ObjectToString(_m.Get((Object)("tapsellvideo")));
_contactlink = BA.ObjectToString(_m.Get((Object)("contactlink")));
_adslink = BA.ObjectToString(_m.Get((Object)("adslink")));
anywheresoftware.b4a.keywords.Common.LogImpl("21835017",_contactlink,anywheresoftware.b4a.keywords.Common.Colors.Blue);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21835020",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_response.Release();
return "";
}
/**
 * Posts ac=14 together with this app's package name under the event name checkapp, so the reply
 * lands in _checkapp_onnext.
 */
public static String  _getupdateapp() throws Exception{
aghajari.retrofit.Retrofit _cc = null;
anywheresoftware.b4a.objects.collections.Map _req = null;
try {
_cc = new aghajari.retrofit.Retrofit();
_cc.Initialize2(processBA,mostCurrent._main._baseurl);
_req = new anywheresoftware.b4a.objects.collections.Map();
_req.Initialize();
_req.Put((Object)("ac"),(Object)("14"));
_req.Put((Object)("pkgname"),(Object)(anywheresoftware.b4a.keywords.Common.Application.getPackageName()));
_cc.Post("checkapp",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA).trim(),(java.util.Map)(_req.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21179659",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Gives every view field a new wrapper each time an instance is created, so the handlers never
 * reach the views of an earlier instance.
 */
public static String  _globals() throws Exception{
mostCurrent._appopenad = new com.khaan.googleadssdk.AppOpenAdWrapper();
mostCurrent._saver = new ir.jokar.sharedpreference.wrapper();
mostCurrent._lblwhats = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltik = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblsignal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblinsta = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltwit = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblpint = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbleita = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbllikee = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panelabout = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._lblshare = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblabout = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblrate = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._btn1a = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn2a = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btn3a = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._paneletelaeih = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._et_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._scrollviewet = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._etelaeihtitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbet = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblupdatetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._updatebtn1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._updatebtn2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panelupdate = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._label10 = new anywheresoftware.b4a.objects.LabelWrapper();
return "";
}
/**
 * Only logs the index; the chosen language is applied in the single-choice handler below.
 */
public static String  _language_itemselected(MaterialDialogWrapper _dialog,int _which,String _text) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22359297",BA.NumberToString(_which),0);
return "";
}
/**
 * Index 0 saves "fa" and index 1 saves "en" under the "lang" key, and the screen is relabelled at
 * once. Any other index saves nothing but still relabels.
 */
public static String  _language_singlechoiceitemselected(MaterialDialogWrapper _dialog,int _which,String _text) throws Exception{
switch (_which) {
case 0: {
mostCurrent._saver.SaveString("lang","fa");
 break; }
case 1: {
mostCurrent._saver.SaveString("lang","en");
 break; }
}
;
_setlanguage();
return "";
}
/**
 * Initializes the app-open ad with the event prefix openad and requests an ad for _appopenadunit;
 * _openad_onadloaded shows it as soon as it arrives.
 */
public static String  _loadad() throws Exception{
mostCurrent._appopenad.Initialize(mostCurrent.activityBA,"openad");
mostCurrent._appopenad.LoadAd(1,_appopenadunit);
return "";
}
/**
 * Stores the sender view's tag for the next screen: trimmed and lower-cased in _appname, with
 * "signal" renamed to "signaltbl", and only trimmed in _appname2. A tag of " Signal " gives
 * "signaltbl" and "Signal". Sleep(0) yields to the message loop before main2 is started. Any
 * exception is logged at state 11.
 */
public static void  _menuitem_click() throws Exception{
ResumableSub_menuitem_Click rsub = new ResumableSub_menuitem_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_menuitem_Click extends BA.ResumableSub {
public ResumableSub_menuitem_Click(menu parent) {
this.parent = parent;
}
menu parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
String _appn = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        try {
        switch (state) {
            case -1:
                return;
            case 0:
                this.state = 1;
                if (true) break;

            case 1:
                this.state = 12;
                this.catchState = 11;
                this.state = 3;
                if (true) break;

            case 3:
                this.state = 4;
                this.catchState = 11;
                _v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
                _v = (anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(anywheresoftware.b4a.keywords.Common.Sender(parent.mostCurrent.activityBA))));
                _appn = BA.ObjectToString(_v.getTag());
                parent._appname = _appn.trim().toLowerCase();
                if (true) break;

            case 4:
                this.state = 9;
                if (parent._appname.equals("signal")) { 
                this.state = 6;
                }
                if (true) break;

            case 6:
                this.state = 9;
                parent._appname = "signaltbl";
                if (true) break;

            case 9:
                this.state = 12;
                parent._appname2 = _appn.trim();
                anywheresoftware.b4a.keywords.Common.LogImpl("21703944",parent._appname,0);
                anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (0));
                this.state = 13;
                return;

            case 13:
                this.state = 12;
                anywheresoftware.b4a.keywords.Common.LogImpl("21703946",parent._baseurl,0);
                anywheresoftware.b4a.keywords.Common.LogImpl("21703947",parent._appname,0);
                anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(parent.mostCurrent._main2.getObject()));
                if (true) break;

            case 11:
                this.state = 12;
                this.catchState = 0;
                anywheresoftware.b4a.keywords.Common.LogImpl("21703950",anywheresoftware.b4a.keywords.Common.LastException(parent.mostCurrent.activityBA).getMessage(),0);
                if (true) break;

            case 12:
                this.state = -1;
                this.catchState = 0;
                if (true) break;
        }
        } catch (Exception e) {
            if (catchState == 0)
                throw e;
            else {
                state = catchState;
                processBA.setLastException(e);
            }
        }
    }
}
}
/**
 * Dispatches on the sender label's lower-cased tag: "about" shows the about panel, "rate" opens
 * this app's store page, and "share" sends the store link through a chooser. A tag matching no
 * case does nothing. A failure, including a sender that is not a TextView, is logged.
 */
public static String  _menuitem2_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
String _url = "";
try {
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA))));
switch (BA.switchObjectToInt(BA.ObjectToString(_l.getTag()).toLowerCase(),"about","rate","share")) {
case 0: {
mostCurrent._panelabout.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
// The market scheme with this app's package name opens the store app directly on its own page.
_url = "market://details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
case 2: {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_SEND,"");
_i.SetType("text/plain");
_i.PutExtra("android.intent.extra.TEXT","https://play.google.com/store/apps/details?id="+anywheresoftware.b4a.keywords.Common.Application.getPackageName());
_i.WrapAsIntentChooser(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u06cc\u06a9 \u0628\u0631\u0646\u0627\u0645\u0647 \u0628\u0631\u0627\u06cc \u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f"));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 break; }
}
;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21769493",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Opens a store search for the publisher value held in main's _moreappid.
 */
public static String  _moreapps_click() throws Exception{
String _url = "";
anywheresoftware.b4a.objects.IntentWrapper _i = null;
anywheresoftware.b4a.keywords.Common.LogImpl("22162689",mostCurrent._main._moreappid,0);
_url = "market://search?q=pub:"+mostCurrent._main._moreappid;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_url);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
return "";
}
public static String  _openad_onaddismissedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22949121","onAdDismissedFullScreenContent",0);
return "";
}
/**
 * Both the load and the failure callbacks hide the progress dialog, so a spinner never stays up
 * whichever way loading ends.
 */
public static String  _openad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("22818050","onAppOpenAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
public static String  _openad_onadfailedtoshowfullscreencontent(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("23014657","onAdFailedToShowFullScreenContent, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
public static String  _openad_onadimpression() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("23080193","onAdImpression",0);
return "";
}
/**
 * Shows the ad immediately after it loads.
 */
public static String  _openad_onadloaded() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.LogImpl("22752514","onAppOpenAdLoaded",0);
mostCurrent._appopenad.Show();
return "";
}
public static String  _openad_onadshowedfullscreencontent() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("22883585","onAdShowedFullScreenContent",0);
return "";
}
public static String  _paneletelaeih_click() throws Exception{
return "";
}
public static String  _panelupdate_click() throws Exception{
return "";
}
public static String  _postets_onerror(String _error,int _errorcode) throws Exception{
return "";
}
/**
 * Handles the announcement reply. Like _checkapp_onnext, it ignores replies of 5 characters or
 * fewer and uses only the first object of the array. The panel is filled and shown only when
 * _checketsid returns False for the id. The id goes into _et_btn's tag so that confirming stores
 * it, and link makes addresses in the text tappable.
 */
public static String  _postets_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _jsp = null;
anywheresoftware.b4a.objects.collections.List _l = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
String _title = "";
String _text = "";
String _id = "";
if (_response.getString().length()>5) { 
try {
_jsp = new anywheresoftware.b4a.objects.collections.JSONParser();
_jsp.Initialize(_response.getString());
_l = new anywheresoftware.b4a.objects.collections.List();
_l = _jsp.NextArray();
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_l.Get((int) (0))));
_title = BA.ObjectToString(_m.Get((Object)("title")));
_text = BA.ObjectToString(_m.Get((Object)("text")));
_id = BA.ObjectToString(_m.Get((Object)("id")));
if (mostCurrent._pncodehelper_ma._checketsid(mostCurrent.activityBA,_id)==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._etelaeihtitle.setText(BA.ObjectToCharSequence(_title));
mostCurrent._lbet.setText(BA.ObjectToCharSequence(_text));
mostCurrent._et_btn.setTag((Object)(_id));
// The label and scroll panel are resized to the measured text height. The text is measured at the
// label's current width, so the full-width placement done in activity_create decides how many
// lines are counted.
mostCurrent._lbet.setHeight(new StringUtils().MeasureMultilineTextHeight(mostCurrent._lbet.getObject(),BA.ObjectToCharSequence(mostCurrent._lbet.getText())));
mostCurrent._scrollviewet.getPanel().setHeight(mostCurrent._lbet.getHeight());
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeContext(processBA);
_jo.RunMethod("link",new Object[]{(Object)(mostCurrent._lbet.getObject())});
mostCurrent._paneletelaeih.SetVisibleAnimated((int) (500),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("23276827",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
_response.Release();
return "";
}
/**
 * Resets the static settings on each process start. _astatus starts empty, so the ad branch in
 * activity_create is skipped unless it is later set to "1".
 */
public static String  _process_globals() throws Exception{
_baseurl = "http://app-site.example/";
_afullad = "YOUR_INTERSTITIAL_AD_UNIT_ID";
_abanner = "YOUR_BANNER_AD_UNIT_ID";
_avideo = "YOUR_REWARDED_AD_UNIT_ID";
_appopenadunit = "YOUR_APP_OPEN_AD_UNIT_ID";
_astatus = "";
_adiverybannercode = "";
_adiveryinterstitialadcode = "";
_adiveryrewardcode = "";
_adiverykey = "";
_appname = "";
_appname2 = "";
_tapsellvideo = "";
_adslink = "";
_contactlink = "";
return "";
}
/**
 * Builds a non-cancelable single-choice dialog in the current language. It pre-selects Persian (0)
 * when "lang" is "fa" and English (1) otherwise, including when nothing has been saved yet. The
 * event prefix "language" routes the choices to the two handlers above.
 */
public static String  _selectlanguage() throws Exception{
MaterialDialogBuilderWrapper _builder = null;
_builder = new MaterialDialogBuilderWrapper();
_builder.Initialize(mostCurrent.activityBA,"language");
if ((mostCurrent._saver.GetString("lang","")).equals("fa")) { 
_builder.Title(BA.ObjectToCharSequence("\u0632\u0628\u0627\u0646")).TitleGravity(_builder.GRAVITY_START);
_builder.Items((CharSequence[])(new String[]{"\u0641\u0627\u0631\u0633\u06cc","\u0627\u0646\u06af\u0644\u06cc\u0633\u06cc"}));
_builder.PositiveText(BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628"));
_builder.ItemsCallbackSingleChoice((int) (0));
 }else {
_builder.Title(BA.ObjectToCharSequence("Language")).TitleGravity(_builder.GRAVITY_START);
_builder.Items((CharSequence[])(new String[]{"Persian","English"}));
_builder.PositiveText(BA.ObjectToCharSequence("select"));
_builder.ItemsCallbackSingleChoice((int) (1));
 };
_builder.Cancelable(anywheresoftware.b4a.keywords.Common.False);
_builder.CanceledOnTouchOutside(anywheresoftware.b4a.keywords.Common.False);
_builder.Show();
return "";
}
/**
 * Sets every label and button text through _strings._getstring, so it must run after LoadLayout
 * and _setstrings. It runs again whenever the language changes, which relabels the screen without
 * recreating it.
 */
public static String  _setlanguage() throws Exception{
mostCurrent._lblwhats.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0648\u0627\u062a\u0633\u0627\u067e")));
mostCurrent._lbltel.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062a\u0644\u06af\u0631\u0627\u0645")));
mostCurrent._lblinsta.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0627\u06cc\u0646\u0633\u062a\u0627\u06af\u0631\u0627\u0645")));
mostCurrent._lbllikee.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0644\u0627\u06cc\u06a9\u06cc")));
mostCurrent._lbltwit.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062a\u0648\u06cc\u062a\u0631")));
mostCurrent._lbltik.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062a\u06cc\u06a9 \u062a\u0627\u06a9")));
mostCurrent._lblsignal.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0633\u06cc\u06af\u0646\u0627\u0644")));
mostCurrent._lbleita.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0627\u06cc\u062a\u0627")));
mostCurrent._lblpint.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u067e\u06cc\u0646\u062a\u0631\u0633\u062a")));
mostCurrent._lblshare.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0627\u0634\u062a\u0631\u0627\u06a9 \u06af\u0630\u0627\u0631\u06cc")));
mostCurrent._lblabout.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062f\u0631\u0628\u0627\u0631\u0647 \u0645\u0627")));
mostCurrent._lblrate.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062b\u0628\u062a \u0646\u0638\u0631")));
mostCurrent._label2.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627")));
mostCurrent._label3.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0645\u0634\u0627\u0647\u062f\u0647 \u0633\u0627\u06cc\u0631 \u0628\u0631\u0646\u0627\u0645\u0647 \u0647\u0627\u06cc \u0645\u0627")));
mostCurrent._label5.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062a\u063a\u06cc\u06cc\u0631 \u0632\u0628\u0627\u0646")));
mostCurrent._label4.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0632\u0628\u0627\u0646 \u062e\u0648\u062f \u0631\u0627 \u062a\u063a\u06cc\u06cc\u0631 \u062f\u0647\u06cc\u062f")));
mostCurrent._btn1a.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u0633\u0627\u06cc\u062a \u0645\u0627")));
mostCurrent._btn2a.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u06a9\u0627\u0646\u0627\u0644 \u0645\u0627")));
mostCurrent._btn3a.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"\u062a\u0645\u0627\u0633 \u0628\u0627 \u0645\u0627")));
return "";
}
/**
 * A visible later button means the update is optional, so the panel is closed first; when the
 * later button is hidden, the panel stays open. The tag link is then opened, and failures such as
 * a missing link are only logged.
 */
public static String  _updatebtn1_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
if (mostCurrent._updatebtn2.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelupdate.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
 };
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,BA.ObjectToString(mostCurrent._updatebtn1.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("21441801",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Dismisses the optional update panel over 200 ms without opening anything.
 */
public static String  _updatebtn2_click() throws Exception{
mostCurrent._panelupdate.SetVisibleAnimated((int) (200),anywheresoftware.b4a.keywords.Common.False);
return "";
}
// Called by name through JavaObject.RunMethod("sc", ...).
public void  sc(TextView t){
// Gives the label a scrolling movement method so a long changelog scrolls inside it. The method
// name and its TextView parameter must stay as the RunMethod call expects.
android.text.method.ScrollingMovementMethod m=new android.text.method.ScrollingMovementMethod();
t.setMovementMethod(m);
}
// Called by name through JavaObject.RunMethod("link", ...).
public void link(TextView t){
// Turns web addresses, email addresses, phone numbers and map addresses in the announcement text
// into tappable links.
android.text.util.Linkify.addLinks(t,android.text.util.Linkify.ALL);
}
}
