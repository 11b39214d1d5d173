// Stand-in for the RecyclerView wrapper library's list view: builds the list, holds its adapter and
// raises <event>_onscrolled(dx, dy).
package com.aghajari.rv;

import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class Amir_RecyclerView extends AbsObjectWrapper<RecyclerView> {
    /** Creates the list; the returned builder picks the layout (a vertical list) and finishes it. */
    public Builder Initializer(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        RecyclerView rv = new RecyclerView(ba.context);
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ba.raiseEvent(Amir_RecyclerView.this, event + "_onscrolled", dx, dy);
            }
        });
        setObject(rv);
        return new Builder();
    }

    public class Builder {
        /** A vertical, single-column list (the only layout this list draws). */
        public Builder ListView() {
            return this;
        }

        public Amir_RecyclerView Build() {
            return Amir_RecyclerView.this;
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        getObject().setAdapter(adapter);
    }

    /** The current adapter in a wrapper (an empty wrapper when none is set). */
    public Amir_RVAdapter getAdapter2() {
        return AbsObjectWrapper.ConvertToWrapper(new Amir_RVAdapter(), getObject().getAdapter());
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }

    /** Position of the first (or last) visible row, completely visible if asked; -1 when none. */
    public int GetVisibleItemPosition(boolean first, boolean completely) {
        return getObject().findVisiblePosition(first, completely);
    }
}
