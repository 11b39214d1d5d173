/*
 * Translates the app's Persian interface text into English on demand, using the exact Persian text
 * as the lookup key. A caller passes Persian text to _getstring. That method reads the saved
 * "lang" preference on each call, with "en" as the default. Only when the value is "en" does it
 * look the text up in the static map _enmap; otherwise, or when no entry exists, it returns the
 * input unchanged. _process_globals must run first to create the map and preference wrapper, and
 * the map stays uninitialized until the first English lookup calls _setstrings to fill it. The
 * map, wrapper and language value are static and shared by every caller.
 */
package com.drabetia.app;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

public class strings {
	private static strings mostCurrent = new strings();
	/**
	 * Maps Persian text to English text. It is left uninitialized by _process_globals until
	 * _setstrings fills it.
	 */
	public static Map _enmap = null;
	public static ir.jokar.sharedpreference.wrapper _getter = null;
	/**
	 * Holds the most recently read "lang" preference. Both _getstring and _setstrings overwrite it
	 * on every call.
	 */
	public static String _lang = "";
	public Common __c = null;
	public main _main = null;
	public menu _menu = null;
	public main2 _main2 = null;
	public managelinks _managelinks = null;
	public viewallac _viewallac = null;
	public searchac _searchac = null;
	public sendlink _sendlink = null;
	public pncodehelper_ma _pncodehelper_ma = null;
	public firebasemessaging _firebasemessaging = null;
	public starter _starter = null;

