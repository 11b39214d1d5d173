/*
 * Tests main2, the per-app screen opened from an app icon on menu. The tests cover rows filling
 * from the local server, the per-row retry buttons, the links to viewallac and sendlink, and
 * joining a link. Each test gets a fresh AppHost, launches the app and presses the neutral button
 * of the dialog that launch leaves showing. Helpers find views by tag or by the transition names
 * AppHost.view searches.
 */
package com.drabetia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Main2Test {
    AppHost host;

    @Before
    public void start() {
        host = new AppHost();
        host.launch();
        host.press(DialogInterface.BUTTON_NEUTRAL);
    }

    @After
    public void stop() {
        host.stop();
    }

    /** The first view of the screen with this tag: an app's icon in menu; in main2 a row's "more" label, which comes before its retry button. */
    View tagged(String tag) {
        // findViewWithTag returns the first match in tree order, which is why the order on main2
        // matters.
        return host.current().getWindow().getDecorView().findViewWithTag(tag);
    }

    void open(String app) {
        host.tap(tagged(app));
        assertEquals(main2.class, host.current().getClass());
    }

    boolean shown(String name) {
        return host.view(name).getVisibility() == View.VISIBLE;
    }

    /** A row's cards: the panel in its horizontal scroll. */
    ViewGroup cards(String row) {
        return (ViewGroup) ((ViewGroup) host.view(row)).getChildAt(0);
    }

    /** The views of card i of a row: picture, name, join. */
    ViewGroup card(String row, int i) {
        return (ViewGroup) ((ViewGroup) cards(row).getChildAt(i)).getChildAt(0);
    }

    @Test
    public void anAppsRowsFillFromTheServerAndJoinOpensTheLink() {
        open("whatsapp");
        assertEquals("Whatsapp Links", ((TextView) host.view("title")).getText().toString());
        // The expected counts come from the server's seed data for whatsapp.
        assertEquals(2, cards("sargarmihscroll").getChildCount());
        assertEquals(8, cards("allhscroll").getChildCount());
        for (String name : new String[] {"گروه طنز و خنده", "اخبار فوری", "حدیث و دعا", "آشپزی خانگی"})
            assertTrue(name, host.texts().contains(name));
        assertFalse(shown("progressbar1") || shown("btnrefresh1"));
        ViewGroup first = card("sargarmihscroll", 0);
        assertEquals("سرگرمی و معما", ((TextView) first.getChildAt(1)).getText().toString());
        // Child 2 of a card is its join button; the intent it starts leaves the app, so it is read
        // from outside.
        host.tap(first.getChildAt(2));
        Intent join = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, join.getAction());
        assertEquals("https://chat.whatsapp.com/FaEnt2ExampleInvite02", join.getDataString());
    }

    @Test
    public void aRowWithoutLinksOffersRetry() {
        open("eitaa");
        // For eitaa, row 1 has no links and shows retry, while row 2 loads normally.
        assertTrue(shown("btnrefresh1"));
        assertFalse(shown("progressbar1"));
        assertFalse(shown("btnrefresh2"));
        assertTrue(host.texts().contains("خبرهای استانی"));
    }

    @Test
    public void retryReloadsARowThatFailed() {
        String port = System.getProperty("http.proxyPort");
        // Nothing listens on port 1, so every proxied request fails and all five rows show retry.
        // The real port is restored before the tap, so only row 2 reloads.
        System.setProperty("http.proxyPort", "1");
        open("telegram");
        for (int i = 1; i <= 5; i++)
            assertTrue(shown("btnrefresh" + i) && !shown("progressbar" + i));
        System.setProperty("http.proxyPort", port);
        host.tap(host.view("btnrefresh2"));
        assertFalse(shown("btnrefresh2"));
        // Row 1 still shows retry, so a retry reloads only its own row.
        assertTrue(shown("btnrefresh1"));
        assertTrue(host.texts().contains("اخبار اقتصادی"));
    }

    @Test
    public void moreOpensViewallacWithTheRowsSubjectAndBackLeaves() {
        open("whatsapp");
        host.tap(tagged("News and information"));
        assertEquals(viewallac.class, host.current().getClass());
        // The subject is passed through the static main2._subj, which the test reads directly.
        assertEquals("News and information", main2._subj);
        assertEquals("News and information", ((TextView) host.view("title")).getText().toString());
        host.back();
        // This tag is found on main2 after the first back; the subject it sets gives viewallac the
        // title All Links.
        host.tap(tagged("همه"));
        assertEquals("همه", main2._subj);
        assertEquals("All Links", ((TextView) host.view("title")).getText().toString());
        assertEquals(main2.class, host.back().getClass());
        assertEquals(menu.class, host.back().getClass());
    }

    @Test
    public void newLinkOpensSendlinkOnTheFirstCategory() {
        open("whatsapp");
        // Set non-zero first, so the check proves the tap sets it back to 0.
        sendlink._isp = 3;
        // Child 2 of panel1 is the new-link control.
        host.tap(((ViewGroup) host.view("panel1")).getChildAt(2));
        assertEquals(sendlink.class, host.current().getClass());
        assertEquals(0, sendlink._isp);
    }
}
