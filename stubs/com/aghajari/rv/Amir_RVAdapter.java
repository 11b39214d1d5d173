// Stand-in for the RecyclerView wrapper library's adapter: every adapter call raises the module's
// <event>_getitemcount, _getitemviewtype, _oncreateviewholder and _onbindviewholder subs.
package com.aghajari.rv;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.PanelWrapper;

public class Amir_RVAdapter extends AbsObjectWrapper<RecyclerView.Adapter> {
    public static final int LOOP_NEVER = 0;

    public void Initialize(final BA ba, String eventName, int loop) {
        // Any loop value other than LOOP_NEVER throws in this stub, unlike the library, which
        // accepts its other loop modes.
        if (loop != LOOP_NEVER)
            throw new UnsupportedOperationException("Only LOOP_NEVER lists are supported.");
        final String e = eventName.toLowerCase(BA.cul);
        final Object sender = this;
        setObject(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                Object n = ba.raiseEvent(sender, e + "_getitemcount");
                return n == null ? 0 : ((Number) n).intValue();
            }

            @Override
            public int getItemViewType(int position) {
                Object t = ba.raiseEvent(sender, e + "_getitemviewtype", position);
                return t == null ? 0 : ((Number) t).intValue();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                BALayout panel = new BALayout(parent.getContext());
                int w = parent instanceof RecyclerView ? ((RecyclerView) parent).rowWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
                panel.setLayoutParams(new BALayout.LayoutParams(0, 0, w, ViewGroup.LayoutParams.WRAP_CONTENT));
                ba.raiseEvent(sender, e + "_oncreateviewholder", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), panel), viewType);
                return new RecyclerView.ViewHolder(panel);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ba.raiseEvent(sender, e + "_onbindviewholder", AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), holder.itemView), position);
            }
        });
    }

    /** Rebuilds the rows of the list this adapter is attached to; throws, as any wrapper does, when the list has no adapter. */
    public void NotifyDataSetChanged() {
        getObject().notifyDataSetChanged();
    }
}
