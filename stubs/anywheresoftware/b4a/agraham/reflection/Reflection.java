// Stand-in for the B4A library anywheresoftware.b4a.agraham.reflection.Reflection: calls methods and reads
// static fields through Java reflection.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
	public Object Target;

	public Object GetActivity(BA ba) { return ba.getActivity(); }

	public Object GetActivityBA(BA ba) { return ba.activityBA(); }

	public Object GetStaticField(String className, String field) throws Exception {
		return Class.forName(className).getField(field).get(null);
	}

	public Object RunMethod(String method) throws Exception {
		return RunMethod4(method, new Object[0], new String[0]);
	}

	/** One argument given as text, converted to the named type ("java.lang.int", "java.lang.float" or "java.lang.boolean"). */
	public Object RunMethod2(String method, String arg, String type) throws Exception {
		// Only int, float and boolean are converted here; any other type name gets the text
		// unchanged. The Reflection library also converts long, double and the other primitives.
		Class<?> t = type(type);
		Object a = t == int.class ? (Object) Integer.valueOf((int) Double.parseDouble(arg)) : t == float.class ? (Object) Float.valueOf(arg)
				: t == boolean.class ? (Object) Boolean.valueOf(arg) : arg;
		return RunMethod4(method, new Object[]{a}, new String[]{type});
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] pt = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++) pt[i] = type(types[i]);
		Method m = Target.getClass().getMethod(method, pt);
		m.setAccessible(true);
		try {
			return m.invoke(Target, args);
		} catch (java.lang.reflect.InvocationTargetException e) {
			throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
		}
	}

	private static Class<?> type(String t) throws ClassNotFoundException {
		switch (t) {
			case "java.lang.int": return int.class;
			case "java.lang.boolean": return boolean.class;
			case "java.lang.float": return float.class;
			default: return Class.forName(t);
		}
	}
}
