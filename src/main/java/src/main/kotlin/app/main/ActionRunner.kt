package app.main

import kotlin.jvm.internal.Ref
import se.lanvifen.target.presentation.components.IBottomSheetContainer
import se.lanvifen.target.presentation.refill.refill_product_detail.ScreenProvider

/**
 * One class serves several zero-argument actions. The id picks the branch and fixes the type
 * target must have, so a mismatched pair throws ClassCastException when invoked.
 */
class ActionRunner(
    val target: Any?,
    val id: Int
) :
    () -> Any? {
    /**
     * The screen provider is not kept. This builds the id 2 action, which hides the container.
     */
    constructor(screenProvider: ScreenProvider, container: IBottomSheetContainer) : this(container, 2)

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                (target as Ref.BooleanRef).element = true
            }

            // Delegates to another runner. Its result is dropped and this call yields Unit.
            1 -> {
                (target as ActionRunner).invoke()
            }

            2 -> {
                (target as IBottomSheetContainer).setVisible(false)
            }

            3 -> return y.c_2.m((target as cl.y_2).V())

            4 -> {
                val state = target as y.w0_2
                val q = state.q
                // When q is null, r is reset to 0.
                state.r = if (q != null) (q.l_2.value as Number).toLong() else 0L
            }

            // Unlike the other side-effect branches, both node branches return true instead of
            // Unit.
            5 -> {
                val node = target as y0.h_2
                node.N = null
                r2.f_2.o(node)
                r2.f_2.n(node)
                r2.f_2.m(node)
                return true
            }

            6 -> {
                val node = target as y0.k
                node.J = null
                r2.f_2.o(node)
                r2.f_2.n(node)
                r2.f_2.m(node)
                return true
            }

            // Any id above 8 falls to the else branch and treats target as an Iterable.
            7 -> return target

            8 -> return (target as Array<*>).iterator()

            else -> return (target as Iterable<*>).iterator()
        }
        // Ids 0, 1, 2 and 4 end here.
        return Unit
    }
}
