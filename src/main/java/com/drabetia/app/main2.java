/*
 * Shows the link directory for the app chosen in menu: five horizontal rows of link cards, one per
 * subject, inside a vertical scroll view. _activity_create colors and loads the layouts, builds
 * the row arrays, sets the title, translates every text view through strings, then calls _getrow
 * for rows 0 to 4. Each request is tagged row<i>, so its reply returns to _row<i>_onnext, which
 * calls _fillrow, or to _row<i>_onerror, which calls _rowerror. The parallel arrays indexed by row
 * tie each reply to its views. Taps on retry, more, a card's join label or the new link label
 * refetch a row or open another screen.
 */
package com.drabetia.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main2 extends Activity implements B4AActivity{
	/**
	 * Every static sub reaches the views through this instance, so its fields hold the screen's
	 * state.
	 */
	public static main2 mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    /**
     * Written by _more_click just before viewallac starts; _process_globals clears both once per
     * process.
     */
    public static String _subj = "";
    public static String _subj2 = "";
    public Common __c = null;
    public main _main = null;
    public menu _menu = null;
    public managelinks _managelinks = null;
    public viewallac _viewallac = null;
    public searchac _searchac = null;
    public sendlink _sendlink = null;
    public strings _strings = null;
    public pncodehelper_ma _pncodehelper_ma = null;
    public firebasemessaging _firebasemessaging = null;
    public starter _starter = null;
    /**
     * Given empty wrappers by _globals, and used only after the layouts load in _activity_create.
     */
    public anywheresoftware.b4a.objects.PanelWrapper _panel1 = null;
    public anywheresoftware.b4a.objects.LabelWrapper _title = null;
    public anywheresoftware.b4a.objects.ScrollViewWrapper _scrollview1 = null;
    public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _sargarmihscroll = null;
    public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _newshscroll = null;
    public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _mazhabihscroll = null;
    public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _othershscroll = null;
    public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _allhscroll = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar1 = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar2 = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar3 = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar4 = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper _progressbar5 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh1 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh2 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh3 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh4 = null;
    public anywheresoftware.b4a.objects.ButtonWrapper _btnrefresh5 = null;
    /**
     * These point at the most recently loaded card only, so _fillrow uses them inside its loop
     * before the next card loads.
     */
    public anywheresoftware.b4a.objects.ImageViewWrapper _cardimg = null;
    public anywheresoftware.b4a.objects.LabelWrapper _cardname = null;
    public anywheresoftware.b4a.objects.LabelWrapper _cardjoin = null;
    /** The five rows in layout order: their scroll, progress bar and retry button, the subject sent and the Persian title. */
    public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper[] _rowscroll = null;
    public anywheresoftware.b4a.objects.ProgressBarWrapper[] _rowprogress = null;
    public anywheresoftware.b4a.objects.ButtonWrapper[] _rowrefresh = null;
    /**
     * The tags of the retry buttons and more labels are looked up in this array, so a tag must
     * equal one entry exactly to map to a row.
     */
    public String[] _rowsubj = null;
    public String[] _rowtitle = null;

	/**
	 * Same creation steps as main's onCreate, with this class's own process BA and its own
	 * previous-instance handling.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.drabetia.app", "com.drabetia.app.main2");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main2).");
				p.finish();
			}
		}
        // Events stay paused until afterFirstLayout raises activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
		
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Same 5 ms layout poll as main's, ending in this class's afterFirstLayout.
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
				mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
				mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
				afterFirstLayout = true;
				mostCurrent.afterFirstLayout();
			}
		}
	}
    /**
     * Builds the activity BA, then raises globals, activity_create and activity_resume in that
     * order, so _globals has built the row subjects before _activity_create reads them.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.drabetia.app", "com.drabetia.app.main2");
        
        // From here the process BA delivers UI work to this instance's activity BA, held weakly.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.drabetia.app.main2", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
            
        }
        // Process globals run through main, so every module's globals are set once, whichever
        // activity starts first.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main2) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If another instance became current during activity_create, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main2) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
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
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each menu item click raises its lowercased event name plus _click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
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
@Override
public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    if (processBA.subExists("activity_windowfocuschanged"))
        processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}
	public static Class<?> getObject() {
		return main2.class;
	}
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		// Whether activity_keypress exists is looked up once and cached.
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
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A false activity_keypress result for Back finishes this screen; a null or true result
		 * consumes the key.
		 */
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
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// getIntent later returns this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // An instance that is stale or not yet built reports no pause.
        if (_activity == null || this != mostCurrent)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause)
            BA.LogInfo("** Activity (main2) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (main2) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // Remembered so the next onCreate finishes this copy.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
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
     * Posted from onResume, and skipped when another instance has become current.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            main2 current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main2) Resume **");
		    if (current == mostCurrent) {
            	processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		    }
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one activity_permissionresult per entry, with the name and whether it was
        // granted.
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
 * Calls main.initializeProcessGlobals by reflection, looking main up under the running package
 * name; any failure, including a missing class, is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
