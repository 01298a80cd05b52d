/*
 * Parcelable through @Parcelize, so it can pass through Android Bundles. A null choices list is a
 * separate case from an empty one.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EngagementCollectiveInvoiceModel(
    val canActivateCollectiveInvoice: Boolean,
    val customerMustChoose: Boolean,
    val choices: List<CollectiveInvoiceChoice>?,
) : Parcelable
