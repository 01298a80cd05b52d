/*
 * Holds an alias's name parts and joins them for display.
 */
package se.lanvifen.target.data.remote.models.customer.engagements

data class Alias(
        val firstName: String?,
        val lastName: String?
) {

    fun getName(): String? = if (firstName != null && lastName != null) {
        "$firstName $lastName"
    } else {
        // One missing part yields the other alone; both missing yields null.
        firstName ?: lastName
    }

}
