// Stand-in for the toolkit runtime's CompoundButtonWrapper: check boxes raising checkedchange.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
        @Override
        protected CheckBox createView(BA ba) {
            return new CheckBox(ba.context);
        }

        @Override
        public void innerInitialize(final BA ba, final String eventName) {
            super.innerInitialize(ba, eventName);
            if (eventName.length() > 0 && ba.subExists(eventName + "_checkedchange"))
                getObject().setOnCheckedChangeListener((b, checked) -> ba.raiseEvent(b, eventName + "_checkedchange", checked));
        }
    }
}
