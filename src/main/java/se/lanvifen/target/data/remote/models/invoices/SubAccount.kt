/*
 * Parcelable holder of one account ID, so it can travel in Android Bundles.
 */
package se.lanvifen.target.data.remote.models.invoices

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubAccount(
    val accountId: String
) : Parcelable
