package app.network

import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import fj.a1_2

class PhoneServiceStateListener(val emitter: a1_2<Boolean>) : PhoneStateListener() {
    override fun onServiceStateChanged(serviceState: ServiceState) {
        // Emits true only for STATE_IN_SERVICE; every other service state emits false.
        emitter.c(serviceState.state == ServiceState.STATE_IN_SERVICE)
    }
}
