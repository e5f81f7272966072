// Stand-in for the B4A runtime: IntentWrapper, an android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import java.net.URISyntaxException;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
	public static final String ACTION_VIEW = Intent.ACTION_VIEW, ACTION_SEND = Intent.ACTION_SEND, ACTION_MAIN = Intent.ACTION_MAIN;

	public void Initialize(String action, String uri) {
		Intent i = new Intent(action);
		if (uri != null && uri.length() > 0)
			i.setData(Uri.parse(uri));
		setObject(i);
	}

	public void Initialize2(String uri, int flags) throws URISyntaxException {
		setObject(Intent.parseUri(uri, flags));
	}

	public void PutExtra(String name, Object value) {
		if (value instanceof String)
			getObject().putExtra(name, (String) value);
		else if (value instanceof Integer)
			getObject().putExtra(name, (Integer) value);
		else if (value instanceof Boolean)
			getObject().putExtra(name, (Boolean) value);
		else
			getObject().putExtra(name, String.valueOf(value));
	}

	/** "package/class" or a package name (the intent is then limited to that package). */
	public void SetComponent(String component) {
		if (component.contains("/"))
			getObject().setComponent(ComponentName.unflattenFromString(component));
		else
			getObject().setPackage(component);
	}

	public void SetType(String type) {
		getObject().setType(type);
	}

	public void WrapAsIntentChooser(String title) {
		setObject(Intent.createChooser(getObject(), title));
	}
}
