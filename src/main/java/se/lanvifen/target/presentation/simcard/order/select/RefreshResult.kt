/*
 * Holds one refresh outcome; each nullable parameter is forced with !!, so a null throws
 * NullPointerException at construction and, inside the zip, reaches refresh's error callback.
 */
package se.lanvifen.target.presentation.simcard.order.select

import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.customer.product_settings.ProductType

class RefreshResult(
    mainSimCard: SimCard?,
    hasPendingSim: Boolean?,
    productType: ProductType?,
) {
    val mainSimCard: SimCard = mainSimCard!!
    val hasPendingSim: Boolean = hasPendingSim!!
    val productType: ProductType = productType!!
}
