/*
 * Gives subclasses two separate private preference stores, one for device settings and one for
 * cloud settings, each opened by name from the given context.
 */
package se.lanvifen.target.data.local.base

import android.content.Context

abstract class AppPreferences (context: Context) {

    object DeviceKeys {
        const val PREFERENCES_DEVICE_NAME = "prefsDevice"
    }

    object CloudKeys {
        const val PREFERENCES_CLOUD_NAME = "prefsCloud"
    }

    internal val devicePrefs = DefaultPreferences(context, DeviceKeys.PREFERENCES_DEVICE_NAME)

    internal val cloudPrefs = DefaultPreferences(context, CloudKeys.PREFERENCES_CLOUD_NAME)

}
