/*
 * Acts both as an Rx source reporting whether the phone is in service and as a SQLite open-helper
 * factory. On subscription it binds a service-state listener to the emitter, ties cancellation to
 * PhoneListenerSubscription, and then registers the listener with TelephonyManager. As a factory,
 * it rebuilds the caller's configuration with the same name and callback, stored in the no-backup
 * directory.
 */
package app.network

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe

class PhoneStateSource(val context: Context) : ObservableOnSubscribe<Boolean>, SupportSQLiteOpenHelper.Factory {
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val name = configuration.name
        val callback = configuration.callback
        // A null or empty name is rejected, because the rebuilt configuration must name a database
        // file.
        if (name == null || name.length == 0) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        } else {
            return FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(callback)
                    .noBackupDirectory(true).allowDataLossOnRecovery(true).build()
            )
        }
    }

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val serviceStateListener = PhoneServiceStateListener(emitter)
        val listenerSubscription = PhoneListenerSubscription(telephonyManager, serviceStateListener)
        // The cancellable is set before listen runs, so a dispose during subscription still
        // reaches listenerSubscription. The isDisposed check then skips registration.
        emitter.setCancellable(listenerSubscription)
        if (!emitter.isDisposed) telephonyManager.listen(serviceStateListener, PhoneStateListener.LISTEN_SERVICE_STATE)
    }
}
