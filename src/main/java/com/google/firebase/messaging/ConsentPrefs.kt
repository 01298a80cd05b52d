/*
 * Wraps a SharedPreferences store chosen by an integer when the object is built and offers helpers
 * that write ints, strings and consent data into it. Choice 1 uses the default preferences, choice
 * 2 a named consent store, and any other value a named store that is cleared once when it looks
 * restored from backup. All writers share the one prefs field, so every write lands in the store
 * picked at construction. savePurposeData and saveVendorData first store the raw JSON text and
 * then write values derived from it.
 */
package com.google.firebase.messaging

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import android.support.v4.media.session.VendorListHelper
import android.util.Log
import com.bumptech.glide.ProfileUtils
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Internal.Preferences.ProfileSharedPreferences
import java.io.File
import java.io.IOException
import org.json.JSONObject
import storage.PreferenceHelper

/**
 * The preference argument is read only here; since prefs is a val, each branch of the when must
 * assign it exactly once.
 */
class ConsentPrefs(context: Context, preference: Int){
    val prefs: SharedPreferences

    init {
        when (preference) {
            1 -> prefs = PreferenceManager.getDefaultSharedPreferences(context)
            2 -> {
                JSONObject()
                JSONObject()
                val preferenceName = "com.onetrust.otpublishers.headless.preference" + "CMP_Prefs"
                var sharedPreferences: SharedPreferences = context.getSharedPreferences(preferenceName, 0)
                // with multiple profiles the active profile's preferences are used
                if (ProfileUtils.isMultiProfileEnabled(context)) {
                    val activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    // An empty string is passed as the profile id when no active id has been
                    // stored.
                    sharedPreferences = ProfileSharedPreferences(context, sharedPreferences, activeProfileId)
                }
                prefs = sharedPreferences
                val consentStatusMap = sharedPreferences.getString("OT_CMP_CONSENT_STATUS_MAP", null)
                val legIntStatusMap = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null)
                // stored maps are parsed so that malformed JSON fails here
                if (!consentStatusMap.isNullOrEmpty()) {
                    JSONObject(consentStatusMap)
                }
                if (!legIntStatusMap.isNullOrEmpty()) {
                    JSONObject(legIntStatusMap)
                }
            }
            else -> {
                val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                prefs = sharedPreferences
                // The marker lives in the no-backup directory, so after a restore the preferences
                // can come back while this file does not; that gap is what the check below relies
                // on.
                val file = File(context.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
                if (!file.exists()) {
                    try {
                        // Clearing runs only when this call creates the file, so it happens at
                        // most once per marker. If the file already exists or creation fails, the
                        // stored values are kept.
                        if (file.createNewFile()) {
                            // The emptiness check and the clear lock the same monitor, this
                            // instance.
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) {
                                    // commit() writes synchronously, so the store is already empty
                                    // when init finishes.
                                    sharedPreferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // Level 3 is Log.DEBUG, so the failure is logged only when debug logging
                        // is enabled for the tag.
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * apply() queues the write asynchronously and does not report failure.
     */
    fun saveInt(value: Int, key: String?) {
       (prefs.edit().putInt(key, value)).apply()
    }

    fun removeKey(s: String) {
        // The editor is opened only when the key exists, so removing an absent key writes nothing.
        if (prefs.contains(s)) {
            val editor: SharedPreferences.Editor =
                prefs.edit()
            editor.remove(s).apply()
        }
    }

    fun saveString(key: String?, value: String?) {
        PreferenceHelper.saveString(prefs, key, value)
    }



    fun savePurposeData(data: String?) {
        // The raw text is stored before any parsing. A null argument removes the key, and
        // malformed JSON throws after this write, leaving the derived keys below unchanged.
        prefs.edit().putString("OT_CMP_PC_DATA", data).apply()
        if (data != null) {
            val jsonObject = JSONObject(data)
            val purposes = jsonObject.getJSONObject("storageKeys")
            val pcUIData = jsonObject.getJSONObject("pcUIData")
            val purposeTree = pcUIData.getJSONObject("purposeTree")
            val purposeJSONArray = purposeTree.getJSONArray(
               "purposes"
            )
            val purposesMap = JSONObject()
            val legIntPurposesMap = JSONObject()
            // Groups and their direct children are flattened into two maps keyed by groupId. For
            // example, C1 with consentStatus 1 and child C2 with consentStatus 0 and legIntStatus
            // 1 give {"C1":1,"C2":0} and {"C2":1}. A repeated groupId keeps the last value.
            for (i in 0 until purposeJSONArray.length()) {
                val purposeObject = purposeJSONArray.getJSONObject(i)
                purposesMap.put(purposeObject.getString("groupId"), purposeObject.getInt("consentStatus"))
                if (purposeObject.has("legIntStatus")) {
                    legIntPurposesMap.put(purposeObject.getString("groupId"), purposeObject.getInt("legIntStatus"))
                }
                // Every purpose must have a children array, or getJSONArray throws.
                val purposeChildren = purposeObject.getJSONArray("children")
                if (purposeChildren.length() > 0) {
                    for (j in 0 until purposeChildren.length()) {
                        val childObject = purposeChildren.getJSONObject(j)
                        purposesMap.put(childObject.getString("groupId"), childObject.getInt("consentStatus"))
                        if (childObject.has("legIntStatus")) {
                            legIntPurposesMap.put(childObject.getString("groupId"), childObject.getInt("legIntStatus"))
                        }
                    }
                }
            }
            val prefsEditor = prefs.edit()
            prefsEditor.putString("OT_CMP_PC_GROUPS", purposeJSONArray.toString())
            prefsEditor.putString("OT_CMP_CONSENT_STATUS_MAP", purposesMap.toString())
            OTLogger.log(
                "OTCMP",
                3,
                "saved consent map with status: $purposesMap"
            )
            prefsEditor.putString("OT_CMP_LI_STATUS_MAP", legIntPurposesMap.toString())
            OTLogger.log("OTCMP", 3, "save leg int map with status: $legIntPurposesMap")

            val sdkConsents = purposes.getJSONObject("OT_SdkConsents")
            prefsEditor.putString("OT_CMP_SDK_IDS", sdkConsents.toString())
            OTLogger.log("OTCMP", 3, "saveCurrentTemplateSdksWithStatus: $sdkConsents")
            // The three derived keys share one editor, so a single apply() writes them together.
            prefsEditor.apply()
        }
    }

    fun saveVendorData(data: String?) {
        // As with purpose data, the raw text is saved first. Null or empty input stops after this
        // write.
        prefs.edit().putString("OT_CMP_VENDOR_DATA", data).apply()

        if (data == null || data.isEmpty()) {
            return
        }

    val jsonObject = JSONObject(data)
     // Without the iab2V2Vendors entry, only the raw text is kept. When it is present, a nested
     // vendors object is required and is passed with a fresh editor and the target key.
     if (jsonObject.has("iab2V2Vendors")) {
         val vendors = jsonObject.getJSONObject(
                "iab2V2Vendors"
            ).getJSONObject("vendors")
            OTLogger.log("OTCMP", 3, "parseVendorData: $vendors")
            VendorListHelper.saveVendors(
                vendors,
                prefs.edit(),
                "OT_CMP_ACTIVE_VL"
            )
        }
    }

}
