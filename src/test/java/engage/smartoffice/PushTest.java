/*
 * Feeds messages to the app's FirebaseMessagingService and checks, through Robolectric's shadow
 * NotificationManager, the notifications it posts. The body field is JSON. Its notid becomes the
 * notification id and action an intent extra. Its desc is split at the _ENGAGE69_ marker into the
 * shown text and a post id. Also checks that a token refresh is logged.
 */
package engage.smartoffice;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import engage.smartoffice.fcm.*;
import engage.smartoffice.ui.components.home.HomeActivity;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Every message has the same title, so tests differ only in the body. A new service is set up
     * for each push.
     */
    private static void push(String body) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Board");
        data.put("body", body);
        Robolectric.setupService(FirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    @Test
    public void pushPostsNotificationThatOpensHome() {
        // notid 7 is the id the notification is looked up by. The desc splits into the shown text
        // and post id 42.
        push("{\"notid\":7,\"action\":3,\"desc\":\"New post_ENGAGE69_42\"}");
        // Exactly one notification, so nothing else was posted for the same message.
        assertEquals(1, shadowOf(notifications()).size());
        Notification notification = shadowOf(notifications()).getNotification(7);
        assertEquals("Board", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("New post", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Since Android O a notification shows only on a channel that exists.
        assertEquals("default", notification.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications().getNotificationChannel("default").getImportance());
        // getSavedIntent gives the Intent that the content PendingIntent was built from.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("actionType", 0));
        // HomeActivity receives action as actionType plus a pushFromIntent flag set to true.
        assertTrue(open.getBooleanExtra("pushFromIntent", false));
        assertEquals("42", open.getStringExtra("postId"));
    }

    @Test
    public void descWithoutPostIdStillPostsItsText() {
        push("{\"notid\":8,\"action\":3,\"desc\":\"Welcome\"}");
        Notification notification = shadowOf(notifications()).getNotification(8);
        assertEquals("Welcome", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With no marker, the whole desc is the text and no postId extra is set.
        assertNull(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("postId"));
    }

    @Test
    public void bodyThatIsNotJsonPostsNothing() {
        push("New post_ENGAGE69_42");
        // A body that is not JSON must be handled inside the service: nothing is posted and no
        // exception leaves onMessageReceived.
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void tokenRefreshLogsToken() {
        Robolectric.setupService(FirebaseInstanceIDService.class).onTokenRefresh();
        // The expected line is built from the same getToken call, so it matches whatever token
        // Robolectric returns.
        String line = "gcm token: " + FirebaseInstanceId.getInstance().getToken();
        // The log tag is matched exactly, case included, and only debug-level lines count.
        assertTrue(ShadowLog.getLogsForTag("FCm").stream().anyMatch(l -> l.type == Log.DEBUG && l.msg.equals(line)));
    }
}
