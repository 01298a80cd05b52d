/*
 * Holds a TelephonyManager and the fixed operator strings that NetworkMonitor.hasKnownSimOperator
 * compares against.
 */
package app.network

import android.content.Context
import android.telephony.TelephonyManager

class TelephonyHelper(context: Context) {
    companion object {
        val KNOWN_SIM_OPERATORS = arrayOf("24007", "240007")
    }

    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
}
