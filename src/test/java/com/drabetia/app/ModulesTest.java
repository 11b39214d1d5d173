/*
 * Tests that call the static methods of the code modules strings and pncodehelper_ma directly,
 * passing the BA of a started menu activity, as the activities do. @Before starts menu through
 * AppHost, takes its activityBA and initialises a shared-preference wrapper. Through that wrapper
 * lang switches the language between calls without a restart. The tests cover translation lookup,
 * digit conversion, categories, per-app hints, colours and server paths, tablet sizing, tokens,
 * number formatting, input rules, stored ids, sharing, animation, fonts and device facts.
 */
package com.drabetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TypefaceSpan;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The code modules strings and pncodehelper_ma, called as the activities call them. */
@RunWith(RobolectricTestRunner.class)
public class ModulesTest {
    AppHost host;
    BA ba;
    /**
     * Initialised in start; values saved through it are read by the module methods on their next
     * call.
     */
    ir.jokar.sharedpreference.wrapper prefs = new ir.jokar.sharedpreference.wrapper();

    @Before
    public void start() {
        host = new AppHost();
        host.start(menu.class);
        // mostCurrent is only set once host.start has created the menu activity, so this line must
        // follow it.
        ba = menu.mostCurrent.activityBA;
        prefs.Initialize();
    }

    @After
    public void stop() {
        host.stop();
    }

    void lang(String value) {
        prefs.SaveString("lang", value);
    }

    @Test
    public void stringsShowEnglishOnlyForEnOrUnset() throws Exception {
        // With lang unset the English text is returned, and a string missing from the table comes
        // back unchanged.
        assertEquals("Accept", strings._getstring(ba, "قبول"));
        assertEquals("نامعلوم", strings._getstring(ba, "نامعلوم"));
        lang("fa");
        // With "fa" the Persian input is returned as is.
        assertEquals("قبول", strings._getstring(ba, "قبول"));
        lang("en");
        // The key contains zero-width non-joiners, so the lookup only matches if those characters
        // match exactly.
        assertEquals("All Links", strings._getstring(ba, "همه\u200cی لینک\u200cها"));
    }

    @Test
    public void stringsTableIsBuiltOnFirstUseAndRebuilt() throws Exception {
        // Resetting the globals leaves _enmap uninitialised, so the next getstring has to build
        // the table.
        strings._process_globals();
        assertFalse(strings._enmap.IsInitialized());
        assertEquals("Search", strings._getstring(ba, "جستجو"));
        strings._enmap.Put("x", "y");
        // _setstrings rebuilds the map from scratch: the "x" entry added above is gone, so "x"
        // comes back unchanged, while the real entries remain.
        strings._setstrings(ba);
        assertEquals("x", strings._getstring(ba, "x"));
        assertEquals("Search", strings._getstring(ba, "جستجو"));
    }

    @Test
    public void digitsConvertBothWays() throws Exception {
        // Each ASCII digit becomes its Persian digit and other characters are kept, so the link
        // survives the round trip through _fa2en.
        String fa = pncodehelper_ma._convertenglishtofarsi(ba, "t.me/a0123456789");
        assertEquals("t.me/a۰۱۲۳۴۵۶۷۸۹", fa);
        assertEquals("t.me/a0123456789", pncodehelper_ma._fa2en(ba, fa));
    }

    @Test
    public void categoryIsEnglishForTheFourPersianOnes() throws Exception {
        // The padded input still matches, so the category is trimmed before the lookup; a word
        // outside the four gives "".
        assertEquals("Entertainment", pncodehelper_ma._getcategory(ba, " تفریح و سرگرمی "));
        assertEquals("News and information", pncodehelper_ma._getcategory(ba, "اخبار و اطلاعات"));
        assertEquals("Cultural and religious", pncodehelper_ma._getcategory(ba, "فرهنگی و مذهبی"));
        assertEquals("Other", pncodehelper_ma._getcategory(ba, "متفرقه"));
        assertEquals("", pncodehelper_ma._getcategory(ba, "همه"));
    }

