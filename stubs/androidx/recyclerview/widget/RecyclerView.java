// Stand-in for AndroidX RecyclerView: a vertical list that creates, recycles (by view type) and binds
// a holder for every adapter position inside a ScrollView, and reports scrolls to its listeners.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Unlike AndroidX, which lays out nothing without a LayoutManager and keeps views only for rows
 * near the screen, this stub needs no LayoutManager and keeps every row inside one ScrollView.
 */
public class RecyclerView extends FrameLayout {
    public static final int NO_POSITION = -1;
    private final ScrollView scroller;
    private final Column column;
    private Adapter adapter;
    private final ArrayList<ViewHolder> rows = new ArrayList<>();
    private final HashMap<Integer, ArrayList<ViewHolder>> pool = new HashMap<>();
    private final ArrayList<OnScrollListener> listeners = new ArrayList<>();
    private int lastFirst = NO_POSITION, lastLast = NO_POSITION;

    public RecyclerView(Context context) {
        super(context);
        scroller = new ScrollView(context) {
            @Override
            protected void onScrollChanged(int l, int t, int oldl, int oldt) {
                super.onScrollChanged(l, t, oldl, oldt);
                dispatchScrolled(l - oldl, t - oldt);
            }
        };
        scroller.setFillViewport(true);
        column = new Column(context);
        scroller.addView(column, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(Adapter a) {
        if (adapter != null)
            adapter.attached = null;
        adapter = a;
        pool.clear();
        rows.clear();
        column.removeAllViews();
        if (a != null) {
            a.attached = this;
            rebuild();
        }
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public void addOnScrollListener(OnScrollListener l) {
        listeners.add(l);
    }

    /** Rebuilds every row: holders are reused by view type, otherwise created, then bound. */
    void rebuild() {
        for (ViewHolder h : rows)
            pool.computeIfAbsent(h.viewType, k -> new ArrayList<>()).add(h);
        rows.clear();
        column.removeAllViews();
        if (adapter == null)
            return;
        int n = adapter.getItemCount();
        for (int p = 0; p < n; p++) {
            int type = adapter.getItemViewType(p);
            ArrayList<ViewHolder> free = pool.get(type);
            ViewHolder h = free != null && !free.isEmpty() ? free.remove(0) : adapter.onCreateViewHolder(this, type);
            h.viewType = type;
            h.position = p;
            rows.add(h);
            if (h.itemView.getParent() instanceof ViewGroup)
                ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
            column.addView(h.itemView);
            // Every position is bound at once here, whereas AndroidX binds a holder only when its
            // row comes near the screen.
            adapter.onBindViewHolder(h, p);
        }
        column.requestLayout();
    }

    /** Width a new row gets: this list's width, or the nearest width set in the layout params. */
    public int rowWidth() {
        for (View v = this; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getWidth() > 0)
                return v.getWidth();
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp != null && lp.width > 0)
                return lp.width;
        }
        return LayoutParams.MATCH_PARENT;
    }

    /** Adapter position of the first or last row that is visible (completely, if asked), or NO_POSITION. */
    public int findVisiblePosition(boolean first, boolean completely) {
        int top = scroller.getScrollY(), bottom = top + scroller.getHeight(), found = NO_POSITION;
        if (scroller.getHeight() == 0)
            return NO_POSITION;
        for (int i = 0; i < column.getChildCount(); i++) {
            View c = column.getChildAt(i);
            // A row not laid out yet (no height) is not on screen.
            boolean visible = c.getHeight() > 0 && (completely ? c.getTop() >= top && c.getBottom() <= bottom
                    : c.getBottom() > top && c.getTop() < bottom);
            if (visible) {
                found = i;
                if (first)
                    break;
            }
        }
        return found;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return scroller.canScrollVertically(direction);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int f = findVisiblePosition(true, false), s = findVisiblePosition(false, false);
        if (f != lastFirst || s != lastLast) {
            lastFirst = f;
            lastLast = s;
            post(() -> dispatchScrolled(0, 0));
        }
    }

    private void dispatchScrolled(int dx, int dy) {
        for (OnScrollListener l : new ArrayList<>(listeners))
            l.onScrolled(this, dx, dy);
    }

    /** Stacks rows vertically; a row's height is read from its layout params at every measure. */
    private static final class Column extends ViewGroup {
        Column(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            int w = MeasureSpec.getSize(widthSpec), total = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                int h = c.getLayoutParams() != null && c.getLayoutParams().height >= 0 ? c.getLayoutParams().height
                        : contentHeight(c, w);
                c.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
                total += c.getVisibility() == GONE ? 0 : h;
            }
            setMeasuredDimension(w, resolveSize(total, heightSpec));
        }

        private static int contentHeight(View c, int w) {
            int h = 0;
            if (c instanceof ViewGroup && !(c instanceof ScrollView)) {
                ViewGroup g = (ViewGroup) c;
                for (int i = 0; i < g.getChildCount(); i++) {
                    View k = g.getChildAt(i);
                    ViewGroup.LayoutParams lp = k.getLayoutParams();
                    int top = lp instanceof anywheresoftware.b4a.BALayout.LayoutParams ? ((anywheresoftware.b4a.BALayout.LayoutParams) lp).top : k.getTop();
                    h = Math.max(h, top + (lp != null && lp.height >= 0 ? lp.height : k.getHeight()));
                }
                return h;
            }
            c.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            return c.getMeasuredHeight();
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int y = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View c = getChildAt(i);
                if (c.getVisibility() == GONE)
                    continue;
                c.layout(0, y, c.getMeasuredWidth(), y + c.getMeasuredHeight());
                y += c.getMeasuredHeight();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;
        int viewType, position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter {
        RecyclerView attached;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /**
         * Here this rebuilds and rebinds all rows at once, whereas in AndroidX it only marks the
         * data changed and the rebinding waits for the next layout pass.
         */
        public final void notifyDataSetChanged() {
            if (attached != null)
                attached.rebuild();
        }
    }

    /**
     * onScrolled is abstract here and onScrollStateChanged is absent; in AndroidX both are empty
     * methods that a listener overrides.
     */
    public abstract static class OnScrollListener {
        public abstract void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }
}
