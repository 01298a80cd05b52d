/*
 * Carries the old and new password; Moshi generates its JSON adapter.
 */
package se.landetor.app.db.room.entities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateAccountPasswordRequest(
    val oldPassword: String,
    val newPassword: String
)
