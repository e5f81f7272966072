// Stand-in for the B4A runtime: ServiceHelper and StarterHelper, the service/activity start plumbing. The app has no
// starter service, so activities and services go on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	public ServiceHelper(Service service) {
	}

	public static void init() {
	}

	public static class StarterHelper {
		/** True: the caller posts waitForLayout itself. */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
			return true;
		}

		/** True: the service raises service_create now. */
		public static boolean startFromServiceCreate(BA processBA, boolean isStarter) {
			return true;
		}

		/** Runs the start runnable now and returns true. */
		public static boolean onStartCommand(BA processBA, Runnable handleStart) {
			handleStart.run();
			return true;
		}

		public static void addWaitForLayout(Runnable r) {
			BA.handler.post(r);
		}

		public static void removeWaitForLayout() {
		}

		/** The intent that started the service (the receiver's intent when it came through one). */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA processBA) {
			IntentWrapper w = new IntentWrapper();
			if (intent != null) {
				Parcelable inner = intent.getParcelableExtra("b4a_internal_intent");
				w.setObject(inner instanceof Intent ? (Intent) inner : intent);
			}
			return w;
		}

		public static void startServiceFromReceiver(Context context, Intent intent, boolean isStarter, Class<?> baClass) {
			context.startService(intent);
		}
	}
}
