// Stand-in for the Adobe AIR runtime's FREContext: an extension's context, handed the app's activity by the runtime.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	/**
	 * AIR's runtime sets the activity itself; here tests must, or getActivity gives null.
	 */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	// Resolves "type.name", e.g. "drawable.icon", in the activity's package.
	public int getResourceId(String name) {
		String[] parts = name.split("\\.", 2);
		int id = activity.getResources().getIdentifier(parts[1], parts[0], activity.getPackageName());
		if (id == 0)
			throw new IllegalArgumentException("No resource " + name);
		return id;
	}
}
