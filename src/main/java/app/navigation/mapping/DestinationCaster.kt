package app.navigation.mapping

import kotlin.jvm.internal.Lambda
import r5.e_2

// Casts its argument to e_2; both kinds behave the same.
class DestinationCaster(
    arity: Int,
    val kind: Int,
) : Lambda<e_2>(arity),
    Function1<Any?, e_2> {
    /**
     * A null or non-e_2 argument makes the cast throw rather than return null.
     */
    override fun invoke(p1: Any?): e_2 =
        when (kind) {
            0 -> p1 as e_2
            else -> p1 as e_2
        }

    /**
     * Shared arity-1 instances; kinds 0 and 1 differ only in name.
     */
    companion object {
        @JvmField
        val destinationCaster = DestinationCaster(1, 0)

        @JvmField
        val entryCaster = DestinationCaster(1, 1)
    }
}
