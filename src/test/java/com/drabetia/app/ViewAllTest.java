/*
 * Drives the viewallac screen end to end under Robolectric. Each test builds an AppHost whose
 * local API server serves 16 extra approved whatsapp links, sets the app name and both subject
 * fields, starts the screen and stops the host afterwards. The tests read the cards from
 * host.rows() and check paging on scroll, reloads after failed requests, pull-to-refresh, the
 * report form's checks, back-button order and the ad banner. Failures are forced by pointing
 * menu._baseurl at a path that fails and then restoring it. Opened links and share choosers are
 * read from host.outside in the order they were sent.
 */
package com.drabetia.app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class ViewAllTest {
    AppHost host;

    @Before
    public void start() {
        // moreLinks is handed to AppHost so that its 16 links join the served data, which brings
        // the "all" list to 24: 20 on the first page and 4 on the next, as the paging test checks.
        host = new AppHost(ViewAllTest::moreLinks);
        host.processGlobals();
        menu._appname = "whatsapp";
        // Every test starts from the whatsapp app with the same all-subjects value in both subject
        // fields; a test that needs one subject overwrites them before calling start.
        main2._subj = "همه";
        main2._subj2 = "همه";
    }

    @After
    public void stop() {
        host.stop();
    }

    /** 16 more approved whatsapp links (the newest with a long description), so that "all" has 24. */
    static void moreLinks(org.json.JSONObject folder) throws Exception {
        for (int i = 1; i <= 16; i++)
            folder.getJSONArray("links").put(new org.json.JSONObject().put("app", "whatsapp").put("subject", "Other").put("tf", "1")
                    .put("name", "گروه دوستی " + i).put("link", "https://chat.whatsapp.com/More" + i)
                    .put("description", i < 16 ? "گفت‌وگوی آزاد" : "گفت‌وگوی آزاد درباره‌ی کتاب، فیلم، سفر و ورزش. ".repeat(20)));
    }

    /**
     * The tests rely on a fixed child order in a card: 0 the picture, 1 the name, 2 the
     * description, 5 and the card itself open the link, 6 an extra view shown only on some cards,
     * 7 the subject, 8 share and 10 report.
     */
    static String text(ViewGroup card, int child) {
        return ((TextView) card.getChildAt(child)).getText().toString();
    }

    /**
     * Fails the test with a ClassCastException if the picture is not a BitmapDrawable.
     */
    static Bitmap picture(ViewGroup card) {
        return ((BitmapDrawable) ((ImageView) card.getChildAt(0)).getDrawable()).getBitmap();
    }

    /** Uploads a picture for the link with this id to the API stand-in, as sendlink does. */
    void upload(String id) throws Exception {
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port() + "/newlinkdin/upwhatsapp.php").openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0");
        try (OutputStream out = c.getOutputStream()) {
            // The multipart body is written by hand: the opening boundary, the part headers, a
            // blank line, the PNG bytes, then the closing boundary "--b0--".
            out.write(("--b0\r\nContent-Disposition: form-data; name=\"uploaded_file\"; filename=\"" + id + ".jpg\"\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            out.write(png.toByteArray());
            out.write("\r\n--b0--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream sends the request and throws on an error status, so a failed upload fails
        // the test even before the text check.
        assertTrue(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("uploaded"));
    }

    void scrollToEnd() {
        // Showing the last row is what asks the screen for the next page; settle waits for that
        // load to finish.
        host.scrollTo(host.rows().size() - 1);
        host.settle();
    }

    @Test
    public void showsTheLinksOfAllSubjectsAsCards() throws Exception {
        // The first card's link ends in id 06, so after this upload it is the one card with a
        // picture from the server rather than the noimg.png asset.
        upload("6");
        host.start(viewallac.class);
        assertEquals("All", ((TextView) host.view("title")).getText().toString());
        ArrayList<ViewGroup> rows = host.rows();
        // Only the first page is shown: 20 of the 24 links.
        assertEquals(20, rows.size());
        ViewGroup vip = rows.get(0), plain = rows.get(1), longText = rows.get(2), shortText = rows.get(3);
        assertEquals("کتاب‌خوانی", text(vip, 1));
        assertEquals("معرفی کتاب و گفت‌وگو درباره‌ی ادبیات", text(vip, 2));
        assertEquals("Cultural and religious", text(vip, 7));
        assertEquals(View.VISIBLE, vip.getChildAt(6).getVisibility());
        // Child 6 is visible on the first card but gone on the long-text card. The height and
        // share-button checks below show that a card grows with its description.
        assertEquals(View.GONE, longText.getChildAt(6).getVisibility());
        assertTrue(longText.getHeight() > shortText.getHeight());
        assertTrue(longText.getChildAt(8).getTop() > shortText.getChildAt(8).getTop());
        Bitmap placeholder = BitmapFactory.decodeStream(RuntimeEnvironment.getApplication().getAssets().open("noimg.png"));
        assertTrue(picture(plain).sameAs(placeholder));
        Bitmap server = picture(vip);
        assertFalse(server.sameAs(placeholder));
        // The server picture is scaled to the width of the card's image view.
        assertEquals(vip.getChildAt(0).getWidth(), server.getWidth());

        // Each tap sends one Intent out of the app, so outside indexes 0, 1 and 2 match these
        // three taps in order.
        host.tap(vip.getChildAt(5));
        assertEquals("https://chat.whatsapp.com/FaCul2ExampleInvite06", host.outside.get(0).getDataString());
        host.tap(plain);
        assertEquals("https://chat.whatsapp.com/FaEnt2ExampleInvite02", host.outside.get(1).getDataString());
        host.tap(vip.getChildAt(8));
        Intent share = host.outside.get(2);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // Sharing wraps an inner intent in a chooser; the inner intent's text is the name, a
        // newline, then the link.
        assertEquals("کتاب‌خوانی\nhttps://chat.whatsapp.com/FaCul2ExampleInvite06",
                share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void aSubjectListsOnlyItsApprovedLinks() {
        // _subj is what the title shows, while _subj2 gets the subject in Persian. Only two
        // approved links match that subject, so no second page is asked for.
        main2._subj = "Entertainment";
        main2._subj2 = "تفریح و سرگرمی";
        host.start(viewallac.class);
        assertEquals("Entertainment", ((TextView) host.view("title")).getText().toString());
        ArrayList<ViewGroup> rows = host.rows();
        assertEquals(2, rows.size());
        assertEquals("سرگرمی و معما", text(rows.get(0), 1));
        assertEquals("گروه طنز و خنده", text(rows.get(1), 1));
        assertNull("ten rows or fewer load no next page", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndAppendsTheNextPage() {
        host.start(viewallac.class);
        ViewGroup first = host.rows().get(0);
        scrollToEnd();
        ArrayList<ViewGroup> rows = host.rows();
        assertEquals(24, rows.size());
        // assertSame proves the next page is appended after the existing rows: the first card
        // keeps its view instead of the list being rebuilt from a new one.
        assertSame(first, rows.get(0));
        assertEquals("گروه طنز و خنده", text(rows.get(23), 1));
        // A second scroll to the end asks for a third page, which is empty. The screen then toasts
        // and adds no rows.
        scrollToEnd();
        assertEquals("There is no new group", ShadowToast.getTextOfLatestToast());
        assertEquals(24, host.rows().size());
    }

    @Test
    public void aFailedPageIsAskedForAgain() {
        host.start(viewallac.class);
        // The URL changes only after the first page has loaded, so only the next-page request
        // fails.
        menu._baseurl = "http://app-site.example/gone/";
        scrollToEnd();
        assertEquals("Unsuccessful!", ShadowToast.getTextOfLatestToast());
        menu._baseurl = "http://app-site.example/";
        // Scrolling away and back to the end asks for the same page again and now gets all 24
        // rows, so the failed page was not counted as loaded.
        host.scrollTo(0);
        scrollToEnd();
        assertEquals(24, host.rows().size());
    }

    @Test
    public void refreshAndPullReloadTheFirstPageAndAnErrorOffersRetry() {
        host.start(viewallac.class);
        View retry = host.view("btnrefresh");
        scrollToEnd();
        host.scrollTo(0);
        // With two pages shown, a pull from the top reloads only the first page, so the 24 rows
        // drop back to 20.
        assertTrue(host.pull());
        host.settle();
        assertEquals(20, host.rows().size());
        menu._baseurl = "http://app-site.example/gone/";
        host.pull();
        host.settle();
        assertEquals(View.VISIBLE, retry.getVisibility());
        // A failed reload clears every row and shows the retry button; a tap on it with the URL
        // restored hides the button and loads page one.
        assertEquals(0, host.rows().size());
        menu._baseurl = "http://app-site.example/";
        host.tap(retry);
        assertEquals(View.GONE, retry.getVisibility());
        assertEquals(20, host.rows().size());
    }

    @Test
    public void aFailedFirstLoadIsRetried() {
        // The URL fails before start, so the very first load fails and the retry button is the
        // only way to load the rows.
        menu._baseurl = "http://app-site.example/gone/";
        host.start(viewallac.class);
        menu._baseurl = "http://app-site.example/";
        host.tap(host.view("btnrefresh"));
        assertEquals(20, host.rows().size());
    }

    @Test
    public void reportFormNeedsEveryFieldThenSendsTheReport() {
        host.start(viewallac.class);
        View panel = host.view("panelreport");
        // Child 10 of a card opens the report panel, titled with that card's name.
        host.tap(host.rows().get(0).getChildAt(10));
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals("Link report: کتاب‌خوانی", ((TextView) host.view("labelreporttitle")).getText().toString());
        View send = host.view("sendreport");
        host.tap(send);
        assertEquals("Please complete all of the above", ShadowToast.getTextOfLatestToast());
        ((EditText) host.view("edittextname")).setText("Ali");
        ((EditText) host.view("edittextemail")).setText("ali@example.com");
        ((EditText) host.view("edittexttozihat")).setText("The link is broken");
        ShadowToast.reset();
        // Name, email and details are filled, but the spinner is still on position 0, which does
        // not count as a chosen reason.
        host.tap(send);
        assertEquals("Please complete all of the above", ShadowToast.getTextOfLatestToast());
        ((Spinner) host.view("spinnerdalil")).setSelection(1);
        ((EditText) host.view("edittextname")).setText("  ");
        ShadowToast.reset();
        host.tap(send);
        assertEquals("Please complete all of the above", ShadowToast.getTextOfLatestToast());
        ((EditText) host.view("edittextname")).setText("Ali");
        host.tap(send);
        assertEquals("Report submitted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void backClosesTheReportPanelBeforeTheScreen() {
        host.start(viewallac.class);
        host.tap(host.rows().get(0).getChildAt(10));
        // The first back only hides the open panel and keeps the screen. The second closes the
        // screen and leaves the host's activity stack empty.
        host.back();
        assertEquals(View.GONE, ((View) host.view("panelreport")).getVisibility());
        assertEquals(viewallac.class, host.current().getClass());
        host.back();
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void bannerIsRequestedAndNoAdIsHandled() {
        // _astatus "1" turns the banner on. The test checks that _pnlad was created and that the
        // B4A log records the failed ad load with code 3, without a crash.
        menu._astatus = "1";
        host.start(viewallac.class);
        viewallac a = (viewallac) host.current();
        assertTrue(a._pnlad.IsInitialized());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("AdView_onAdFailedToLoad, ErrorCode: 3")));
    }
}