public static String  _activity_create(boolean _firsttime) throws Exception{
int _color = 0;
String _apptitle = "";
anywheresoftware.b4a.BA.IterableList _views = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _cc = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
// One color from pncodehelper_ma paints both the status bar and _panel1.
_color = mostCurrent._pncodehelper_ma._statuscolor(mostCurrent.activityBA);
// The status bar is colored only when the SDK version is above 21, that is API 22 and later; older
// devices keep their default.
if (anywheresoftware.b4a.phone.Phone.getSdkVersion()>21) { 
new com.jokar.appcompat.wrapper.AppCompatBaseWrapper().SetStatusBarColor(mostCurrent.activityBA,_color);
 };
// scv_lyt fills the activity, then main2ly fills the scroll view's inner panel; the rows exist
// only after the second load.
mostCurrent._activity.LoadLayout("scv_lyt",mostCurrent.activityBA);
mostCurrent._panel1.setColor(_color);
mostCurrent._scrollview1.getPanel().LoadLayout("main2ly",mostCurrent.activityBA);
// LS_main2ly stacks the slider and the five rows in 0.4 + 5 * 0.42 = 2.5 panel widths.
mostCurrent._scrollview1.getPanel().setHeight((int) (2.5*mostCurrent._scrollview1.getPanel().getWidth()));
// Built after both layouts load. Index i of each array belongs to the same row, and that order
// must match _rowsubj and _rowtitle.
mostCurrent._rowscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper[]{mostCurrent._sargarmihscroll,mostCurrent._newshscroll,mostCurrent._mazhabihscroll,mostCurrent._othershscroll,mostCurrent._allhscroll};
mostCurrent._rowprogress = new anywheresoftware.b4a.objects.ProgressBarWrapper[]{mostCurrent._progressbar1,mostCurrent._progressbar2,mostCurrent._progressbar3,mostCurrent._progressbar4,mostCurrent._progressbar5};
mostCurrent._rowrefresh = new anywheresoftware.b4a.objects.ButtonWrapper[]{mostCurrent._btnrefresh1,mostCurrent._btnrefresh2,mostCurrent._btnrefresh3,mostCurrent._btnrefresh4,mostCurrent._btnrefresh5};
// menu keeps the tapped icon's tag in _appname2; the title is that app's Persian key.
switch (BA.switchObjectToInt(mostCurrent._menu._appname2,"whatsapp","telegram","instagram","likee","twitter","tiktok","signal","eitaa","pinterest")) {
case 0:
_apptitle = "لینکدونی واتساپ";
 break;
case 1:
_apptitle = "لینکدونی تلگرام";
 break;
case 2:
_apptitle = "لینکدونی اینستاگرام";
 break;
case 3:
_apptitle = "لینکدونی لایکی";
 break;
case 4:
_apptitle = "لینکدونی تویتر";
 break;
case 5:
_apptitle = "لینکدونی تیک تاک";
 break;
case 6:
_apptitle = "لینکدونی سیگنال";
 break;
case 7:
_apptitle = "لینکدونی ایتا";
 break;
case 8:
_apptitle = "لینکدونی پینترست";
 break;
}
;
mostCurrent._title.setText(BA.ObjectToCharSequence(_apptitle));
// translate the texts of all labels and buttons, the title among them
_views = mostCurrent._activity.GetAllViewsRecursive();
{
// Buttons count too, since an Android Button is a TextView. Cards are added later by _fillrow, so
// their join labels are translated there instead.
final int limit40 = _views.getSize();
for (int _i = 0 ;_i < limit40 ;_i++ ) {
_cc = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_views.Get(_i)));
if ((_cc.getObjectOrNull() instanceof android.widget.TextView)) { 
_lbl = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_cc.getObject()));
_lbl.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,_lbl.getText())));
 };
 }
};
{
// All five requests go out at once. Replies can arrive in any order, and each touches only its own
// row's views.
for (int _i = 0 ;_i < 5 ;_i++ ) {
_getrow(_i);
 }
};
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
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
 * The sender is the tapped retry button, so one handler serves all five rows.
 */
