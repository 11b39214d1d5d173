/*
 * Robolectric tests that drive the menu activity through AppHost: they launch it, tap views by
 * name, press dialog buttons and read the intents it sends outside the app. They cover the
 * first-start privacy notice, the language choice, the announcement and update panels, the link
 * buttons, the app-open ad and opening a category. Each test creates its own host, and the @After
 * method stops whichever host is left in the field. A test that stops a host and starts another,
 * directly or through restart, therefore leaves only the last one for stop to close. Seed edits
 * are lambdas that change the "version" and "settings" JSON objects before launch, to vary what
 * the screen shows.
 */
package com.drabetia.app;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * The host in use now; restart and startAccepted replace it, so it always refers to the newest
     * process.
     */
    AppHost host;

    @After
    public void stop() {
        host.stop();
    }

    /** Starts the app as after an earlier accepted first start. */
    void startAccepted(AppHost.SeedEdit seed) {
        // The seed is applied by this new host; passing null keeps the unedited data.
        host = new AppHost(seed);
        host.launch();
        // The notice is only up while the "first" file is missing; a second startAccepted in the
        // same test finds it written already, so the null check keeps both cases working.
        if (AppHost.dialog() != null)
            host.press(BUTTON_NEUTRAL);
    }

    /** A new process of the same app on the same device. */
    void restart() {
        // The old host is stopped before the new one launches; files it wrote stay, which is how
        // acceptance and confirmations carry over.
        host.stop();
        host = new AppHost();
        host.launch();
    }

    String text(String name) {
        // Throws ClassCastException if the named view is not a TextView.
        return ((TextView) host.view(name)).getText().toString();
    }

    boolean shown(String name) {
        // Only VISIBLE counts as shown, so both INVISIBLE and GONE read as hidden.
        return host.view(name).getVisibility() == View.VISIBLE;
    }

    Intent lastOutside() {
        // Newest recorded intent; throws IndexOutOfBoundsException when nothing has left the app
        // yet.
        return host.outside.get(host.outside.size() - 1);
    }

    @Test
    public void mainOpensMenuWithTheNineApps() {
        host = new AppHost();
        host.launch();
        assertEquals(menu.class, host.current().getClass());
        java.util.List<String> texts = host.texts();
        // Each label is looked up among all screen texts, and the failure message lists them all.
        for (String app : new String[] {"Whatsapp", "Telegram", "Instagram", "Likee", "Twitter", "Tiktok", "Signal", "Eitaa", "Pinterest"})
            assertTrue(app + " in " + texts, texts.contains(app));
    }

    @Test
    public void privacyNoticeOpensItsPageAndAcceptIsRemembered() {
        host = new AppHost();
        host.launch();
        // The notice has two buttons: positive opens the privacy page and neutral accepts.
        AlertDialog d = (AlertDialog) AppHost.dialog();
        assertEquals("more...", d.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("Accept", d.getButton(BUTTON_NEUTRAL).getText().toString());
        host.press(BUTTON_POSITIVE);
        assertEquals("https://app-site.example/pv.html", lastOutside().getDataString());
        // Opening the page is not acceptance, so the next process shows the notice again and
        // Accept can be pressed there.
        restart();
        host.press(BUTTON_NEUTRAL);
        // Accepting writes the "first" file in the files dir, and the third process then shows no
        // notice.
        assertTrue(new java.io.File(host.current().getFilesDir(), "first").exists());
        restart();
        assertNull(AppHost.dialog());
    }

    @Test
    public void languageChoiceIsSavedAndRelabelsTheScreen() {
        startAccepted(null);
        host.tap(host.view("changelang"));
        AlertDialog d = (AlertDialog) AppHost.dialog();
        // Row 0 is selected before the positive button confirms; the checks below show that row 0
        // is Persian.
        d.getListView().performItemClick(d.getListView().getChildAt(0), 0, 0);
        host.press(BUTTON_POSITIVE);
        // The default "" makes a missing "lang" key fail rather than throw.
        assertEquals("fa", host.current().getSharedPreferences("com.drabetia.app_preferences", 0).getString("lang", ""));
        assertEquals("واتساپ", text("lblwhats"));
        assertEquals("درباره ما", text("lblabout"));
    }

    @Test
    public void announcementIsShownUntilConfirmed() {
        startAccepted(null);
        assertTrue(shown("paneletelaeih"));
        assertEquals("خوش آمدید", text("etelaeihtitle"));
        // The confirm button stays disabled until checkbox1 is ticked.
        assertFalse(host.view("et_btn").isEnabled());
        host.tap(host.view("checkbox1"));
        assertTrue(host.view("et_btn").isEnabled());
        host.tap(host.view("et_btn"));
        assertFalse(shown("paneletelaeih"));
        restart();
        // Hidden again after restart, so the confirmation is stored rather than held in memory.
        assertFalse(shown("paneletelaeih"));
    }

    @Test
    public void updatePanelShowsForAnotherVersion() {
        startAccepted(null);
        assertFalse(shown("panelupdate"));
        // Stopped first because startAccepted replaces host without stopping the old one.
        host.stop();
        // A versioncode of "2" differs from what the app expects, which makes the update panel
        // appear.
        startAccepted(f -> f.optJSONObject("version").put("versioncode", "2"));
        assertTrue(shown("panelupdate"));
        assertTrue(shown("updatebtn2"));
        // The update button's right edge lines up with the text label's right edge.
        assertEquals(host.view("lblupdatetext").getRight(), host.view("updatebtn1").getRight());
        // The update button opens the download link and hides the panel at the same time.
        host.tap(host.view("updatebtn1"));
        assertEquals("https://app-site.example/app.apk", lastOutside().getDataString());
        assertFalse(shown("panelupdate"));
    }

    @Test
    public void laterHidesTheUpdateAndAForcedUpdateHasNoLater() {
        startAccepted(f -> f.optJSONObject("version").put("versioncode", "2"));
        // updatebtn2 is the "later" button; it only hides the panel.
        host.tap(host.view("updatebtn2"));
        assertFalse(shown("panelupdate"));
        host.stop();
        // With ejbari "1" the update is forced, so the later button is hidden.
        startAccepted(f -> f.optJSONObject("version").put("versioncode", "2").put("ejbari", "1"));
        assertTrue(shown("panelupdate"));
        assertFalse(shown("updatebtn2"));
    }

    @Test
    public void settingsGiveTheContactLink() {
        startAccepted(null);
        // The settings JSON ends up in static fields of menu that other screens read.
        assertEquals("https://t.me/example_contact", menu._contactlink);
        assertEquals("0", menu._tapsellvideo);
        host.tap(host.view("btn3a"));
        assertEquals("https://t.me/example_contact", lastOutside().getDataString());
    }

    @Test
    public void contactWithoutALinkShowsAnError() {
        startAccepted(f -> f.optJSONObject("settings").put("contactlink", ""));
        // The intent count before the tap is kept so the check below proves that nothing left the
        // app.
        int before = host.outside.size();
        host.tap(host.view("btn3a"));
        assertNotNull(AppHost.dialog());
        assertEquals("Error opening", org.robolectric.Shadows.shadowOf((AlertDialog) AppHost.dialog()).getTitle().toString());
        host.press(BUTTON_POSITIVE);
        assertEquals(before, host.outside.size());
    }

    @Test
    public void aboutPanelClosesWithBackThenBackFinishes() {
        startAccepted(null);
        host.tap(host.view("about"));
        assertTrue(shown("panelabout"));
        host.back();
        assertFalse(shown("panelabout"));
        assertFalse(host.current().isFinishing());
        // The instance is kept so isFinishing is asked of this menu after the second back.
        menu m = (menu) host.current();
        host.back();
        assertTrue(m.isFinishing());
    }

    @Test
    public void rateShareSiteChannelAndMoreAppsLeaveForTheirPages() {
        startAccepted(null);
        host.tap(host.view("rate"));
        assertEquals("market://details?id=com.drabetia.app", lastOutside().getDataString());
        host.tap(host.view("share"));
        // The share tap records a chooser whose EXTRA_INTENT holds the actual send intent with the
        // text.
        Intent share = lastOutside().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, lastOutside().getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.drabetia.app", share.getStringExtra(Intent.EXTRA_TEXT));
        host.tap(host.view("btn1a"));
        assertEquals("https://app-site.example/", lastOutside().getDataString());
        host.tap(host.view("btn2a"));
        assertEquals("https://t.me/example_channel", lastOutside().getDataString());
        host.tap(host.view("moreapps"));
        // The search uses main._moreappid, so the expected value follows that field.
        assertEquals("market://search?q=pub:" + main._moreappid, lastOutside().getDataString());
    }

    @Test
    public void appOpenAdIsRequestedAndItsFailureHandled() throws Exception {
        host = new AppHost();
        // Globals are set up before _astatus is assigned, so their initialisation does not
        // overwrite the value this launch reads.
        host.processGlobals();
        menu._astatus = "1";
        host.launch();
        // No ad can load under the test runtime, so the failure callback's log line under tag
        // "B4A" is the evidence that a request was made.
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("onAppOpenAdFailedToLoad")));
    }

    @Test
    public void anAppIconOpensItsCategoryScreen() {
        startAccepted(null);
        host.tap(host.view("whatsapp"));
        // The tap stores the app name in menu._appname before main2 starts.
        assertEquals("whatsapp", menu._appname);
        assertEquals(main2.class, host.current().getClass());
        host.back();
        host.tap(host.view("signal"));
        // The signal icon stores "signaltbl", so _appname is not always the view's name.
        assertEquals("signaltbl", menu._appname);
    }
}
