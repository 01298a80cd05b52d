/*
 * Exposes a single mutable Boolean, isAppForceUpdateSuppressed, that implementations hold and
 * callers read or set.
 */
package se.lanvifen.target.data.repository

interface AlertRepository {

    var isAppForceUpdateSuppressed: Boolean
}
