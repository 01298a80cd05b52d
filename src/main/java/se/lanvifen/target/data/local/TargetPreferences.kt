/*
 * Typed accessors over the device preference store kept by AppPreferences. Each property reads
 * from the store and writes straight back to it, so values survive process restarts. Optional
 * timestamps are stored as -1 when absent and read back as null. The session and consent map are
 * stored as JSON strings through kotlinx.serialization. Assigning the session also stamps the
 * OAuth token update time, so writes to the session and the timestamp always happen together.
 */
package se.lanvifen.target.data.local

import android.content.Context
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import se.lanvifen.target.data.local.base.AppPreferences
import se.lanvifen.target.data.local.entities.session.Session

class TargetPreferences(context: Context) : AppPreferences(context) {

    companion object {
        private const val KEY_BRAND = "brand"
        private const val KEY_CLIENT_ID = "client_id"
        private const val KEY_SESSION = "session"
        private const val KEY_SECRET = "secret"
        private const val KEY_FIRST_LOGIN = "is_first_login"
        private const val KEY_IS_WIDGET_SYNC_ENABLED = "is_widget_sync_enabled"
        private const val KEY_WIDGET_SYNC_LAST_UPDATED = "widget_sync_last_updated"
        private const val KEY_OAUTH_TOKEN_UPDATED = "oauth_token_updated"
        private const val KEY_MAINTENANCE_BYPASSED = "maintenance_bypassed"
        private const val KEY_WELCOME_SCREEN_VERSION_SEEN = "welcome_screen_version_seen"
        private const val KEY_LOG_TO_FILE_ENABLED = "log_to_file_enabled"
        private const val KEY_ANALYTICS_VERSION = "analytics_version"
        private const val KEY_ANALYTICS_RESET_TIME = "analytics_reset_time"
        private const val KEY_DEVICE_IDENTIFIER = "device_identifier"
        private const val KEY_CONSENT_MAPPINGS = "consent_mappings"
        private const val KEY_USE_MOCK = "use_mock"
    }

    /** Whether the older SIM card calls work on the mocked SIM cards (see GetMsisdnUseCase). */
    fun getUseMock(): Boolean = devicePrefs.getBoolean(KEY_USE_MOCK, false)

    /**
     * Defaults to true until something stores false, so a fresh install counts as a first login.
     */
    var isFirstLogin: Boolean
        get() = devicePrefs.getBoolean(KEY_FIRST_LOGIN, true)
        set(value) = devicePrefs.putBoolean(KEY_FIRST_LOGIN, value)

    var isWidgetSyncEnabled: Boolean
        get() = devicePrefs.getBoolean(KEY_IS_WIDGET_SYNC_ENABLED, true)
        set(value) = devicePrefs.putBoolean(KEY_IS_WIDGET_SYNC_ENABLED, value)

    /**
     * The getter always reads the store. Any value that is not positive reads as null, so setting
     * null (stored as -1) or 0 both read back as null.
     */
    var widgetSyncLastUpdated: Long? = null
        get() = devicePrefs.getLong(KEY_WIDGET_SYNC_LAST_UPDATED, -1).takeIf { it > 0 }
        set(value) {
            val longValue = value ?: -1
            field = longValue
            devicePrefs.putLong(KEY_WIDGET_SYNC_LAST_UPDATED, longValue)
        }

    /**
     * Holds the current epoch milliseconds after each session assignment, and null before the
     * first one.
     */
    private var oAuthTokenUpdatedTime: Long? = null
        get() = devicePrefs.getLong(KEY_OAUTH_TOKEN_UPDATED, -1).takeIf { it > 0 }
        set(value) {
            val longValue = value ?: -1
            field = longValue
            devicePrefs.putLong(KEY_OAUTH_TOKEN_UPDATED, longValue)
        }

    var maintenanceBypassed: Boolean
        get() = devicePrefs.getBoolean(KEY_MAINTENANCE_BYPASSED, false)
        set(value) = devicePrefs.putBoolean(KEY_MAINTENANCE_BYPASSED, value)

