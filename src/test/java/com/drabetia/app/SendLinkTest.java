/*
 * Robolectric tests of the sendlink form, where a user enters a name, a link, a description, a
 * category and a picture and sends them to the server. start resets the globals, picks "whatsapp"
 * and saves lang "en" so every text is English. open sets the category in sendlink._isp before
 * starting the screen. The picture flow is to tap imageview_profile, hold storage permission and
 * answer the chooser with a generated PNG. refused taps send and returns the newest toast, and
 * requires that no dialog appeared. The default ProxySelector is saved and restored in stop
 * because one test replaces it to make uploads fail.
 */
package com.drabetia.app;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static android.content.DialogInterface.BUTTON_NEUTRAL;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import anywheresoftware.b4a.BA;

@RunWith(RobolectricTestRunner.class)
public class SendLinkTest {
    AppHost host;
    Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so stop can restore it and the replacement selector can fall back to it for non-upload
     * requests.
     */
    ProxySelector proxies = ProxySelector.getDefault();

    @Before
    public void start() {
        host = new AppHost();
        host.processGlobals();
        menu._appname = "whatsapp";
        ir.jokar.sharedpreference.wrapper prefs = new ir.jokar.sharedpreference.wrapper();
        prefs.Initialize();
        prefs.SaveString("lang", "en");
    }

    @After
    public void stop() {
        // Restored before the host stops so no later test inherits the failing upload route.
        ProxySelector.setDefault(proxies);
        host.stop();
    }

    Activity open(int category) {
        // Static field read by sendlink when it starts; 2 shows "News and information".
        sendlink._isp = category;
        return host.start(sendlink.class);
    }

    /** Answers the content chooser on screen with a new 40 x 30 PNG file. */
    File answerChooser() throws IOException {
        // A 40 x 30 PNG written at quality 100 into a new temp file.
        File f = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The newest recorded intent must be the chooser; removing it leaves the earlier ones as
        // they were.
        Intent chooser = host.outside.remove(host.outside.size() - 1);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The file's URI is returned as a RESULT_OK answer to that chooser, and settle lets the
        // screen copy and show it.
        shadowOf(host.current()).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        host.settle();
        return f;
    }

    void choosePicture() throws IOException {
        // Granting first makes the tap open the chooser straight away, without a permission
        // request.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        host.tap(host.view("imageview_profile"));
        answerChooser();
    }

    void fill(String name, String link, String about) {
        ((EditText) host.view("et_groupname")).setText(name);
        ((EditText) host.view("et_link")).setText(link);
        ((EditText) host.view("et_tozihat")).setText(about);
    }

    /** Taps send for a form that a check refuses: its toast, and nothing sent. */
    String refused() {
        // Reset first so an older toast cannot be returned as this tap's result.
        ShadowToast.reset();
        host.tap(host.view("sendlinkbtn"));
        // A successful send opens a dialog, so no dialog means nothing was sent.
        assertNull(AppHost.dialog());
        return ShadowToast.getTextOfLatestToast();
    }

    static String message() {
        // Message of the dialog now on screen; fails if there is none.
        return shadowOf((AlertDialog) AppHost.dialog()).getMessage().toString();
    }

    @Test
    public void opensLocalisedWithItsCategoryAndTheAppsLinkHint() {
        open(2);
        List<String> texts = host.texts();
        for (String t : new String[] {"My links", "News and information", "Send Link"})
            assertTrue(t + " in " + texts, texts.contains(t));
        EditText link = host.view("et_link");
        assertEquals("https://chat.whatsapp.com/", link.getHint().toString());
        // The link box must be at least one line plus its top and bottom compound padding tall, or
        // the hint would be clipped.
        assertTrue("the hint fits", link.getHeight() >= link.getLineHeight() + link.getCompoundPaddingTop() + link.getCompoundPaddingBottom());
        assertEquals("* Group or channel name", ((EditText) host.view("et_groupname")).getHint().toString());
        // With _tapsellvideo at its reset value no video dialog opens.
        assertNull(AppHost.dialog());
    }

