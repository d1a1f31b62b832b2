/*
 * Gives the AIR runtime this extension's one function, updateApk. Unlike the shortcut context, no
 * resource ids are swapped, and dispose has nothing to release.
 */
package com.valnovia.updateapk;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

public class UpdateContext extends FREContext {

	@Override
	public Map<String, FREFunction> getFunctions() {
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("updateApk", new UpdateApkFunction());
		return functions;
	}

	@Override
	public void dispose() {

	}

}
