/*
 * Reads a link string as pieces separated by "|". The checks look for a flag key among those
 * pieces, and toAppLink keeps the piece before the first delimiter. Both applyFlags overloads run
 * Flag.apply over the link in order: one uses each supported flag whose predicate accepts the
 * source string, and the other uses exactly the flags given.
 */
package se.lanvifen.target.data.local.entities.config

// Supported flags between links
private val FLAGS: List<Flag> = listOf(Flag.Authenticated, Flag.Embedded, Flag.RelativePath)

// Flags keys
private val FLAG_KEYS = FLAGS.map { it.key }

fun String.applyFlags(source: String): String {
    var link = this
    FLAGS.forEach { flag ->
        if (flag.predicate(source)) link = flag.apply(link)
    }

    return link
}

fun String?.isAuthenticated(): Boolean {
    return this.isNullOrEmpty().not() && this?.split(DELIMITER)?.any { it == Flag.Authenticated.key }
        ?: false
}

fun String?.isEmbedded(): Boolean {
    return this.isNullOrEmpty().not() && this?.split(DELIMITER)?.any { it == Flag.Embedded.key }
        ?: false
}

fun String?.isRelativePath(): Boolean {
    return this.isNullOrEmpty().not() && this?.split(DELIMITER)?.any { it == Flag.RelativePath.key }
        ?: false
}

fun String?.hasFlags(): Boolean {
    return (this?.split(DELIMITER)?.any { FLAG_KEYS.contains(it) }) ?: false
}

fun String?.toAppLink(): String? {
    // split always returns at least one piece, so first() does not throw, and a link without a
    // delimiter comes back whole.
    return this?.split(DELIMITER)?.first()
}

fun String.applyFlags(vararg flags: Flag): String {
    var link = this
    flags.forEach { flag ->
        link = flag.apply(link)
    }

    return link
}

@Suppress("SpellCheckingInspection")
private const val DELIMITER = "|"
