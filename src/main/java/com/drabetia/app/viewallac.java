/*
 * Shows a paged list of posts for the subject in _main2._subj and lets the user pull to refresh,
 * open a post's link, share it, or report it, with an optional banner at the bottom. The Android
 * lifecycle methods forward to a process-wide BA, which raises named events such as
 * activity_create, globals and activity_keypress; these go to the matching lowercase static
 * methods further down, and those methods reach the live instance through mostCurrent. Creation
 * waits until the root layout has a nonzero width, then builds activityBA, runs _globals and then
 * _activity_create, which loads the layout and requests the first page. Paging state sits in
 * static fields: _limit is the next offset, _isreqlimit marks the request in flight as a next-page
 * load, and _islast blocks further page requests until a reply or an error clears it. Server
 * replies arrive at _getposts_onnext/_getposts_onerror and _sendrep_onnext/_sendrep_onerror, whose
 * names match the first argument given to Post.
 */
package com.drabetia.app;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Implementing B4AActivity lets the runtime register menu items through addMenuItem. Most
 * per-instance fields are public because the static event handlers below reach them through
 * mostCurrent rather than through this.
 */
public class viewallac extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume, and cleared in onPause unless dontPause is true. The static
	 * handlers dereference it without a null check, so they rely on being called while an instance
	 * is current.
	 */
	public static viewallac mostCurrent;
	/**
	 * Reset to false by each onCreate and set true once WaitForLayout has seen a measured layout.
	 * While it is true, any further queued polls return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised in this process. It is passed to that
	 * event as the first-time flag and, in shell mode, decides whether SHELL is raised.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it is created only by the first onCreate in the process, and later instances
	 * reuse it with the subs already loaded into it.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout builds it. onResume relies on that null to skip its resume
     * message while creation is still waiting for layout.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Written by onPause when this instance is not finishing, read by the next onCreate to finish
     * that older instance, and cleared by onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves processBA unpaused and keeps
     * mostCurrent pointing at this instance.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first creation in a process builds the shared BA. A later creation instead checks
		// for an older instance that is still alive.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.drabetia.app", "com.drabetia.app.viewallac");
			// Collects this class's subs so that events raised later by name can be dispatched to
			// the static methods below. This has to happen before any raiseEvent call.
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        // The display density is recorded once per process and used by BALayout for its dip
	        // conversions.
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes an older instance that paused without finishing, so that only one instance
			// of this screen stays alive. The p != this test keeps it from finishing itself.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (viewallac).");
				p.finish();
			}
		}
        // Marks the process as paused until afterFirstLayout raises activity_resume, so anything
        // raised before the layout is ready sees a paused activity.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// Android requires window features to be requested before content is added, so this
        	// must stay ahead of setContentView on the following lines.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		// Drops the shared weak link to the previous instance's BA. Nothing reaches an activity BA
		// until afterFirstLayout publishes the new one.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared again for this instance; otherwise a flag left true by an earlier instance would
		// make WaitForLayout return without ever running afterFirstLayout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Only a true return posts the first layout poll here, after 5 ms. On false nothing is
        // scheduled by this method itself, and wl has already been handed to StarterHelper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls on BA.handler every 5 ms until the root layout has a width. It then fixes the layout
	 * params to the measured size and runs afterFirstLayout on mostCurrent.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// If the activity paused and mostCurrent was cleared in the meantime, polling stops
			// and creation does not continue from here.
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the layout has not been measured yet, so the poll is rescheduled
			// instead of finishing.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel height and width into the layout params, replacing
			// whatever size they held before.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so that a poll already queued returns immediately instead of
			// running creation a second time.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become mostCurrent between the poll and this call; the stale
        // one then builds nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.drabetia.app", "com.drabetia.app.viewallac");
        
        // Publishes the new activity BA through the shared process BA. onCreate had cleared this
        // link earlier.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the ViewWrapper id counter before this instance creates any views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode SHELL is raised once per process, then CREATE with the BA objects and this
        // activity, and the activity wrapper is reinitialized for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.drabetia.app.viewallac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are loaded through the main class, then this screen's globals. _globals
        // creates the wrappers that _activity_create fills, such as _pref, _lv_su1 and _refresh,
        // so both must run before activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (viewallac) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can replace the current instance; in that case this one skips the resume
		// step.
		if (this != mostCurrent)
			return;
        // Creation raises activity_resume itself here, because onResume posts no resume message
        // while activityBA is still null.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (viewallac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later, invalidateOptionsMenu is called by reflection so that
        // onCreateOptionsMenu runs again with any items added during create. A reflection failure
        // is only printed.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Creates the list on first use and appends the item, so adding the same item twice produces
	 * two entries. The items become real menu entries in onCreateOptionsMenu.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when an activity_actionbarhomeclick sub exists. Any
            // reflection failure is printed and menu building carries on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu completely, and the registered items are
		// not added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// With no registered items, returning false tells Android to show no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    // Only items flagged addToBar ask to appear on the action bar, and only if
                    // there is room. setShowAsAction is called by reflection.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so it matches the lowercase sub names; an
			// item named Save raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
				
		return true;
	} 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button raises activity_actionbarhomeclick and consumes the selection.
    // Every other item goes to the default handling.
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
    // The hook's result is ignored, and true is returned so the menu is shown.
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
       // The event is raised only when a handler exists, so the lookup happens on each focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Each menu entry gets its own listener holding the lowercased event name. A click raises
	 * name_click with the item title as sender and consumes the click.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, which is the form StartActivity accepts as a target;
     * _searchbtn_click uses the matching getObject of _searchac the same way.
     */
    public static Class<?> getObject() {
		return viewallac.class;
	}
    /**
     * Null means the lookup has not happened yet. The first key event fills it in, and later
     * events reuse the cached answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook returning true consumes the key before activity_keypress is considered.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// With a keypress handler, Back on API 18 and later is consumed at once and handled in
			// a posted HandleKeyDelayed. Any other key is handled inline and reaches super only if
			// the handler leaves it unconsumed.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Runs the activity_keypress handler either inline through runDirectly or later as a posted
	 * Runnable. kc holds the key code only for the posted case.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// The sub's Boolean result decides consumption, and a null result counts as consumed.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// With _activity_keypress: Back with the report panel visible hides the panel and
			// returns true, so the activity stays. Back with the panel hidden returns false, so
			// the next branch finishes the activity.
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				// finish is called here because, on the posted path, the original key event was
				// already consumed and the default Back handling will not run.
				finish();
				return true;
			}
            return false;
		}
		
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Key-up follows the same rule as runDirectly: a null or true result consumes the key,
			// and anything else goes on to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means creation never reached afterFirstLayout, so there is no pause
        // event to raise.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause. isDismissing is reset at the
		// end of this method.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (viewallac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (viewallac) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            // Clearing mostCurrent stops any pending WaitForLayout or ResumeMessage from acting on
            // this instance.
            mostCurrent = null;
        }

        // A paused but unfinished instance is remembered so that the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clears the reference whichever instance is being destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised inline, so activity_resume runs on the handler after
        	// onResume has returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
			BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly so a queued message does not keep it alive. It resumes only if
     * that activity is still mostCurrent when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			viewallac mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (viewallac) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// Results are handed to processBA first. The hook then receives only the request and
		// result codes, without the returned data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which _globals handles by building fresh view wrappers and
		// resetting the static state.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult event per permission, paired by index with
        // grantResults. The boolean tells whether that permission was granted.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each event goes through raiseEventFromDifferentThread instead of being raised
            // inline, with null as sender.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
                
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Offset sent as limitfrom on the next posts request. Each request adds 20 to it before any reply
 * arrives.
 */
