/*
 * Returns true when a w_2 entry's m.b is not a key in destinationsById. Both kinds read the same
 * map, which is looked up on each call.
 */
package app.navigation.internal

import q6.w_2

class NotInMapPredicate(
    val map: DestinationRegistry,
    val kind: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        val entry = p1 as w_2
        val mapped =
            when (kind) {
                0 -> map.destinationsById
                else -> map.destinationsById
            }
        return !mapped.containsKey(entry.m.b)
    }
}
