/*
 * Starts one daemon HandlerThread named requestCount on class load; as a daemon, it never keeps
 * the process alive.
 */
package app.network;

import android.os.HandlerThread;

public abstract class RequestCountThread {
    public static final HandlerThread thread;

    static {
        HandlerThread handlerThread = new HandlerThread("requestCount");
        handlerThread.setDaemon(true);
        handlerThread.start();
        thread = handlerThread;
    }
}
