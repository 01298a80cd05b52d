package se.landetor.app.model.abroad

import com.squareup.moshi.JsonClass

/**
 * Neither list has a default, so both keys must be present and non-null in the JSON.
 */
@JsonClass(generateAdapter = true)
class Prices(
        val postpaid: List<Price>,
        val prepaid: List<Price>)
