// Stand-in for the toolkit runtime's Phone: device facts (SDK level, system settings); ContentChooser lets the user pick content.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /** The value of a Settings.Secure setting (such as android_id), or null when unset. */
    public String GetSettings(String name) {
        return Settings.Secure.getString(BA.applicationContext.getContentResolver(), name);
    }

    public static class ContentChooser {
        private String eventName;

        public void Initialize(String eventName) {
            this.eventName = eventName.toLowerCase(BA.cul);
        }

        /**
         * Opens a chooser for content of this MIME type; on the answer raises
         * "<event>_result"(success, dir, fileName): dir is File's "ContentDir" and fileName the URI.
         */
        public void Show(final BA ba, String mimeType, String title) {
            if (eventName == null)
                throw new RuntimeException("ContentChooser should first be initialized.");
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType(mimeType);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            final String event = eventName + "_result";
            ba.startActivityForResult(new BA.IOnActivityResult() {
                public void ResultArrived(int resultCode, Intent intent) {
                    Uri uri = intent == null ? null : intent.getData();
                    String scheme = uri == null ? null : uri.getScheme();
                    if (resultCode == Activity.RESULT_OK && ("content".equals(scheme) || "file".equals(scheme)))
                        ba.raiseEventFromUI(ContentChooser.this, event, true, File.CONTENT_DIR, uri.toString());
                    else
                        ba.raiseEventFromUI(ContentChooser.this, event, false, "", "");
                }
            }, Intent.createChooser(pick, title));
        }
    }
}
