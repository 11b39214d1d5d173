/*
 * Runs a search screen: text typed into _edittextsearch is held for two seconds and then posted to
 * a server as paged requests of 20 rows. The JSON replies become maps in _item_su1, which a
 * recycler view shows as rows built by the LV_Su1 callbacks. The lifecycle code at the top builds
 * the BA runtime and waits for the first layout. It then raises activity_create, which runs
 * ResumableSub_Activity_Create to load the layout, translate texts, build the list and add an ad
 * banner. The statics _limit, _isreqlimit, _islast and _oldkalameh carry the paging state between
 * _getposts, its reply callbacks and the scroll handler. A report panel posts a complaint about
 * one row.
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
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;

/**
 * Android lifecycle callbacks are turned into processBA events and hooks. The static handlers
 * further down reach this activity's views only through mostCurrent.
 */
public class searchac extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause unless dontPause is set. Every static
	 * handler reads views through it, so those handlers expect a live, non-paused instance.
	 */
	public static searchac mostCurrent;
	/**
	 * Reset to false in each onCreate, so WaitForLayout calls afterFirstLayout once per created
	 * instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag, then cleared after the first create, so
	 * later instances in the same process see false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Created only on the first onCreate in the process and reused by later instances, so subs,
	 * hooks and process state outlive a single activity.
	 */
	public static BA processBA;
    /**
     * Stays null until afterFirstLayout has run. onResume checks this to tell whether the create
     * step has finished.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Remembers an instance that paused without finishing, so the next onCreate can finish it and
     * only one instance stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but keeps mostCurrent and does not mark
     * processBA paused.
     */
    public static boolean dontPause;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Before anything else, the new instance becomes mostCurrent so the layout poll and the
        // handlers see it.
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in the process builds processBA, loads the event subs of this class
        // and records the screen density for layout scaling.
        if (processBA == null) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.drabetia.app", "com.drabetia.app.searchac");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (searchac).");
                previous.finish();
            }
        }
        // Events stay marked paused until afterFirstLayout raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android accepts window features only before content is set, so this must stay ahead of
        // setContentView.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        // Drops the old activity BA reference; a fresh one is attached in afterFirstLayout.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is started here only when startFromActivity returns true; wl is also
        // handed to that call.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
            BA.handler.postDelayed(wl, 5);
    }
    /**
     * Polls every 5 ms until the root layout has a measured width. It then fixes that size into
     * the layout params and hands over to afterFirstLayout. It stops early if layout already
     * finished or no instance is current.
     */
    static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means Android has not measured the view yet, so it tries again 5 ms
			// later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copying the measured size into the params keeps the root at that size for the views
			// that are added later.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, runs both global initialisers and raises
	 * activity_create and then activity_resume. An instance that is no longer current does
	 * nothing.
	 */
	private void afterFirstLayout() {
		if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.drabetia.app", "com.drabetia.app.searchac");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the id counter that ViewWrapper uses, so views created for this instance number
        // from 0.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        // In shell mode the activity is first announced through SHELL and CREATE events and its
        // wrapper is re-initialised for that mode.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.drabetia.app.searchac", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before the activity globals, so _globals can rely on anything they
        // set up.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (searchac) Create, isFirst = " + isFirst + " **");
        // activity_create can end at its first Sleep, and a pause during it may clear mostCurrent,
        // so the check below stops resume for an instance that has been replaced.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (searchac) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // The call goes through reflection so the code also loads on API levels without
        // invalidateOptionsMenu. It asks Android to rebuild the menu from the menuItems collected
        // during create.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	

	/**
	 * The list is created on first use and keeps insertion order, which becomes the menu order in
	 * onCreateOptionsMenu.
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
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }         
        } catch (Exception e) {
			e.printStackTrace();
        }
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// Returning false with no items tells Android not to show an options menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            // SHOW_AS_ACTION_IF_ROOM exists only from API 11, hence the version check and the
            // reflective call.
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// The event name is lowercased with BA.cul so the click raises the lowercase sub name
			// followed by _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
			
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The home button is handled only here, by raising activity_actionbarhomeclick; every
        // other item goes to its own click listener.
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
		 * The focus event is raised only when the sub exists, which saves a call on every focus
		 * change.
		 */
		public void onWindowFocusChanged(boolean hasFocus) {
			super.onWindowFocusChanged(hasFocus);
			if (processBA.subExists("activity_windowfocuschanged"))
				processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
		}
    /**
     * Raises the item's click event with the item title as sender, and always reports the click as
     * handled.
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
    public static Class<?> getObject() {
		return searchac.class;
	}
	/**
	 * Three states: null until the first key press, then the cached result of subExists, so the
	 * lookup is done only once per instance.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		// A hook that returns true consumes the key before activity_keypress is consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and above, Back is consumed at once and handled in a later message. There
			// HandleKeyDelayed finishes the activity if _activity_keypress returns false.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys run the handler synchronously; false from it falls through to the
				// default key handling.
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	@Override 
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null result counts as handled, just as true does.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replacing the stored intent makes getIntent return the newest one to the code that runs
		// after this.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout, so pausing before the first layout raises no
        // event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Dismisses any open message box before the pause event runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (searchac) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (searchac) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // Only a real pause marks processBA paused and clears mostCurrent, which stops static
        // handlers from touching this instance.
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Clearing the reference means a later onCreate has no destroyed instance to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Resume is posted rather than raised directly, so activity_resume runs after onResume
        	// returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Raises activity_resume for the instance it was created with. It does nothing if that
     * instance was collected or another one has become current in the meantime.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            searchac current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (searchac) Resume **");
            // setActivityPaused and the log run first, so mostCurrent is checked again before the
            // event is raised.
            if (current != mostCurrent)
                return;
		    processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
     @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
         // processBA handles the result first; the hook gets only the codes, not the intent.
         processBA.onActivityResult(requestCode, resultCode, data);
         processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, which builds fresh wrappers and resets the paging statics for this
     * instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    /**
     * permissions and grantResults are read by the same index, and each result is reduced to a
     * granted boolean.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
        	// One activity_permissionresult event is raised per permission, in request order.
        	Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
        	processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The fields from here to _adiverybanner are rebuilt by _globals on each activity creation. The
 * static ones are also reset there.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public com.aghajari.rv.Amir_RecyclerView _lv_su1 = null;
public anywheresoftware.b4a.objects.collections.List _item_su1 = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _panelcontent = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh = null;
public anywheresoftware.b4a.objects.PanelWrapper _homecontent = null;
public com.aghajari.rvplugins.Amir_RVRefreshLayout _refresh = null;
/**
 * Offset of the next row to request. Each request asks for limitfrom _limit to limitto _limit+20
 * and then adds 20.
 */
public static int _limit = 0;
/**
 * The fields from _viplbl through _reporttext are read right after _lv_su1_oncreateviewholder
 * loads lyrec, so at that point they refer to the views of the row being built.
 */
public anywheresoftware.b4a.objects.LabelWrapper _viplbl = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _lblprofile = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblname = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblozviat = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltext = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcat = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharebtn = null;
public anywheresoftware.b4a.objects.LabelWrapper _reportbtn = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextsearch = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _line2 = null;
/**
 * Extra height that the last built row added to its description label. 0 when the text fit.
 */
public static int _lastheight = 0;
public anywheresoftware.b4a.objects.LabelWrapper _line1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _sharetext = null;
public anywheresoftware.b4a.objects.LabelWrapper _reporttext = null;
/**
 * Set while a paging request is in flight so further scrolling does not send the same page again.
 * Cleared by the reply handlers.
 */
public static boolean _islast = false;
/**
 * True when the request in flight appends a page, false when it is a new search that replaces the
 * adapter. It also decides whether the progress bar and no-item label are shown.
 */
public static boolean _isreqlimit = false;
public anywheresoftware.b4a.objects.PanelWrapper _panelreport = null;
public anywheresoftware.b4a.objects.SpinnerWrapper _spinnerdalil = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextname = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittextemail = null;
public anywheresoftware.b4a.objects.EditTextWrapper _edittexttozihat = null;
public anywheresoftware.b4a.objects.LabelWrapper _labelreporttitle = null;
public anywheresoftware.b4a.objects.ButtonWrapper _sendreport = null;
/**
 * The last word sent as a new search. _getposts compares against it to skip repeat requests, and
 * an empty value forces the next search through.
 */
public static String _oldkalameh = "";
public anywheresoftware.b4a.objects.LabelWrapper _lblnoitem = null;
/**
 * Colour taken from _statuscolor during create. It is used for the status bar, panel1 and the row
 * label set in onbindviewholder.
 */
public static int _appcolor = 0;
public com.khaan.googleadssdk.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public com.adivery.b4a.AdiveryBannerAd _adiverybanner = null;
public com.drabetia.app.main _main = null;
public com.drabetia.app.menu _menu = null;
public com.drabetia.app.main2 _main2 = null;
public com.drabetia.app.managelinks _managelinks = null;
public com.drabetia.app.viewallac _viewallac = null;
public com.drabetia.app.sendlink _sendlink = null;
public com.drabetia.app.strings _strings = null;
public com.drabetia.app.pncodehelper_ma _pncodehelper_ma = null;
public com.drabetia.app.firebasemessaging _firebasemessaging = null;
public com.drabetia.app.starter _starter = null;
/**
 * Calls initializeProcessGlobals of the main class by reflection. Any failure is rethrown
 * unchecked, so afterFirstLayout stops there.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }


/**
 * Runs activity_create as a resumable state machine. Each case sets the next state and breaks, -1
 * ends it, and a Sleep returns so a later resume continues at the saved state. Locals and loop
 * counters are fields so they survive the Sleep.
 */
public static class ResumableSub_Activity_Create extends BA.ResumableSub {
public ResumableSub_Activity_Create(com.drabetia.app.searchac parent,boolean _firsttime) {
this.parent = parent;
this._firsttime = _firsttime;
}
com.drabetia.app.searchac parent;
boolean _firsttime;
anywheresoftware.b4a.phone.Phone _phone = null;
com.jokar.appcompat.wrapper.AppCompatBaseWrapper _apc = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
anywheresoftware.b4a.objects.EditTextWrapper _et2 = null;
ir.EditTextPlus.pejman.EditTextPlus _et = null;
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
anywheresoftware.b4a.objects.IME _ime = null;
anywheresoftware.b4a.BA.IterableList group53;
int index53;
int groupLen53;
anywheresoftware.b4a.BA.IterableList group58;
int index58;
int groupLen58;
anywheresoftware.b4a.BA.IterableList group67;
int index67;
int groupLen67;

@Override
public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws Exception {

    // The loop keeps dispatching states until one returns, either at -1 or after a Sleep.
    while (true) {
        try {
    		switch (state) {
    			case -1:
    return;

case 0:
this.state = 1;
_phone = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 1:
//if
this.state = 4;
// On SDK levels above 21 the status bar is coloured once before the layout loads. Case 4 sets it
// again for every level.
if (_phone.getSdkVersion()>21) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
_apc = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
_apc.SetStatusBarColor(parent.mostCurrent.activityBA,parent.mostCurrent._pncodehelper_ma._statuscolor(parent.mostCurrent.activityBA));
 if (true) break;
;

case 4:
this.state = 5;
// Loading searchAc fills the view fields, which is why every later step in this sub runs after it.
parent.mostCurrent._activity.LoadLayout("searchAc",parent.mostCurrent.activityBA);
com.drabetia.app.searchac._appcolor = parent.mostCurrent._pncodehelper_ma._statuscolor(parent.mostCurrent.activityBA);
_apc = new com.jokar.appcompat.wrapper.AppCompatBaseWrapper();
_apc.SetStatusBarColor(parent.mostCurrent.activityBA,com.drabetia.app.searchac._appcolor);
parent.mostCurrent._panel1.setColor(com.drabetia.app.searchac._appcolor);
if (true) break;

case 5:
//for
this.state = 14;
// First pass over all views: the text of each TextView or Button is replaced by
// _strings._getstring applied to that text.
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group53 = parent.mostCurrent._activity.GetAllViewsRecursive();
index53 = 0;
groupLen53 = group53.getSize();
this.state = 52;
if (true) break;

case 7:
this.state = 8;
if (true) break;

case 8:
//if
this.state = 13;
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
this.state = 10;
}else if(_v.getObjectOrNull() instanceof android.widget.Button) { 
this.state = 12;
}if (true) break;

case 10:
this.state = 13;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_v.getObject()));
_lb.setText(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,_lb.getText())));
 if (true) break;
;

case 12:
this.state = 13;
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.setObject((android.widget.Button)(_v.getObject()));
_bt.setText(BA.ObjectToCharSequence(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,_bt.getText())));
 if (true) break;
