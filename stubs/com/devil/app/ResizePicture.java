// Stand-in for the picture-resizing library: scales a picture file to a given size and saves it.
package com.devil.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ResizePicture {
    /**
     * Reads srcDir/srcName, scales it to width x height and writes destDir/destName.format (jpg/jpeg,
     * png or webp). overwrite "yes" replaces an existing destination file; otherwise that is an error.
     */
    public void resize(String srcDir, String srcName, int width, int height, String destDir, String destName,
            String format, String overwrite) throws IOException {
        File dest = new File(destDir, destName + "." + format);
        if (dest.exists() && !"yes".equalsIgnoreCase(overwrite))
            throw new IOException("File exists: " + dest);
        Bitmap src = BitmapFactory.decodeFile(new File(srcDir, srcName).getPath());
        if (src == null)
            throw new IOException("Cannot read picture: " + new File(srcDir, srcName));
        String f = format.toLowerCase(java.util.Locale.US);
        Bitmap.CompressFormat cf = f.equals("png") ? Bitmap.CompressFormat.PNG
                : f.equals("webp") ? Bitmap.CompressFormat.WEBP : Bitmap.CompressFormat.JPEG;
        if (cf == Bitmap.CompressFormat.JPEG && !f.equals("jpg") && !f.equals("jpeg"))
            throw new IOException("Unknown picture format: " + format);
        Bitmap scaled = Bitmap.createScaledBitmap(src, width, height, true);
        try (OutputStream out = new FileOutputStream(dest)) {
            if (!scaled.compress(cf, 90, out))
                throw new IOException("Cannot write picture: " + dest);
        }
    }
}
