/*
 * Three fixed flags, each pairing a key with a string predicate; apply appends a pipe and the key,
 * so "a" becomes "a|isEmbedded".
 */
package se.lanvifen.target.data.local.entities.config

sealed class Flag(
    val key: String,
    val predicate: (String) -> Boolean
) {
    fun apply(target: String): String {
        return "$target|$key"
    }

    object RelativePath : Flag("isRelativePath", String::isRelativePath)
    object Authenticated : Flag("isAuthenticated", String::isAuthenticated)
    object Embedded : Flag("isEmbedded", String::isEmbedded)
}
