/*
 * Creates OTPublishersViewModel instances for a ViewModelProvider, giving each one the
 * application, an SDK object and the SharedPreferences it should read. The preferences are the
 * default-user file, unless that file turns on multi-profile; then they are wrapped to point at
 * the active profile.
 */
package com.onetrust.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.onetrust.otpublishers.headless.Internal.Helper.HashHelper
import com.onetrust.otpublishers.headless.Internal.Preferences.OTSharedPreference
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK

class OTPublishersViewModelFactory(
    val application: Application,
    val otSDKListener: OTPublishersHeadlessSDK?
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val preference = "com.onetrust.otpublishers.headless.preference"
        var prefs: SharedPreferences = application.getSharedPreferences(
            preference + "OTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )
        val mpPrefs: SharedPreferences = application.getSharedPreferences(
            preference + "OTT_DEFAULT_USER",
            Context.MODE_PRIVATE
        )

        // With multi-profile enabled, preferences are scoped to the active profile
        if (HashHelper.getBoolean(false, mpPrefs, "OT_ENABLE_MULTI_PROFILE")) {
            // A missing active profile id comes back as an empty string and is passed to
            // OTSharedPreference as is.
            val activeProfileId =
                prefs.getString("OT_ACTIVE_PROFILE_ID", "")
            prefs = OTSharedPreference(application, prefs, activeProfileId)
        }

        // modelClass is not consulted, so every request gets an OTPublishersViewModel cast to T. A
        // null otSDKListener is replaced by a new SDK object built from the application.
        return OTPublishersViewModel(
            application,
            otSDKListener ?: OTPublishersHeadlessSDK(application),
            prefs
        ) as T
    }
}
