/*
 * Reports whether the system's active network exists and is connected. It uses the application
 * instance, so it can be called without a Context.
 */
package engage.smartoffice.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import engage.smartoffice.SmartOfficeApplication;

public class NetworkUtils {

    public static boolean isOnline (){
        ConnectivityManager connectivityManager =
                (ConnectivityManager) SmartOfficeApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

}
