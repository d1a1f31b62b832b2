/*
 * Overwrites each field of every nested R class with the id the extension context resolves for
 * "class.field", for example "drawable.icon".
 */
package com.valnovia.sanguo.shortcut;

import com.adobe.fre.FREContext;

import java.lang.reflect.Field;

public class ResSwap {

	// Replaces every R field with the resource id the extension context resolves for "type.name"
	public static void swapResource(FREContext _context, String TAG) {
		Class[] rs = R.class.getClasses();  
	    for(int i = 0; i < rs.length; i++) {  
	        Field[] fields = rs[i].getDeclaredFields();  
	        String name = rs[i].getSimpleName();  
	        for(int j = 0; j < fields.length; j++) {  
	            fields[j].setAccessible(true);  
	            try {  
	                // A field that cannot be set only prints its exception, and the loop carries
	                // on with the remaining fields.
	                fields[j].set(fields[j].getName(), _context.getResourceId(name + "." + fields[j].getName()));                   
	            }  
	            catch (Exception e) {  
	                e.printStackTrace();  
	            }         
	        }  
	    }  
	}

}
