// Stand-in for the toolkit runtime's ImageViewWrapper: an ImageView showing a bitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.Gravity;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    @Override
    protected ImageView createView(BA ba) {
        ImageView iv = new ImageView(ba.context);
        iv.setScaleType(ImageView.ScaleType.FIT_XY);
        return iv;
    }

    public void setBitmap(Bitmap bitmap) {
        getObject().setImageBitmap(bitmap);
    }

    public Bitmap getBitmap() {
        android.graphics.drawable.Drawable d = getObject().getDrawable();
        return d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
    }

    /** FILL stretches the picture; CENTER centres it, shrunk to fit when it is larger than the view. */
    public void setGravity(int gravity) {
        getObject().setScaleType(gravity == Gravity.FILL ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_INSIDE);
    }
}
