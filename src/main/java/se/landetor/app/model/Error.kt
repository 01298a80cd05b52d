/*
 * Holds an error response's four optional text fields, each null unless set.
 */
package se.landetor.app.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Error {
    var developerMessage: String? = null
    var errorCode: String? = null
    var moreInfo: String? = null
    var userMessage: String? = null
}
