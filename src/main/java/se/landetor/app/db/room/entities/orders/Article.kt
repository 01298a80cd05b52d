/*
 * An order article carrying one description, read from JSON and made Parcelable through
 * kotlinx.parcelize.
 */
package se.landetor.app.db.room.entities.orders

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Article(val description: String = "") : Parcelable
