// Stand-in for the B4A runtime: Map, a wrapper around java.util.Map (insertion order kept; a missing key gives null).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends AbsObjectWrapper<java.util.Map> {
	public void Initialize() {
		setObject(new LinkedHashMap());
	}

	public Object Put(Object key, Object value) {
		return getObject().put(key, value);
	}

	public Object Get(Object key) {
		return getObject().get(key);
	}

	public boolean ContainsKey(Object key) {
		return getObject().containsKey(key);
	}

	public int getSize() {
		return getObject().size();
	}

	public BA.IterableList Keys() {
		return list(new ArrayList(getObject().keySet()));
	}

	static BA.IterableList list(final java.util.List l) {
		return new BA.IterableList() {
			public Object Get(int index) { return l.get(index); }
			public int getSize() { return l.size(); }
		};
	}
}
