package se.lanvifen.target.data.util

import timber.log.Timber

import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern

class Network {

    fun getIPAddress(useIPv4: Boolean): String {
        try {
            // Sorting by name keeps the pick stable when several interfaces have addresses, so
            // "eth0" wins over "wlan0". Because forEach is inlined, the return statements inside
            // it exit getIPAddress directly.
            Collections.list(NetworkInterface.getNetworkInterfaces()).sortedWith { first, second -> first.name.compareTo(second.name) }
                .forEach { intf ->
                    Collections.list(intf.inetAddresses)
                        .forEach { addr ->
                            if (!addr.isLoopbackAddress) {
                                // Uppercasing only changes IPv6 hex letters. A missing host
                                // address becomes "", which fails the IPv4 pattern and counts as
                                // non-IPv4.
                                val sAddr = addr.hostAddress?.uppercase(Locale.getDefault()) ?: ""

                                val isIPv4 = isIPv4Address(sAddr)
                                if (useIPv4) {
                                    if (isIPv4) {
                                        return sAddr
                                    }
                                } else {
                                    if (!isIPv4) {
                                        // "FE80::1%WLAN0" is returned as "FE80::1".
                                        val delim = sAddr.indexOf('%')
                                        // drop ip6 zone suffix
                                        return if (delim < 0) sAddr else sAddr.substring(0, delim)
                                    }
                                }
                            }
                        }
                }
        } catch (ex: SocketException) {
            // Socket errors are logged at verbose level and any other throwable at warn level;
            // both then fall through to the default address.
            Timber.v(ex, "Can not get IP")
        } catch (e: Throwable) {
            Timber.w(e, "Can not get IP")
        }

        return "0.0.0.0"
    }

    private fun isIPv4Address(input: String) = IPV4_PATTERN.matcher(input).matches()

    companion object {
        private val IPV4_PATTERN: Pattern = Pattern.compile(
            "^(" +
                    "25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\." +
                    "(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$"
        )
    }
}
