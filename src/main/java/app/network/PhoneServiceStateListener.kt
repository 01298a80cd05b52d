/*
 * Forwards each service-state change to an Rx emitter: true when the phone is in service, false
 * otherwise.
 */
package app.network

import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import io.reactivex.rxjava3.core.ObservableEmitter

class PhoneServiceStateListener(val emitter: ObservableEmitter<Boolean>) : PhoneStateListener() {
    override fun onServiceStateChanged(serviceState: ServiceState) {
        emitter.onNext(serviceState.state == ServiceState.STATE_IN_SERVICE)
    }
}
