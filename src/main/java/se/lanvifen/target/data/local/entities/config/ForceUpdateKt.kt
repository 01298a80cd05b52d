/*
 * Returns true only if a non-null ForceUpdate has some condition that is active for versionName.
 */
@file:JvmName("ForceUpdateKt")

package se.lanvifen.target.data.local.entities.config

fun ForceUpdate?.isEnabled(versionName: String? = null): Boolean {
    this ?: return false
    val conditions = this.conditions
    if (conditions.isNullOrEmpty()) return false
    return conditions.any {
        it.isActive(versionName)
    }
}
