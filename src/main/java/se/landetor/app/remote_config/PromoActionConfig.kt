/*
 * Holds ten optional promo fields, including two button labels with two actions and a nested
 * BadgeInfo, each defaulting to null.
 */
package se.landetor.app.remote_config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PromoActionConfig(
    val title: String? = null,
    val subtitle: String? = null,
    val button1: String? = null,
    val button2: String? = null,
    val action1: String? = null,
    val action2: String? = null,
    val imageUrl: String? = null,
    val badge: BadgeInfo? = null,
    val campaign: String? = null,
    val content: String? = null
)
