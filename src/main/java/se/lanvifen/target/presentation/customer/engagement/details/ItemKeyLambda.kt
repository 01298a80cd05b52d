/*
 * Turns a row index into a key by looking up the section at that index and applying key to it.
 */
package se.lanvifen.target.presentation.customer.engagement.details

internal class ItemKeyLambda(
    private val key: Function1<Any?, Any>,
    private val items: List<IEngagementDetailsViewModel.Section>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(items.get(index))
    }
}
