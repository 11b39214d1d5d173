// Stand-in for the toolkit runtime's Map: a wrapper of MyMap, an insertion-ordered LinkedHashMap.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<Map.MyMap> {
    public static class MyMap extends java.util.LinkedHashMap<Object, Object> {
    }

    /** Starts a new empty map. */
    public void Initialize() {
        setObject(new MyMap());
    }

    /** Stores value under key, replacing an earlier value; returns the value. */
    public Object Put(Object key, Object value) {
        getObject().put(key, value);
        // Returns the value just stored, unlike the toolkit's Map.Put, which returns the key's
        // earlier value, or null when the key had none.
        return value;
    }

    /** The value of key, or null when absent. */
    public Object Get(Object key) {
        return getObject().get(key);
    }

    /** The value of key, or defaultValue when the key is absent. */
    public Object GetDefault(Object key, Object defaultValue) {
        MyMap m = getObject();
        return m.containsKey(key) ? m.get(key) : defaultValue;
    }
}
