/*
 * Turns incoming Firebase data messages into system notifications. onMessageReceived copies the
 * data map into a Bundle, and showNotification reads its "title" entry and parses its "body" entry
 * as JSON holding a notification id, an action code and a description. The first part of the
 * description becomes the notification text. The optional second part goes to HomeActivity as the
 * "postId" extra when the notification is tapped. On Android O and later the "default" channel is
 * created before each notification is posted.
 */
package engage.smartoffice.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;

import engage.smartoffice.R;
import engage.smartoffice.util.AppConstants;
import engage.smartoffice.util.AppLog;
import engage.smartoffice.ui.components.home.HomeActivity;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService
        implements AppConstants {

    private static final String TAG = "engage.smartoffice.fcm.FirebaseMessagingService";

    /**
     * Used both to create the channel and to build the notification, so the two stay in step on
     * Android O and later.
     */
    public final String channelId = "default";
    private NotificationManager notificationManager;

    private int notificationId;
    private int action;
    private String title, desc;

    /**
     * getIdentifier returns 0 when no raw resource has that name, and the system default
     * notification sound is used instead. Otherwise the result is an android.resource Uri built
     * from the package and resource id. A null name gives null.
     */
    private Uri getSoundUri(String soundName, Context context) {
        Uri uri = null;

        if (soundName != null) {
            int resID = context.getResources().getIdentifier(soundName, "raw", context.getPackageName());
            AppLog.logInfo("Sound file", soundName + " Uri:" + uri);
            uri = resID == 0 ? RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION) :
                    Uri.parse("android.resource://" + context.getPackageName() + "/" + resID);
        }

        return uri;
    }

    /**
     * The channel is registered only when notificationManager is already set, which
     * showNotification does just before calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createDefaultChannel() {
        String name = getString(R.string.channel_default);
        String description = getString(R.string.admin_channel_description);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setDescription(description);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
        if (notificationManager != null) {
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void showNotification(Bundle bundle) {
        title = bundle.getString("title");
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createDefaultChannel();

        try {
            final Context context = getApplicationContext();

            // A missing "body" becomes an empty string, which JSONObject rejects. Missing "notid",
            // "action" or "desc" keys also throw. In each case the catch below drops the message
            // and no notification is shown.
            JSONObject json = new JSONObject(bundle.getString("body", ""));

            notificationId = json.getInt("notid");
            action = json.getInt("action");
            desc = json.getString("desc");
            // Limit -1 keeps trailing empty parts, so "Hi_ENGAGE69_" gives postId "". Text with no
            // separator gives a single part, and postId is null.
            String[] descParts = desc.split("_ENGAGE69_", -1);
            String desc1 = descParts[0];
            String desc2 = descParts.length > 1 ? descParts[1] : null;

            Intent resultIntent = new Intent(context, HomeActivity.class);
            resultIntent.putExtra("actionType", action);
            resultIntent.putExtra("pushFromIntent", true);
            resultIntent.putExtra("postId", desc2);

            resultIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
            // Masking to the low 28 bits keeps the request code a non-negative int (0 to
            // 268435455). A new code for each notification keeps each PendingIntent separate, so a
            // later notification does not reuse an earlier one's extras.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) (System.currentTimeMillis() & 0xfffffffL), resultIntent, 0);

            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentTitle(title)
                            .setContentText(desc1)

                            .setAutoCancel(true)
                            .setSound(getSoundUri("bell_sound", context))
                            .setContentIntent(pendingIntent)
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(),
                                    R.mipmap.ic_launcher));

            // Issue the notification with notification manager.
            notificationManager.notify(notificationId, mBuilder.build());
        } catch (JSONException e) {
            e.printStackTrace();
            // AppLog.logInfo does nothing, so the printed stack trace is the only record of a
            // parse failure.
            AppLog.logInfo("Exception in parsing", "Message :" + e.getMessage());
        }

    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        showNotification(bundle);
    }
}
