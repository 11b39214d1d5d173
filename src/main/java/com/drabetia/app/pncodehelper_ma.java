/*
 * Static helper module for an Android app. It converts digits between ASCII and the U+06F0–U+06F9
 * range, and builds server paths and image URLs from a stored "lang" preference plus the current
 * app name. It also styles text and views, stores id lists in internal storage, and checks user
 * input. Its shared state is set up in _process_globals: the two typefaces and the _saver
 * preference wrapper. Every method that reads _saver needs that setup to have run first. Methods
 * that read mostCurrent._menu or mostCurrent._main need those fields to be non-null when they are
 * called.
 */
package com.drabetia.app;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class pncodehelper_ma {
	/**
	 * Single instance that holds the module references. Only this object's _menu and _main fields
	 * are read, to get the current app name and the base URL.
	 */
	private static pncodehelper_ma mostCurrent = new pncodehelper_ma();
	public static TypefaceWrapper _fontiransansbold = null;
	public static TypefaceWrapper _fontiransanslight = null;
	/**
	 * Null until _process_globals runs. _setfolder, _setimglink, _setlink and _setuploadlink call
	 * Initialize on it every time before they read "lang".
	 */
	public static ir.jokar.sharedpreference.wrapper _saver = null;
	public anywheresoftware.b4a.keywords.Common __c = null;

	public static Object getObject() {
		// Always throws, so callers cannot get an instance object from this module.
		throw new RuntimeException("Code module does not support this method.");
	}

	public com.drabetia.app.main _main = null;
	public com.drabetia.app.menu _menu = null;
	public com.drabetia.app.main2 _main2 = null;
	public com.drabetia.app.managelinks _managelinks = null;
	public com.drabetia.app.viewallac _viewallac = null;
	public com.drabetia.app.searchac _searchac = null;
	public com.drabetia.app.sendlink _sendlink = null;
	public com.drabetia.app.strings _strings = null;
	public com.drabetia.app.firebasemessaging _firebasemessaging = null;
	public com.drabetia.app.starter _starter = null;
	/**
	 * Returns true only if the "ids" file in internal storage holds a line equal to the id. If the
	 * file does not exist, the list stays empty and the result is false.
	 */
	public static boolean  _checketsid(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _re = null;
_re = new anywheresoftware.b4a.objects.collections.List();
_re.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids")) { 
_re = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids");
 };
return _re.IndexOf((Object)(_id))>-1;
}
/**
 * Replaces each ASCII digit d with the character at U+06F0 + d, one digit at a time. For example,
 * "2024" becomes four characters from that range, and any non-digit text is left as it is.
 */
public static String  _convertenglishtofarsi(anywheresoftware.b4a.BA _ba,String _userinputchar) throws Exception{
_userinputchar = _userinputchar.replace("0","\u06f0");
_userinputchar = _userinputchar.replace("1","\u06f1");
_userinputchar = _userinputchar.replace("2","\u06f2");
_userinputchar = _userinputchar.replace("3","\u06f3");
_userinputchar = _userinputchar.replace("4","\u06f4");
_userinputchar = _userinputchar.replace("5","\u06f5");
_userinputchar = _userinputchar.replace("6","\u06f6");
_userinputchar = _userinputchar.replace("7","\u06f7");
_userinputchar = _userinputchar.replace("8","\u06f8");
_userinputchar = _userinputchar.replace("9","\u06f9");
return _userinputchar;
}
public static String  _dc128(anywheresoftware.b4a.BA _ba,String _s) throws Exception{
String _r = "";
String[] _parts = null;
int _i = 0;
// Regex.Split treats "#" as a pattern. Index 0 of the result is skipped, so any text before the
// first "#" is ignored.
_parts = anywheresoftware.b4a.keywords.Common.Regex.Split("#",_s);
// every '#'-separated number n (after the first part) encodes the character (n - 5) / 2
{
final int step5 = 1;
final int limit5 = (int) (_parts.length-1);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
// The division is done in double and then cast to int, so odd inputs are truncated. For example,
// "#135" gives (135-5)/2 = 65, which is 'A', and "#136" gives 65.5, which also truncates to 'A'. A
// part that is empty or not a number makes parseDouble throw.
_r = _r+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.Chr((int) ((Double.parseDouble(_parts[_i])-5)/(double)2)));
 }
};
return _r;
}
/**
 * Inverse of _convertenglishtofarsi. It walks the indexes 0..9 of two strings aligned by position
 * and replaces each U+06F0–U+06F9 character with the ASCII digit at the same index.
 */
