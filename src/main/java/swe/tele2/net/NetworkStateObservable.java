/*
 * Tracks the device's network state and publishes it as NetworkState snapshots through
 * stateSubject. The constructor picks a StateMonitor variant from telephony support and the
 * CHANGE_NETWORK_STATE permission. With telephony present, it starts that monitor and wires a
 * pipeline: network change events are combined with the trigger subject, debounced, stripped of
 * repeats and delivered on the delivery scheduler. updateNetworkState builds each snapshot from
 * the first non-loopback IPv4 address, the monitor's flags, operator and data-enabled status, and
 * a coarse network type, then pushes it into stateSubject. It also runs whenever the lifecycle
 * reaches ON_START.
 */
package swe.tele2.net;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.b0_2;

import com.google.android.gms.internal.measurement.e1_2;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import functions.CaseFunction;

import logging.AppLog;

import looper.LooperScheduler;
import looper.LooperSchedulers;

import netstate.CallbackStateMonitor;
import netstate.NetworkChangeSource;
import netstate.NetworkLooperThread;
import netstate.NetworkState;
import netstate.NoTelephonyStateMonitor;
import netstate.OperatorHelper;
import netstate.StateConsumer;
import netstate.StateMapper;
import netstate.StateMonitor;
import netstate.TriggerTransformer;

import ordering.CaseComparator;

import reactive.EventStream;
import reactive.TaskScheduler;

import schedulers.SchedulerPool;

import subject.ValueSubject;

import disposal.SubscriptionHandle;

public class NetworkStateObservable implements LifecycleObserver {

	public static final Pattern IPV4_PATTERN = Pattern.compile(
		"^(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)(\\.(25[0-5]|2[0-4]\\d|[0-1]?\\d?\\d)){3}$");
	public final StateMonitor monitor;
	public final Context context;
	public final ConnectivityManager connectivityManager;
	public final TelephonyManager telephonyManager;
	public final boolean useMobileTypes;
	public final OperatorHelper operatorHelper;
	/**
	 * Seeded with 0; in the constructor it is fed through TriggerTransformer together with the
	 * network event stream.
	 */
	public final ValueSubject trigger = ValueSubject.withDefault(0);
	public final Handler mainHandler;
	public final LinkedList listeners = new LinkedList<>();
	/**
	 * Holds the latest snapshot; currentState reads it and substitutes a default while it is
	 * empty.
	 */
	public final ValueSubject stateSubject = new ValueSubject();
	/**
	 * Emits only when a snapshot differs from the previous one.
	 */
	public final EventStream distinctState = stateSubject.distinctUntilChanged();
	/**
	 * Assigned only in the telephony branch of the constructor and stays null otherwise.
	 */
	public SubscriptionHandle subscription;
	public e1_2 lifecycleCallbacks;