public static int _limit = 0;
/**
 * Passes the extra text height of the card just built from _lv_su1_oncreateviewholder into
 * _lbltext's tag; its value is 0 when the card did not grow.
 */
public static int _lastheight = 0;
/**
 * True from the moment a next-page request is sent until a reply or an error clears it, so
 * scrolling cannot queue a second page request.
 */
public static boolean _islast = false;
/**
 * Marks the request in flight as a next-page load. False means a first-page load: a new adapter is
 * attached, the progress bar is shown, and failures offer the retry button.
 */
public static boolean _isreqlimit = false;
/**
 * Colour returned by _statuscolor in _activity_create. It is used for the status bar, _panel1 and
 * _lblozviat.
 */
public static int _appcolor = 0;
public com.aghajari.rv.Amir_RecyclerView _lv_su1 = null;
/**
 * Holds one map per post, taken from the JSON reply. It backs the adapter's item count and each
 * card's content.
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
public anywheresoftware.b4a.objects.LabelWrapper _lblozviat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcat = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharebtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _reportbtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _reporttext = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelreport = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerdalil = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttozihat = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreporttitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sendreport = null;
public ir.jokar.sharedpreference.wrapper _pref = null;
public com.khaan.googleadssdk.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner = null;
public com.drabetia.app.main _main = null;
public com.drabetia.app.menu _menu = null;
public com.drabetia.app.main2 _main2 = null;
public com.drabetia.app.managelinks _managelinks = null;
public com.drabetia.app.searchac _searchac = null;
public com.drabetia.app.sendlink _sendlink = null;
public com.drabetia.app.strings _strings = null;
public com.drabetia.app.pncodehelper_ma _pncodehelper_ma = null;
public com.drabetia.app.firebasemessaging _firebasemessaging = null;
public com.drabetia.app.starter _starter = null;

public static void initializeProcessGlobals() {
             try {
                // Loads the main class by package name and calls its initializeProcessGlobals. Any
                // failure, including a missing class or method, is rethrown unchecked and stops
                // creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.ConcreteViewWrapper _cc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
// Runs after _globals, so every wrapper used here already exists. LoadLayout then attaches the
// real views to the wrappers named in the layout.
mostCurrent._pref.Initialize();
_appcolor = mostCurrent._pncodehelper_ma._statuscolor(mostCurrent.activityBA);
// The status bar is coloured only when the SDK version is above 21, so on 21 only _panel1 gets
// _appcolor.
if (new anywheresoftware.b4a.phone.Phone().getSdkVersion()>21) { 
new com.jokar.appcompat.wrapper.AppCompatBaseWrapper().SetStatusBarColor(mostCurrent.activityBA,_appcolor);
 };
// Loading viewall attaches the layout's views to the matching fields, for example _panel1, _title,
// _homecontent and _progressbar1; the lines after it depend on that.
mostCurrent._activity.LoadLayout("viewall",mostCurrent.activityBA);
mostCurrent._panel1.setColor(_appcolor);
anywheresoftware.b4a.keywords.Common.LogImpl("210354698",mostCurrent._main2._subj,0);
// The title comes from _subj2, not from the _subj used for the request, and passes through
// _getstring.
mostCurrent._title.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,mostCurrent._main2._subj2)));
// The event prefix LV_Su1 routes the list's callbacks to the _lv_su1_* methods below.
mostCurrent._lv_su1.Initializer(mostCurrent.activityBA,"LV_Su1").ListView().Build();
// Full width, and a height equal to _homecontent's bottom edge minus _panel1's height. For a top
// of 150, a height of 1600 and a _panel1 of 150, the list is 1600 px tall.
mostCurrent._homecontent.AddView((android.view.View)(mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (mostCurrent._homecontent.getHeight()+mostCurrent._homecontent.getTop()-mostCurrent._panel1.getHeight()));
// The refresh layout wraps the list view, and the prefix Refresh routes pull events to
// _refresh_onrefreshstart and _refresh_onrefreshcomplete. The indicator is 40 dip with a 4 dip
// shadow.
mostCurrent._refresh.Initializer(processBA,"Refresh",(Object)(mostCurrent._lv_su1.getObject())).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))).Color((int) (0xff11d361)).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
mostCurrent._refresh.setStyle(1);
// Adds five reason entries, each passed through _getstring. Index 0 is the first entry, which
// _sendreport_click refuses as a reason.
mostCurrent._spinnerdalil.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{mostCurrent._strings._getstring(mostCurrent.activityBA,"به دلیل"),mostCurrent._strings._getstring(mostCurrent.activityBA,"خرابی لینک"),mostCurrent._strings._getstring(mostCurrent.activityBA,"محتوای نامرتبط"),mostCurrent._strings._getstring(mostCurrent.activityBA,"غیر اخلاقی"),mostCurrent._strings._getstring(mostCurrent.activityBA,"دیگر موارد")}));
mostCurrent._progressbar1.BringToFront();
// Starts paging from offset 0 with an empty list, and the first request is treated as a first-page
// load.
_limit = (int) (0);
mostCurrent._item_su1.Initialize();
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
{
// First pass over every view: a view whose tag is missing or is the string "null" is skipped. A
// missing tag throws inside getTag().equals, and the catch just records the exception before
// moving to the next view.
final anywheresoftware.b4a.BA.IterableList group102 = mostCurrent._activity.GetAllViewsRecursive();
final int groupLen102 = group102.getSize()
;int index102 = 0;
;
for (; index102 < groupLen102;index102++){
Object _vv = group102.Get(index102);
_cc = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_vv));
try { 
if ((_cc.getTag().equals((Object)("null")))==anywheresoftware.b4a.keywords.Common.False) { 
if (_cc.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cc.getObject()));
// The text size goes through _settextsize, and the text through _convertenglishtofarsi, before the
// second pass runs.
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,_cc,_lbl.getTextSize());
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_lbl.getText())));
 }else if(_cc.getObjectOrNull() instanceof android.widget.Button) { 
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_cc.getObject()));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,_cc,_btn.getTextSize());
_btn.setText(BA.ObjectToCharSequence(mostCurrent._pncodehelper_ma._convertenglishtofarsi(mostCurrent.activityBA,_btn.getText())));
 };
 };
 } 
       catch (Exception e126) {
			processBA.setLastException(e126);};
 }
};
{
// Second pass over every view, tagged or not, replacing each label's and button's text with
// _getstring of it. This loop has no try, so an exception here ends _activity_create early.
final anywheresoftware.b4a.BA.IterableList group130 = mostCurrent._activity.GetAllViewsRecursive();
final int groupLen130 = group130.getSize()
;int index130 = 0;
;
for (; index130 < groupLen130;index130++){
Object _vv = group130.Get(index130);
_cc = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_vv));
if (_cc.getObjectOrNull() instanceof android.widget.TextView) { 
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cc.getObject()));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,_lbl.getText())));
 }else if(_cc.getObjectOrNull() instanceof android.widget.Button) { 
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(_cc.getObject()));
_btn.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,_btn.getText())));
 };
 }
};
// Requests the first page without clearing, which shows the progress bar and hides the retry
// button.
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.False);
// When _astatus is "1" and _abanner is not the string "null", _adview1 is shown; when _astatus is
// "2", _adiverybanner is shown. Any other value adds no ad panel.
if ((mostCurrent._menu._astatus.equals("1")) && (mostCurrent._menu._abanner.equals("null")==anywheresoftware.b4a.keywords.Common.False)) { 
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// The ad panel spans the full width and is 50 dip tall at the very bottom. On an 1800 px tall
// activity at density 2, its top is 1700 and its height 100.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The adaptive banner size is computed for the full activity width. The view is placed into _pnlad
// only later, by _bannerad_onadloaded.
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"BannerAd",mostCurrent._menu._abanner,mostCurrent._adview1.SIZE_ADAPTIVE(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._adview1.LoadAd();
 }else if(mostCurrent._menu._astatus.equals("2")) { 
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// Only initialized here; _mybanner_ad_loaded puts the banner into _pnlad once it loads.
mostCurrent._adiverybanner.Initialize2(mostCurrent.activityBA,"MyBanner",mostCurrent._menu._adiverybannercode,mostCurrent._adiverybanner.BANNER);
 };
return "";
}
/**
 * Consumes Back only to close a visible report panel with a 250 ms animation. Any other case
 * returns false, so HandleKeyDelayed finishes the activity on Back and other keys go to super.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._panelreport.getVisible()) { 
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _backbtn_click() throws Exception{
// Finishes the activity directly, without going through the report-panel check that Back uses.
mostCurrent._activity.Finish();
return "";
}
public static String  _bannerad_onadfailedtoload(int _errorcode) throws Exception{
// The failure is only logged, so _pnlad stays an empty 50 dip strip at the bottom.
anywheresoftware.b4a.keywords.Common.LogImpl("210485761",BA.NumberToString(_errorcode),0);
anywheresoftware.b4a.keywords.Common.LogImpl("210485762","AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
public static String  _bannerad_onadloaded() throws Exception{
try { 
// Each step has its own try, so a failed clear still lets the banner be added. Failures are logged
// through LastException.
mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.LogImpl("210420228",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
// Puts the banner at 320 dip wide and the panel's height, then centres it horizontally. If
// _adview1 reports 640 px on a 1080 px activity, its left becomes 220.
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),mostCurrent._pnlad.getHeight());
mostCurrent._adview1.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._adview1.getWidth())/(double)2));
 } 
       catch (Exception e10) {
			processBA.setLastException(e10);
anywheresoftware.b4a.keywords.Common.LogImpl("210420234",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btnrefresh_click() throws Exception{
// Same reset as a pull to refresh. Paging restarts at 0, and true makes _getposts clear the
// current rows first.
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _getposts(String _subj,boolean _refresh1) throws Exception{
aghajari.retrofit.Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _mlinksrequest = null;
String _fulllnk = "";
try { 
// A refresh clears the list and notifies the adapter before the request goes out. The old rows
// disappear even if the request then fails. After a failed first load the list has no adapter to
// notify, and the request still goes out.
if (_refresh1) { 
 try { mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("211206661",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// Only first-page loads show the progress bar and hide the retry button. Next-page loads show a
// toast from _lv_su1_onscrolled instead.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
// A new client is built for each request, with the base URL from _menu._baseurl.
_r = new aghajari.retrofit.Retrofit();
_r.Initialize2(processBA,mostCurrent._menu._baseurl);
_mlinksrequest = new anywheresoftware.b4a.objects.collections.Map();
_mlinksrequest.Initialize();
// "همه" means all subjects
if ((_subj).equals("همه")) { 
_mlinksrequest.Put((Object)("ac"),(Object)("5"));
 }else {
_mlinksrequest.Put((Object)("ac"),(Object)("4"));
_mlinksrequest.Put((Object)("subject"),(Object)(_subj));
 };
_mlinksrequest.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
// Requests a window of 20 and moves _limit forward before the reply. With _limit at 0, this sends
// limitfrom 0 and limitto 20 and leaves _limit at 20; the next call sends 20 and 40.
_mlinksrequest.Put((Object)("limitfrom"),(Object)(_limit));
_mlinksrequest.Put((Object)("limitto"),(Object)(_limit+20));
_limit = (int) (_limit+20);
// The request path comes from _setlink, is logged, and is trimmed before Post.
_fulllnk = mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("211206690",_fulllnk,0);
// The name getPosts decides which handlers receive the reply: _getposts_onnext or
// _getposts_onerror.
_r.Post("getPosts",_fulllnk.trim(),(java.util.Map)(_mlinksrequest.getObject()));
 } 
       catch (Exception e30) {
			// Any exception while building or sending the request is recorded and its message
			// logged. Nothing here puts the progress bar or the retry button back.
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("211206693",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _getposts_onerror(String _err,int _code) throws Exception{
// For the first page, stops the refresh spinner and offers the retry button. For paging, it toasts,
// moves _limit back to the failed page and clears _islast so the next scroll asks for it again.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"ناموفق!")),anywheresoftware.b4a.keywords.Common.False);
// Moves the offset back to the failed page. A request sent with limitfrom 20 had left _limit at
// 40, and this returns it to 20. A failed first page keeps its advance, but both retry paths reset
// _limit to 0.
_limit = (int) (_limit-20);
_islast = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
public static String  _getposts_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.BA.IterableList group7;
int index7;
int groupLen7;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
com.aghajari.rv.Amir_RVAdapter _adp = null;
// Both spinners stop on every reply, before the body is examined.
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A body of 5 characters or fewer, such as [] or null, is treated as no results and goes to the
// else branch.
if (_responsebody.getString().length()>5) { 
try { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_responsebody.getString());
// The body must be a JSON array of objects. Any other shape throws and is handled by the catch
// below.
group7 = _parser.NextArray();
index7 = 0;
groupLen7 = group7.getSize();
for (; index7 < groupLen7;index7++){
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(group7.Get(index7)));
// Rows are appended, so pages accumulate. Only a refresh, in _getposts, empties the list.
mostCurrent._item_su1.Add((Object)(_map1.getObject()));
 }
;
// A first-page load builds a new adapter with the LV_Su1 prefix and attaches it. A next-page load
// only notifies the existing adapter.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_su1.setColor((int) (0xfff9f9f9));
_adp = new com.aghajari.rv.Amir_RVAdapter();
_adp.Initialize(processBA,"LV_Su1",_adp.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_adp.getObject()));
 }else {
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
// Cleared after a successful page, so the next time the last row becomes visible another page can
// be requested.
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e19) {
			// On a parse failure, a first-page load shows the retry button and a long toast. A
			// next-page load clears _islast and shows a short toast.
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("211337755",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"هیچ گروهی یافت نشد")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گروه جدیدی وجود ندارد")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
// Short-body case. Unlike _getposts_onerror, _limit keeps its advance here, so the next scroll
// asks for the window after the empty one.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"هیچ گروهی یافت نشد")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گروه جدیدی وجود ندارد")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Runs before _activity_create on every creation. It replaces all view wrappers and resets _limit,
 * _lastheight, _islast, _isreqlimit and _appcolor, so each new instance starts paging from 0.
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
mostCurrent._viplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblprofile = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblozviat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbltext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblcat = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharebtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reportbtn = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lastheight = 0;
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._line1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reporttext = new anywheresoftware.b4a.objects.LabelWrapper();
_islast = anywheresoftware.b4a.keywords.Common.False;
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._panelreport = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinnerdalil = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittexttozihat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelreporttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sendreport = new anywheresoftware.b4a.objects.ButtonWrapper();
_appcolor = 0;
mostCurrent._pref = new ir.jokar.sharedpreference.wrapper();
mostCurrent._adview1 = new com.khaan.googleadssdk.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adiverybanner = new com.adivery.b4a.AdiveryBannerAd();
return "";
}
/**
 * The clicked label's tag holds the post link set in _lv_su1_oncreateviewholder. After the shake
 * animation, the link is opened with an ACTION_VIEW intent.
 */
