/*
 * Ties a PhoneServiceStateListener to the TelephonyManager it listens on, so an RxJava stream can
 * detach it. cancel() unregisters the listener when the subscription is disposed.
 */
package app.network;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import io.reactivex.rxjava3.functions.Cancellable;

public final class PhoneListenerSubscription implements Cancellable {
    public final TelephonyManager telephony;
    public final PhoneServiceStateListener listener;

    public PhoneListenerSubscription(TelephonyManager telephony, PhoneServiceStateListener listener) {
        this.telephony = telephony;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        // LISTEN_NONE removes all subscriptions for this listener.
        this.telephony.listen(this.listener, PhoneStateListener.LISTEN_NONE);
    }
}