;

case 13:
this.state = 53;
;
 if (true) break;

// Loop head: while index53 is below the count, the view at that index is wrapped in _v and
// processed; after that the sub moves on to case 14.
case 52:
this.state = 14;
if (index53 < groupLen53) {
this.state = 7;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group53.Get(index53)));}
if (true) break;

// Moves to the next view and returns to the loop head.
case 53:
this.state = 52;
index53++;
if (true) break;
;

case 14:
//for
this.state = 21;
// Second pass: the hint of each EditText is passed through _getstring in the same way.
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group58 = parent.mostCurrent._activity.GetAllViewsRecursive();
index58 = 0;
groupLen58 = group58.getSize();
this.state = 54;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
//if
this.state = 20;
if (_v.getObjectOrNull() instanceof android.widget.EditText) { 
this.state = 19;
}if (true) break;

case 19:
this.state = 20;
_et2 = new anywheresoftware.b4a.objects.EditTextWrapper();
_et2.setObject((android.widget.EditText)(_v.getObject()));
_et2.setHint(parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,_et2.getHint()));
 if (true) break;

case 20:
this.state = 55;
;
 if (true) break;

case 54:
this.state = 21;
if (index58 < groupLen58) {
this.state = 16;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group58.Get(index58)));}
if (true) break;

