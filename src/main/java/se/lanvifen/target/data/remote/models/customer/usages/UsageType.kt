/*
 * Kinds of usage, with UNKNOWN marked as the default constant.
 */
package se.lanvifen.target.data.remote.models.customer.usages

import se.lanvifen.target.data.di.Default

enum class UsageType {
    SMS,
    MMS,
    CALL,
    VIDEO,
    OTHER,
    @Default
    UNKNOWN
}