public static String  _fa2en(anywheresoftware.b4a.BA _ba,String _fa) throws Exception{
String _farsi = "";
String _english = "";
int _i = 0;
_farsi = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9";
_english = "0123456789";
{
final int step3 = 1;
final int limit3 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_fa = _fa.replace(_farsi.substring(_i,_i+1),_english.substring(_i,_i+1));
 }
};
return _fa;
}
public static String  _getandroid_id(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
// Reads the "android_id" value from the device's secure settings through the Phone wrapper.
return _ph.GetSettings("android_id");
}
/**
 * Trims the input and compares it exactly with four fixed labels, returning the English name at
 * the matching position. Any other text, including an empty string, returns "".
 */
public static String  _getcategory(anywheresoftware.b4a.BA _ba,String _category) throws Exception{
String _text = "";
switch (BA.switchObjectToInt(_category.trim(),"\u062a\u0641\u0631\u06cc\u062d \u0648 \u0633\u0631\u06af\u0631\u0645\u06cc","\u0627\u062e\u0628\u0627\u0631 \u0648 \u0627\u0637\u0644\u0627\u0639\u0627\u062a","\u0641\u0631\u0647\u0646\u06af\u06cc \u0648 \u0645\u0630\u0647\u0628\u06cc","\u0645\u062a\u0641\u0631\u0642\u0647")) {
case 0:
_text = "Entertainment";
 break;
case 1:
_text = "News and information";
 break;
case 2:
_text = "Cultural and religious";
 break;
case 3:
_text = "Other";
 break;
default:
_text = "";
 break;
}
;
return _text;
}
public static String  _gethint(anywheresoftware.b4a.BA _ba) throws Exception{
String _link = "";
// The trimmed app name picks the URL prefix that matches it. Names outside the nine listed, or
// with different letter case, give "".
switch (BA.switchObjectToInt(mostCurrent._menu._appname.trim(),"whatsapp","telegram","instagram","likee","twitter","tiktok","signaltbl","eitaa","pinterest")) {
case 0:
_link = "https://chat.whatsapp.com/";
 break;
case 1:
_link = "https://t.me/";
 break;
case 2:
_link = "https://instagram.com/";
 break;
case 3:
_link = "https://l.likee.video/";
 break;
case 4:
_link = "https://twitter.com/";
 break;
case 5:
_link = "https://m.tiktok.com/";
 break;
case 6:
_link = "https://signal.group/";
 break;
case 7:
_link = "https://eitaa.com/";
 break;
case 8:
_link = "https://pin.it/";
 break;
default:
_link = "";
 break;
}
;
return _link;
}
public static int  _getsdkversion(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.phone.Phone _ph = null;
_ph = new anywheresoftware.b4a.phone.Phone();
return _ph.getSdkVersion();
}
public static int  _gettabletinch(anywheresoftware.b4a.BA _ba) throws Exception{
// Calls _tabletsize twice and buckets the smallest width: 720 dp or more gives 10, 600–719 gives
// 7, and anything smaller gives -1. For example, a width of 600 returns 7.
return (_tabletsize(_ba)>=720 ? 10 : (_tabletsize(_ba)>=600 ? 7 : -1));
}
public static String  _maketoken(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step2 = 1;
final int limit2 = (int) (9);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
// Builds a 10-character string. Each character is picked at random from the literal alphabet,
// because Rnd(0, length) excludes its upper bound and so always gives a valid index.
_sb.Append(BA.ObjectToString("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuwxyz".charAt(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789abcdefghijklmnopqrstuwxyz".length()))));
 }
};
return _sb.ToString();
}
/**
 * Loads both typefaces from assets and creates the preference wrapper. Methods that use _saver
 * would hit a null reference if they ran before this.
 */
public static String  _process_globals() throws Exception{
_fontiransansbold = new TypefaceWrapper();
_fontiransansbold.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")));
_fontiransanslight = new TypefaceWrapper();
_fontiransanslight.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran sans light.ttf")));
_saver = new ir.jokar.sharedpreference.wrapper();
return "";
}
/**
 * Appends the id and rewrites the whole "ids" file. It does not check for duplicates, so saving
 * the same id twice stores it twice, and _checketsid still returns true.
 */
public static String  _saveetid(anywheresoftware.b4a.BA _ba,String _id) throws Exception{
anywheresoftware.b4a.objects.collections.List _re = null;
_re = new anywheresoftware.b4a.objects.collections.List();
_re.Initialize();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids")) { 
_re = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids");
 };
_re.Add((Object)(_id));
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"ids",_re);
return "";
}
public static String  _savenotifsids(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.List _ids) throws Exception{
// Overwrites "notifsIds" with the given list, replacing its old contents instead of merging.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"notifsIds",_ids);
return "";
}
public static String  _setfolder(anywheresoftware.b4a.BA _ba) throws Exception{
String _folder = "";
_saver.Initialize();
// The language defaults to "fa" when it has not been saved. A stored value other than "fa" or "en"
// matches no case and returns "".
switch (BA.switchObjectToInt(_saver.GetString("lang","fa"),"fa","en")) {
case 0:
_folder = "newlinkdin/";
 break;
case 1:
_folder = "newlinkdinen/";
 break;
}
;
return _folder;
}
public static anywheresoftware.b4a.objects.CSBuilder  _setfont(anywheresoftware.b4a.BA _ba,String _size,String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
// The size is parsed as a double and truncated, so non-numeric text throws. The font is loaded from
// assets on each call.
return _csb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iran sans light.ttf")).Size((int)(Double.parseDouble(_size))).Append(BA.ObjectToCharSequence(_text)).PopAll();
}
public static anywheresoftware.b4a.objects.CSBuilder  _setfont2(anywheresoftware.b4a.BA _ba,String _size,String _text) throws Exception{
anywheresoftware.b4a.objects.CSBuilder _csb = null;
_csb = new anywheresoftware.b4a.objects.CSBuilder();
_csb.Initialize();
// Same as _setfont, except that it uses the bold asset "iransans.ttf".
return _csb.Typeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("iransans.ttf")).Size((int)(Double.parseDouble(_size))).Append(BA.ObjectToCharSequence(_text)).PopAll();
}
public static String  _setimglink(anywheresoftware.b4a.BA _ba,String _imgname) throws Exception{
String _res = "";
_saver.Initialize();
switch (BA.switchObjectToInt(_saver.GetString("lang","fa"),"fa","en")) {
case 0:
// No separator is added between "images" and the app name. For example, with app name "telegram"
// and image "12", the path part is "newlinkdin/imagestelegram/12.jpg", appended to _main._baseurl.
_res = mostCurrent._main._baseurl+"newlinkdin/images"+mostCurrent._menu._appname.trim()+"/"+_imgname+".jpg";
 break;
case 1:
_res = mostCurrent._main._baseurl+"newlinkdinen/images"+mostCurrent._menu._appname.trim()+"/"+_imgname+".jpg";
 break;
}
;
return _res;
}
/**
 * Returns a relative script path chosen by language. An unrecognised language gives "".
 */
