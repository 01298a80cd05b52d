/*
 * Keeps a BehaviorSubject of NetworkState snapshots current. Each refresh reads the first
 * non-loopback interface address, the listener's connection flags, the telephony operator and data
 * setting, and the active network type, then pushes one snapshot. Without telephony it emits one
 * default snapshot and uses a no-op listener. With telephony it counts started activities and
 * listens for phone service state on a dedicated looper thread, and merges both into a debounced
 * boolean stream whose changes trigger refreshes. Readers should use _stateFlow, which drops
 * consecutive equal snapshots.
 */
package app.network

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import java.net.NetworkInterface
import java.net.SocketException
import java.util.LinkedList
import java.util.Locale
import java.util.regex.Pattern
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable
import timber.log.Timber

class NetworkMonitor(@JvmField val context: Context) : LifecycleObserver {

    companion object {
        /**
         * Accepts only dotted-quad IPv4 text with each octet from 0 to 255, such as 192.168.1.20.
         * Anything else, such as an IPv6 address, goes through the '%' trimming in
         * refreshNetworkState.
         */
        val IPV4_PATTERN: Pattern = Pattern.compile("^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$")
    }

    val telephonyHelper = TelephonyHelper(context)
    @JvmField val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    /**
     * Assigned once in init, before any refresh is scheduled, because refreshNetworkState reads
     * its connection flags.
     */
    val networkListener: NetworkMonitorBase

    val stateSubject: BehaviorSubject<NetworkState> = BehaviorSubject.create()
    /**
     * NetworkState is a data class, so equal readings compare equal and a refresh with unchanged
     * values emits nothing here.
     */
    val _stateFlow = stateSubject.distinctUntilChanged()

    init {
        val handlerThread = RequestCountThread.thread
        val looper = handlerThread.looper
        val schedulerLooper: Scheduler = AndroidSchedulers.mainThread()
        // Construction fails at once if the shared thread has no looper, since the phone-state
        // scheduler is built from it.
        if (looper == null) {
            throw NullPointerException("looper == null")
        }
        val handler = Handler(looper)
        val scheduler = AndroidSchedulers.from(handler.looper)
        val hasTelephonyFeature = context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
        val mainHandler = Handler(Looper.getMainLooper())
        // Counts the app's started activities; the monitor runs only while one is started.
        val startedActivities = BehaviorSubject.createDefault(0)
        val buffer = LinkedList<Any>()

        // Subscribing on the handler thread means PhoneStateSource creates its listener on that
        // looper thread. startWithItem(false) supplies a value before the first callback, and
        // publish().refCount() shares one registration among all subscribers.
        val phoneStateObservable: Observable<Boolean> = Observable.create(
                PhoneStateSource(context),
            )
                .subscribeOn(scheduler)
                .observeOn(scheduler)
                .startWithItem(false)
                .publish()
                .refCount()

        if (!hasTelephonyFeature) {
            val lastState = stateSubject.value ?: NetworkState("0.0.0.0", false, false, false, true, "-")
            stateSubject.onNext(lastState)
            networkListener = NoOpNetworkMonitor(this)
        } else {
            val stateMonitor = NetworkStateMonitor(this)
            networkListener = stateMonitor

            val activityTracker = ActivityLifecycleTracker(startedActivities)
            val app = context.applicationContext as Application
            app.registerActivityLifecycleCallbacks(activityTracker)

            if (hasKnownSimOperator() && buffer.isNotEmpty()) {
                val registerDelayed = Runnable {
                    stateMonitor.register()
                }
                mainHandler.postDelayed(registerDelayed, 3000)
            } else {
                stateMonitor.register()
            }

            // Each service-state value also triggers an immediate refresh, ahead of the debounce
            // below.
            val phoneStateUpdates = phoneStateObservable
                .doOnNext { refreshNetworkState() }
                .map { it!! }

            // The foreground flag (count > 0) and the in-service flag are merged, debounced for
            // 400 ms and deduplicated, so only a settled change triggers a refresh. For example,
            // the initial false from the count and the startWithItem false arrive together and
            // give one refresh. Disposing this subscription stops the state monitor.
            startedActivities
                .observeOn(Schedulers.io())
                .doOnDispose(stateMonitor::stop)
                .map { started -> started > 0 }
                .mergeWith(phoneStateUpdates)
                .debounce(400, TimeUnit.MILLISECONDS)
                .distinctUntilChanged()
                .observeOn(Schedulers.computation())
                .subscribe { refreshNetworkState() }

            // Gives a first reading without waiting for the debounced stream.
            mainHandler.post { refreshNetworkState() }
        }
    }

    /**
     * True only when the SIM operator equals an entry of TelephonyHelper.KNOWN_SIM_OPERATORS. A
     * null operator becomes "" and a SecurityException becomes "CRAPPY_PHONE", and neither appears
     * in that list, so both return false.
     */
    fun hasKnownSimOperator(): Boolean {
        var simOperatorName: String
        try {
            simOperatorName = telephonyHelper.telephonyManager.simOperator ?: ""
        } catch (se: SecurityException) {
            simOperatorName = "CRAPPY_PHONE"
        }
        for (operator in TelephonyHelper.KNOWN_SIM_OPERATORS) {
            if (TextUtils.equals(operator, simOperatorName)) {
                return true
            }
        }
        return false
    }

