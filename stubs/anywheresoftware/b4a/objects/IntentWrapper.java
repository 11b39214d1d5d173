// Stand-in for the toolkit runtime's Intent: a wrapper of android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.Serializable;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;
    public static final String ACTION_SEND = Intent.ACTION_SEND;

    /** A new intent with this action and, when uri is not empty, that data URI. */
    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri == null || uri.length() == 0 ? null : Uri.parse(uri)));
    }

    /** Sets the MIME type, keeping any data URI. */
    public void SetType(String type) {
        Intent i = getObject();
        if (i.getData() != null)
            i.setDataAndType(i.getData(), type);
        else
            i.setType(type);
    }

    public void PutExtra(String name, Object value) {
        Intent i = getObject();
        if (value instanceof String) i.putExtra(name, (String) value);
        else if (value instanceof CharSequence) i.putExtra(name, (CharSequence) value);
        else if (value instanceof Integer) i.putExtra(name, (int) (Integer) value);
        else if (value instanceof Long) i.putExtra(name, (long) (Long) value);
        else if (value instanceof Double) i.putExtra(name, (double) (Double) value);
        else if (value instanceof Float) i.putExtra(name, (float) (Float) value);
        else if (value instanceof Boolean) i.putExtra(name, (boolean) (Boolean) value);
        else if (value instanceof Parcelable) i.putExtra(name, (Parcelable) value);
        else if (value instanceof Serializable) i.putExtra(name, (Serializable) value);
        else i.putExtra(name, String.valueOf(value));
    }

    /** Replaces this intent with a chooser that offers it, titled title. */
    public void WrapAsIntentChooser(String title) {
        setObject(Intent.createChooser(getObject(), title));
    }
}
