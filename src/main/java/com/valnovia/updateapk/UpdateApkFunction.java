/*
 * Hands a downloaded APK to the system package installer by starting a view intent on its file URI
 * from the context's activity, so the context needs its activity set before the call.
 */
package com.valnovia.updateapk;

import java.io.File;

import android.content.Intent;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class UpdateApkFunction implements FREFunction {

	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// args[0] is the path of the downloaded APK. Failures are only printed; the caller always gets null back.
		try {
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File(args[0].getAsString())), "application/vnd.android.package-archive");
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.getActivity().startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