public static String  _lblozviat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cc = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_cc = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cc = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,_cc);
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
_intent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_lb.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
public static int  _lv_su1_getitemcount() throws Exception{
// The item count is the number of post maps loaded so far.
if (true) return mostCurrent._item_su1.getSize();
return 0;
}
public static int  _lv_su1_getitemviewtype(int _position) throws Exception{
// Each position is given its own view type. RecyclerView reuses holders only within a type, so a
// holder built for one position is never rebound to another; this is why all content is filled in
// onCreateViewHolder.
if (true) return _position;
return 0;
}
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
int _extraheight = 0;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
// The holder's first child is the root loaded from lyrec. Its child at index 2 carries the numeric
// tag; a non-numeric tag would make ObjectToNumber fail.
_pl.setObject((android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l.setObject((android.widget.TextView)(_pl.GetView((int) (2)).getObject()));
// the extra text height stored as the tag in onCreateViewHolder
_extraheight = (int)(BA.ObjectToNumber(_l.getTag()));
mostCurrent._lblozviat.setColor(_appcolor);
// Card height is the extra text height plus 34% and 3% of the screen width. On a 1080 px wide
// screen with an extra height of 60, that is 60 + 367 + 32 = 459 px.
_holder.setHeight((int) (_extraheight+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)));
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
// Each bind slides the card in from one full screen width to the left, over 400 ms.
_ani.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_ani.setDuration((long) (400));
_ani.Start((android.view.View)(_holder.getObject()));
return "";
}
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _position) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
ir.aghajari.retrofitglide.Amir_Glide _r = null;
String _tf = "";
anywheresoftware.b4a.objects.StringUtils _stringutil = null;
int _oldheight = 0;
// Reads the post map for this position; the rest of the method fills the card from it.
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._item_su1.Get(_position)));
// Loading lyrec into the holder attaches _lbltext, _lblname, _lblcat and the other card fields to
// this card's new views, so every field write below changes this card only.
_holder.LoadLayout("lyrec",mostCurrent.activityBA);
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject())),mostCurrent._lbltext.getTextSize());
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_map1.Get((Object)("description"))));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_map1.Get((Object)("name"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject())),mostCurrent._lblname.getTextSize());
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setEllipsize("END");
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("subject"))))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject())),mostCurrent._lblcat.getTextSize());
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The width is _measuretext's result parsed back to a number, plus 4 dip. Text measuring 120 px at
// density 2 gives 120 + 20 + 8 = 148 px.
mostCurrent._lblcat.setWidth((int) (Double.parseDouble(_measuretext(BA.ObjectToString(_map1.Get((Object)("subject"))),(int) (mostCurrent._lblcat.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), mostCurrent._lblcat.getTypeface())))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Right-aligns the subject with a margin of 4% of the screen width. For a 1000 px panel, 43 px of
// margin and a 148 px label, left becomes 809.
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
mostCurrent._lblprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
try { 
// A bundled placeholder is shown first, then the image for this post id is loaded with a centre
// crop and rounded corners. Any failure is logged and the placeholder stays.
mostCurrent._lblprofile.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject()));
_r = new ir.aghajari.retrofitglide.Amir_Glide();
_r.Initializer(processBA).Default();
_r.Load(mostCurrent._pncodehelper_ma._setimglink(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("id"))))).Apply(_r.getRO().Transform(_r.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into((android.view.View)(mostCurrent._lblprofile.getObject()));
_r.getGlide().ClearMemory();
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("211665440",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_tf = BA.ObjectToString(_map1.Get((Object)("tf")));
// The VIP label is visible only when the post's tf value is the string "2".
mostCurrent._viplbl.setVisible(_tf.equals("2"));
// The tags carry per-card data for the click handlers. The report button gets the whole map, the
// share button name + CRLF + link, and the label and the panel get the link that ACTION_VIEW
// opens.
mostCurrent._reportbtn.setTag(_map1.getObject());
mostCurrent._sharebtn.setTag((Object)(BA.ObjectToString(_map1.Get((Object)("name")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_map1.Get((Object)("link")))));
mostCurrent._lblozviat.setTag(_map1.Get((Object)("link")));
mostCurrent._lblozviat.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,mostCurrent._lblozviat.getText())));
mostCurrent._panelcontent.setTag(_map1.Get((Object)("link")));
_stringutil = new anywheresoftware.b4a.objects.StringUtils();
_oldheight = mostCurrent._lbltext.getHeight();
// grow the card when the description needs more room than the layout gives
if (_stringutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_oldheight) { 
// The description label grows to its measured height, and the panel grows by the same amount. From
// 100 to 160 px, the panel gains 60 and _lastheight becomes 60.
mostCurrent._lbltext.setHeight(_stringutil.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText())));
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_oldheight));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_oldheight);
// The divider, the share and report buttons with their captions, and the subject are moved down to
// follow the new height. Each button sits 3% of the screen width above the panel's bottom.
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getTop()+mostCurrent._lbltext.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._sharebtn.getHeight()));
mostCurrent._sharetext.setTop((int) (mostCurrent._sharebtn.getHeight()+mostCurrent._sharebtn.getTop()));
mostCurrent._reportbtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._reportbtn.getHeight()));
mostCurrent._reporttext.setTop((int) (mostCurrent._reportbtn.getHeight()+mostCurrent._reportbtn.getTop()));
mostCurrent._lblcat.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._lblcat.getHeight()));
 }else {
_lastheight = (int) (0);
 };
