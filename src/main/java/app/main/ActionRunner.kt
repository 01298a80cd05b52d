/*
 * Runs one of several small actions picked by id: setting a boolean holder to true, invoking
 * another runner, hiding a bottom sheet, or returning the target itself or an iterator over it.
 */
package app.main

import kotlin.jvm.internal.Ref
import se.lanvifen.target.presentation.components.IBottomSheetContainer

class ActionRunner(
    val target: Any?,
    val id: Int
) :
    () -> Any? {
    constructor(screenProvider: () -> Any?, container: IBottomSheetContainer) : this(container, 2)

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                (target as Ref.BooleanRef).element = true
            }

            // Runs whatever action the wrapped runner's own id selects.
            1 -> {
                (target as ActionRunner).invoke()
            }

            2 -> {
                (target as IBottomSheetContainer).visible = false
            }

            7 -> return target

            8 -> return (target as Array<*>).iterator()

            else -> return (target as Iterable<*>).iterator()
        }
        // Ids 0, 1 and 2 end here.
        return Unit
    }
}
