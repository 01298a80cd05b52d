/*
 * Turns a row index into a content type by looking up the section at that index and applying
 * contentType to it.
 */
package se.lanvifen.target.presentation.customer.engagement.details

internal class ItemContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<IEngagementDetailsViewModel.Section>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
