/*
 * Lists treatment statuses, with UNKNOWN carrying the Default annotation.
 */
package se.landetor.app.model.invoices

import se.lanvifen.target.data.di.Default

enum class TreatmentStatus {
    @Default UNKNOWN,
    TRANSFER_TO_COLLECTION_AGENCY,
}
