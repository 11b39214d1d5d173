// Stand-in for the toolkit runtime's EditTextWrapper: an EditText raising textchanged.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected EditText createView(BA ba) {
        return new EditText(ba.context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        final EditText v = getObject();
        // Only textchanged is wired here; the runtime's EditText also raises EnterPressed and
        // FocusChanged.
        if (eventName.length() > 0 && ba.subExists(eventName + "_textchanged")) {
            v.addTextChangedListener(new TextWatcher() {
                private String old = "";

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(v, eventName + "_textchanged", old, s.toString());
                }
            });
        }
    }

    public String getHint() {
        CharSequence h = getObject().getHint();
        return h == null ? "" : h.toString();
    }

    public void setHint(String hint) {
        getObject().setHint(hint);
    }
}
