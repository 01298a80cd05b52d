package items

/**
 * An item of the older app's country lists that is shown and sorted by its name.
 */
interface NamedItem {
    val name: String
}