    @Test
    public void hintAndColourFollowTheApp() throws Exception {
        // Hint and colour read the static menu._appname instead of taking a parameter.
        menu._appname = "signaltbl";
        assertEquals("https://signal.group/", pncodehelper_ma._gethint(ba));
        menu._appname = "whatsapp";
        assertEquals(0xff075e55, pncodehelper_ma._statuscolor(ba));
        // Spaces around the name are ignored, and an unknown name gives an empty hint.
        menu._appname = " pinterest ";
        assertEquals("https://pin.it/", pncodehelper_ma._gethint(ba));
        assertEquals(0xff098865, pncodehelper_ma._statuscolor(ba));
        menu._appname = "other";
        assertEquals("", pncodehelper_ma._gethint(ba));
    }

    @Test
    public void apiPathsFollowTheLanguageFaByDefault() throws Exception {
        menu._appname = "telegram";
        assertEquals("newlinkdin/", pncodehelper_ma._setfolder(ba));
        assertEquals("newlinkdin/linkdin.php", pncodehelper_ma._setlink(ba));
        // Image link is main._baseurl + folder + "images" + app name + "/" + id + ".jpg", for
        // example telegram and "7" give newlinkdin/imagestelegram/7.jpg.
        assertEquals(main._baseurl + "newlinkdin/imagestelegram/7.jpg", pncodehelper_ma._setimglink(ba, "7"));
        assertEquals("newlinkdin/uptelegram.php", pncodehelper_ma._setuploadlink(ba));
        lang("en");
        // With lang "en", every path switches from folder newlinkdin to newlinkdinen.
        assertEquals("newlinkdinen/", pncodehelper_ma._setfolder(ba));
        assertEquals("newlinkdinen/linkdin.php", pncodehelper_ma._setlink(ba));
        assertEquals(main._baseurl + "newlinkdinen/imagestelegram/7.jpg", pncodehelper_ma._setimglink(ba, "7"));
        assertEquals("newlinkdinen/uptelegram.php", pncodehelper_ma._setuploadlink(ba));
    }