	public NetworkStateObservable(Context context) {
		boolean hasChangeNetworkStatePermission = context.checkPermission(Manifest.permission.CHANGE_NETWORK_STATE,
			Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED;
		Looper looper = NetworkLooperThread.instance.getLooper();

		TaskScheduler mainThreadScheduler = LooperSchedulers.mainThread;
		// Checked before any scheduler is built, so a missing looper fails construction with a
		// NullPointerException.
		if (looper == null) {
			throw new NullPointerException("looper == null");
		}
		boolean async = false;
		LooperScheduler uiScheduler = new LooperScheduler(new Handler(looper), async);
		// Change events are produced and observed on the network looper's handler, begin with
		// false, and are published and shared so a single source feeds every subscriber.
		EventStream networkObservable =
			EventStream
				.create(new NetworkChangeSource(context))
				.subscribeOn(uiScheduler)
				.observeOn(uiScheduler)
				.startWith(false)
				.publish()
				.shared();
		OperatorHelper operatorHelper = new OperatorHelper(context);
		Handler mainHandler = new Handler(Looper.getMainLooper());

		boolean noTelephony =
			!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

		this.context = context;
		useMobileTypes = false;
		this.operatorHelper = operatorHelper;
		this.mainHandler = mainHandler;
		connectivityManager =
			(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		telephonyManager =
			(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

		// Without telephony, the state is seeded with the default snapshot (stateSubject is still
		// empty here), and no monitor is started and no pipeline is subscribed.
		if (noTelephony) {
			stateSubject.onNext(currentState());
			monitor = new NoTelephonyStateMonitor(this);
		} else {
			// With the permission, the callback monitor is used and activity lifecycle callbacks
			// are registered on the application; otherwise the plain StateMonitor is used.
			if (hasChangeNetworkStatePermission) {
				monitor = new CallbackStateMonitor(this);
				lifecycleCallbacks = new e1_2(this);
				((Application) context.getApplicationContext())
					.registerActivityLifecycleCallbacks(lifecycleCallbacks);
				AppLog.log("Using 21+ implementation.");
			} else {
				monitor = new StateMonitor(this);
				AppLog.log("Using pre-21 implementation.");
			}

			monitor.start();

			EventStream observable =
				networkObservable
					.doOnNext(new StateConsumer(this, 0))
					.map(new StateMapper(this));
			// Disposing the subscription stops the monitor through doOnDispose.
			EventStream<NetworkState> triggered =
				trigger
					.observeOn(SchedulerPool.workScheduler)
					.doOnDispose(monitor::stop)
					.compose(new TriggerTransformer(observable));

			EventStream<NetworkState> debounced =
				triggered
					.debounce(new CaseFunction(14));

			// After debouncing, equal consecutive states are dropped, and the rest reach
			// StateConsumer on the delivery scheduler.
			subscription = debounced
				.distinctUntilChanged()
				.observeOn(SchedulerPool.deliveryScheduler)
				.subscribe(new StateConsumer(this, 1));

			b0_2.e.d.a(this);
		}
	}

	public final NetworkState currentState() {
		NetworkState state = (NetworkState) stateSubject.getValue();
		return state == null ? new NetworkState("0.0.0.0", false, false, false, true, "?") : state;
	}

	/**
	 * Reports whether the SIM operator code equals one of the first two entries of
	 * OperatorHelper.KNOWN_OPERATORS.
	 */
	public final boolean hasKnownSimOperator() {
		TelephonyManager operatorTelephony = operatorHelper.telephonyManager;
		AppLog.logger.log("network operator imsi = %s", operatorTelephony.getNetworkOperator());
		AppLog.logger.log("simcard operator imsi = %s", operatorTelephony.getSimOperator());
		String simOperator;
		try {
			simOperator = operatorTelephony.getSimOperator();
			AppLog.logger.log("simOperator = " + simOperator);
			// A null code becomes empty, and a SecurityException substitutes a fixed marker;
			// either is then compared like any other code.
			if (simOperator == null) {
				simOperator = "";
			}
		} catch (SecurityException e) {
			simOperator = "CRAPPY_PHONE";
		}
		String[] knownOperators = OperatorHelper.KNOWN_OPERATORS;
		// Only indexes 0 and 1 are checked, whatever the array length; no match returns false.
		for (int i = 0; i < 2; i++) {
			if (TextUtils.equals(knownOperators[i], simOperator)) {
				return true;
			}
		}
		return false;
	}

	public final void updateNetworkState() {
		AppLog.log("update() called");

		String ipAddress = "0.0.0.0";

		try {
			List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			// Interfaces are scanned in the order this comparator sets, which decides the winner
			// when several interfaces carry an IPv4 address.
			Collections.sort(networkInterfaces, new CaseComparator(8));
			Iterator<NetworkInterface> interfaceIterator = networkInterfaces.iterator();
			// The first non-loopback IPv4 address wins.
			search:
			while (interfaceIterator.hasNext()) {
				NetworkInterface networkInterface = interfaceIterator.next();
				List<InetAddress> inetAddresses = Collections.list(networkInterface.getInetAddresses());
				Iterator<InetAddress> addressIterator = inetAddresses.iterator();

				while (true) {
					String host;
					InetAddress inetAddress;
					// Skips loopback addresses; once an interface's addresses are exhausted, the
					// scan moves to the next interface.
					do {
						if (!addressIterator.hasNext()) {
							continue search;
						}

						inetAddress = addressIterator.next();
					} while (inetAddress.isLoopbackAddress());

					// Upper-casing changes only hex letters, which appear only in IPv6 text, so
					// IPv4 matching is unaffected.
					host = inetAddress.getHostAddress().toUpperCase(Locale.getDefault());
					if (IPV4_PATTERN.matcher(host).matches()) {
						ipAddress = host;
						break search;
					}
				}
			}
		} catch (SocketException socketException) {
			AppLog.logger.logThrowable(socketException, new Object[0]);
		} catch (Exception exception) {
			AppLog.logger.logFailure(exception, "Can not get IP", new Object[0]);
		}

		StateMonitor stateMonitor = this.monitor;
		boolean mobile = stateMonitor.mobileConnected;
		boolean wifi = stateMonitor.isWifiConnected();
		boolean hasOperator = !TextUtils.isEmpty(this.operatorHelper.telephonyManager.getNetworkOperator());
		// Before API 26 this method is unavailable, and data is taken as enabled.
		boolean dataEnabled = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? this.telephonyManager.isDataEnabled() : true;
		String networkType;
		NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo != null) {
			if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
				networkType = "Wi-Fi";
			} else {
				classify:
				{
					int type = activeNetworkInfo.getType();

					boolean mobileType = false;
					// useMobileTypes is false, so every non-Wi-Fi active network is classified by
					// its subtype whatever its type.
					if (!this.useMobileTypes ||
						type == ConnectivityManager.TYPE_MOBILE ||
						type == ConnectivityManager.TYPE_MOBILE_DUN ||
						type == ConnectivityManager.TYPE_MOBILE_HIPRI ||
						type == ConnectivityManager.TYPE_MOBILE_MMS ||
						type == ConnectivityManager.TYPE_MOBILE_SUPL) {
						mobileType = true;
					}

					if (mobileType) {
						// For example, LTE (13) yields "4G" and HSPAP (15) yields "3G"; a subtype
						// not listed, such as 0 for unknown, leaves the switch and falls to "?".
						switch (activeNetworkInfo.getSubtype()) {
							case TelephonyManager.NETWORK_TYPE_1xRTT: // 7
							case TelephonyManager.NETWORK_TYPE_CDMA: // 4
							case TelephonyManager.NETWORK_TYPE_EDGE: // 2
							case TelephonyManager.NETWORK_TYPE_GPRS: // 1
							case TelephonyManager.NETWORK_TYPE_IDEN: // 11
								networkType = "2G";
								break classify;
							case TelephonyManager.NETWORK_TYPE_EHRPD: // 14
							case TelephonyManager.NETWORK_TYPE_EVDO_0: // 5
							case TelephonyManager.NETWORK_TYPE_EVDO_A: // 6
							case TelephonyManager.NETWORK_TYPE_EVDO_B: // 12
							case TelephonyManager.NETWORK_TYPE_HSDPA: // 8
							case TelephonyManager.NETWORK_TYPE_HSPA: // 10
							case TelephonyManager.NETWORK_TYPE_HSUPA: // 9
							case TelephonyManager.NETWORK_TYPE_UMTS: // 3
							case TelephonyManager.NETWORK_TYPE_HSPAP: // 15
								networkType = "3G";
								break classify;
							case TelephonyManager.NETWORK_TYPE_LTE: // 13
								networkType = "4G";
								break classify;
						}
					}

					networkType = "?";
				}
			}
		} else {
			// No active network also reports "?".
			networkType = "?";
		}

		NetworkState networkState = new NetworkState(ipAddress, mobile, wifi, hasOperator, dataEnabled, networkType);
		Object[] logArgs = new Object[]{networkState};
		AppLog.logger.log("networkState() = %s", logArgs);
		// Emitting updates currentState and, when the value differs from the last one,
		// distinctState.
		stateSubject.onNext(networkState);
	}

	/**
	 * Refreshes the snapshot each time the observed lifecycle reaches ON_START.
	 */
	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onForeground() {
		updateNetworkState();
	}
}
