/*
 * Base class for a Glance widget receiver that injects dependencies before each broadcast is
 * handled. onReceive calls inject first and then lets GlanceAppWidgetReceiver process the intent.
 * inject looks up the Application's generated component and casts it to
 * EngagementAppWidgetReceiver_GeneratedInjector. It then injects this instance, cast to
 * EngagementAppWidgetReceiver, so only that subclass can use it. A volatile flag with
 * double-checked locking limits injection to one success per receiver instance.
 */
package se.lanvifen.target.widget.engagement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_EngagementAppWidgetReceiver extends GlanceAppWidgetReceiver {
    /**
     * volatile lets the unlocked first check see a true written by another thread inside the lock.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    public void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    // The application context is used, so an Activity or Service context still
                    // leads to the Application.
                    Application application = Contexts.getApplication(context.getApplicationContext());
                    if (application instanceof GeneratedComponentManager) {
                        ((EngagementAppWidgetReceiver_GeneratedInjector) ((GeneratedComponentManager<?>) application).generatedComponent()).injectEngagementAppWidgetReceiver((EngagementAppWidgetReceiver) this);
                        // Set only after injectEngagementAppWidgetReceiver returns, so if
                        // injection throws, the flag stays false and the next broadcast retries.
                        this.injected = true;
                    } else {
                        // Reached when the Application does not expose a generated component; the
                        // message names the class that was found.
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                    }
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must come before super.onReceive so that fields like updater are set before
        // the base class acts on the intent.
        inject(context);
        super.onReceive(context, intent);
    }
}