    /**
     * Reads 0 when nothing has been stored.
     */
    var welcomeScreenVersionSeen: Int
        get() = devicePrefs.getInt(KEY_WELCOME_SCREEN_VERSION_SEEN, 0)
        set(value) = devicePrefs.putInt(KEY_WELCOME_SCREEN_VERSION_SEEN, value)

    var logToFileEnabled: Boolean
        get() = devicePrefs.getBoolean(KEY_LOG_TO_FILE_ENABLED, false)
        set(value) = devicePrefs.putBoolean(KEY_LOG_TO_FILE_ENABLED, value)

    var clientId: String?
        get() = devicePrefs.getString(KEY_CLIENT_ID)
        set(value) = devicePrefs.putString(KEY_CLIENT_ID, value)

    /**
     * Reads a missing key, or a stored JSON null, as an empty Session(). Malformed JSON makes
     * decodeFromString throw.
     */
    var session: Session
        get() = devicePrefs.getString(KEY_SESSION)
            ?.let { Json.decodeFromString(Session.serializer().nullable, it) }
            ?: Session()
        set(session) {
            // The session is written before the timestamp, so a failed encode leaves the timestamp
            // unchanged.
            devicePrefs.putString(KEY_SESSION, Json.encodeToString(Session.serializer(), session))
            oAuthTokenUpdatedTime = System.currentTimeMillis()
        }

    var secret: String?
        get() = devicePrefs.getString(KEY_SECRET)
        set(value) = devicePrefs.putString(KEY_SECRET, value)

    var analyticsVersion: String? = null
        get() = devicePrefs.getString(KEY_ANALYTICS_VERSION)
        set(value) {
            field = value
            devicePrefs.putString(KEY_ANALYTICS_VERSION, value)
        }

    /**
     * Same encoding as widgetSyncLastUpdated: null or a value that is not positive reads back as
     * null.
     */
    var analyticsResetTime: Long? = null
        get() = devicePrefs.getLong(KEY_ANALYTICS_RESET_TIME, -1).takeIf { it > 0 }
        set(value) {
            val longValue = value ?: -1
            field = longValue
            devicePrefs.putLong(KEY_ANALYTICS_RESET_TIME, longValue)
        }

    var deviceIdentifier: String?
        get() = devicePrefs.getString(KEY_DEVICE_IDENTIFIER)
        set(value) = devicePrefs.putString(KEY_DEVICE_IDENTIFIER, value)

    // Falls back to the last value set in memory when nothing is stored
    var consentMappings: Map<String, Boolean> = emptyMap()
        get() = devicePrefs.getString(KEY_CONSENT_MAPPINGS)?.let { rawMap ->
            Json.decodeFromString(MapSerializer(String.serializer(), Boolean.serializer()).nullable, rawMap)
        } ?: field
        set(value) {
            field = value
            devicePrefs.putString(
                KEY_CONSENT_MAPPINGS,
                Json.encodeToString(MapSerializer(String.serializer(), Boolean.serializer()), value)
            )
        }

    /**
     * The presence check keeps an explicit false apart from an absent key. With a stored {"a":
     * false}, ("a", true) gives false and ("b", true) gives true. Each use of consentMappings
     * decodes the JSON again, so this call decodes it twice.
     */
    fun getConsentMapping(key: String, default: Boolean = false): Boolean {
        return if (consentMappings.containsKey(key)) {
            consentMappings[key] == true
        } else {
            default
        }
    }

    /**
     * Copies the current map, changes one entry and writes the whole map back, so the other keys
     * are kept. Setting "b" = true on {"a": false} stores {"a": false, "b": true}.
     */
    fun setConsentMapping(key: String, value: Boolean) {
        val mutableMap = consentMappings.toMutableMap()
        mutableMap[key] = value
        consentMappings = mutableMap
    }

    /**
     * Takes a raw key in the same store as the properties above. A key equal to one of the
     * constant names reads or overwrites that property's value.
     */
    fun getAppSettings(key: String): String? {
        return devicePrefs.getString(key)
    }

    fun setAppSettings(key: String, value: String?) {
        devicePrefs.putString(key, value)
    }
}