case 55:
this.state = 54;
index58++;
if (true) break;

case 21:
this.state = 22;
;
// The recycler view is built and added at full width. Its height is homecontent's height plus top
// minus panel1's height; for example height 1000, top 120 and panel1 120 give 1000.
parent.mostCurrent._lv_su1.Initializer(parent.mostCurrent.activityBA,"LV_Su1").ListView().Build();
parent.mostCurrent._homecontent.AddView((android.view.View)(parent.mostCurrent._lv_su1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),(int) (parent.mostCurrent._homecontent.getHeight()+parent.mostCurrent._homecontent.getTop()-parent.mostCurrent._panel1.getHeight()));
// The refresh layout wraps the list. Pulling it raises Refresh_onrefreshstart, which starts a new
// search.
parent.mostCurrent._refresh.Initializer(processBA,"Refresh",(Object)(parent.mostCurrent._lv_su1.getObject())).MaterialRefreshView().BackgroundColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250))).Color(0xff11d361).ViewHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ViewWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))).ShadowElevation(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))).Build();
parent.mostCurrent._refresh.setStyle((int) (1));
// Index 0 is a placeholder entry; _sendreport_click refuses a report while it is selected.
parent.mostCurrent._spinnerdalil.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"به دلیل"),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"خرابی لینک"),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"محتوای نامرتبط"),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"غیر اخلاقی"),parent.mostCurrent._strings._getstring(parent.mostCurrent.activityBA,"دیگر موارد")}));
parent.mostCurrent._progressbar1.BringToFront();
// Until the first search the progress bar is hidden and the no-item label is shown on top.
parent.mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
parent.mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._lblnoitem.BringToFront();
// Paging starts at row 0 with no request in flight.
com.drabetia.app.searchac._limit = (int) (0);
parent.mostCurrent._item_su1.Initialize();
com.drabetia.app.searchac._isreqlimit = anywheresoftware.b4a.keywords.Common.False;
// Sets the cursor, highlight and underline colours of the search box.
_et = new ir.EditTextPlus.pejman.EditTextPlus();
_et.setCursorDrawableColor((android.widget.EditText)(parent.mostCurrent._edittextsearch.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_et.setHighlightColor((android.widget.EditText)(parent.mostCurrent._edittextsearch.getObject()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (3),(int) (169),(int) (244)));
_et.setUnderLineColor((android.widget.EditText)(parent.mostCurrent._edittextsearch.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent);
if (true) break;

case 22:
//for
this.state = 41;
// Third pass: for each view whose tag is not the string "null", _settextsize is applied and the
// text is passed through _convertenglishtofarsi.
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group67 = parent.mostCurrent._activity.GetAllViewsRecursive();
index67 = 0;
groupLen67 = group67.getSize();
this.state = 56;
if (true) break;

case 24:
this.state = 25;
if (true) break;

case 25:
//try
this.state = 40;
// Inside this try, an exception sends control to state 39, which skips the current view and
// continues with the next.
this.catchState = 39;
this.state = 27;
if (true) break;

case 27:
this.state = 28;
this.catchState = 39;
if (true) break;

case 28:
//if
this.state = 37;
// A view with no tag makes equals throw here. The try state catches that, so untagged views are
// skipped just like views tagged "null".
if ((_v.getTag()).equals((Object)("null")) == false) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 31;
if (true) break;

case 31:
//if
this.state = 36;
if (_v.getObjectOrNull() instanceof android.widget.TextView) { 
this.state = 33;
}else if(_v.getObjectOrNull() instanceof android.widget.Button) { 
this.state = 35;
}if (true) break;

case 33:
this.state = 36;
_lb = new anywheresoftware.b4a.objects.LabelWrapper();
_lb.setObject((android.widget.TextView)(_v.getObject()));
parent.mostCurrent._pncodehelper_ma._settextsize(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lb.getObject())),(float) (_lb.getTextSize()));
_lb.setText(BA.ObjectToCharSequence(parent.mostCurrent._pncodehelper_ma._convertenglishtofarsi(parent.mostCurrent.activityBA,_lb.getText())));
 if (true) break;
;

case 35:
this.state = 36;
_btn = new anywheresoftware.b4a.objects.ButtonWrapper();
_btn.setObject((android.widget.Button)(_v.getObject()));
parent.mostCurrent._pncodehelper_ma._settextsize(parent.mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject())),(float) (_btn.getTextSize()));
_btn.setText(BA.ObjectToCharSequence(parent.mostCurrent._pncodehelper_ma._convertenglishtofarsi(parent.mostCurrent.activityBA,_btn.getText())));
 if (true) break;

