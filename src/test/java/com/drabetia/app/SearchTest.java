/*
 * Robolectric tests of the searchac screen, which searches links after typing pauses, pages the
 * results and acts on each card. Every test builds an AppHost with the larger
 * ViewAllTest::moreLinks data set and resets the globals. It then picks the "whatsapp" app with
 * both subject filters set to "همه", so results come from that app's data alone. Tests type into
 * edittextsearch, advance the clock with idleFor, and read rows through host.rows and
 * ViewAllTest.text; scrolling and pulling exercise paging and refresh.
 */
package com.drabetia.app;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    AppHost host;

    @Before
    public void start() {
        host = new AppHost(ViewAllTest::moreLinks);
        // Globals are reset first so the static values set next are not overwritten.
        host.processGlobals();
        menu._appname = "whatsapp";
        main2._subj = "همه";
        main2._subj2 = "همه";
    }

    @After
    public void stop() {
        host.stop();
    }

    void search(String word) {
        // Starts a new searchac on each call, so a second call begins again from page one.
        host.start(searchac.class);
        ((EditText) host.view("edittextsearch")).setText(word);
        // 2000 ms is the full delay after a keystroke before the search runs.
        host.idleFor(2000);
    }

    @Test
    public void searchButtonOpensTheSearch() {
        host.start(viewallac.class);
        host.tap(host.view("searchbtn"));
        assertEquals(searchac.class, host.current().getClass());
        TextView label = host.view("lblnoitem");
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Enter something to search in the box above!", label.getText().toString());
        // With an empty box the screen shows its prompt and puts focus in the box.
        assertTrue(host.view("edittextsearch").isFocused());
    }

    @Test
    public void typingSearchesTwoSecondsLaterAndAnEmptyWordAsksForOne() {
        host.start(searchac.class);
        ((EditText) host.view("edittextsearch")).setText("کتاب");
        // At 1800 ms no search has run yet; the next 200 ms completes the two-second delay and the
        // two matches appear.
        host.idleFor(1800);
        assertEquals(0, host.rows().size());
        host.idleFor(200);
        ArrayList<ViewGroup> rows = host.rows();
        assertEquals(2, rows.size());
        assertEquals("کتاب‌خوانی", ViewAllTest.text(rows.get(0), 1));
        assertEquals("گروه دوستی 16", ViewAllTest.text(rows.get(1), 1));
        assertEquals(View.GONE, host.view("lblnoitem").getVisibility());
        // The first back only empties the word; two seconds later the empty word shows the prompt
        // with no rows, still on searchac.
        host.back();
        host.idleFor(2000);
        assertEquals(searchac.class, host.current().getClass());
        assertEquals(0, host.rows().size());
        assertEquals(View.VISIBLE, host.view("lblnoitem").getVisibility());
    }

    @Test
    public void scrollingToTheEndAppendsAndPullSearchesAgain() {
        search("و");
        ViewGroup first = host.rows().get(0);
        // "و" matches 24 whatsapp links; the first page holds 20.
        assertEquals(20, host.rows().size());
        host.scrollTo(19);
        host.settle();
        assertEquals(24, host.rows().size()); // the 24 whatsapp matches, none of another app
        // The same first row object remains, so the next page is appended rather than the list
        // rebuilt.
        assertSame(first, host.rows().get(0));
        search("و");
        // Pointing _baseurl at a missing path makes the page-two request fail.
        menu._baseurl = "http://app-site.example/gone/";
        host.scrollTo(19);
        host.settle();
        menu._baseurl = "http://app-site.example/";
        // Scrolling away and back to the end asks again for the page that failed.
        host.scrollTo(0);
        host.scrollTo(19);
        host.settle();
        assertEquals("a failed page is asked for again", 24, host.rows().size());
        host.scrollTo(0);
        // Pulling at the top searches again from the start, back to the first 20.
        assertTrue(host.pull());
        host.settle();
        assertEquals(20, host.rows().size());
    }

    @Test
    public void aLaterKeystrokeTimerDoesNotRestartThePaging() {
        host.start(searchac.class);
        EditText box = host.view("edittextsearch");
        box.setText("گ");
        // The second keystroke comes 1000 ms after the first, while the first timer is still
        // pending.
        host.idleFor(1000);
        box.setText("گر");
        host.idleFor(2000);
        assertEquals(18, host.rows().size());
        // The extra second lets any leftover timer fire; 18 rows are under one page of 20, so
        // scrolling to the end must not add rows.
        host.idleFor(1000);
        host.scrollTo(17);
        host.settle();
        assertEquals(18, host.rows().size());
    }

    @Test
    public void theSameWordTypedAgainAfterClearingSearchesAgain() {
        search("کتاب");
        ((EditText) host.view("edittextsearch")).setText("");
        host.idleFor(2000);
        assertEquals(0, host.rows().size());
        ((EditText) host.view("edittextsearch")).setText("کتاب");
        host.idleFor(2000);
        assertEquals(2, host.rows().size());
    }

    @Test
    public void aResultOpensSharesAndIsReported() {
        search("کتاب");
        ViewGroup card = host.rows().get(0);
        host.tap(card);
        // A card tap opens its link; child 8 shares the name and link on two lines, and child 10
        // opens the report panel.
        assertEquals("https://chat.whatsapp.com/FaCul2ExampleInvite06", host.outside.get(0).getDataString());
        host.tap(card.getChildAt(8));
        assertEquals("کتاب‌خوانی\nhttps://chat.whatsapp.com/FaCul2ExampleInvite06",
                host.outside.get(1).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        host.tap(card.getChildAt(10));
        View panel = host.view("panelreport");
        assertEquals(View.VISIBLE, panel.getVisibility());
        host.tap(host.view("sendreport"));
        // Sending an empty report is refused with a toast; with a reason at spinner index 2 and
        // all fields filled it is sent and the panel hides.
        assertEquals("Please complete all of the above", ShadowToast.getTextOfLatestToast());
        ((Spinner) host.view("spinnerdalil")).setSelection(2);
        ((EditText) host.view("edittextname")).setText("Ali");
        ((EditText) host.view("edittextemail")).setText("ali@example.com");
        ((EditText) host.view("edittexttozihat")).setText("Not about books");
        host.tap(host.view("sendreport"));
        assertEquals("Report submitted", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void backEmptiesTheWordThenClosesTheReportPanelThenTheScreen() {
        search("کتاب");
        host.tap(host.rows().get(0).getChildAt(10));
        // Back first empties the word, then closes the report panel, and only then leaves the
        // screen.
        host.back();
        assertEquals("", ((EditText) host.view("edittextsearch")).getText().toString());
        assertEquals(View.VISIBLE, host.view("panelreport").getVisibility());
        host.back();
        assertEquals(View.GONE, host.view("panelreport").getVisibility());
        host.back();
        assertTrue(host.stack.isEmpty());
    }

    @Test
    public void bannerIsRequestedAndNoAdIsHandled() {
        // _astatus "2" makes searchac build _pnlad; no ad network can be reached in tests, and the
        // log line shows that case was handled.
        menu._astatus = "2";
        host.start(searchac.class);
        assertTrue(((searchac) host.current())._pnlad.IsInitialized());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.startsWith("No ad network is reachable")));
    }
}
