/*
 * Holds an account id and token, each defaulting to an empty string.
 */
package se.landetor.app.model.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountInfo(val id: String = "", val token: String = "")
