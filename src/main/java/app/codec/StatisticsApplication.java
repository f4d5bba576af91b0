package app.codec;

import android.app.Application;

/**
 * The app's Application: it starts the statistics agent (StatisticsAgent.initAgent registers the SDK's
 * activity listeners and, where the manifest's meta-data asks for it, installs the crash handler).
 */
public class StatisticsApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        StatisticsAgent.getInstance().initAgent(this);
    }
}
