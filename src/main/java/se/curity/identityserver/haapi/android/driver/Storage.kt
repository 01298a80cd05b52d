package se.curity.identityserver.haapi.android.driver

/**
 * Used to store HAAPI tokens.
 */
interface Storage {
    /**
     * With index syntax, storage[a] = b passes a as value and b as key.
     */
    operator fun set(value: String, key: String)
    operator fun get(key: String): String?
    fun delete(key: String)
    fun getAll(): Map<String, String>
}