public static String  _setlink(anywheresoftware.b4a.BA _ba) throws Exception{
String _res = "";
_saver.Initialize();
switch (BA.switchObjectToInt(_saver.GetString("lang","fa"),"fa","en")) {
case 0:
_res = "newlinkdin/linkdin.php";
 break;
case 1:
_res = "newlinkdinen/linkdin.php";
 break;
}
;
return _res;
}
public static String  _settextsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,float _textsize) throws Exception{
float _scale = 0f;
LabelWrapper _label = null;
_scale = 1f;
// Both tablet buckets use the same 1.5 factor, so a 14 sp request becomes 21 on any device with a
// smallest width of at least 600 dp. Phones keep 1.0.
if (_gettabletinch(_ba)==7) { 
_scale = (float) (1.5);
 }else if(_gettabletinch(_ba)==10) { 
_scale = (float) (1.5);
 };
// Only views that are TextViews are resized. Any other view, or a null wrapper object, is left
// unchanged without an error.
if (_view.getObjectOrNull() instanceof android.widget.TextView) { 
_label = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (android.widget.TextView)(_view.getObject()));
_label.setTextSize((float) (_textsize*_scale));
 };
return "";
}
public static String  _setuploadlink(anywheresoftware.b4a.BA _ba) throws Exception{
String _res = "";
_saver.Initialize();
// The logged path starts with "/" and always uses the "newlinkdin" folder, whatever the language.
// The returned value has no leading slash.
anywheresoftware.b4a.keywords.Common.LogImpl("219660802","/newlinkdin/up"+mostCurrent._menu._appname.trim()+".php",0);
switch (BA.switchObjectToInt(_saver.GetString("lang","fa"),"fa","en")) {
case 0:
_res = "newlinkdin/up"+mostCurrent._menu._appname.trim()+".php";
 break;
case 1:
_res = "newlinkdinen/up"+mostCurrent._menu._appname.trim()+".php";
 break;
}
;
return _res;
}
public static String  _shakeani(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _v) throws Exception{
anywheresoftware.b4a.objects.AnimationWrapper _trans = null;
_trans = new anywheresoftware.b4a.objects.AnimationWrapper();
// Moves the view horizontally from -1 dip to +1 dip with no vertical movement.
_trans.InitializeTranslate(_ba,"",(float) (-anywheresoftware.b4a.keywords.Common.DipToCurrent(1)),(float) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent(1),(float) (0));
// A repeat count of 5 in reverse mode gives six 50 ms passes back and forth, about 300 ms of
// shaking in total.
_trans.setRepeatCount((int) (5));
_trans.setRepeatMode(_trans.REPEAT_REVERSE);
_trans.setDuration((long) (50));
_trans.Start((android.view.View)(_v.getObject()));
return "";
}
public static String  _sharetext(anywheresoftware.b4a.BA _ba,String _txttoshare) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _intent = null;
_intent = new anywheresoftware.b4a.objects.IntentWrapper();
// Wraps the text in a plain-text ACTION_SEND intent inside a chooser with a fixed title. It starts
// the intent from the process context when there is one, so it also works when called from a
// non-activity context.
_intent.Initialize(_intent.ACTION_SEND,"");
_intent.SetType("text/plain");
_intent.PutExtra("android.intent.extra.TEXT",(Object)(_txttoshare));
_intent.WrapAsIntentChooser("\u0627\u0634\u062a\u0631\u0627\u06a9 \u0628\u06af\u0630\u0627\u0631\u064a\u062f");
anywheresoftware.b4a.keywords.Common.StartActivity(_ba.processBA != null ? _ba.processBA : _ba,(Object)(_intent.getObject()));
return "";
}
public static int  _statuscolor(anywheresoftware.b4a.BA _ba) throws Exception{
int _color = 0;
// Starts from the blue value, which the telegram and signaltbl cases keep. Unlike _gethint, the
// app name is not trimmed here, so surrounding spaces send the name to the default green.
_color = (int) (0xff1976d2);
switch (BA.switchObjectToInt(mostCurrent._menu._appname,"whatsapp","telegram","instagram","likee","twitter","tiktok","signaltbl","eitaa","pinterest")) {
case 0:
_color = (int) (0xff075e55);
 break;
case 1:
_color = (int) (0xff1976d2);
 break;
case 2:
_color = (int) (0xffc2185b);
 break;
case 3:
_color = (int) (0xfffb8c00);
 break;
case 4:
_color = (int) (0xff03a9f4);
 break;
case 5:
_color = (int) (0xffad1457);
 break;
case 6:
_color = (int) (0xff1976d2);
 break;
case 7:
_color = (int) (0xffffb300);
 break;
case 8:
_color = (int) (0xffe91e63);
 break;
default:
_color = (int) (0xff098865);
 break;
}
;
return _color;
}
public static int  _tabletsize(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Uses JavaObject reflection on the context: getResources().getConfiguration(), then reads the
// smallestScreenWidthDp field.
_jo.InitializeContext(_ba.processBA != null ? _ba.processBA : _ba);
// smallest screen width in dp
return (int) (BA.ObjectToNumber(_jo.RunMethodJO("getResources",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).RunMethodJO("getConfiguration",(Object[]) (anywheresoftware.b4a.keywords.Common.Null)).GetField("smallestScreenWidthDp")));
}
public static String  _tocurrencyformat(anywheresoftware.b4a.BA _ba,double _number) throws Exception{
// Formats with at least one integer digit, up to three decimals and digit grouping. Every "." in
// the result is then turned into ",", so the decimal point cannot be told apart from the grouping
// separators.
return anywheresoftware.b4a.keywords.Common.NumberFormat2(_number,(int) (1),(int) (3),(int) (0),anywheresoftware.b4a.keywords.Common.True).replace(".",",");
}
public static boolean  _verify_email(anywheresoftware.b4a.BA _ba,String _email_string) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _match = null;
_match = anywheresoftware.b4a.keywords.Common.Regex.Matcher("\\w+@\\w+\\.\\w+",_email_string);
return _match.Find();
}
public static boolean  _verify_username(anywheresoftware.b4a.BA _ba,String _username_string) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _match = null;
// Anchored at both ends, so the whole string must be three or more letters, digits, dots,
// underscores or hyphens. For example, "ab" fails and "a_b" passes.
_match = anywheresoftware.b4a.keywords.Common.Regex.Matcher("^[a-zA-Z0-9._-]{3,}$",_username_string);
return _match.Find();
}
}
