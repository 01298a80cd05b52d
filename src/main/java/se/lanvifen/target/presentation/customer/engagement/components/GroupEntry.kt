/*
 * Groups a list of Entry values, empty by default; Examples holds two such empty groups.
 */
package se.lanvifen.target.presentation.customer.engagement.components

data class GroupEntry(
    val entries: List<Entry> = listOf()
) {
    companion object {
        val Examples = listOf(
            GroupEntry(),
            GroupEntry()
        )
    }
}