	/**
	 * Always throws, because this module exposes only static subs and has no object to return.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Returns the English text for a Persian string when the saved language is "en", otherwise the text itself
	public static String  _getstring(BA ba, String _text) throws Exception{
		// Initializing and reading on every call means a language change saved elsewhere takes
		// effect on the next lookup without a restart.
		_getter.Initialize();
		// With no saved value the default "en" wins, so English is the default language. The
		// comparison below is exact and case-sensitive, so "EN" or "fa" skip translation.
		_lang = _getter.GetString("lang","en");
		if((_lang).equals("en")) {
			// The first English lookup after _process_globals finds the map uninitialized and goes
			// to the else branch to build it. Later calls take this branch.
			if(_enmap.IsInitialized()) {
				// GetDefault uses the text as its own fallback. "قبول" gives "Accept", while an
				// untranslated string such as "Hello" comes back as "Hello". Keys match character
				// for character, including spaces, punctuation and zero-width non-joiners.
				_text = BA.ObjectToString(_enmap.GetDefault(_text,_text));
			}
			else {
				// Filling the map also marks it initialized, so this branch runs only once while
				// the same map is kept.
				_setstrings(ba);
				_text = BA.ObjectToString(_enmap.GetDefault(_text,_text));
			}
		}
		// For any language other than "en", this is the caller's text untouched.
		return _text;
	}
	/**
	 * Must run before _getstring or _setstrings. Until then _getter and _enmap are null and both
	 * methods throw.
	 */
	public static String  _process_globals() throws Exception{
		// A newly constructed Map is not initialized, which is the state _getstring checks to
		// decide it must call _setstrings.
		_enmap = new Map();
		_getter = new ir.jokar.sharedpreference.wrapper();
		_lang = "";
		return "";
	}
	/**
	 * Builds the Persian-to-English table. It can be called directly as well as from _getstring,
	 * and it fills the map whatever the saved language is.
	 */
	public static String  _setstrings(BA ba) throws Exception{
		_getter.Initialize();
		// Refreshes _lang only; nothing in this method branches on the value.
		_lang = _getter.GetString("lang","en");
		// Initialize replaces any earlier contents with an empty map, so a second call rebuilds
		// the table rather than adding to it. It also makes IsInitialized true for _getstring.
		_enmap.Initialize();
		// The key contains a zero-width non-joiner and ends with a colon and a space. The English
		// value keeps the trailing space, so text appended after it stays separated.
		_enmap.Put((Object)("شناسه\u200cی شما: "),(Object)("Your ID: "));
		_enmap.Put((Object)("تایید این پیغام و استفاده ازاین برنامه، بیانگر تایید قوانین و حریم خصوصی اپلیکیشن می باشد. لذا برای مطالعه حریم خصوصی روی بیشتر... کلیک کنید."),(Object)("Confirmation of this message and use of this program indicates the approval of the rules and privacy of the application. So click on more ... to study privacy."));
		_enmap.Put((Object)("قبول"),(Object)("Accept"));
		_enmap.Put((Object)("بیشتر..."),(Object)("more..."));
		_enmap.Put((Object)("حریم خصوصی"),(Object)("Terms and Privacy"));
		_enmap.Put((Object)("تفریح و سرگرمی"),(Object)("Entertainment"));
		_enmap.Put((Object)("درج لینک من در این موضوع"),(Object)("Insert my link"));
		_enmap.Put((Object)("اخبار و اطلاعات"),(Object)("News and information"));
		_enmap.Put((Object)("فرهنگی و مذهبی"),(Object)("Cultural and religious"));
		_enmap.Put((Object)("متفرقه"),(Object)("Other"));
		_enmap.Put((Object)("خطا در باز کردن"),(Object)("Error opening"));
		_enmap.Put((Object)("این مورد به درستی دریافت نشده است، از برنامه خارج و دوباره وارد شوید و از روشن بودن اینترنت خود نیز اطمینان حاصل کنید"),(Object)("This item was not received correctly, log out and log back in to make sure your internet is turned on"));
		_enmap.Put((Object)("در دستگاه شما اپلیکیشنی برای باز کردن این مورد وجود ندارد."),(Object)("There is no app on your device to open this item."));
		_enmap.Put((Object)("انتخاب دسته بندی"),(Object)("Select a category"));
		_enmap.Put((Object)("لغو"),(Object)("Cancel"));
		_enmap.Put((Object)("مشاهده ویدئو"),(Object)("Watch the video"));
		_enmap.Put((Object)("برای ارسال لینک ابتدا می بایست یک ویدئو تبلیغاتی را تا آخر مشاهده نمایید. درصورت قطع ویدئو حین مشاهده، امکان ارسال لینک را نخواهید داشت."),(Object)("To send the link, you must first watch a promotional video to the end. If you cut the video while watching, you will not be able to send the link."));
		_enmap.Put((Object)("لطفاً منتظر بمانید..."),(Object)("please wait..."));
		_enmap.Put((Object)("بدون ویدئو"),(Object)("No video"));
		_enmap.Put((Object)("ویدئو بارگذاری نشد، می توانید لینک تان را ارسال کنید"),(Object)("Video not loaded, you can send your link"));
		_enmap.Put((Object)("برای ارسال لینک باید ویدئو را بصورت کامل مشاهده نمایید."),(Object)("To send the link, you must watch the full video."));
		_enmap.Put((Object)("ویدئو مشاهده نشد"),(Object)("You did not watch the video"));
		_enmap.Put((Object)("موفق"),(Object)("Successful"));
		_enmap.Put((Object)("لینک با موفقیت ارسال شد، بعد از تایید مدیر نمایش داده می‌شود."),(Object)("The link was sent successfully, it will be displayed after the administrator confirms."));
		_enmap.Put((Object)("تصویر بارگذاری نشد، دوباره تلاش کنید"),(Object)("Picture failed to load, please try again"));
		_enmap.Put((Object)("لینک های من"),(Object)("My links"));
		_enmap.Put((Object)("یک عکس انتخاب کنید"),(Object)("Choose a picture"));
		_enmap.Put((Object)("لطفاً تمامی موارد بالا را پر کنید"),(Object)("Please complete all of the above"));
		_enmap.Put((Object)("لطفاً تصویر گروه را انتخاب کنید"),(Object)("Please select a group image"));
		_enmap.Put((Object)("لینک وارد شده صحیح نمی‌باشد!"),(Object)("The link entered is incorrect!"));
		_enmap.Put((Object)("درحال بررسی..."),(Object)("Pending..."));
		_enmap.Put((Object)("خطا در بررسی، دوباره تلاش کنید"),(Object)("Error checking, try again"));
		_enmap.Put((Object)("درحال ارسال..."),(Object)("sending..."));
		_enmap.Put((Object)("این لینک قبلاً ثبت شده است!"),(Object)("This link has already been registered!"));
		_enmap.Put((Object)("خطا در ارسال، دوباره تلاش کنید"),(Object)("Error sending, please try again"));
		_enmap.Put((Object)("درحال بارگذاری تصویر..."),(Object)("Loading image..."));
		_enmap.Put((Object)("خطا"),(Object)("Error"));
		_enmap.Put((Object)("ناموفق!"),(Object)("Unsuccessful!"));
		_enmap.Put((Object)("شما هیچ گروه ثبت شده ای ندارید"),(Object)("You have no registered groups"));
		_enmap.Put((Object)("گروه جدیدی وجود ندارد"),(Object)("There is no new group"));
		_enmap.Put((Object)("در انتظار تایید"),(Object)("Awaiting"));
		_enmap.Put((Object)("رد شده"),(Object)("rejected"));
		_enmap.Put((Object)("تایید شده"),(Object)("published"));
		_enmap.Put((Object)("بله"),(Object)("yes"));
		_enmap.Put((Object)("غیرفعالسازی"),(Object)("Deactivation"));
		_enmap.Put((Object)("بعد از تایید این پیغام لینک شما از حالت نمایش خارج شده و دیگر هیچوقت قادر به فعالسازی آن نمی‌باشید، آیا ادامه می دهید؟"),(Object)("After confirming this message, your link will be taken out of display and you will never be able to activate it again, will you continue?"));
		_enmap.Put((Object)("درحال غیرفعالسازی..."),(Object)("Disabling ..."));
		_enmap.Put((Object)("خطا، دوباره تلاش کنید"),(Object)("Error, try again"));
		_enmap.Put((Object)("لینک غیرفعال شد"),(Object)("The link has been disabled"));
		_enmap.Put((Object)("ارسال لینک جدید"),(Object)("Send New Link"));
		// This maps to the same English word as an earlier entry. Several Persian phrases share
		// one English value, so the table cannot be used in reverse.
		_enmap.Put((Object)("دیگر موارد"),(Object)("Other"));
		_enmap.Put((Object)("خرابی لینک"),(Object)("Link breakdown"));
		_enmap.Put((Object)("محتوای نامرتبط"),(Object)("Irrelevant content"));
		_enmap.Put((Object)("غیر اخلاقی"),(Object)("Immoral"));
		_enmap.Put((Object)("هیچ گروهی یافت نشد"),(Object)("No groups found"));
		// This entry has the same key and value as an earlier entry. Put replaces the existing
		// value, so the map keeps one entry and the lookup result is unchanged. The same holds for
		// the repeated error, privacy and fill-in-everything entries.
		_enmap.Put((Object)("گروه جدیدی وجود ندارد"),(Object)("There is no new group"));
		_enmap.Put((Object)("بارگذاری..."),(Object)("Uploading ..."));
		_enmap.Put((Object)("گزارش لینک: "),(Object)("Link report: "));
		_enmap.Put((Object)("لطفاً تمامی موارد بالا را پر کنید"),(Object)("Please complete all of the above"));
		_enmap.Put((Object)("درحال ارسال گزارش..."),(Object)("Sending report ..."));
		_enmap.Put((Object)("ناموفق"),(Object)("Unsuccessful"));
		_enmap.Put((Object)("گزارش ارسال شد"),(Object)("Report submitted"));
		// These site labels pair with the bare platform names further down. Both forms need their
		// own entries because a lookup never splits or trims the caller's text.
		_enmap.Put((Object)("لینکدونی ایتا"),(Object)("Eitaa Links"));
		_enmap.Put((Object)("لینکدونی واتساپ"),(Object)("Whatsapp Links"));
		_enmap.Put((Object)("لینکدونی تلگرام"),(Object)("Telegram Links"));
		_enmap.Put((Object)("لینکدونی اینستاگرام"),(Object)("Instagram Links"));
		_enmap.Put((Object)("لینکدونی تیک تاک"),(Object)("Tiktok Links"));
		_enmap.Put((Object)("لینکدونی تویتر"),(Object)("Twitter Links"));
		_enmap.Put((Object)("لینکدونی پینترست"),(Object)("Pinterest Links"));
		_enmap.Put((Object)("لینکدونی سیگنال"),(Object)("Signal Links"));
		_enmap.Put((Object)("لینکدونی لایکی"),(Object)("Likee Links"));
		// The English value puts the arrow on the opposite side from the Persian key.
		_enmap.Put((Object)("بیشتر >"),(Object)("< More"));
		_enmap.Put((Object)("همه‌ی لینک‌ها"),(Object)("All Links"));
		_enmap.Put((Object)("ارسال لینک"),(Object)("Send Link"));
		// This key differs from the earlier all-links key only by a plain space in place of a
		// zero-width non-joiner. Either spelling from a caller therefore translates to the same
		// text.
		_enmap.Put((Object)("همه‌ی لینک ها"),(Object)("All Links"));
		_enmap.Put((Object)("جستجو"),(Object)("Search"));
		_enmap.Put((Object)("درباره ما"),(Object)("About"));
		_enmap.Put((Object)("حریم خصوصی"),(Object)("Terms and Privacy"));
		_enmap.Put((Object)("سایت ما"),(Object)("Our website"));
		_enmap.Put((Object)("کانال ما"),(Object)("Our Chennel"));
		_enmap.Put((Object)("تماس با ما"),(Object)("contact us"));
		_enmap.Put((Object)("بارگذاری مجدد"),(Object)("Reload"));
		_enmap.Put((Object)("نام گروه یا کانال *"),(Object)("* Group or channel name"));
		_enmap.Put((Object)("لینک گروه یا کانال *"),(Object)("* Group or channel link"));
		_enmap.Put((Object)("دسته بندی: *"),(Object)("* :Category"));
		_enmap.Put((Object)("توضیحات..."),(Object)("Description ..."));
		_enmap.Put((Object)("همه"),(Object)("All"));
		_enmap.Put((Object)("باشه"),(Object)("Ok"));
		_enmap.Put((Object)("عضویت"),(Object)("Join"));
		_enmap.Put((Object)("در کادر بالا چیزی جهت جستجو وارد کنید!"),(Object)("Enter something to search in the box above!"));
		_enmap.Put((Object)("جستجو..."),(Object)("Search..."));
		_enmap.Put((Object)("اینستاگرام"),(Object)("Instagram"));
		_enmap.Put((Object)("تلگرام"),(Object)("Telegram"));
		_enmap.Put((Object)("واتساپ"),(Object)("Whatsapp"));
		_enmap.Put((Object)("لایکی"),(Object)("Likee"));
		_enmap.Put((Object)("تویتر"),(Object)("Twitter"));
		_enmap.Put((Object)("تیک تاک"),(Object)("Tiktok"));
		_enmap.Put((Object)("سیگنال"),(Object)("Signal"));
		_enmap.Put((Object)("ایتا"),(Object)("Eitaa"));
		_enmap.Put((Object)("پینترست"),(Object)("Pinterest"));
		_enmap.Put((Object)("اشتراک گذاری"),(Object)("Share"));
		_enmap.Put((Object)("ثبت نظر"),(Object)("Rate"));
		_enmap.Put((Object)("سایر برنامه ها"),(Object)("More App"));
		_enmap.Put((Object)("تغییر زبان"),(Object)("Change Language"));
		_enmap.Put((Object)("مشاهده سایر برنامه های ما"),(Object)("View Our Other Creation"));
		_enmap.Put((Object)("زبان خود را تغییر دهید"),(Object)("Change Your Language"));
		_enmap.Put((Object)("یک برنامه برای اشتراک گذاری انتخاب کنید"),(Object)("Choose an app to share"));
		_enmap.Put((Object)("خطا"),(Object)("Error"));
		_enmap.Put((Object)("بعداً"),(Object)("later"));
		_enmap.Put((Object)("بروز رسانی اپلیکیشن"),(Object)("Application Update"));
		_enmap.Put((Object)("بروز رسانی"),(Object)("update"));
		_enmap.Put((Object)("خروج از برنامه"),(Object)("Exit App"));
		_enmap.Put((Object)("اتصال اینترنتی شما برقرار نیست لطفا پس از اطمینان از برقراری اتصال مجددا برنامه را اجرا کنید"),(Object)("Your internet connection is not established. Please run the program again after confirming the connection"));
		// The empty string carries no result; the work of this method is the map filled above.
		return "";
	}
}
