// Stand-in for the toolkit runtime's LayoutBuilder: reads a layout file of this project's own plain
// format (assets/<name in lower case>.json), builds its views, sets the module's _<name> fields, wires
// their events and runs the layout's designer script LS_<name>.LS_general.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.*;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ConcreteViewWrapper vw;
        /** Left, top, width and height: true where the layout gives a share of the parent, which no scaling changes. */
        final boolean[] relative;

        public ViewWrapperAndAnchor(ConcreteViewWrapper vw, boolean[] relative) {
            this.vw = vw;
            this.relative = relative;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = metrics();
        return Math.hypot(dm.widthPixels, dm.heightPixels) / dm.densityDpi;
    }

    public static boolean isPortrait() {
        DisplayMetrics dm = metrics();
        return dm.heightPixels >= dm.widthPixels;
    }

    /** Grows every view and text by the scale rate, for screens larger than the 320 x 480 designer one. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = metrics();
        // The ratio here compares screen diagonals in dip, unlike B4A's AutoScale, which takes
        // (100%x + 100%y) / (320dip + 430dip), so the factors differ.
        double ratio = Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density / Math.hypot(320, 480);
        double factor = 1 + scaleRate * (ratio - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ConcreteViewWrapper w = v.vw;
            boolean[] r = v.relative;
            w.SetLayout((int) (w.getLeft() * (r[0] ? 1 : factor)), (int) (w.getTop() * (r[1] ? 1 : factor)),
                    (int) (w.getWidth() * (r[2] ? 1 : factor)), (int) (w.getHeight() * (r[3] ? 1 : factor)));
            if (w.getObject() instanceof TextView) {
                TextView t = (TextView) w.getObject();
                t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * factor));
            }
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) {
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        try {
            String file = name.toLowerCase(BA.cul) + ".json";
            java.io.InputStream in = BA.applicationContext.getAssets().open(file);
            String json = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            in.close();
            build(ba, parent, width, height, new JSONObject(json).getJSONArray("views"), views);
        } catch (Exception e) {
            throw new RuntimeException("Layout " + name + ": " + e, e);
        }
        String pkg = ba.className.substring(0, ba.className.lastIndexOf('.'));
        Class<?> script;
        try {
            script = Class.forName(pkg + ".designerscripts.LS_" + name.toLowerCase(BA.cul));
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            script.getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                    .invoke(null, views, width, height, Common.Density);
        } catch (Exception e) {
            throw new RuntimeException("Designer script of " + name + ": " + e, e);
        }
    }

    /** Pixels of a number (dip) or of "N%x" / "N%y" (of the parent's width / height; plain "N%": of parentSize). */
    private static int size(Object value, int parentSize, int pw, int ph) {
        if (value instanceof String) {
            String s = (String) value;
            int base = s.endsWith("%x") ? pw : s.endsWith("%y") ? ph : parentSize;
            return (int) (Double.parseDouble(s.substring(0, s.indexOf('%'))) * base / 100);
        }
        return Math.round(((Number) value).floatValue() * Common.Density);
    }

    private static ViewWrapper<?> newWrapper(String type) {
        switch (type) {
            case "Panel": return new PanelWrapper();
            case "Label": return new LabelWrapper();
            case "Button": return new ButtonWrapper();
            case "EditText": return new EditTextWrapper();
            case "ImageView": return new ImageViewWrapper();
            case "ScrollView": return new ScrollViewWrapper();
            case "HorizontalScrollView": return new HorizontalScrollViewWrapper();
            case "CheckBox": return new CompoundButtonWrapper.CheckBoxWrapper();
            case "ProgressBar": return new ProgressBarWrapper();
            case "Spinner": return new SpinnerWrapper();
            default: throw new IllegalArgumentException("Unknown view type " + type);
        }
    }

    private static int gravity(String words) {
        int g = 0;
        for (String w : words.split("\\|")) {
            switch (w.trim()) {
                case "center": g |= android.view.Gravity.CENTER; break;
                case "center_vertical": g |= android.view.Gravity.CENTER_VERTICAL; break;
                case "center_horizontal": g |= android.view.Gravity.CENTER_HORIZONTAL; break;
                case "left": g |= android.view.Gravity.LEFT; break;
                case "right": g |= android.view.Gravity.RIGHT; break;
                case "top": g |= android.view.Gravity.TOP; break;
                case "bottom": g |= android.view.Gravity.BOTTOM; break;
                default: throw new IllegalArgumentException("Unknown gravity " + w);
            }
        }
        return g;
    }

    private static void build(BA ba, ViewGroup parent, int pw, int ph, JSONArray list,
            LinkedHashMap<String, ViewWrapperAndAnchor> views) throws Exception {
        for (int i = 0; i < list.length(); i++) {
            JSONObject o = list.getJSONObject(i);
            String name = o.getString("name").toLowerCase(BA.cul);
            ViewWrapper<?> w = newWrapper(o.getString("type"));
            w.Initialize(ba, o.optString("event", name));
            View v = w.getObject();
            v.setTransitionName(name); // the layout's name of the view, as a user's tools see it
            int width = size(o.get("width"), pw, pw, ph), height = size(o.get("height"), ph, pw, ph);
            parent.addView(v, new BALayout.LayoutParams(size(o.get("left"), pw, pw, ph), size(o.get("top"), ph, pw, ph), width, height));
            apply(ba, o, v);
            boolean scroll = v instanceof android.widget.ScrollView || v instanceof android.widget.HorizontalScrollView;
            // A vertical scroll view's panel is as wide as the view, so a layout loaded into it gets that width.
            if (v instanceof android.widget.ScrollView)
                ((ViewGroup) v).getChildAt(0).getLayoutParams().width = width;
            if (o.has("children")) {
                ViewGroup inner = scroll ? (ViewGroup) ((ViewGroup) v).getChildAt(0) : (ViewGroup) v;
                if (v instanceof android.widget.ScrollView)
                    inner.getLayoutParams().height = size(o.opt("panelHeight") == null ? 0 : o.get("panelHeight"), height, width, height);
                build(ba, inner, width, height, o.getJSONArray("children"), views);
            }
            bind(ba, name, v);
            boolean[] relative = new boolean[4];
            for (int k = 0; k < 4; k++)
                relative[k] = o.get(new String[] {"left", "top", "width", "height"}[k]) instanceof String;
            views.put(name, new ViewWrapperAndAnchor(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v), relative));
        }
    }

    private static void apply(BA ba, JSONObject o, View v) throws Exception {
        if (o.has("tag"))
            v.setTag(o.getString("tag"));
        if (o.has("color") || o.has("cornerRadius")) {
            GradientDrawable d = new GradientDrawable();
            d.setColor(Color.parseColor(o.optString("color", "#00000000")));
            d.setCornerRadius(size(o.optDouble("cornerRadius", 0), 0, 0, 0));
            v.setBackground(d);
        }
        v.setVisibility(o.optBoolean("visible", true) ? View.VISIBLE : View.GONE);
        v.setEnabled(o.optBoolean("enabled", true));
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            if (o.has("text"))
                t.setText(o.getString("text"));
            if (o.has("textSize"))
                t.setTextSize((float) o.getDouble("textSize"));
            if (o.has("textColor"))
                t.setTextColor(Color.parseColor(o.getString("textColor")));
            if (o.has("gravity"))
                t.setGravity(gravity(o.getString("gravity")));
            if (o.has("hint"))
                t.setHint(o.getString("hint"));
            if (o.has("typeface"))
                t.setTypeface(android.graphics.Typeface.createFromAsset(BA.applicationContext.getAssets(), o.getString("typeface")));
            if (o.has("singleLine"))
                t.setSingleLine(o.getBoolean("singleLine"));
            if (v instanceof android.widget.CheckBox)
                ((android.widget.CheckBox) v).setChecked(o.optBoolean("checked"));
        }
        if (o.has("items") && v instanceof android.widget.Spinner) {
            @SuppressWarnings("unchecked")
            android.widget.ArrayAdapter<String> a = (android.widget.ArrayAdapter<String>) ((android.widget.Spinner) v).getAdapter();
            JSONArray items = o.getJSONArray("items");
            for (int i = 0; i < items.length(); i++)
                a.add(items.getString(i));
        }
    }

    /** Points the module's field _name, when it has one, at the new view. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void bind(BA ba, String name, View v) throws Exception {
        android.app.Activity module = ba.currentActivity();
        if (module == null)
            return;
        Field f;
        try {
            f = module.getClass().getField("_" + name);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (!AbsObjectWrapper.class.isAssignableFrom(f.getType()))
            return;
        AbsObjectWrapper w = (AbsObjectWrapper) f.getType().getDeclaredConstructor().newInstance();
        w.setObject(v);
        f.set(module, w);
    }
}
