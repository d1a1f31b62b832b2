/*
 * Adds a home-screen shortcut for the host activity from an AIR native extension call. call stores
 * the context in a field that both helpers read. createShortCut then asks hasShortcut whether a
 * launcher favorite already carries the app name. If none does, it broadcasts an install-shortcut
 * intent with that name, the icon drawable and a launch intent.
 */
package com.valnovia.sanguo.shortcut;

import android.content.ComponentName;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class CreateShortcutFunction implements FREFunction {
    private FREContext _context;

    @Override
    public FREObject call(FREContext context, FREObject[] args) {   
    	// Must be set before createShortCut runs, because both helpers read the context only from
    	// this field.
    	_context=context;
    	
        try {
			createShortCut();		    
		} catch (Exception e) {
			// Any failure is only printed, so the caller always receives null whether or not a
			// shortcut was added.
			e.printStackTrace(); 
		}     
        return null;
    }
	
	private boolean hasShortcut() 
	{    
		boolean flag=false;  
		// A null cursor from this query means no provider answered the authority, which triggers
		// the launcher2 retry below.
		Uri CONTENT_URI = Uri.parse("content://com.android.launcher.settings/favorites?notify=true");  
		
		// The string is looked up by name at runtime rather than through a generated constant, so
		// the running package's own app_name is used.
		int appNameId=_context.getActivity().getBaseContext().getResources().getIdentifier("app_name", "string", _context.getActivity().getBaseContext().getPackageName());
		
		Cursor c = _context.getActivity().getContentResolver().query(CONTENT_URI, new String[] { "title", "iconResource" }, "title=?",  
				new String[] { _context.getActivity().getBaseContext().getResources().getString(appNameId).trim() }, null);  		
		
		// Fall back to the launcher2 provider
		if (c == null) 
		{    
			CONTENT_URI = Uri.parse("content://com.android.launcher2.settings/favorites?notify=true");  
			c = _context.getActivity().getContentResolver().query(CONTENT_URI, new String[] { "title", "iconResource" }, "title=?",  
					new String[] { _context.getActivity().getBaseContext().getResources().getString(appNameId).trim() }, null);  
		} 
		
		// Any row whose title equals the trimmed app name counts as an existing shortcut.
		if (c != null && c.getCount() > 0) {  			
			flag = true;  
		}  
		if (c != null)
			c.close();
	    return flag;  
	}   
	
	private void createShortCut() {
	    if(hasShortcut())
	        return;
	    Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
	    int appNameId=_context.getActivity().getBaseContext().getResources().getIdentifier("app_name", "string", _context.getActivity().getBaseContext().getPackageName());
	    
    	intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, _context.getActivity().getBaseContext().getResources().getString(appNameId));
	    // Asks the launcher not to add a second shortcut with the same name.
	    intent.putExtra("duplicate", false);
	    // For package com.example and local class name Main, this gives the component
	    // com.example.Main.
	    ComponentName comp = new ComponentName(_context.getActivity().getPackageName(), _context.getActivity().getPackageName() + "." + _context.getActivity().getLocalClassName());
	    intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_MAIN).setComponent(comp));
	    Intent.ShortcutIconResource iconR = Intent.ShortcutIconResource.fromContext(_context.getActivity(), 
	    		_context.getActivity().getBaseContext().getResources().getIdentifier("icon", "drawable", _context.getActivity().getBaseContext().getPackageName()));
	    intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconR);
	    _context.getActivity().sendBroadcast(intent);
	}

}
