// Stand-in for the toolkit runtime's Canvas: a Canvas over a bitmap the size of a view, with text measurement; BitmapWrapper wraps android.graphics.Bitmap.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;
    private float density = 1f;

    /** Creates a canvas drawing onto a new bitmap with the view's size (its layout size before it is laid out). */
    public void Initialize(View view) {
        int w = view.getWidth(), h = view.getHeight();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (w <= 0 && lp != null) w = lp.width;
        if (h <= 0 && lp != null) h = lp.height;
        // The new bitmap starts blank and is never shown on the view, unlike the toolkit's Canvas,
        // which draws the view's background onto it during initialization and then draws on the
        // view itself.
        bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        density = view.getResources().getDisplayMetrics().density;
    }

    private Paint paint(Typeface typeface, float size) {
        if (canvas == null)
            throw new RuntimeException("Canvas should first be initialized.");
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTypeface(typeface);
        p.setTextSize(size * density);
        return p;
    }

    /** Width in pixels of text drawn with this font at size (in dip). */
    public float MeasureStringWidth(String text, Typeface typeface, float size) {
        return paint(typeface, size).measureText(text);
    }

    /** Height in pixels of the bounds of text drawn with this font at size (in dip). */
    public float MeasureStringHeight(String text, Typeface typeface, float size) {
        Rect r = new Rect();
        paint(typeface, size).getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        private static Bitmap check(Bitmap b) {
            if (b == null)
                throw new RuntimeException("Error loading bitmap.");
            return b;
        }

        /** Decodes a picture from the stream. */
        public void Initialize2(InputStream in) {
            setObject(check(BitmapFactory.decodeStream(in)));
        }

        /** Compresses the bitmap into the stream with this quality (0-100) and format. */
        public void WriteToStream(OutputStream out, int quality, Bitmap.CompressFormat format) throws IOException {
            if (!getObject().compress(format, quality, out))
                throw new IOException("Bitmap could not be compressed as " + format + ".");
            out.flush();
        }
    }
}