case 36:
this.state = 37;
;
 if (true) break;

case 37:
this.state = 40;
;
 if (true) break;

// The catch state clears catchState, so later errors outside the try are rethrown again.
case 39:
this.state = 40;
this.catchState = 0;
 if (true) break;
;

case 40:
this.state = 57;
this.catchState = 0;
;
 if (true) break;
;

// Loop head for the third pass; when it ends the sub continues at state 41.
case 56:
this.state = 41;
if (index67 < groupLen67) {
this.state = 24;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group67.Get(index67)));}
if (true) break;

case 57:
this.state = 56;
index67++;
if (true) break;

case 41:
this.state = 42;
;
// The keyboard is shown only after Sleep(1) returns, so focus is set first and the IME call runs
// in a later message.
parent.mostCurrent._edittextsearch.RequestFocus();
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (1));
this.state = 58;
return;

case 58:
this.state = 42;
;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("ime");
_ime.ShowKeyboard((android.widget.EditText)(parent.mostCurrent._edittextsearch.getObject()));
if (true) break;

// _astatus of "1" adds the _adview1 banner, and only when _abanner is not the string "null". "2"
// adds _adiverybanner. Any other value adds no ad.
case 42:
//if
this.state = 51;
if ((parent.mostCurrent._menu._astatus).equals("1")) { 
this.state = 44;
}else if((parent.mostCurrent._menu._astatus).equals("2")) { 
this.state = 50;
}if (true) break;

case 44:
this.state = 45;
if (true) break;

case 45:
//if
this.state = 48;
if ((parent.mostCurrent._menu._abanner).equals("null") == false) { 
this.state = 47;
}if (true) break;

case 47:
this.state = 48;
parent.mostCurrent._pnlad.Initialize(parent.mostCurrent.activityBA,"");
// The ad panel sits along the bottom at 50 dip high. For a 2000 px screen at density 2.0 its top
// is 2000 − 100 = 1900.
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
parent.mostCurrent._adview1.Initialize(parent.mostCurrent.activityBA,"BannerAd",parent.mostCurrent._menu._abanner,parent.mostCurrent._adview1.SIZE_ADAPTIVE(parent.mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA)));
// When loading finishes, _bannerad_onadloaded moves the ad view into _pnlad.
parent.mostCurrent._adview1.LoadAd();
 if (true) break;

case 48:
this.state = 51;
;
 if (true) break;

case 50:
this.state = 51;
parent.mostCurrent._pnlad.Initialize(parent.mostCurrent.activityBA,"");
parent.mostCurrent._activity.AddView((android.view.View)(parent.mostCurrent._pnlad.getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),parent.mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),parent.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// When this banner loads, _mybanner_ad_loaded adds it to _pnlad and centres it.
parent.mostCurrent._adiverybanner.Initialize2(parent.mostCurrent.activityBA,"MyBanner",parent.mostCurrent._menu._adiverybannercode,parent.mostCurrent._adiverybanner.BANNER);
 if (true) break;

case 51:
this.state = -1;
;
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
public static void  _activity_create(boolean _firsttime) throws Exception{
// parent is null, but parent.mostCurrent is a static field access, so the sub still reaches the
// current activity.
new ResumableSub_Activity_Create(null,_firsttime).resume(processBA, null);
}
/**
 * Back first clears a non-empty search box, which raises TextChanged and then the empty-word path
 * of _getposts. Otherwise Back closes a visible report panel. Returning false lets
 * HandleKeyDelayed finish the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._edittextsearch.getText().equals("") == false) { 
mostCurrent._edittextsearch.setText(BA.ObjectToCharSequence(""));
 }else 
{ if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK && mostCurrent._panelreport.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * Hides the soft keyboard whenever the activity pauses.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
anywheresoftware.b4a.objects.IME _ime = null;
_ime = new anywheresoftware.b4a.objects.IME();
_ime.Initialize("ime");
_ime.HideKeyboard(mostCurrent.activityBA);
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _backbtn_click() throws Exception{
mostCurrent._activity.Finish();
return "";
}
/**
 * Failures are only logged; _pnlad stays in place without an ad.
 */
