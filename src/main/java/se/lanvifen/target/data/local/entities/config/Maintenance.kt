/*
 * Config record with the same five nullable fields as ForceUpdate, plus an isEnabled check that is
 * false for a null record or null or empty conditions, and otherwise true only if some condition
 * is active.
 */
package se.lanvifen.target.data.local.entities.config

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Maintenance(
    val title: String? = null,
    val description: String? = null,
    val ctaText: String? = null,
    val ctaLink: String? = null,
    val conditions: List<Condition>? = null,
)

fun Maintenance?.isEnabled(versionName: String? = null): Boolean {
    return this?.conditions?.any { it.isActive(versionName) } ?: false
}
