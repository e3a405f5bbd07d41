/*
 * Keeps a log TAG built by Logger.tagWithPrefix, the passed Clock2 as config, and a ComponentName
 * naming WorkManager's SystemJobService within this app.
 */
package work.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import app.notifications.Logger;
import app.notifications.Clock2;

public final class SystemJobInfoConverter {
    public static final String TAG = Logger.tagWithPrefix("SystemJobInfoConverter");
    public final Clock2 config;
    public final ComponentName serviceName;

    public SystemJobInfoConverter(Context context, Clock2 config) {
        this.config = config;
        // A ComponentName keeps only the package and class names, so the application context only
        // supplies the package name here.
        Context appContext = context.getApplicationContext();
        this.serviceName = new ComponentName(appContext, SystemJobService.class);
    }
}
