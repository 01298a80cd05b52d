/*
 * Parcelable Moshi model with no fields; every instance holds no data and is written as an empty
 * JSON object.
 */
package se.landetor.app.model.settings

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@SuppressFBWarnings("NP_NONNULL_RETURN_VIOLATION")
open class UsedInSystems : Parcelable
