// Stand-in for the B4A runtime: JSONParser (on Android's org.json; objects become java.util.Map, arrays java.util.List,
// JSON null becomes null) and JSONGenerator (a no-op).
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class JSONParser {
	private String text;

	public void Initialize(String text) {
		this.text = text;
	}

	public Map NextObject() throws JSONException {
		Map m = new Map();
		m.setObject(toMap(new JSONObject(text)));
		return m;
	}

	public List NextArray() throws JSONException {
		List l = new List();
		l.setObject(toList(new JSONArray(text)));
		return l;
	}

	static java.util.Map<Object, Object> toMap(JSONObject o) throws JSONException {
		LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
		for (Iterator<String> it = o.keys(); it.hasNext();) {
			String k = it.next();
			m.put(k, value(o.get(k)));
		}
		return m;
	}

	static java.util.List<Object> toList(JSONArray a) throws JSONException {
		ArrayList<Object> l = new ArrayList<Object>();
		for (int i = 0; i < a.length(); i++)
			l.add(value(a.get(i)));
		return l;
	}

	private static Object value(Object v) throws JSONException {
		if (v == JSONObject.NULL)
			return null;
		if (v instanceof JSONObject)
			return toMap((JSONObject) v);
		if (v instanceof JSONArray)
			return toList((JSONArray) v);
		return v;
	}

	/** The app's one use (code._json, which no sub calls) generates nothing it reads, so nothing is generated. */
	public static class JSONGenerator {
		public void Initialize(Map map) {
		}
	}
}
