// Stand-in for the RecyclerView wrapper library's refresh plugin: pull-to-refresh around a list; a pull
// down at the top raises <event>_onrefreshstart, setRefreshing(False) ends it with <event>_onrefreshcomplete.
package com.aghajari.rvplugins;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import anywheresoftware.b4a.BA;

public class Amir_RVRefreshLayout {
    private BA ba;
    private String event;
    private Layout layout;
    private int style, background = android.graphics.Color.WHITE, color = 0xff2196f3, width, height, elevation;

    /** Puts a refresh layout in the list's place (same parent, index and layout params) with the list inside. */
    public Builder Initializer(BA ba, String eventName, Object list) {
        View content = (View) list;
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
        float d = content.getResources().getDisplayMetrics().density;
        width = height = Math.round(40 * d);
        elevation = Math.round(4 * d);
        layout = new Layout(content.getContext(), content);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            parent.removeView(content);
            parent.addView(layout, index, lp);
        }
        layout.addView(content, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new Builder();
    }

    /** A builder that changes the look of the existing refresh view. */
    public Builder UpdateView() {
        if (layout == null)
            throw new IllegalStateException("Refresh layout is not initialized.");
        return new Builder();
    }

    public class Builder {
        /** The circular indicator with a spinning progress ring (the only refresh view drawn here). */
        public Builder MaterialRefreshView() {
            return this;
        }

        public Builder BackgroundColor(int c) {
            background = c;
            return this;
        }

        public Builder Color(int c) {
            color = c;
            return this;
        }

        public Builder ViewHeight(int h) {
            height = h;
            return this;
        }

        public Builder ViewWidth(int w) {
            width = w;
            return this;
        }

        public Builder ShadowElevation(int e) {
            elevation = e;
            return this;
        }

        public Amir_RVRefreshLayout Build() {
            layout.applyLook();
            return Amir_RVRefreshLayout.this;
        }
    }

    /** 0: the list moves down with the pull; any other style: only the indicator moves, over the list. */
    public void setStyle(int style) {
        this.style = style;
    }

    public void setRefreshing(boolean refreshing) {
        if (layout == null)
            throw new IllegalStateException("Refresh layout is not initialized.");
        if (refreshing == layout.refreshing)
            return;
        if (refreshing) {
            layout.showRefreshing();
            return;
        }
        layout.reset();
        BA.handler.post(() -> ba.raiseEvent(this, event + "_onrefreshcomplete"));
    }

    private final class Layout extends FrameLayout {
        static final float RESISTANCE = 0.5f;
        final View content;
        final ProgressBar indicator;
        final int slop;
        float startY;
        boolean dragging, refreshing;

        Layout(Context context, View content) {
            super(context);
            this.content = content;
            slop = ViewConfiguration.get(context).getScaledTouchSlop();
            indicator = new ProgressBar(context);
            indicator.setIndeterminate(true);
            indicator.setVisibility(GONE);
            addView(indicator, new LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        }

        void applyLook() {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(background);
            indicator.setBackground(circle);
            indicator.setIndeterminateTintList(ColorStateList.valueOf(color));
            indicator.setElevation(elevation);
            indicator.setPadding(width / 6, height / 6, width / 6, height / 6);
            indicator.setLayoutParams(new LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            indicator.bringToFront();
        }

        float trigger() {
            return 2f * height;
        }

        void move(float distance) {
            float d = Math.min(distance, trigger() * 1.5f);
            indicator.setVisibility(VISIBLE);
            indicator.setTranslationY(d - height);
            content.setTranslationY(style == 0 ? d : 0);
        }

        void showRefreshing() {
            refreshing = true;
            move(height * 1.5f);
        }

        void reset() {
            refreshing = dragging = false;
            indicator.setVisibility(GONE);
            indicator.setTranslationY(0);
            content.setTranslationY(0);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (refreshing)
                return false;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (ev.getY() - startY > slop && !content.canScrollVertically(-1))
                        dragging = true;
                    return dragging;
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (refreshing)
                return false;
            float dy = ev.getY() - startY;
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = ev.getY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!dragging && dy > slop && !content.canScrollVertically(-1))
                        dragging = true;
                    if (dragging)
                        move(Math.max(0, dy) * RESISTANCE);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging && dy * RESISTANCE >= trigger()) {
                        showRefreshing();
                        ba.raiseEvent(Amir_RVRefreshLayout.this, event + "_onrefreshstart");
                    } else
                        reset();
                    return true;
                default:
                    reset();
                    return true;
            }
        }
    }
}
