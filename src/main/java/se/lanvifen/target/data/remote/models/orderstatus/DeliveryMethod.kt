/*
 * Enumerates how an order is delivered: two postal options, store pickup, or UNKNOWN.
 */
package se.lanvifen.target.data.remote.models.orderstatus

enum class DeliveryMethod {
    POSTAL_POST_PACKAGE,
    POSTAL_HOME_PACKAGE,
    COLLECT_IN_STORE,
    UNKNOWN
}
