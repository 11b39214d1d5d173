// Stand-in for the Glide image-loader wrapper library: downloads a picture URL on a background thread,
// applies the requested transformations and shows it in a view on the main thread.
package ir.aghajari.retrofitglide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import anywheresoftware.b4a.BA;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class Amir_Glide {
    /**
     * Only this in-memory cache, capped at an eighth of the heap, is kept, whereas Glide also
     * caches downloads on disk by default, so after eviction the stub always downloads again.
     */
    private static final LruCache<String, Bitmap> MEMORY = new LruCache<String, Bitmap>(
            (int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap b) {
            return b.getByteCount();
        }
    };
    private BA ba;

    public Amir_Glide Initializer(BA ba) {
        this.ba = ba;
        return this;
    }

    /** Default loader settings: memory cache on, no placeholder, no transformation. */
    public Amir_Glide Default() {
        if (ba == null)
            throw new IllegalStateException("Glide is not initialized.");
        return this;
    }

    public Request Load(Object url) {
        return new Request(String.valueOf(url));
    }

    public Options getRO() {
        return new Options();
    }

    public Glide getGlide() {
        return new Glide();
    }

    public static class Glide {
        /**
         * Runs on any thread here, unlike Glide's clearMemory, which must be called on the main
         * thread.
         */
        public void ClearMemory() {
            MEMORY.evictAll();
        }
    }

    public static class Options {
        public final Transforms TR = new Transforms();
        final ArrayList<int[]> steps = new ArrayList<>();

        public Options Transform(Transforms t) {
            steps.addAll(t.steps);
            return this;
        }
    }

    /** Transformations in order: {0} center crop to the target size, {1, radius, margin} rounded corners. */
    public static class Transforms {
        final ArrayList<int[]> steps = new ArrayList<>();

        public Transforms CenterCrop() {
            steps.add(new int[] {0});
            return this;
        }

        public Transforms RoundedCorners(int radius, int margin) {
            steps.add(new int[] {1, radius, margin});
            return this;
        }
    }

    public static class Request {
        final String url;
        final ArrayList<int[]> steps = new ArrayList<>();

        Request(String url) {
            this.url = url;
        }

        public Request Apply(Options o) {
            steps.addAll(o.steps);
            return this;
        }

        /** Loads into an ImageView (as its picture) or any other view (as its background). */
        public void Into(Object target) {
            final View v = (View) target;
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            // A view not yet laid out and without fixed layout sizes gives 0 here, so centerCrop
            // later returns the picture uncropped, whereas Glide waits for the view's size before
            // loading.
            final int w = v.getWidth() > 0 ? v.getWidth() : lp != null && lp.width > 0 ? lp.width : 0;
            final int h = v.getHeight() > 0 ? v.getHeight() : lp != null && lp.height > 0 ? lp.height : 0;
            final StringBuilder key = new StringBuilder(url).append('|').append(w).append('x').append(h);
            for (int[] s : steps)
                key.append('|').append(java.util.Arrays.toString(s));
            v.setTag(R_TAG, key.toString());
            Bitmap cached = MEMORY.get(key.toString());
            if (cached != null) {
                show(v, cached);
                return;
            }
            BA.submitRunnable(() -> {
                try {
                    HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                    c.setConnectTimeout(15000);
                    c.setReadTimeout(30000);
                    int code = c.getResponseCode();
                    if (code < 200 || code >= 300)
                        throw new java.io.IOException("HTTP " + code + " for " + url);
                    Bitmap b;
                    try (InputStream in = c.getInputStream()) {
                        b = BitmapFactory.decodeStream(in);
                    }
                    if (b == null)
                        throw new java.io.IOException("not a picture: " + url);
                    for (int[] s : steps)
                        b = s[0] == 0 ? centerCrop(b, w, h) : round(b, s[1], s[2]);
                    final Bitmap result = b;
                    MEMORY.put(key.toString(), result);
                    BA.handler.post(() -> {
                        if (key.toString().equals(v.getTag(R_TAG)))
                            show(v, result);
                    });
                } catch (Exception e) {
                    Log.w("Glide", "Load failed for " + url + ": " + e);
                }
            }, null, 0);
        }
    }

    private static final int R_TAG = 0x7f0f6c01;

    private static void show(View v, Bitmap b) {
        if (v instanceof ImageView)
            ((ImageView) v).setImageBitmap(b);
        else
            v.setBackground(new BitmapDrawable(v.getResources(), b));
    }

    static Bitmap centerCrop(Bitmap src, int w, int h) {
        if (w <= 0 || h <= 0)
            return src;
        float scale = Math.max(w / (float) src.getWidth(), h / (float) src.getHeight());
        Matrix m = new Matrix();
        m.setScale(scale, scale);
        m.postTranslate((w - src.getWidth() * scale) / 2f, (h - src.getHeight() * scale) / 2f);
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(out).drawBitmap(src, m, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    static Bitmap round(Bitmap src, int radius, int margin) {
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(margin, margin, src.getWidth() - margin, src.getHeight() - margin), radius, radius, p);
        return out;
    }
}