    @Test
    public void tabletSizeAndTextFollowTheSmallestWidth() throws Exception {
        TextView tv = new TextView(host.current());
        ConcreteViewWrapper w = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), tv);
        // Each row is {smallest width dp, expected inches, expected text sp}: below 600 gives -1
        // and keeps 14 sp, 600 to 719 gives 7, and 720 or more gives 10; both tablet sizes scale
        // 14 to 21.
        int[][] cases = {{599, -1, 14}, {600, 7, 21}, {719, 7, 21}, {720, 10, 21}};
        for (int[] c : cases) {
            // Height is fixed at 1280dp, so the width under test is always the smallest width.
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h1280dp");
            assertEquals("sw" + c[0], c[1], pncodehelper_ma._gettabletinch(ba));
            pncodehelper_ma._settextsize(ba, w, 14);
            // Text size in pixels divided by scaledDensity gives sp again, compared within 0.01.
            assertEquals("sw" + c[0], c[2], tv.getTextSize() / tv.getResources().getDisplayMetrics().scaledDensity, 0.01);
        }
    }

    @Test
    public void tokenIsTenCharactersOfItsSet() throws Exception {
        // Two calls in a row give different tokens, each 10 ASCII letters or digits.
        String a = pncodehelper_ma._maketoken(ba), b = pncodehelper_ma._maketoken(ba);
        assertTrue(a, a.matches("[A-Za-z0-9]{10}"));
        assertNotEquals(a, b);
    }

    @Test
    public void currencyGroupsThousandsAndUsesCommaForThePoint() throws Exception {
        // Commas both group thousands and mark the decimal point: 0.5 gives "0,5" and 2.34567 is
        // rounded to three decimals as "2,346".
        assertEquals("1,234,567", pncodehelper_ma._tocurrencyformat(ba, 1234567));
        assertEquals("0,5", pncodehelper_ma._tocurrencyformat(ba, 0.5));
        assertEquals("2,346", pncodehelper_ma._tocurrencyformat(ba, 2.34567));
    }

    @Test
    public void emailAndUsernameRules() throws Exception {
        // An email needs an @ and a dotted domain; a username needs more than two characters with
        // no spaces or non-ASCII letters, and may contain . - _.
        assertTrue(pncodehelper_ma._verify_email(ba, "ali_1@mail.com"));
        assertFalse(pncodehelper_ma._verify_email(ba, "ali@mail"));
        assertFalse(pncodehelper_ma._verify_email(ba, "ali.mail.com"));
        assertTrue(pncodehelper_ma._verify_username(ba, "a.b-c_9"));
        assertFalse(pncodehelper_ma._verify_username(ba, "ab"));
        assertFalse(pncodehelper_ma._verify_username(ba, "ali reza"));
        assertFalse(pncodehelper_ma._verify_username(ba, "علی"));
    }

    @Test
    public void savedIdsSurviveInTheirFiles() throws Exception {
        // Saved ids accumulate and are compared as whole values, so after saving "12" the id "1"
        // is still not found.
        assertFalse(pncodehelper_ma._checketsid(ba, "5"));
        pncodehelper_ma._saveetid(ba, "5");
        pncodehelper_ma._saveetid(ba, "12");
        assertTrue(pncodehelper_ma._checketsid(ba, "5"));
        assertTrue(pncodehelper_ma._checketsid(ba, "12"));
        assertFalse(pncodehelper_ma._checketsid(ba, "1"));
        // Unlike _saveetid, _savenotifsids replaces the list, so the notifsIds file ends up
        // holding only "c".
        pncodehelper_ma._savenotifsids(ba, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"a", "b"}));
        pncodehelper_ma._savenotifsids(ba, anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[] {"c"}));
        assertEquals(java.util.Arrays.asList("c"), File.ReadList(File.getDirInternal(), "notifsIds").getObject());
    }

    @Test
    public void shareTextOffersAChooser() throws Exception {
        pncodehelper_ma._sharetext(ba, "https://t.me/x");
        // settle lets the chooser intent go out before the newest recorded intent is read.
        host.settle();
        Intent chooser = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://t.me/x", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void viewHelpersShakeAndStyleText() throws Exception {
        TextView tv = new TextView(host.current());
        // The shake is a TranslateAnimation of 50 ms that runs back and forth, repeated five
        // times.
        pncodehelper_ma._shakeani(ba, AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), tv));
        Animation a = tv.getAnimation();
        assertTrue(a instanceof TranslateAnimation);
        assertEquals(5, a.getRepeatCount());
        assertEquals(Animation.REVERSE, a.getRepeatMode());
        assertEquals(50, a.getDuration());
        // The size string "16.7" becomes an AbsoluteSizeSpan of 16, so the fraction is dropped,
        // not rounded.
        SpannableStringBuilder s = pncodehelper_ma._setfont(ba, "16.7", "سلام").getObject();
        SpannableStringBuilder s2 = pncodehelper_ma._setfont2(ba, "12", "hi").getObject();
        assertEquals("سلام", s.toString());
        assertEquals(16, s.getSpans(0, 4, AbsoluteSizeSpan.class)[0].getSize());
        assertEquals(12, s2.getSpans(0, 2, AbsoluteSizeSpan.class)[0].getSize());
        // _setfont uses the light font file and _setfont2 the regular one.
        assertEquals("iran sans light.ttf", font(s));
        assertEquals("iransans.ttf", font(s2));
    }

    static String font(SpannableStringBuilder s) {
        // Takes the first TypefaceSpan; the Robolectric shadow keeps the font file name as the
        // family name.
        android.graphics.Typeface t = s.getSpans(0, 1, TypefaceSpan.class)[0].getTypeface();
        return ((org.robolectric.shadows.ShadowTypeface) org.robolectric.shadow.api.Shadow.extract(t)).getFontDescription().getFamilyName();
    }

    @Test
    public void deviceFacts() throws Exception {
        // The android_id is written into Settings.Secure first, so the getter is shown to read it
        // from there.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "a1b2");
        assertEquals("a1b2", pncodehelper_ma._getandroid_id(ba));
        // Expects the SDK level 35 that the test runtime reports.
        assertEquals(35, pncodehelper_ma._getsdkversion(ba));
    }
}
