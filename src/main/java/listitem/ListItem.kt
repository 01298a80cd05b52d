package listitem

/**
 * An item of the older app's history lists (invoices, refills), grouped under a header: the year.
 */
interface ListItem {
    val header: Int
}
