// Stand-in for the toolkit's JavaObject: holds any Java object and calls its constructors, methods and fields by reflection.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    /** Wraps the current activity of the BA (its context when it has no activity). */
    public void InitializeContext(BA ba) {
        Object c = ba.activity != null ? ba.activity : ba.currentActivity();
        if (c == null)
            c = ba.context;
        if (c == null)
            throw new RuntimeException("JavaObject.InitializeContext: no context available.");
        setObject(c);
    }

    /** Creates a new instance of className with the constructor that accepts args. */
    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            Object[] conv = accept(c, a);
            if (conv != null) {
                setObject(invoke(c, null, conv));
                return;
            }
        }
        throw new RuntimeException("No public constructor of " + className + " accepts " + a.length + " given argument(s).");
    }

    /** Calls the public method with this name that accepts args and returns its result. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object target = getObject();
        Object[] a = args == null ? new Object[0] : args;
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(name))
                continue;
            Object[] conv = accept(m, a);
            if (conv != null)
                return invoke(m, target, conv);
        }
        throw new RuntimeException("Method not found: " + name + " with " + a.length + " argument(s) in " + target.getClass().getName());
    }

    /** Like RunMethod, with the result wrapped in a new JavaObject. */
    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    /** The value of a public field of the wrapped object. */
    public Object GetField(String name) throws Exception {
        Object target = getObject();
        return target.getClass().getField(name).get(target);
    }

    private static Object invoke(Executable e, Object target, Object[] args) throws Exception {
        try {
            return e instanceof Method ? ((Method) e).invoke(target, args) : ((Constructor<?>) e).newInstance(args);
        } catch (InvocationTargetException ex) {
            Throwable t = ex.getCause();
            throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
        }
    }

    /** The arguments converted to the parameter types, or null when they don't fit. */
    private static Object[] accept(Executable e, Object[] args) {
        Class<?>[] types = e.getParameterTypes();
        if (types.length != args.length)
            return null;
        Object[] out = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Class<?> t = box(types[i]);
            Object v = args[i];
            if (v == null) {
                if (types[i].isPrimitive())
                    return null;
            } else if (!t.isInstance(v)) {
                if (!(v instanceof Number) || !Number.class.isAssignableFrom(t))
                    return null;
                Number n = (Number) v;
                if (t == Integer.class) v = n.intValue();
                else if (t == Long.class) v = n.longValue();
                else if (t == Double.class) v = n.doubleValue();
                else if (t == Float.class) v = n.floatValue();
                else if (t == Short.class) v = n.shortValue();
                else if (t == Byte.class) v = n.byteValue();
                else return null;
            }
            out[i] = v;
        }
        return out;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        if (c == int.class) return Integer.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        if (c == char.class) return Character.class;
        if (c == short.class) return Short.class;
        if (c == byte.class) return Byte.class;
        return Void.class;
    }
}
