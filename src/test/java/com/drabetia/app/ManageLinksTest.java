/*
 * Tests managelinks, which lists the device user's links for one app. The tests cover statuses and
 * the VIP label, pull to refresh, retry after a failed first load, deactivation with confirmation,
 * and the new-link entry. Before each test, the seed gains a featured link owned by seeduser.
 * Process globals then run so menu._appname and the saved lang can be set before any activity
 * opens. Cards are found by their lblname text, and their parts by transition name through
 * AppHost.named.
 */
package com.drabetia.app;

import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class ManageLinksTest {
    /**
     * Expected colours of the status label's background, read back from its GradientDrawable.
     */
    static final int WAITING = Color.rgb(3, 155, 229), REFUSED = Color.rgb(229, 57, 53), APPROVED = Color.rgb(67, 160, 71);
    AppHost host;

    @Before
    public void start() {
        // The added link is the only one the tests expect to show the VIP label; its id_user
        // matches the android id AppHost sets, so it belongs to this device's user.
        host = new AppHost(folder -> folder.getJSONArray("links").put(new JSONObject().put("app", "whatsapp")
                .put("subject", "Other").put("tf", "2").put("name", "Featured Group").put("id_user", "seeduser")
                .put("link", "https://chat.whatsapp.com/FeaturedExample").put("description", "A featured group")));
        host.processGlobals();
        menu._appname = "whatsapp";
        ir.jokar.sharedpreference.wrapper prefs = new ir.jokar.sharedpreference.wrapper();
        prefs.Initialize();
        // The assertions compare English labels, so lang is saved as en before any screen opens.
        prefs.SaveString("lang", "en");
    }

    @After
    public void stop() {
        host.stop();
    }

    /** Posts a form to the API stand-in as another of the user's devices would; its reply. */
    String post(String form) throws IOException {
        // Connects straight to the server's port rather than through the proxy, as a request from
        // outside the app would.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + host.server.port() + "/newlinkdinen/linkdin.php").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        // Reads the whole reply body; pullingReloadsTheList expects "1".
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    static String name(View card) {
        return ((TextView) AppHost.named(card, "lblname")).getText().toString();
    }

    /** The card of the link with this name. */
    View card(String name) {
        // Only cards currently in rows() are checked; when none matches, the failure lists the
        // screen's texts.
        for (ViewGroup card : host.rows())
            if (name.equals(name(card)))
                return card;
        throw new AssertionError("no card " + name + " in " + host.texts());
    }

    /** The card shows this status in this colour, and the VIP label or not. */
    void assertStatus(String name, String status, int colour, boolean vip) {
        TextView label = (TextView) AppHost.named(card(name), "lblvaziat");
        assertEquals(name, status, label.getText().toString());
        // getColor on a GradientDrawable returns a ColorStateList, whose default colour is
        // compared.
        assertEquals(name, colour, ((GradientDrawable) label.getBackground()).getColor().getDefaultColor());
        // A non-zero size shows the label was laid out, not just given text.
        assertTrue(name + " status on screen", label.getWidth() > 0 && label.getHeight() > 0);
        assertEquals(name + " VIP", vip, AppHost.named(card(name), "viplbl").getVisibility() == View.VISIBLE);
    }

    void tapDelete(String name) {
        host.tap(AppHost.named(card(name), "deletebtn"));
    }

    @Test
    public void myLinksShowsTheUsersLinksOfThisAppWithTheirStatus() {
        host.start(sendlink.class);
        host.tap(host.view("managemylinksbtn"));
        assertEquals(managelinks.class, host.current().getClass());
        List<String> names = new ArrayList<>();
        for (ViewGroup card : host.rows())
            names.add(name(card));
        assertEquals(List.of("Featured Group", "Free Ads", "My Friends", "Buy and Sell"), names);
        assertStatus("Featured Group", "published", APPROVED, true);
        assertStatus("Free Ads", "rejected", REFUSED, false);
        assertStatus("My Friends", "Awaiting", WAITING, false);
        assertStatus("Buy and Sell", "published", APPROVED, false);
    }

    @Test
    public void pullingReloadsTheList() throws IOException {
        host.start(managelinks.class);
        // The link is added while the screen is open, so it can only appear if the pull reloads
        // the list.
        assertEquals("1", post("ac=9&name=Second+Group&subject=Other&description=More&link=https://chat.whatsapp.com/Second&id_user=seeduser&linktype=whatsapp"));
        assertTrue(host.pull());
        // The pull only starts the reload; settle waits for the reply and the redrawn list.
        host.settle();
        assertStatus("Second Group", "Awaiting", WAITING, false);
    }

    @Test
    public void aFailedFirstLoadIsRetried() {
        // With this base URL the first load fails and shows the refresh button. The base URL is
        // restored before the tap, so the retry loads all 4 links.
        menu._baseurl = "http://app-site.example/gone/";
        host.start(managelinks.class);
        assertEquals(View.VISIBLE, host.view("btnrefresh").getVisibility());
        menu._baseurl = "http://app-site.example/";
        host.tap(host.view("btnrefresh"));
        assertEquals(4, host.rows().size());
    }

    @Test
    public void deleteAsksFirstThenDeactivatesAndReloads() {
        host.start(managelinks.class);
        tapDelete("My Friends");
        // Tapping delete only asks; nothing changes until the positive button is pressed.
        assertEquals("Deactivation", shadowOf((AlertDialog) AppHost.dialog()).getTitle().toString());
        host.press(BUTTON_POSITIVE);
        assertEquals("The link has been disabled", ShadowToast.getTextOfLatestToast());
        // After deactivation, the reloaded card shows the link as rejected.
        assertStatus("My Friends", "rejected", REFUSED, false);
    }

    @Test
    public void cancellingTheDeleteKeepsTheLink() {
        host.start(managelinks.class);
        tapDelete("My Friends");
        host.press(BUTTON_NEUTRAL);
        // No toast appears, and a fresh managelinks then shows the server still has the link as
        // Awaiting.
        assertNull(ShadowToast.getTextOfLatestToast());
        host.start(managelinks.class);
        assertStatus("My Friends", "Awaiting", WAITING, false);
    }

    @Test
    public void newLinkOpensSendLinkAtTheFirstCategory() {
        // Set non-zero beforehand, so the spinner check shows the new-link tap selects the first
        // category.
        sendlink._isp = 3;
        host.start(managelinks.class);
        host.tap(host.view("newlinklbl"));
        assertEquals(sendlink.class, host.current().getClass());
        assertEquals(0, ((Spinner) host.view("spinner_dasteh")).getSelectedItemPosition());
        assertTrue(host.texts().contains("Select a category"));
    }
}
