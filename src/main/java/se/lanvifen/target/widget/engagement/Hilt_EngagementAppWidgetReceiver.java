package se.lanvifen.target.widget.engagement;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.bumptech.glide.d_2;

import s5.u0_2;

public abstract class Hilt_EngagementAppWidgetReceiver extends u0_2 {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    /**
     * Double-checked locking: the volatile flag skips the lock once injected, and the second check
     * stops two threads from injecting twice.
     */
    public void inject(Context context) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    Application application = d_2.x(context.getApplicationContext());
                    if (application instanceof gh.b_2) {
                        ((EngagementAppWidgetReceiver_GeneratedInjector) ((gh.b_2) application).generatedComponent()).injectEngagementAppWidgetReceiver((EngagementAppWidgetReceiver) this);
                        // Set only after injection succeeds, so a throw leaves it false and the
                        // next onReceive retries.
                        this.injected = true;
                    } else {
                        throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
                    }
                }
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Must run before super.onReceive so that updater is set before any receiver logic uses
        // it.
        inject(context);
        super.onReceive(context, intent);
    }
}
