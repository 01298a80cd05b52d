/*
 * Emits one layout node during composition. It remembers a state callback once per slot, passes
 * the modifier and that callback to a_2.d, and materializes the result. It then creates or reuses
 * the node and writes the measure policy, composition locals, key hash and modifier into it.
 * Finally it runs the wrapped content inside the node and closes it. When the composer says the
 * group may be skipped, everything is skipped instead.
 */
package app.engagement

import app.callbacks.StateCallback
import app.compose.bridge.ComposableLambda
import app.foundation.LayoutPolicies
import app.functions.BinaryFunction
import app.functions.Function1
import app.node.NodeSetters
import app.runtime.CompositionComposer
import app.runtime.NodeUpdater
import app.runtime.ObservableState
import app.runtime.SlotMarkers
import app.ui.AlignmentValues
import app.ui.ModifierMaterializer
import app.ui.UiModifier
import app.util3.AppUtils

class LayoutContent(
    val modifier: UiModifier,
    val state: ObservableState,
    val contentLambda: ComposableLambda,
) : BinaryFunction {

    // Emits a layout node that hosts the wrapped content
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val changed = (changedArg as Number).toInt()
        val composer = composerArg as CompositionComposer
        // The low bit of changed, and whether its low two bits differ from 2, decide whether the
        // body runs: for changed = 2 both are false, while for changed = 0 the second is true.
        if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            var function1 = composer.rememberedValue()
            // SlotMarkers.empty means nothing has been remembered yet, so the callback is built
            // only on first composition and the same instance is reused afterwards.
            if (function1 === SlotMarkers.empty) {
                function1 = StateCallback(state, 21)
                composer.updateRememberedValue(function1)
            }
            val layoutModifier = androidx.compose.ui.layout.a_2.d(modifier, function1 as Function1)
            val measurePolicy = LayoutPolicies.forAlignment(AlignmentValues.defaultAlignment, true)
            val compositeKeyHashCode = composer.compositeKeyHash.hashCode()
            val currentLocals = composer.currentLocals()
            val materialized = ModifierMaterializer.materialize(composer, layoutModifier)
            val factory = NodeSetters.createNode
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            NodeUpdater.set(composer, currentLocals, NodeSetters.setLocals)
            val setKeyHash = NodeSetters.setKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHashCode) {
                AppUtils.updateKeyHash(compositeKeyHashCode, composer, compositeKeyHashCode, setKeyHash)
            }
            NodeUpdater.set(composer, materialized, NodeSetters.setModifier)
            contentLambda.invoke(composer, 0)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

}
