/*
 * Holds nullable badge text plus two HexColor-tagged Int colors that default to 0.
 */
package se.landetor.app.remote_config

import se.landetor.app.json.HexColor
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BadgeInfo(
    val text: String?,
    @HexColor val textColor: Int = 0,
    @HexColor val backgroundColor: Int = 0
)