// Stores the extra height on _lbltext's tag so that the bind step can size the holder from it.
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
// load the next page when the last item becomes visible
if (mostCurrent._lv_su1.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._item_su1.getSize()-1 && _islast==anywheresoftware.b4a.keywords.Common.False && mostCurrent._item_su1.getSize()-1>10) { 
// Both flags are set before the request: _islast stops repeated scroll events from resending, and
// _isreqlimit makes the request and its reply behave as a next page.
_islast = anywheresoftware.b4a.keywords.Common.True;
_isreqlimit = anywheresoftware.b4a.keywords.Common.True;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"بارگذاری...")),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _measuretext(String _text,int _textsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font1) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _c = null;
float[] _t = null;
_c = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
// Measures with a canvas on the activity's view, using the given typeface and size.
_c.Initialize((android.view.View)(mostCurrent._activity.getObject()));
_t = new float[(int) (2)];
;
_t[(int) (0)] = (float) (_c.MeasureStringWidth(_text,_font1.getObject(),_textsize));
_t[(int) (1)] = (float) (_c.MeasureStringHeight(_text,_font1.getObject(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))+_textsize));
// Returns the text width plus 10 dip as a string, which the caller turns back into a number with
// Double.parseDouble. A width of 120 px at density 2 gives 140.
if (true) return BA.NumberToString(_t[(int) (0)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
public static String  _mybanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210616833","Banner clicked",0);
return "";
}
public static String  _mybanner_ad_loaded() throws Exception{
// Handled only when the banner was initialized in _activity_create, that is when _astatus was "2".
if (mostCurrent._adiverybanner.IsInitialized()) { 
try { 
mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("210551301",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
try { 
// Same placement as _bannerad_onadloaded: 320 dip wide, the full panel height, centred
// horizontally.
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),mostCurrent._pnlad.getHeight());
mostCurrent._adiverybanner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._adiverybanner.getWidth())/(double)2));
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("210551307",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("210551311","Banner loaded",0);
 };
return "";
}
public static String  _mybanner_on_error(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210682369",_message,0);
return "";
}
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
_pl.setObject((android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// Opens the link stored in the clicked panel's tag with an ACTION_VIEW intent.
_intent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_pl.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
public static String  _panelreport_click() throws Exception{
// Tapping the report panel itself closes it with the same 250 ms animation that Back uses.
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelreport2_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _refresh_onrefreshcomplete() throws Exception{
// After each refresh ends, the indicator is rebuilt with the same green colour it was created
// with.
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color((int) (0xff11d361)).Build();
return "";
}
public static String  _refresh_onrefreshstart() throws Exception{
// A pull to refresh resets paging and reloads the first page, clearing the current rows first.
_limit = (int) (0);
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
_getposts(mostCurrent._main2._subj,anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _reportbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cc = null;
anywheresoftware.b4a.objects.collections.Map _mp = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_cc = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cc = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,_cc);
// The button's tag is the post map set in _lv_su1_oncreateviewholder. Its name goes into the
// dialog title, and its id is kept on _sendreport for _sendreport_click.
_mp = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_lb.getTag()));
mostCurrent._labelreporttitle.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گزارش لینک: ")+BA.ObjectToString(_mp.Get((Object)("name")))));
// The form is cleared and the reason reset to index 0 on every open, so nothing carries over from
// an earlier report.
mostCurrent._edittextemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittexttozihat.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinnerdalil.setSelectedIndex((int) (0));
mostCurrent._sendreport.setTag(_mp.Get((Object)("id")));
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _searchbtn_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._searchac.getObject()));
return "";
}
/**
 * Hides the progress dialog opened by _sendreport_click and shows a failure toast. The report
 * panel stays open for another try.
 */
