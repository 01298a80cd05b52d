package se.lanvifen.target.data.local.entities.config

/**
 * Returns false when the receiver or its conditions are null, or when the list is empty.
 */
fun Maintenance?.isEnabled(versionName: String? = null): Boolean {
    return this?.conditions?.any { it.isActive(versionName = versionName) } ?: false
}