public static String  _btnrefresh_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _btn = null;
_btn = (anywheresoftware.b4a.objects.ButtonWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ButtonWrapper(), (android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the retry button's tag is its row's subject
_getrow(BA.switchObjectToInt(_btn.getTag(),(Object[]) mostCurrent._rowsubj));
return "";
}
/**
 * The sender is the tapped card's own join label, whose tag holds that card's link; _cardjoin
 * itself points only at the last card loaded.
 */
public static String  _cardjoin_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// the card's link, set in _fillrow
_intent.Initialize("android.intent.action.VIEW",BA.ObjectToString(_lb.getTag()));
// Opens the link with a VIEW intent, leaving Android to choose the app that handles it.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_intent.getObject()));
return "";
}
/**
 * Shows row _i's cards: one card (layout main2card) per link, a quarter of the width each, in the
 * row's horizontal scroll. No links or an unreadable reply show the retry button instead.
 */
public static String  _fillrow(int _i,aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.List _links = null;
anywheresoftware.b4a.objects.collections.Map _map1 = null;
anywheresoftware.b4a.objects.PanelWrapper _pl = null;
ir.aghajari.retrofitglide.Amir_Glide _r = null;
int _w = 0;
// Hidden first so the spinner disappears on both the success path and the failure path.
mostCurrent._rowprogress[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
try { 
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The body must be a JSON array of objects with name, link and id keys; anything else throws and
// lands in the catch.
_parser.Initialize(_responsebody.getString());
_links = _parser.NextArray();
// Each card is 25% of the activity width. For example, on a 1080 px wide screen _w is 270, card j
// sits at x = 270 * j, and 20 links give a panel 5400 px wide.
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (25),mostCurrent.activityBA);
{
final int limit10 = _links.getSize();
for (int _j = 0 ;_j < limit10 ;_j++ ) {
_map1 = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (anywheresoftware.b4a.objects.collections.Map.MyMap)(_links.Get(_j)));
_pl = new anywheresoftware.b4a.objects.PanelWrapper();
_pl.Initialize(mostCurrent.activityBA,"");
// Cards are placed side by side at multiples of _w, each as tall as the row's scroll view.
mostCurrent._rowscroll[_i].getPanel().AddView((android.view.View)(_pl.getObject()),(int) (_j*_w),(int) (0),_w,mostCurrent._rowscroll[_i].getHeight());
// rebinds _cardimg, _cardname and _cardjoin to this card's views
_pl.LoadLayout("main2card",mostCurrent.activityBA);
mostCurrent._cardname.setText(BA.ObjectToCharSequence(_map1.Get((Object)("name"))));
// This card's join text is translated here because the translation loop in _activity_create ran
// before any card existed.
mostCurrent._cardjoin.setText(BA.ObjectToCharSequence(mostCurrent._strings._getstring(mostCurrent.activityBA,mostCurrent._cardjoin.getText())));
// The link stored on the label is what _cardjoin_click opens.
mostCurrent._cardjoin.setTag(_map1.Get((Object)("link")));
// A placeholder from the assets is shown at the image view's size until the remote image loads.
mostCurrent._cardimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"noimg.png",mostCurrent._cardimg.getWidth(),mostCurrent._cardimg.getHeight()).getObject()));
_r = new ir.aghajari.retrofitglide.Amir_Glide();
_r.Initializer(processBA).Default();
// The image address comes from _setimglink with the link's id. The loaded image is center-cropped
// with rounded corners into this card's image view.
_r.Load(mostCurrent._pncodehelper_ma._setimglink(mostCurrent.activityBA,BA.ObjectToString(_map1.Get((Object)("id"))))).Apply(_r.getRO().Transform(_r.getRO().TR.CenterCrop().RoundedCorners((int) (360),(int) (0)))).Into((android.view.View)(mostCurrent._cardimg.getObject()));
 }
};
// Widening the inner panel lets the horizontal scroll reach the last card; zero links give a width
// of 0.
mostCurrent._rowscroll[_i].getPanel().setWidth((int) (_links.getSize()*_w));
// Retry shows only when the server returned an empty list.
mostCurrent._rowrefresh[_i].setVisible(_links.getSize()==0);
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("2655390",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
mostCurrent._rowrefresh[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Asks the server for row _i's first links; the reply comes to _row<i>_onnext or _row<i>_onerror.
 */
public static String  _getrow(int _i) throws Exception{
aghajari.retrofit.Retrofit _r = null;
anywheresoftware.b4a.objects.collections.Map _mlinksrequest = null;
String _fulllnk = "";
try { 
// Old cards are removed so a retry does not stack new ones on top. The spinner shows and retry
// hides until a reply arrives.
mostCurrent._rowscroll[_i].getPanel().RemoveAllViews();
mostCurrent._rowprogress[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._rowrefresh[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
_r = new aghajari.retrofit.Retrofit();
// A new client is made for each request, on the base address from main.
_r.Initialize2(processBA,mostCurrent._main._baseurl);
_mlinksrequest = new anywheresoftware.b4a.objects.collections.Map();
_mlinksrequest.Initialize();
// "همه" means all subjects
if ((mostCurrent._rowsubj[_i]).equals("همه")) { 
_mlinksrequest.Put((Object)("ac"),(Object)("5"));
 }else {
_mlinksrequest.Put((Object)("ac"),(Object)("4"));
_mlinksrequest.Put((Object)("subject"),(Object)(mostCurrent._rowsubj[_i]));
 };
// linktype is the app chosen in menu, trimmed.
_mlinksrequest.Put((Object)("linktype"),(Object)(mostCurrent._menu._appname.trim()));
// Only the first window is requested, with limitfrom 0 and limitto 20.
_mlinksrequest.Put((Object)("limitfrom"),(Object)(0));
_mlinksrequest.Put((Object)("limitto"),(Object)(20));
// The endpoint comes from pncodehelper_ma._setlink and is trimmed before posting.
_fulllnk = mostCurrent._pncodehelper_ma._setlink(mostCurrent.activityBA);
// The tag row<i> names the reply subs. A new row therefore needs its own _row<i>_onnext and
// _row<i>_onerror, as well as an entry in every row array.
_r.Post("row"+BA.NumberToString(_i),_fulllnk.trim(),(java.util.Map)(_mlinksrequest.getObject()));
 } 
       catch (Exception e25) {
			processBA.setLastException(e25);
anywheresoftware.b4a.keywords.Common.LogImpl("2589849",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Raised as the globals event before every activity_create, so each new instance starts with fresh
 * wrappers and both row arrays.
 */
public static String  _globals() throws Exception{
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._title = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._scrollview1 = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._sargarmihscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._newshscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._mazhabihscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._othershscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._allhscroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
mostCurrent._progressbar1 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progressbar2 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progressbar3 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progressbar4 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._progressbar5 = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._btnrefresh1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnrefresh5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._cardimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._cardname = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._cardjoin = new anywheresoftware.b4a.objects.LabelWrapper();
// _rowsubj and _rowtitle are parallel: the subject sent to the server and the title shown for the
// same row share an index, and index 4 is the all-subjects row.
mostCurrent._rowsubj = new String[]{"Entertainment","News and information","Cultural and religious","Other","همه"};
mostCurrent._rowtitle = new String[]{"تفریح و سرگرمی","اخبار و اطلاعات","فرهنگی و مذهبی","متفرقه","همه‌ی لینک‌ها"};
return "";
}
public static String  _more_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lb = null;
_lb = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// the "more" label's tag is its row's subject; viewallac sends _subj and shows _subj2 as its title
_subj = BA.ObjectToString(_lb.getTag());
// For example, a more label tagged News and information gives index 1, so _subj2 becomes
// _rowtitle[1].
_subj2 = mostCurrent._rowtitle[BA.switchObjectToInt(_subj,(Object[]) mostCurrent._rowsubj)];
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._viewallac.getObject()));
return "";
}
public static String  _newlinklbl_click() throws Exception{
// sendlink._isp is set to 0 before sendlink opens.
mostCurrent._sendlink._isp = (int) (0);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._sendlink.getObject()));
return "";
}
/**
 * Runs once per process, through main.initializeProcessGlobals.
 */
public static String  _process_globals() throws Exception{
_subj = "";
_subj2 = "";
return "";
}
/**
 * Each handler pair forwards to the shared row handler with its fixed index; the error text and
 * code are not passed on.
 */
public static String  _row0_onerror(String _err,int _code) throws Exception{
_rowerror((int) (0));
return "";
}
/**
 * A successful reply for row 0 fills row 0's cards.
 */
public static String  _row0_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
_fillrow((int) (0),_responsebody);
return "";
}
public static String  _row1_onerror(String _err,int _code) throws Exception{
_rowerror((int) (1));
return "";
}
public static String  _row1_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
_fillrow((int) (1),_responsebody);
return "";
}
public static String  _row2_onerror(String _err,int _code) throws Exception{
_rowerror((int) (2));
return "";
}
public static String  _row2_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
_fillrow((int) (2),_responsebody);
return "";
}
public static String  _row3_onerror(String _err,int _code) throws Exception{
_rowerror((int) (3));
return "";
}
public static String  _row3_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
_fillrow((int) (3),_responsebody);
return "";
}
public static String  _row4_onerror(String _err,int _code) throws Exception{
_rowerror((int) (4));
return "";
}
public static String  _row4_onnext(aghajari.retrofit.Amir_ResponseBody _responsebody) throws Exception{
_fillrow((int) (4),_responsebody);
return "";
}
/**
 * Hides the spinner and shows retry, so the user can fetch the row again through
 * _btnrefresh_click.
 */
public static String  _rowerror(int _i) throws Exception{
mostCurrent._rowprogress[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._rowrefresh[_i].setVisible(anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
