/*
 * Wraps an Entry as an IEntry, with a flag telling whether it comes last.
 */
package se.lanvifen.target.presentation.customer.engagement.components

data class EntryData(
    val entry: Entry,
    val isLast: Boolean
) : IEntry
