/*
 * Holds three optional strings, title, subtitle and buttonTitle, each defaulting to null.
 */
package se.landetor.app.remote_config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RegisterSimActionConfig(
    val title: String? = null,
    val subtitle: String? = null,
    val buttonTitle: String? = null,
)
