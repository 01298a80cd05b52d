package app.network;

import android.telephony.TelephonyManager;

import io.reactivex.rxjava3.functions.Cancellable;

/**
 * Cancelling stops every callback to the wrapped phone state listener.
 */
public final class PhoneListenerSubscription implements Cancellable {
    public final TelephonyManager telephony;
    public final PhoneServiceStateListener listener;

    public PhoneListenerSubscription(TelephonyManager telephony, PhoneServiceStateListener listener) {
        this.telephony = telephony;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        // The event mask passed is zero, which equals LISTEN_NONE and removes all subscriptions
        // for this listener.
        this.telephony.listen(this.listener, TelephonyManager.SIM_STATE_UNKNOWN);
    }
}
