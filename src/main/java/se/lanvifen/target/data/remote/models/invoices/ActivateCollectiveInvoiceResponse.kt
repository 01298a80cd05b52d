/*
 * Holds a single nullable main account id, without parcel support.
 */
package se.lanvifen.target.data.remote.models.invoices

data class ActivateCollectiveInvoiceResponse(
    val mainAccountId: String?
)
