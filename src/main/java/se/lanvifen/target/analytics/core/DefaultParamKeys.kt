/*
 * Pairs each default parameter constant with its lowercase string key.
 */
package se.lanvifen.target.analytics.core

internal enum class DefaultParamKeys(val key: String) {
    LOGIN_STATUS("login_status"),
    SEGMENT("segment");

}
