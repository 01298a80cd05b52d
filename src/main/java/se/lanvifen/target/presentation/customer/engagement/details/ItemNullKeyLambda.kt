/*
 * Returns null for every item and ignores its argument.
 */
package se.lanvifen.target.presentation.customer.engagement.details

internal object ItemNullKeyLambda : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
