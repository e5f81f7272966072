// Stand-in for the B4A library anywheresoftware.b4a.ariagplib.ARIAlib: the connection test reads the device's
// network state (ConnectivityManager).
package anywheresoftware.b4a.ariagplib;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import anywheresoftware.b4a.BA;

public class ARIAlib {
	@SuppressWarnings("deprecation")
	public boolean TestInterntConnection() {
		ConnectivityManager cm = (ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
		return ni != null && ni.isConnected();
	}
}
