package app.network

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.room.b0_2
import fj.a1_2
import si.u_2

class PhoneStateSource(val context: Context) : u_2<Boolean>, l7.c_2 {
    /**
     * A null or empty database name is rejected with IllegalArgumentException.
     */
    override fun a(configuration: l7.b_2): l7.d_2 {
        val name = configuration.c
        val callback = configuration.f as b0_2
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        } else {
            return m7.e_2(context, name, callback, true, true)
        }
    }

    /**
     * Cleanup is attached before listening. Listening is skipped when the subscriber has already
     * disposed.
     */
    override fun c(emitter: a1_2<Boolean>) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val serviceStateListener = PhoneServiceStateListener(emitter)
        val listenerSubscription = PhoneListenerSubscription(telephonyManager, serviceStateListener)
        wi.b_2.d(emitter, aj.k(listenerSubscription, 2))
        if (!emitter.isDisposed()) telephonyManager.listen(serviceStateListener, PhoneStateListener.LISTEN_SERVICE_STATE)
    }
}