public static String  _bannerad_onadfailedtoload(int _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("213041665",BA.NumberToString(_errorcode),0);
anywheresoftware.b4a.keywords.Common.LogImpl("213041666","AdView_onAdFailedToLoad, ErrorCode: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_errorcode)),0);
return "";
}
/**
 * Any previous content of _pnlad is removed and the ad view is added to fill the panel. Each step
 * has its own try, so a failed removal still attempts the add.
 */
public static String  _bannerad_onadloaded() throws Exception{
 try { mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("212976132",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 try { mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),mostCurrent._pnlad.getWidth(),mostCurrent._pnlad.getHeight());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("212976137",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Clearing _oldkalameh forces _getposts to send again even for an unchanged word, and _limit 0
 * fetches from the first row.
 */
public static String  _btnrefresh_click() throws Exception{
_limit = (int) (0);
mostCurrent._oldkalameh = "";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each text change starts its own instance of this sub. For example, typing "a" then "b" quickly
 * starts two timers. The first to fire sees "ab" and sends it; the second finds "ab" equal to
 * _oldkalameh, so _getposts sends nothing.
 */
public static class ResumableSub_edittextsearch_TextChanged extends BA.ResumableSub {
public ResumableSub_edittextsearch_TextChanged(com.drabetia.app.searchac parent,String _old,String _new) {
this.parent = parent;
this._old = _old;
this._new = _new;
}
com.drabetia.app.searchac parent;
String _old;
String _new;

@Override
public void resume(final anywheresoftware.b4a.BA ba, final Object[] result) throws Exception {

    while (true) {
    		switch (state) {
    			case -1:
    return;

// The no-item label is hidden right away, before the wait, so it does not stay up while the user
// is still typing.
case 0:
this.state = -1;
parent.mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
// wait two seconds after the text changed before searching
anywheresoftware.b4a.keywords.Common.Sleep(parent.mostCurrent.activityBA,this,(int) (2000));
this.state = 1;
return;

case 1:
this.state = -1;
;
// These are reset before the call so a new word is fetched from row 0 and the reply replaces the
// adapter instead of appending to it. A timer whose word was already searched leaves the paging as
// it is.
if ((parent.mostCurrent._edittextsearch.getText()).equals(parent.mostCurrent._oldkalameh) == false) { 
com.drabetia.app.searchac._limit = (int) (0);
com.drabetia.app.searchac._isreqlimit = anywheresoftware.b4a.keywords.Common.False;
 };
_getposts(parent.mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
 if (true) break;

            }
    }
}
}
/**
 * parent is passed as null; the sub reaches the activity through the static mostCurrent.
 */
public static void  _edittextsearch_textchanged(String _old,String _new) throws Exception{
new ResumableSub_edittextsearch_TextChanged(null,_old,_new).resume(processBA, null);
}
/**
 * Sends one page request for the search word. The reply arrives in _getposts_onnext or
 * _getposts_onerror. An empty word never reaches the server: it empties the list, forgets the last
 * word and shows the no-item label. With _isnew true the request goes out only when the word differs from
 * _oldkalameh, so a caller that must query the same word again first sets _oldkalameh to an empty
 * string. Any exception is logged and swallowed.
 */
public static String  _getposts(String _kalameh,boolean _clearlist,boolean _isnew) throws Exception{
aghajari.retrofit.Retrofit _rf = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
// An empty word resets the view and _oldkalameh, but _limit and _isreqlimit are left as they are.
try { if ((_kalameh).equals("")) { 
mostCurrent._oldkalameh = "";
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 }else {
// A new search is sent only when the word differs from the last one; the same word with _isnew
// true falls through and nothing is sent.
if (_isnew && (_kalameh).equals(mostCurrent._oldkalameh) == false) { 
mostCurrent._oldkalameh = _kalameh;
if (_clearlist) { 
 try { mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("213434909",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
// Only a fresh search shows the progress bar and hides the refresh button; a paging request relies
// on the toast from the scroll handler.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_rf = new aghajari.retrofit.Retrofit();
_rf.Initialize2(processBA,mostCurrent._menu._baseurl);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("ac"),(Object)("7"));
_map1.Put((Object)("word"),(Object)(_kalameh));
_map1.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
// With _limit 0 the request asks for rows 0 to 20 and _limit becomes 20; the next page asks for 20
// to 40.
_map1.Put((Object)("limitfrom"),(Object)(_limit));
_map1.Put((Object)("limitto"),(Object)(_limit+20));
// _limit moves forward before the reply arrives; _getposts_onerror moves it back by 20 for a
// failed paging request.
_limit = (int) (_limit+20);
_rf.Post("getPosts",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA).trim(),(java.util.Map)(_map1.getObject()));
 }else if (_isnew == false) {
if (_clearlist) { 
mostCurrent._item_su1.Clear();
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
mostCurrent._progressbar1.BringToFront();
 };
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._btnrefresh.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
_rf = new aghajari.retrofit.Retrofit();
_rf.Initialize2(processBA,mostCurrent._menu._baseurl);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("ac"),(Object)("7"));
_map1.Put((Object)("word"),(Object)(_kalameh));
_map1.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
_map1.Put((Object)("limitfrom"),(Object)(_limit));
_map1.Put((Object)("limitto"),(Object)(_limit+20));
_limit = (int) (_limit+20);
_rf.Post("getPosts",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA).trim(),(java.util.Map)(_map1.getObject()));
 };
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("213434966",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * For a fresh search a failure shows the no-item label. For a paging request it shows a toast,
 * moves _limit back to the failed page and clears _islast, so scrolling asks for it again.
 */
public static String  _getposts_onerror(String _err,int _code) throws Exception{
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"ناموفق!")),anywheresoftware.b4a.keywords.Common.False);
_limit = (int) (_limit-20);
_islast = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
/**
 * Stops the refresh spinner and progress bar. Then it appends each JSON object of the reply to
 * _item_su1, installing a new adapter for a fresh search or notifying the existing one for a page.
 */
public static String  _getposts_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _li = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
int _i = 0;
com.aghajari.rv.Amir_RVAdapter _sa = null;
mostCurrent._refresh.setRefreshing(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A reply of five characters or fewer counts as no results; for example "[]" has length 2.
if (_response.getString().length()>5) { 
 try { _parser = new anywheresoftware.b4a.objects.collections.JSONParser();
_parser.Initialize(_response.getString());
_li = new anywheresoftware.b4a.objects.collections.List();
_li = _parser.NextArray();
_map1 = new anywheresoftware.b4a.objects.collections.Map();
{
final int step11 = 1;
final int limit11 = (int) (_li.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit11 ;_i = _i + step11 ) {
// Each array element is taken as a map and added in reply order. Reusing _map1 is harmless because
// only the underlying map is stored.
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_li.Get(_i)));
mostCurrent._item_su1.Add((Object)(_map1.getObject()));
 }
};
// A fresh search sets a new adapter, whose LV_Su1 callbacks then build every row again from
// _item_su1.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._lv_su1.setColor((int) (0xfff9f9f9));
_sa = new com.aghajari.rv.Amir_RVAdapter();
_sa.Initialize(processBA,"LV_Su1",_sa.LOOP_NEVER);
mostCurrent._lv_su1.setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter)(_sa.getObject()));
 }else {
mostCurrent._lv_su1.getAdapter2().NotifyDataSetChanged();
 };
// Clearing the flag lets the next scroll to the end request another page.
_islast = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e32) {
			processBA.setLastException(e32);
anywheresoftware.b4a.keywords.Common.LogImpl("213565979",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
// A reply that fails to parse is handled like an empty one: a fresh search shows the no-item label
// and a toast, and a page only shows a toast.
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"هیچ گروهی یافت نشد")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گروه جدیدی وجود ندارد")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
if (_isreqlimit==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._progressbar1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblnoitem.BringToFront();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"هیچ گروهی یافت نشد")),anywheresoftware.b4a.keywords.Common.True);
 }else {
_islast = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گروه جدیدی وجود ندارد")),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Builds new wrappers for every view field and resets the paging and colour statics, so each
 * activity instance starts with an empty list and no last word.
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
mostCurrent._edittextsearch = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
_lastheight = 0;
mostCurrent._line2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._line1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sharetext = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._reporttext = new anywheresoftware.b4a.objects.LabelWrapper();
_islast = false;
_isreqlimit = false;
mostCurrent._panelreport = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._spinnerdalil = new anywheresoftware.b4a.objects.SpinnerWrapper();
mostCurrent._edittextname = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittextemail = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittexttozihat = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._labelreporttitle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sendreport = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._oldkalameh = "";
mostCurrent._lblnoitem = new anywheresoftware.b4a.objects.LabelWrapper();
_appcolor = 0;
mostCurrent._adview1 = new com.khaan.googleadssdk.AdViewWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adiverybanner = new com.adivery.b4a.AdiveryBannerAd();
return "";
}
/**
 * The sender's tag holds the row's link, set in _lv_su1_oncreateviewholder, and an ACTION_VIEW
 * intent opens it after a shake animation.
 */
public static String  _lblozviat_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_l = new anywheresoftware.b4a.objects.LabelWrapper();
_l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_l.getObject())));
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,BA.ObjectToString(_l.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
return "";
}
public static int  _lv_su1_getitemcount() throws Exception{
if (true) return mostCurrent._item_su1.getSize();
return 0;
}
/**
 * Returning the position as the view type gives every row its own type, so the recycler creates a
 * new holder for each position. That is why all row content is filled in oncreateviewholder.
 */
