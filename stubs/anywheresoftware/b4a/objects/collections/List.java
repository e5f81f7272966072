// Stand-in for the B4A runtime: List, a wrapper around java.util.List (Initialize swaps in a new backing list).
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

@SuppressWarnings({"rawtypes", "unchecked"})
public class List extends AbsObjectWrapper<java.util.List> implements BA.IterableList {
	public void Initialize() {
		setObject(new ArrayList());
	}

	public void Add(Object item) { getObject().add(item); }
	public void AddAll(List other) { getObject().addAll(other.getObject()); }
	public void InsertAt(int index, Object item) { getObject().add(index, item); }
	public void RemoveAt(int index) { getObject().remove(index); }
	public void Clear() { getObject().clear(); }
	public Object Get(int index) { return getObject().get(index); }
	public int IndexOf(Object item) { return getObject().indexOf(item); }
	public int getSize() { return getObject().size(); }
}
