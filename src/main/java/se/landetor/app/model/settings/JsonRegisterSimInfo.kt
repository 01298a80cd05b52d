/*
 * Wraps the single required currentSim value for JSON transfer.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class JsonRegisterSimInfo(
    val currentSim: CurrentSim
)
