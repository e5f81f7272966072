// Stand-in helper for the B4A libraries' designer views (RecyclerView, ViewPager): finds where the events of a
// view loaded from a layout go. The runtime's LayoutBuilder hands these views no event name, so the name is taken
// from the activity field that holds a wrapper of the view (_rvmenu -> "rvmenu") and the BA is the activity
// module's processBA.
package b4a.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class DesignerEvents {
	/** {BA, event name in lower case}, or null when no activity field holds the view. */
	public static Object[] find(View view) {
		Context c = view.getContext();
		while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
		if (!(c instanceof Activity)) return null;
		try {
			Class<?> cls = c.getClass();
			BA ba = (BA) cls.getField("processBA").get(null);
			for (Field f : cls.getDeclaredFields()) {
				if (!f.getName().startsWith("_") || !AbsObjectWrapper.class.isAssignableFrom(f.getType())) continue;
				f.setAccessible(true);
				Object w = f.get(Modifier.isStatic(f.getModifiers()) ? null : c);
				if (w != null && ((AbsObjectWrapper<?>) w).getObjectOrNull() == view)
					return new Object[]{ba, f.getName().substring(1).toLowerCase(BA.cul)};
			}
		} catch (Exception ignored) {
		}
		return null;
	}
}
