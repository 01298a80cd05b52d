package se.landetor.app.wear

import com.squareup.moshi.JsonClass

/**
 * Holder object containing products for wear
 *
 * @property simpleProducts contains list of simple products for wear
 */
@JsonClass(generateAdapter = true)
data class Content(
    val simpleProducts: List<SimpleProduct>,
)
