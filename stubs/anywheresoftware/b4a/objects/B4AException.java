// Stand-in for the B4A runtime: B4AException, the wrapper of the last caught exception (Common.LastException).
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
	public String getMessage() {
		Exception e = getObjectOrNull();
		if (e == null)
			return "";
		return e.getMessage() != null ? e.getMessage() : e.toString();
	}

	@Override
	public String toString() {
		return getObjectOrNull() == null ? "(Exception) Not initialized" : "(" + getObject().getClass().getSimpleName() + ") " + getObject();
	}
}
