package air.com.valnovia.zsws.uc;

/**
 * Prints the version number used for packaging.
 * */
public class GetVersionCode {
	public static void main(String []args){
		// Only this line writes to stdout, so the printed text is the whole version.
		System.out.println("1.0.4");
	}
}
