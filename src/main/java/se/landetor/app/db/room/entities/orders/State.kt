/*
 * One timestamped step in an order's history, parcelable, and read and written as JSON by
 * StateJsonAdapter.
 */
package se.landetor.app.db.room.entities.orders

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class State(
    val state: OrderState,
    val created: Date,
    val isActive: Boolean,
    val title: String,
    val description: String
) : Parcelable
