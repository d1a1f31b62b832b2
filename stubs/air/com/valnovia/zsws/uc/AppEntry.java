// Stand-in for the activity that the AIR runtime generates for the app.
package air.com.valnovia.zsws.uc;

import android.app.Activity;

public class AppEntry extends Activity {
}
