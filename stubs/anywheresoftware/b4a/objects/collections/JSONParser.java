// Stand-in for the toolkit runtime's JSONParser: parses JSON text with org.json into Lists (java.util.List) and Map.MyMap objects.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    /** Reads the next value, which must be a JSON array; objects become Map.MyMap, arrays java.util.List, null null. */
    public List NextArray() throws JSONException {
        if (tokener == null)
            throw new RuntimeException("JSONParser should first be initialized.");
        Object v = tokener.nextValue();
        if (!(v instanceof JSONArray))
            throw new JSONException("Expected a JSON array but found: " + v);
        List l = new List();
        l.setObject(convertArray((JSONArray) v));
        return l;
    }

    private static java.util.List<Object> convertArray(JSONArray a) throws JSONException {
        java.util.List<Object> out = new ArrayList<>(a.length());
        for (int i = 0; i < a.length(); i++)
            out.add(convert(a.get(i)));
        return out;
    }

    private static Object convert(Object v) throws JSONException {
        if (v == null || v == JSONObject.NULL)
            return null;
        if (v instanceof JSONArray)
            return convertArray((JSONArray) v);
        if (v instanceof JSONObject) {
            JSONObject o = (JSONObject) v;
            Map.MyMap m = new Map.MyMap();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String k = it.next();
                m.put(k, convert(o.get(k)));
            }
            return m;
        }
        return v;
    }
}