    @Test
    public void pictureAsksForStorageThenCopiesTheChosenFileAndShowsIt() throws IOException {
        open(1);
        host.tap(host.view("imageview_profile"));
        // Without permission the tap records a permission request; the first name asked for is
        // READ_EXTERNAL_STORAGE.
        Intent ask = host.outside.remove(0);
        String[] asked = ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        assertEquals(READ_EXTERNAL_STORAGE, asked[0]);
        shadowOf(app).grantPermissions(asked);
        // The grant is reported back with request code 1, after which the chooser opens.
        host.current().onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED});
        host.settle();
        File picked = answerChooser();
        ImageView picture = host.view("imageview_profile");
        // The tag names a copy in the external files dir with a new name and the same byte length.
        File copy = new File(app.getExternalFilesDir(null), (String) picture.getTag());
        assertNotEquals(picked.getName(), copy.getName());
        assertEquals(picked.length(), copy.length());
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(40, shown.getWidth());
        assertEquals(30, shown.getHeight());
    }

    @Test
    public void sendStoresTheLinkUploadsItsPictureAndClosesAfterTheSuccessDialog() throws IOException {
        Activity screen = open(1);
        choosePicture();
        // The link ends in Persian digits, which the send converts to ASCII in the box.
        fill("My Group", "https://chat.whatsapp.com/NewInvite۱۲۳", "Our group");
        host.tap(host.view("sendlinkbtn"));
        assertEquals("https://chat.whatsapp.com/NewInvite123", ((EditText) host.view("et_link")).getText().toString());
        assertEquals("The link was sent successfully, it will be displayed after the administrator confirms.", message());
        String uploaded = (String) ((ImageView) host.view("imageview_profile")).getTag();
        // After upload the tag holds the server name, digits followed by ".jpg".
        assertTrue(uploaded, uploaded.matches("\\d+\\.jpg"));
        // Read from the local test server under the English folder; the stored image is 150 x 150,
        // not the chosen 40 x 30.
        try (InputStream in = new URL("http://127.0.0.1:" + host.server.port() + "/newlinkdinen/imageswhatsapp/" + uploaded).openStream()) {
            Bitmap stored = BitmapFactory.decodeStream(in);
            assertEquals(150, stored.getWidth());
            assertEquals(150, stored.getHeight());
        }
        // The success dialog's positive button closes the screen.
        host.press(BUTTON_POSITIVE);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void sendChecksRunInOrderEachWithItsToastAndAKnownLinkIsRefused() throws IOException {
        open(0);
        fill("", "chat.whatsapp.com/abc", "Our group");
        // The checks run in order: the name, then the category, where index 0 is refused, then the
        // picture, then the link, then duplicates.
        assertEquals("Please complete all of the above", refused());
        ((EditText) host.view("et_groupname")).setText("My Group");
        assertEquals("placeholder category", "Please complete all of the above", refused());
        ((Spinner) host.view("spinner_dasteh")).setSelection(1);
        assertEquals("Please select a group image", refused());
        choosePicture();
        ((EditText) host.view("et_link")).setText("chat.whatsapp.com/۱");
        assertEquals("The link entered is incorrect!", refused());
        // A link with a Persian digit fails the format check, and the box still holds it, so
        // conversion happens only after all checks pass.
        assertEquals("digits change only after the checks", "chat.whatsapp.com/۱", ((EditText) host.view("et_link")).getText().toString());
        ((EditText) host.view("et_link")).setText("https://t.me/mygroup");
        assertEquals("The link entered is incorrect!", refused());
        ((EditText) host.view("et_link")).setText("https://chat.whatsapp.com/" + "A".repeat(40));
        // A code of 40 characters is refused for length.
        assertEquals("The link entered is incorrect!", refused());
        ((EditText) host.view("et_link")).setText("https://chat.whatsapp.com/EnEnt1ExampleInvite01");
        // A link already in the server data is refused as registered.
        assertEquals("This link has already been registered!", refused());
    }

    @Test
    public void aFailedUploadShowsTheUploadToastAndKeepsTheForm() throws IOException {
        // Only requests whose path contains "/up" go to loopback port 1, where nothing listens, so
        // the upload fails while other requests still work.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                if (uri.getPath().contains("/up"))
                    return List.of(new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", 1)));
                return proxies.select(uri);
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        Activity screen = open(1);
        choosePicture();
        fill("My Group", "https://chat.whatsapp.com/NewInvite1", "Our group");
        // The upload failure shows its toast, opens no dialog and leaves the form open.
        assertEquals("Picture failed to load, please try again", refused());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void cancellingTheVideoClosesTheScreen() {
        // _tapsellvideo "1" shows the video dialog on open; its neutral button closes the screen.
        menu._tapsellvideo = "1";
        Activity screen = open(0);
        assertEquals("Watch the video", shadowOf((AlertDialog) AppHost.dialog()).getTitle().toString());
        host.press(BUTTON_NEUTRAL);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withNoAdTheVideoDialogLeavesTheFormUsable() {
        menu._tapsellvideo = "1";
        // Each ad source is tried, including empty; in every case no video loads.
        for (String source : new String[] {"1", "2", ""}) {
            menu._astatus = source;
            Activity screen = open(0);
            host.press(BUTTON_POSITIVE);
            // With an empty source a progress dialog waits; 25 seconds of idle time lets it give
            // up.
            if (source.isEmpty()) {
                assertTrue(AppHost.dialog() instanceof ProgressDialog);
                host.idleFor(25000);
            }
            assertEquals(source, "Video not loaded, you can send your link", message());
            host.press(BUTTON_POSITIVE);
            assertFalse(screen.isFinishing());
            // After the dialog the form still runs its checks: empty fields give the first check's
            // toast.
            assertEquals("Please complete all of the above", refused());
        }
    }
}
