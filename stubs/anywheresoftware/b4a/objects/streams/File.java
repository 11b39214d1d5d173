// Stand-in for the toolkit runtime's File: file access by (folder, name); "AssetsDir" means the app's assets and "ContentDir" a content/file URI given as the name.
package anywheresoftware.b4a.objects.streams;

import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class File {
    public static final String ASSETS_DIR = "AssetsDir";
    public static final String CONTENT_DIR = "ContentDir";

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getAbsolutePath();
    }

    public static String getDirAssets() {
        return ASSETS_DIR;
    }

    public static String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public static boolean Exists(String dir, String fileName) {
        if (ASSETS_DIR.equals(dir) || CONTENT_DIR.equals(dir)) {
            try (InputStream in = open(dir, fileName)) {
                return in != null;
            } catch (IOException | RuntimeException e) {
                return false;
            }
        }
        return new java.io.File(dir, fileName).exists();
    }

    /** Deletes the file; false when it could not be deleted (assets and content can't). */
    public static boolean Delete(String dir, String fileName) {
        if (ASSETS_DIR.equals(dir) || CONTENT_DIR.equals(dir))
            return false;
        return new java.io.File(dir, fileName).delete();
    }

    private static InputStream open(String dir, String fileName) throws IOException {
        if (ASSETS_DIR.equals(dir))
            return BA.applicationContext.getAssets().open(fileName);
        if (CONTENT_DIR.equals(dir)) {
            InputStream in = BA.applicationContext.getContentResolver().openInputStream(Uri.parse(fileName));
            if (in == null)
                throw new IOException("Cannot open " + fileName);
            return in;
        }
        return new FileInputStream(new java.io.File(dir, fileName));
    }

    private static OutputStream create(String dir, String fileName) throws IOException {
        if (ASSETS_DIR.equals(dir) || CONTENT_DIR.equals(dir))
            throw new IOException(dir + " is read-only.");
        return new FileOutputStream(new java.io.File(dir, fileName));
    }

    public static InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        InputStreamWrapper w = new InputStreamWrapper();
        w.setObject(open(dir, fileName));
        return w;
    }

    public static void Copy(String dir1, String fileName1, String dir2, String fileName2) throws IOException {
        try (InputStream in = open(dir1, fileName1); OutputStream out = create(dir2, fileName2)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; )
                out.write(buf, 0, n);
        }
    }

    public static void WriteString(String dir, String fileName, String text) throws IOException {
        try (Writer w = new OutputStreamWriter(create(dir, fileName), StandardCharsets.UTF_8)) {
            w.write(text);
        }
    }

    /** The file's lines (UTF-8) as a list of strings. */
    public static List ReadList(String dir, String fileName) throws IOException {
        java.util.List<Object> lines = new ArrayList<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(open(dir, fileName), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; )
                lines.add(line);
        }
        List l = new List();
        l.setObject(lines);
        return l;
    }

    /** Writes each item's text on its own line (UTF-8), replacing the file. */
    public static void WriteList(String dir, String fileName, List list) throws IOException {
        try (Writer w = new OutputStreamWriter(create(dir, fileName), StandardCharsets.UTF_8)) {
            for (Object o : list.getObject())
                w.write(String.valueOf(o) + "\n");
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        /** A stream reading length bytes of data from offset start. */
        public void InitializeFromBytesArray(byte[] data, int start, int length) {
            setObject(new ByteArrayInputStream(data, start, length));
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        /** A stream collecting bytes in memory, starting with room for startSize bytes. */
        public void InitializeToBytesArray(int startSize) {
            setObject(new ByteArrayOutputStream(Math.max(0, startSize)));
        }

        /** The bytes written so far to an in-memory stream. */
        public byte[] ToBytesArray() {
            if (!(getObject() instanceof ByteArrayOutputStream))
                throw new RuntimeException("ToBytesArray needs a stream made by InitializeToBytesArray.");
            return ((ByteArrayOutputStream) getObject()).toByteArray();
        }

        public void Close() throws IOException {
            getObject().close();
        }
    }
}
