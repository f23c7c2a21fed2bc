/*
 * Stores the running Application in a static field during onCreate, so code without a Context can
 * reach the application context.
 */
package engage.smartoffice;

import android.app.Application;
import android.content.Context;

public class SmartOfficeApplication extends Application {

    private static SmartOfficeApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static SmartOfficeApplication getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }
}
