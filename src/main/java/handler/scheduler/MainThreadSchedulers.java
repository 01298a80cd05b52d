package handler.scheduler;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadSchedulers {
    /**
     * A single scheduler bound to the main looper, created once at class initialization.
     */
    public static final HandlerScheduler mainScheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