    fun refreshNetworkState() {
        val address = try {
            // Sorting by interface name picks the same address on every call while the interfaces
            // are unchanged, which keeps snapshots equal for deduplication.
            NetworkInterface.getNetworkInterfaces().toList()
                .sortedBy { it.name }
                .flatMap { it.inetAddresses.toList() }
                .filter { !it.isLoopbackAddress }
                .firstNotNullOfOrNull { it.hostAddress }
                ?.run {
                    // Uppercasing normalizes IPv6 hex digits. For example, fe80::1%wlan0 becomes
                    // FE80::1, and an address without '%' is kept whole.
                    var upperAddress = this.uppercase(Locale.getDefault())
                    val matcher = IPV4_PATTERN.matcher(upperAddress)
                    if (matcher.matches()) {
                        return@run upperAddress
                    } else {
                        val delimiterIndex = upperAddress.indexOf('%') // drop ip6 zone suffix
                        return@run if (delimiterIndex < 0) {
                            upperAddress
                        } else {
                            upperAddress.substring(0, delimiterIndex)
                        }
                    }
                } ?: "0.0.0.0"
        } catch (ex: SocketException) {
            // Socket errors are logged at verbose level and any other exception at warn level.
            // Both, like finding no usable address, give 0.0.0.0.
            Timber.v(ex, "Can not get IP")
            "0.0.0.0"
        } catch (ex: Exception) {
            Timber.w(ex, "Can not get IP")
            "0.0.0.0"
        }

        val isConnected = networkListener.connected
        val isMobileNetworkConnected = networkListener.isConnected()
        val isMobileProviderNetworkConnected =
            TextUtils.isEmpty(telephonyHelper.telephonyManager.networkOperator).not()
        val isMobileDataEnabledByUser = telephonyManager.isDataEnabled

        var networkType = "-"
        // Wi-Fi is chosen by connection type, and otherwise the subtype maps to 2G through 5G. An
        // unlisted subtype or no active network leaves "-".
        val activeNetwork = connectivityManager!!.activeNetworkInfo
        if (activeNetwork != null) {
            if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                networkType = "Wi-Fi"
            } else {
                when (activeNetwork.subtype) {
                    TelephonyManager.NETWORK_TYPE_LTE -> {
                        networkType = "4G"
                    }

                    TelephonyManager.NETWORK_TYPE_NR -> {
                        networkType = "5G"
                    }

                    TelephonyManager.NETWORK_TYPE_CDMA,
                    TelephonyManager.NETWORK_TYPE_EDGE,
                    TelephonyManager.NETWORK_TYPE_GPRS,
                    TelephonyManager.NETWORK_TYPE_IDEN,
                    TelephonyManager.NETWORK_TYPE_1xRTT,
                        -> {
                        networkType = "2G"
                    }

                    TelephonyManager.NETWORK_TYPE_UMTS,
                    TelephonyManager.NETWORK_TYPE_EVDO_0,
                    TelephonyManager.NETWORK_TYPE_EVDO_A,
                    TelephonyManager.NETWORK_TYPE_HSDPA,
                    TelephonyManager.NETWORK_TYPE_HSPA,
                    TelephonyManager.NETWORK_TYPE_HSUPA,
                    TelephonyManager.NETWORK_TYPE_EHRPD,
                    TelephonyManager.NETWORK_TYPE_HSPAP,
                    TelephonyManager.NETWORK_TYPE_EVDO_B,
                        -> {
                        networkType = "3G"
                    }


                }
            }
        }

        val nextState = NetworkState(
            ip = address,
            isConnected = isConnected,
            isMobileDataConnected = isMobileNetworkConnected,
            isMobileProviderNetworkConnected = isMobileProviderNetworkConnected,
            isMobileDataEnabledByUser = isMobileDataEnabledByUser,
            networkType = networkType
        )

        // onNext is reached from the main looper and from the computation scheduler, so pushes are
        // serialized on the subject as the Rx contract requires.
        synchronized(stateSubject) {
            stateSubject.onNext(nextState)
        }
    }

    /**
     * When this observer is added to a Lifecycle, each ON_START pushes a fresh snapshot.
     */
    @Suppress("DEPRECATION")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        refreshNetworkState()
    }
}

/** Counts the app's started activities into [started]. */
class ActivityLifecycleTracker(private val started: BehaviorSubject<Int>) : Application.ActivityLifecycleCallbacks {
    /**
     * Overlapping activities keep the count above zero. For example, B starting before A stops
     * gives 2, then 1.
     */
    override fun onActivityStarted(activity: Activity) = started.onNext((started.value ?: 0) + 1)
    /**
     * Clamped at zero, so an unmatched stop cannot make the count negative.
     */
    override fun onActivityStopped(activity: Activity) = started.onNext(maxOf((started.value ?: 0) - 1, 0))
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
