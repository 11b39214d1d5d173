// Stand-in for the PN file-upload library: multipart/form-data upload of one file on a background
// thread; raises <event>_onfileuploaded(serverMessage, tag) or <event>_onerror(serverMessage, tag).
package com.pejmannikravan.uploadfile;

import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public class PNUploadFile {
    private BA ba;
    private String event;

    public void Initialize(BA ba, String eventName) {
        this.ba = ba;
        event = eventName.toLowerCase(BA.cul);
    }

    /**
     * Sends filePath as the form field fieldName to url with the given method. contentType is the
     * file part's type ("" guesses it from the file name). tag comes back with the event.
     */
    public void StartUpload(String method, String contentType, String filePath, String url, String fieldName, Object tag) {
        if (ba == null)
            throw new IllegalStateException("PNUploadFile is not initialized.");
        final BA target = ba;
        final String ev = event;
        BA.submitRunnable(() -> {
            String message;
            boolean ok = false;
            try {
                File f = new File(filePath);
                String type = contentType == null || contentType.isEmpty() ? URLConnection.guessContentTypeFromName(f.getName()) : contentType;
                String boundary = "----upload" + Long.toHexString(System.nanoTime());
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod(method);
                c.setDoOutput(true);
                c.setConnectTimeout(15000);
                c.setReadTimeout(60000);
                c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                c.setChunkedStreamingMode(0);
                try (OutputStream out = c.getOutputStream(); InputStream in = new FileInputStream(f)) {
                    out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + fieldName + "\"; filename=\""
                            + f.getName() + "\"\r\nContent-Type: " + (type == null ? "application/octet-stream" : type) + "\r\n\r\n")
                            .getBytes(StandardCharsets.UTF_8));
                    byte[] b = new byte[8192];
                    for (int n; (n = in.read(b)) > 0;)
                        out.write(b, 0, n);
                    out.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
                }
                int code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                if (in != null)
                    try (InputStream s = in) {
                        byte[] b = new byte[8192];
                        for (int n; (n = s.read(b)) > 0;)
                            buf.write(b, 0, n);
                    }
                c.disconnect();
                message = buf.toString("UTF-8");
                ok = code >= 200 && code < 300;
                if (!ok && message.isEmpty())
                    message = "HTTP " + code;
            } catch (IOException e) {
                message = String.valueOf(e);
            }
            final String msg = message;
            final String name = ev + (ok ? "_onfileuploaded" : "_onerror");
            BA.handler.post(() -> target.raiseEvent(this, name, msg, tag));
        }, null, 0);
    }
}