public static int  _lv_su1_getitemviewtype(int _i) throws Exception{
if (true) return _i;
return 0;
}
/**
 * Sets the row height from the extra height in the text label's tag plus 34%x and 3%x. It then
 * slides the row in from the left over 400 ms.
 */
public static String  _lv_su1_onbindviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _i) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _item = null;
anywheresoftware.b4a.objects.AnimationWrapper _ani = null;
_item = new anywheresoftware.b4a.objects.PanelWrapper();
_item = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_holder.GetView((int) (0)).getObject()));
// the text label's tag holds the extra height added in onCreateViewHolder
_holder.setHeight((int) (BA.ObjectToNumber(((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_item.GetView((int) (2)).getObject()))).getTag()))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (34),mostCurrent.activityBA)+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
// _lblozviat refers to the label of the last row built, not necessarily the row being bound.
mostCurrent._lblozviat.setColor(_appcolor);
_ani = new anywheresoftware.b4a.objects.AnimationWrapper();
_ani.InitializeTranslate(mostCurrent.activityBA,"ani",(float) (-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)),(float) (0),(float) (0),(float) (0));
_ani.setDuration((long) (400));
_ani.Start((android.view.View)(_holder.getObject()));
return "";
}
/**
 * Builds a row from the map at position _i: loads lyrec, fills name, description and category,
 * loads the image and stores the link and map in tags for the click handlers.
 */
