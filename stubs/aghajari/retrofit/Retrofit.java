// Stand-in for the Retrofit wrapper library: form-urlencoded POSTs whose replies come back as events.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Retrofit {
    private BA ba;
    private String baseUrl;

    public void Initialize2(BA ba, String baseUrl) {
        this.ba = ba;
        this.baseUrl = baseUrl;
    }

    /** Posts the fields to baseUrl + path; raises name_onnext(Amir_ResponseBody) or name_onerror(message[, code]). */
    public void Post(String eventName, String path, Map<?, ?> fields) {
        if (ba == null)
            throw new IllegalStateException("Retrofit is not initialized.");
        final String name = eventName.toLowerCase(BA.cul);
        final StringBuilder form = new StringBuilder();
        try {
            for (Map.Entry<?, ?> e : fields.entrySet()) {
                if (form.length() > 0)
                    form.append('&');
                form.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : String.valueOf(e.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        final BA target = ba;
        final String base = baseUrl;
        BA.submitRunnable(() -> {
            int code = -1;
            String message;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(new URL(base), path).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setConnectTimeout(15000);
                c.setReadTimeout(30000);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);
                c.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
                code = c.getResponseCode();
                InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream();
                String text = read(in);
                c.disconnect();
                if (code >= 200 && code < 300) {
                    Amir_ResponseBody rb = new Amir_ResponseBody(text);
                    BA.handler.post(() -> target.raiseEvent(this, name + "_onnext", rb));
                    return;
                }
                message = text.isEmpty() ? "HTTP " + code : text;
            } catch (IOException e) {
                message = String.valueOf(e);
            }
            final String msg = message;
            final int status = code;
            BA.handler.post(() -> raiseError(target, this, name + "_onerror", msg, status));
        }, null, 0);
    }

    static String read(InputStream in) throws IOException {
        if (in == null)
            return "";
        try (InputStream s = in) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = s.read(b)) > 0;)
                buf.write(b, 0, n);
            return buf.toString("UTF-8");
        }
    }

    /** Raises an error event with as many of (message, code) as the module's sub takes. */
    static void raiseError(BA ba, Object sender, String event, String message, int code) {
        int params = 2;
        try {
            Class<?> cls = Class.forName(ba.getProcessBA().className, false, Retrofit.class.getClassLoader());
            for (Method m : cls.getDeclaredMethods())
                if (m.getName().equalsIgnoreCase("_" + event))
                    params = m.getParameterCount();
        } catch (ClassNotFoundException e) {
            // no module class: keep the two-argument form
        }
        if (params == 1)
            ba.raiseEvent(sender, event, message);
        else
            ba.raiseEvent(sender, event, message, code);
    }
}
