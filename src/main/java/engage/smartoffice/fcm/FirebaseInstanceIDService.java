/*
 * Reads the current Firebase instance token whenever it is refreshed and writes it to the debug
 * log; no other code here receives the token.
 */
package engage.smartoffice.fcm;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

public class FirebaseInstanceIDService extends FirebaseInstanceIdService {
    @Override
    public void onTokenRefresh() {
        super.onTokenRefresh();

        String token = FirebaseInstanceId.getInstance().getToken();
        Log.d("FCm", "gcm token: " + token);
    }

}