public static String  _lv_su1_oncreateviewholder(anywheresoftware.b4a.objects.PanelWrapper _holder,int _i) throws Exception{
anywheresoftware.b4a.objects.collections.Map _map1 = null;
ir.aghajari.retrofitglide.Amir_Glide _glide = null;
anywheresoftware.b4a.objects.StringUtils _strs = null;
String _tf = "";
int _oldheight = 0;
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(mostCurrent._item_su1.Get(_i)));
_holder.LoadLayout("lyrec",mostCurrent.activityBA);
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lbltext.getObject())),(float) (mostCurrent._lbltext.getTextSize()));
mostCurrent._lbltext.setText(BA.ObjectToCharSequence(_map1.Get((Object)("description"))));
mostCurrent._lblname.setText(BA.ObjectToCharSequence(_map1.Get((Object)("name"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblname.getObject())),(float) (mostCurrent._lblname.getTextSize()));
mostCurrent._lblname.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lblname.setEllipsize("END");
mostCurrent._lblcat.setText(BA.ObjectToCharSequence(_map1.Get((Object)("subject"))));
mostCurrent._pncodehelper_ma._settextsize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._lblcat.getObject())),(float) (mostCurrent._lblcat.getTextSize()));
mostCurrent._lblcat.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
// The category label is sized to its text: _measuretext returns text width plus 10 dip, and 4 dip
// more is added here.
mostCurrent._lblcat.setWidth((int) (Double.parseDouble(_measuretext(BA.ObjectToString(_map1.Get((Object)("subject"))),(int) (mostCurrent._lblcat.getTextSize()),(anywheresoftware.b4a.keywords.constants.TypefaceWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), (android.graphics.Typeface)(mostCurrent._lblcat.getTypeface()))))+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))));
// Right-aligns the category with a 4%x margin; for example panel 1000, margin 43 and label 200 put
// its left at 757.
mostCurrent._lblcat.setLeft((int) (mostCurrent._panelcontent.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (4),mostCurrent.activityBA)-mostCurrent._lblcat.getWidth()));
mostCurrent._lblprofile.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._lblprofile.setTag(anywheresoftware.b4a.keywords.Common.Null);
// A bundled placeholder image is shown first, then the image for the row's id is loaded into the
// view, cropped to fill and rounded. Any failure is logged and the placeholder stays.
try { mostCurrent._lblprofile.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._lblprofile.getWidth(),mostCurrent._lblprofile.getHeight()).getObject()));
_glide = new ir.aghajari.retrofitglide.Amir_Glide();
_glide.Initializer(processBA).Default();
_glide.Load(mostCurrent._pncodehelper_ma._setimglink(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("id"))))).Apply(_glide.getRO().Transform(_glide.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into((android.widget.ImageView)(mostCurrent._lblprofile.getObject()));
_glide.getGlide().ClearMemory();
 } 
       catch (Exception e49) {
			processBA.setLastException(e49);
anywheresoftware.b4a.keywords.Common.LogImpl("213893664",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_tf = BA.ObjectToString(_map1.Get((Object)("tf")));
// The vip label shows only when the row's tf value is "2".
mostCurrent._viplbl.setVisible(_tf.equals("2"));
// The report button keeps the whole row map, so _reportbtn_click can read its name and id.
mostCurrent._reportbtn.setTag((Object)(_map1.getObject()));
// The share text is the row name and link separated by CRLF.
mostCurrent._sharebtn.setTag((Object)(BA.ObjectToString(_map1.Get((Object)("name")))+anywheresoftware.b4a.keywords.Common.CRLF+BA.ObjectToString(_map1.Get((Object)("link")))));
mostCurrent._lblozviat.setTag(_map1.Get((Object)("link")));
mostCurrent._panelcontent.setTag(_map1.Get((Object)("link")));
_strs = new anywheresoftware.b4a.objects.StringUtils();
_oldheight = mostCurrent._lbltext.getHeight();
// grow the item when the description needs more room than the layout gives it
if (_strs.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))>_oldheight) { 
mostCurrent._lbltext.setHeight((int) (_strs.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._lbltext.getObject()),BA.ObjectToCharSequence(mostCurrent._lbltext.getText()))));
// For example, a label 100 px high whose text needs 160 px grows to 160, the panel grows by 60 and
// _lastheight becomes 60.
mostCurrent._panelcontent.setHeight((int) (mostCurrent._panelcontent.getHeight()+mostCurrent._lbltext.getHeight()-_oldheight));
_lastheight = (int) (mostCurrent._lbltext.getHeight()-_oldheight);
mostCurrent._line2.setTop((int) (mostCurrent._lbltext.getHeight()+mostCurrent._lbltext.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (15))));
// The share, report and category views are moved to sit 3%x above the new bottom of the panel.
mostCurrent._sharebtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._sharebtn.getHeight()));
mostCurrent._sharetext.setTop((int) (mostCurrent._sharebtn.getHeight()+mostCurrent._sharebtn.getTop()));
mostCurrent._reportbtn.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._reportbtn.getHeight()));
mostCurrent._reporttext.setTop((int) (mostCurrent._reportbtn.getHeight()+mostCurrent._reportbtn.getTop()));
mostCurrent._lblcat.setTop((int) (mostCurrent._panelcontent.getHeight()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)-mostCurrent._lblcat.getHeight()));
 }else {
_lastheight = (int) (0);
 };
// This tag is what _lv_su1_onbindviewholder adds to the base row height.
mostCurrent._lbltext.setTag((Object)(_lastheight));
return "";
}
public static String  _lv_su1_onscrolled(int _dx,int _dy) throws Exception{
// load the next page once the last item becomes visible
if (mostCurrent._lv_su1.GetVisibleItemPosition(anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.True)==mostCurrent._item_su1.getSize()-1 && _islast==anywheresoftware.b4a.keywords.Common.False && mostCurrent._item_su1.getSize()-1>10) {
// Both flags are set before the request, so the reply is appended and further scrolling waits for
// it.
_islast = anywheresoftware.b4a.keywords.Common.True;
_isreqlimit = anywheresoftware.b4a.keywords.Common.True;
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"بارگذاری...")),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Returns, as a string, the text's width on a canvas over the activity at the given size and
 * typeface, plus 10 dip. The caller parses it back into a number.
 */
