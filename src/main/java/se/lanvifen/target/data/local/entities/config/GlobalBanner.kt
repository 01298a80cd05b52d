/*
 * Config record parsed by Moshi with title, description, call-to-action text and link, and a
 * condition list, all nullable and defaulting to null.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GlobalBanner(
    val title: String? = null,
    val description: String? = null,
    val ctaText: String? = null,
    val ctaLink: String? = null,
    val conditions: List<Condition>? = null,
)
