/*
 * Returns true only when the String argument is absent from store.c(), which is re-read on every
 * call; both kinds behave alike.
 */
package app.navigation.internal

import q6.s_2

class NotInKeysPredicate(
    val store: s_2,
    val kind: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        val key = p1 as String
        val contains =
            when (kind) {
                0 -> key in store.c()
                else -> key in store.c()
            }
        return !contains
    }
}
