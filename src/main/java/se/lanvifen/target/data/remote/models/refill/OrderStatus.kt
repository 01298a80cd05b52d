/*
 * Lists four order states: none, pending, failed and completed.
 */
package se.lanvifen.target.data.remote.models.refill

enum class OrderStatus {
    NONE,
    PENDING,
    FAILED,
    COMPLETED;
}