public static String  _measuretext(String _text,int _textsize,anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper _canvas = null;
float[] _dimensions = null;
_canvas = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_canvas.Initialize(mostCurrent._activity.getObject());
_dimensions = new float[(int) (2)];
;
_dimensions[(int) (0)] = (float) (_canvas.MeasureStringWidth(_text,_tf.getObject(),(float) (_textsize)));
_dimensions[(int) (1)] = (float) (_canvas.MeasureStringHeight(_text,_tf.getObject(),(float) (_textsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)))));
if (true) return BA.NumberToString(_dimensions[(int) (0)]+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
return "";
}
 /**
  * Runs activity_keypress for one key code, either posted later for Back or directly for other
  * keys.
  */
 private class HandleKeyDelayed implements java.lang.Runnable{
		int kc;
        public void run() {
        	runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
        	Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key; false on Back finishes the activity, and
			// false on any other key is passed on.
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
public static String  _mybanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("213172737","Banner clicked",0);
return "";
}
/**
 * Only an initialised banner is placed. Old content is removed, the banner is added 320 dip wide
 * and centred: on a 1080 px screen at density 2.0, left = (1080 − 640) / 2 = 220.
 */
public static String  _mybanner_ad_loaded() throws Exception{
if (mostCurrent._adiverybanner.IsInitialized()) { 
 try { mostCurrent._pnlad.RemoveAllViews();
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("213107205",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 try { mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adiverybanner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),mostCurrent._pnlad.getHeight());
mostCurrent._adiverybanner.setLeft((int) ((mostCurrent._activity.getWidth()-mostCurrent._adiverybanner.getWidth())/(double)2));
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("213107211",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
anywheresoftware.b4a.keywords.Common.LogImpl("213107215","Banner loaded",0);
 };
return "";
}
public static String  _mybanner_on_error(String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("213238273",_error,0);
return "";
}
/**
 * Opens the row link stored in the tag of the tapped content panel.
 */
public static String  _panelcontent_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4a.objects.IntentWrapper _it = null;
_p = new anywheresoftware.b4a.objects.PanelWrapper();
_p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_it = new anywheresoftware.b4a.objects.IntentWrapper();
_it.Initialize(_it.ACTION_VIEW,BA.ObjectToString(_p.getTag()));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_it.getObject()));
return "";
}
/**
 * Tapping the report panel background closes it with a 250 ms animation.
 */
public static String  _panelreport_click() throws Exception{
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _panelreport2_click() throws Exception{
return "";
}

public static String  _process_globals() throws Exception{
return "";
}
/**
 * Rebuilds the refresh view with the same green colour after each refresh ends.
 */
public static String  _refresh_onrefreshcomplete() throws Exception{
mostCurrent._refresh.UpdateView().MaterialRefreshView().Color(0xff11d361).Build();
return "";
}
/**
 * A pull to refresh resets paging the same way the refresh button does and searches the current
 * text again from row 0.
 */
public static String  _refresh_onrefreshstart() throws Exception{
_limit = (int) (0);
mostCurrent._oldkalameh = "";
_isreqlimit = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._lblnoitem.setVisible(anywheresoftware.b4a.keywords.Common.False);
_getposts(mostCurrent._edittextsearch.getText(),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Fills the report panel for the row behind the tapped button. It sets the title from the row
 * name, empties the inputs, selects the placeholder reason and stores the row id on _sendreport's
 * tag.
 */
public static String  _reportbtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _r = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
_r = new anywheresoftware.b4a.objects.LabelWrapper();
_r = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_r.getObject())));
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_r.getTag()));
mostCurrent._labelreporttitle.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گزارش لینک: ")+BA.ObjectToString(_map1.Get((Object)("name")))));
mostCurrent._edittextemail.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittextname.setText(BA.ObjectToCharSequence(""));
mostCurrent._edittexttozihat.setText(BA.ObjectToCharSequence(""));
mostCurrent._spinnerdalil.setSelectedIndex((int) (0));
mostCurrent._sendreport.setTag(_map1.Get((Object)("id")));
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sendrep_onerror(String _err,int _code) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"ناموفق")),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Only a reply that trims to "1" counts as sent and closes the panel; any other reply shows the
 * failure toast and leaves the panel open.
 */
public static String  _sendrep_onnext(aghajari.retrofit.Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
if (_response.getString().trim().equals("1")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"گزارش ارسال شد")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panelreport.SetVisibleAnimated((int) (250),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"ناموفق")),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _sendreport_click() throws Exception{
aghajari.retrofit.Retrofit _rf = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
// Nothing is sent while the placeholder reason is selected or any text field is empty after
// trimming.
try { if (mostCurrent._spinnerdalil.getSelectedIndex()==0 || (mostCurrent._edittexttozihat.getText().trim()).equals("") || (mostCurrent._edittextname.getText().trim()).equals("") || (mostCurrent._edittextemail.getText().trim()).equals("")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"لطفاً تمامی موارد بالا را پر کنید")),anywheresoftware.b4a.keywords.Common.False);
 }else {
_rf = new aghajari.retrofit.Retrofit();
_rf.Initialize2(processBA,mostCurrent._menu._baseurl);
_map1 = new anywheresoftware.b4a.objects.collections.Map();
_map1.Initialize();
_map1.Put((Object)("ac"),(Object)("6"));
_map1.Put((Object)("reason"),(Object)(mostCurrent._spinnerdalil.getSelectedItem()));
_map1.Put((Object)("name"),(Object)(mostCurrent._edittextname.getText()));
_map1.Put((Object)("email"),(Object)(mostCurrent._edittextemail.getText()));
_map1.Put((Object)("massage"),(Object)(mostCurrent._edittexttozihat.getText()));
// The row id comes from the tag that _reportbtn_click set.
_map1.Put((Object)("id_links"),mostCurrent._sendreport.getTag());
_map1.Put((Object)("id_user"),(Object)(mostCurrent._pncodehelper_ma._getandroid_id(mostCurrent.activityBA)));
_map1.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
_rf.Post("sendrep",mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA).trim(),(java.util.Map)(_map1.getObject()));
// The progress dialog is shown after the post is issued; _sendrep_onnext and _sendrep_onerror both
// hide it.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,"درحال ارسال گزارش...")));
 };
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("214811160",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Shares the "name CRLF link" text stored in the button's tag and plays a shake animation on it.
 */
public static String  _sharebtn_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _b = null;
_b = new anywheresoftware.b4a.objects.LabelWrapper();
_b = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
mostCurrent._pncodehelper_ma._sharetext(mostCurrent.activityBA,BA.ObjectToString(_b.getTag()));
mostCurrent._pncodehelper_ma._shakeani(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_b.getObject())));
return "";
}
/**
 * Fixes the view to the given number of lines and cuts overflowing text at the end with an
 * ellipsis.
 */
public void limittext(TextView view, int lines) {
view.setLines(lines);
view.setEllipsize(TextUtils.TruncateAt.END);
}
}
