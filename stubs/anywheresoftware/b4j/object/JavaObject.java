// Stand-in for the B4A runtime: JavaObject, reflection on any object or class (boxed arguments match primitive
// parameters; the overload is chosen from the runtime argument types).
package anywheresoftware.b4j.object;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
	/** Wraps the current activity (else the application context). */
	public JavaObject InitializeContext(BA ba) {
		// When ba has no activity, as in a service, this falls back to the application context,
		// unlike B4A's JavaObject, which wraps the current activity or service.
		Object a = ba.getActivity();
		setObject(a != null ? a : BA.applicationContext);
		return this;
	}

	/** Wraps a class, for static members. */
	public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
		setObject(Class.forName(className));
		return this;
	}

	private Class<?> cls() {
		return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
	}

	private Object instance() {
		return getObject() instanceof Class ? null : getObject();
	}

	public Object RunMethod(String name, Object[] args) throws Exception {
		Object[] a = args == null ? new Object[0] : args;
		Method best = null;
		int bestScore = 0;
		for (Class<?> c = cls(); c != null; c = c.getSuperclass())
			for (Method m : c.getDeclaredMethods()) {
				if (!m.getName().equals(name) || !Modifier.isPublic(m.getModifiers()))
					continue;
				int s = score(m.getParameterTypes(), a);
				if (s > bestScore) {
					best = m;
					bestScore = s;
				}
			}
		if (best == null && getObject() instanceof Class) {
			// methods of the Class object itself (getName, ...)
			for (Method m : Class.class.getMethods())
				if (m.getName().equals(name) && score(m.getParameterTypes(), a) > 0)
					return m.invoke(getObject(), convert(m.getParameterTypes(), a));
		}
		if (best == null) {
			for (Class<?> i : cls().getInterfaces())
				for (Method m : i.getMethods())
					if (m.getName().equals(name) && score(m.getParameterTypes(), a) > 0)
						best = m;
			if (best == null)
				throw new NoSuchMethodException(cls().getName() + "." + name);
		}
		best.setAccessible(true);
		try {
			return best.invoke(Modifier.isStatic(best.getModifiers()) ? null : instance(), convert(best.getParameterTypes(), a));
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
		JavaObject j = new JavaObject();
		j.setObject(RunMethod(name, args));
		return j;
	}

	public Object GetField(String name) throws Exception {
		Field f = field(name);
		return f.get(Modifier.isStatic(f.getModifiers()) ? null : instance());
	}

	private Field field(String name) throws NoSuchFieldException {
		for (Class<?> c = cls(); c != null; c = c.getSuperclass())
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// try the superclass
			}
		throw new NoSuchFieldException(name);
	}

	private static Class<?> box(Class<?> t) {
		if (!t.isPrimitive()) return t;
		if (t == int.class) return Integer.class;
		if (t == long.class) return Long.class;
		if (t == float.class) return Float.class;
		if (t == double.class) return Double.class;
		if (t == boolean.class) return Boolean.class;
		if (t == char.class) return Character.class;
		if (t == short.class) return Short.class;
		if (t == byte.class) return Byte.class;
		return Void.class;
	}

	/** 0 = not applicable; higher = closer match (exact class 3, assignable 2, number widened/narrowed 1 per argument). */
	private static int score(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return 0;
		int s = 1;
		for (int i = 0; i < types.length; i++) {
			Class<?> t = box(types[i]);
			Object a = args[i];
			if (a == null) {
				if (types[i].isPrimitive()) return 0;
				s += 2;
			} else if (a.getClass() == t)
				s += 3;
			else if (t.isInstance(a))
				s += 2;
			else if (a instanceof Number && Number.class.isAssignableFrom(t) && types[i].isPrimitive())
				s += 1;
			else if ((t == CharSequence.class || t == String.class) && a instanceof CharSequence)
				s += 1;
			else
				return 0;
		}
		return s;
	}

	private static Object[] convert(Class<?>[] types, Object[] args) {
		Object[] r = new Object[args.length];
		for (int i = 0; i < args.length; i++) {
			Object a = args[i];
			Class<?> t = types[i];
			if (a instanceof Number && t.isPrimitive() && !box(t).isInstance(a)) {
				Number n = (Number) a;
				if (t == int.class) a = n.intValue();
				else if (t == long.class) a = n.longValue();
				else if (t == float.class) a = n.floatValue();
				else if (t == double.class) a = n.doubleValue();
				else if (t == short.class) a = n.shortValue();
				else if (t == byte.class) a = n.byteValue();
			} else if (a instanceof CharSequence && t == String.class)
				a = a.toString();
			r[i] = a;
		}
		return r;
	}
}