public static String  _sendrep_onerror(String _err,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"ناموفق")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _sendrep_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Only a trimmed body of exactly "1" counts as success, which closes the panel. Any other body
// shows the failure toast and leaves the panel open.
if (_responsebody.getString().trim().equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گزارش ارسال شد")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"ناموفق")),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sendreport_click() throws Exception{
aghajari.retrofit.Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _mlinksrequest = null;
String _fulllnk = "";
try { 
// Nothing is sent while the reason is still index 0 or any of the three text fields is empty after
// trimming; a toast asks for all fields instead.
if (mostCurrent._spinnerdalil.getSelectedIndex()==0 || (mostCurrent._edittexttozihat.getText().trim()).equals("") || (mostCurrent._edittextname.getText().trim()).equals("") || (mostCurrent._edittextemail.getText().trim()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"لطفاً تمامی موارد بالا را پر کنید")),anywheresoftware.b4a.keywords.Common.False);
 }else {
_r = new aghajari.retrofit.Retrofit();
_r.Initialize2(processBA,mostCurrent._menu._baseurl);
_mlinksrequest = new anywheresoftware.b4a.objects.collections.Map();
_mlinksrequest.Initialize();
_mlinksrequest.Put((Object)("ac"),(Object)("6"));
_mlinksrequest.Put((Object)("reason"),(Object)(mostCurrent._spinnerdalil.getSelectedItem()));
_mlinksrequest.Put((Object)("name"),(Object)(mostCurrent._edittextname.getText()));
_mlinksrequest.Put((Object)("email"),(Object)(mostCurrent._edittextemail.getText()));
_mlinksrequest.Put((Object)("massage"),(Object)(mostCurrent._edittexttozihat.getText()));
// The post id comes from the tag set in _reportbtn_click, and the device id from _getandroid_id.
_mlinksrequest.Put((Object)("id_links"),mostCurrent._sendreport.getTag());
_mlinksrequest.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_fulllnk = mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA);
// The name sendrep routes the reply to _sendrep_onnext or _sendrep_onerror, and both hide the
// progress dialog opened on the next line.
_r.Post("sendrep",_fulllnk.trim(),(java.util.Map)(_mlinksrequest.getObject()));
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"درحال ارسال گزارش...")));
 };
 } 
       catch (Exception e19) {
			processBA.setLastException(e19);
anywheresoftware.b4a.keywords.Common.LogImpl("212517399",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cc = null;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// Shares the name and link text stored in the button's tag, then plays the shake animation.
mostCurrent._pncodehelper_ma._sharetext(mostCurrent.activityBA,BA.ObjectToString(_lb.getTag()));
_cc = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_cc = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject()));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,_cc);
return "";
}
public static String  _standard_onerror(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210747905","onError "+_message,0);
return "";
}
public static String  _standard_onhidebannerview() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210813441","standard_onHideBannerView",0);
return "";
}
public static String  _standard_onnoadavailable() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210878977","standard_onNoAdAvailable",0);
return "";
}
public static String  _standard_onnonetwork() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("211010049","onNoNetwork",0);
return "";
}
public static String  _standard_onrequestfilled() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("210944513","standard_onRequestFilled",0);
return "";
}
/**
 * Fixes the view to exactly the given number of lines and truncates overflowing text with an
 * ellipsis at the end.
 */
public void limittext(TextView view, int lines) {
    view.setLines(lines);
    view.setEllipsize(TextUtils.TruncateAt.END);
}
}
