// Stand-in for the B4A library uk.co.martinpearman.b4a.fusedlocationprovider.FusedLocationProviderWrapper: the
// device's location through android.location.LocationManager. Events: <event>_connectionsuccess,
// <event>_locationchanged(LocationWrapper).
package uk.co.martinpearman.b4a.fusedlocationprovider;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.gps.LocationWrapper;

public class FusedLocationProviderWrapper {
	private BA ba;
	private String eventName;
	private LocationManager lm;
	private boolean connected;
	private final LocationListener listener = new LocationListener() {
		public void onLocationChanged(Location location) {
			if (!connected) return;
			ba.raiseEvent(FusedLocationProviderWrapper.this, eventName + "_locationchanged",
					AbsObjectWrapper.ConvertToWrapper(new LocationWrapper(), location));
		}
		public void onStatusChanged(String provider, int status, Bundle extras) { }
		public void onProviderEnabled(String provider) { }
		public void onProviderDisabled(String provider) { }
	};

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		lm = (LocationManager) ba.context.getSystemService(Context.LOCATION_SERVICE);
	}

	public void Connect() {
		connected = true;
		// Always raises connectionsuccess; unlike the Google Play services library, it never
		// raises a failure or suspension event.
		BA.handler.post(() -> { if (connected) ba.raiseEvent(this, eventName + "_connectionsuccess"); });
	}

	@SuppressWarnings("MissingPermission")
	public void RequestLocationUpdates(Object request) {
		LocationRequest r = (LocationRequest) request;
		// Picks the GPS or network provider by priority instead of using the fused provider.
		String provider = r.priority == android.location.LocationRequest.QUALITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
		lm.requestLocationUpdates(provider, r.interval, r.smallestDisplacement, listener, Looper.getMainLooper());
	}

	public void RemoveLocationUpdates() {
		lm.removeUpdates(listener);
	}

	public void Disconnect() {
		connected = false;
		lm.removeUpdates(listener);
	}
}
