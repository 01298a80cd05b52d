/*
 * Holds a user property key, its nullable value and an active flag.
 */
package se.lanvifen.target.analytics.core

data class UserProperty(val key: String, val value: String?, val active: Boolean) {
    override fun toString(): String = "UserProperty(key = $key, value = $value, active = $active)"
}
