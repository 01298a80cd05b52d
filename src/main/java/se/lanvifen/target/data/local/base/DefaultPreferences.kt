/*
 * Opens one private SharedPreferences file by name and forwards every SharedPreferences call to
 * it, so it can be passed wherever that interface is expected.
 */
package se.lanvifen.target.data.local.base

import android.content.Context
import android.content.SharedPreferences

/**
 * [SharedPreferences] wrapper that adds put helpers which apply their change immediately.
 */
class DefaultPreferences(context: Context, name: String) : SharedPreferences {

    private val sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * When no value is given, -1 is stored; apply() updates the in-memory values at once and
     * writes to disk in the background, so reads see the change immediately.
     */
    fun putInt(key: String, value: Int = -1) {
        edit().putInt(key, value).apply()
    }

    fun putLong(key: String, value: Long = -1) {
        edit().putLong(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean = false) {
        edit().putBoolean(key, value).apply()
    }

    /**
     * Storing null, which is the default, removes the key, as the SharedPreferences editor
     * contract defines for putString.
     */
    fun putString(key: String, value: String? = null) {
        edit().putString(key, value).apply()
    }

    override fun contains(key: String?): Boolean {
        return sharedPreferences.contains(key)
    }

    /**
     * The put helpers fetch an editor per call, so each put is applied on its own instead of being
     * batched with others.
     */
    override fun edit(): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }

    override fun getAll(): MutableMap<String, *> {
        return sharedPreferences.all
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return sharedPreferences.getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return sharedPreferences.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return sharedPreferences.getLong(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        return sharedPreferences.getString(key, defValue)
    }

    fun getString(key: String?): String? {
        return getString(key, null)
    }

    /**
     * A missing key with null defValues yields a fresh empty mutable set, so callers never receive
     * null.
     */
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String> {
        return sharedPreferences.getStringSet(key, defValues) ?: mutableSetOf()
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
