/*
 * Lazily produces what a context menu needs, chosen by kind. Kind 0 builds the menu data and kind
 * 1 the menu bounds, each by running a block through the owner's observer under a string key and
 * the owner's matching scope. Kind 2 computes the bounds directly from the owner's coordinates.
 */
package app.engagement

import app.contextmenu.ContextMenuData
import app.functions.ActionCallback
import app.geometry.Bounds
import app.layout.Coordinates
import app.selection.MenuDataSource
import kotlin.jvm.internal.Ref
import se.lanvifen.target.presentation.customer.engagement.components.ActionDispatchLambda
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.DispatchingInvoker

class LazyValueProvider(
    val owner: ContextMenuController,
    val dataSource: MenuDataSource,
    val kind: Int,
) : ActionCallback {

    override fun invoke(): Any = when (kind) {
        0 -> {
            val o = owner
            val scope = o.dataBuilderScope
            val dispatcher = DispatchingInvoker(dataSource, 18)
            // Filled by the observed block
            val result = Ref.ObjectRef<Any?>()
            // The observed lambda must store its value in result before observe returns; if result
            // is still null, the lateinit-style exception is thrown.
            o.observer.observe("dataBuilder", scope, ActionDispatchLambda(result, 27, dispatcher))
            (result.element
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")) as ContextMenuData
        }
        1 -> {
            val o = owner
            val scope = o.positionerScope
            // Kind 1 runs a kind 2 provider inside the observed block, so the bounds are computed
            // there.
            val b = LazyValueProvider(o, dataSource, 2)
            val result = Ref.ObjectRef<Any?>()
            o.observer.observe("positioner", scope, ActionDispatchLambda(result, 27, b))
            (result.element
                ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")) as Bounds
        }
        else -> {
            val scope = owner.coordinates.invoke() as Coordinates
            // The bounds are shifted by whatever toWindow returns for the packed offset 0L.
            dataSource.menuBounds(scope).translate(scope.toWindow(0L))
        }
    }

}
