// Stand-in for the B4A library uk.co.martinpearman.b4a.fusedlocationprovider.LocationRequest: the settings of a
// location request (interval, priority, smallest displacement).
package uk.co.martinpearman.b4a.fusedlocationprovider;

public class LocationRequest {
	/** High accuracy (100) takes GPS; anything else the network provider. */
	int priority = android.location.LocationRequest.QUALITY_BALANCED_POWER_ACCURACY;
	long interval = 60000;
	float smallestDisplacement;

	public void Initialize() {
	}

	public void SetInterval(long ms) { interval = ms; }
	public void SetPriority(int p) { priority = p; }
	public void SetSmallestDisplacement(float meters) { smallestDisplacement = meters; }

	/**
	 * getObject returns this stub, not the library's Google Play services request.
	 */
	public Object getObject() { return this; }
}
