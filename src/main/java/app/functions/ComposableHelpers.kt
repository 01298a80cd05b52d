/*
 * Emits a layout node with a fixed default measure policy, and gives out alignment-keyed measure
 * policies and a routine for placing a child. composeContent works inside one restart group. It
 * uses the change bits to decide whether to rebuild the node, sets the node's properties through
 * ComposerUpdates, and then registers ContentRestarter. Both spec tables are built once, when the
 * object is initialised, and resolveSpec reads from them.
 */
package app.functions

import collection.HashTable
import layout.Measurable
import layout.MeasurePolicy
import layout.Placeable
import layout.PlacementScope
import node.NodeSetters
import platform.KeyHashUpdater
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerUpdates
import ui.AlignmentKt
import ui.Modifier
import ui.ModifierMaterializer
import ui.PlacementSpec
import unit.LayoutDirection

object ComposableHelpers {

    @JvmField
    val defaultLayout = DefaultMeasurePolicy.instance

    @JvmStatic
    fun composeContent(modifier: Modifier, composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-211209833)
        // When bits 1 and 2 of changed are clear, modifier is compared here and 4 (changed) or 2
        // (unchanged) is OR-ed in. Example: changed 0 with an unchanged modifier gives dirty 2, so
        // (dirty and 3) is 2 and the second argument to shouldExecute is false.
        val dirty = if ((changed and 6) == 0) {
            (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if (composerImpl.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val materialized = ModifierMaterializer.materialize(composerImpl, modifier)
            val localMap = composerImpl.currentLocalMap()
            val factory = NodeSetters.factory
            composerImpl.startReusableNode()
            // A slot being inserted needs a new node from the factory; otherwise the existing node
            // is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            ComposerUpdates.set(composerImpl, defaultLayout, setMeasurePolicy)
            ComposerUpdates.set(composerImpl, localMap, NodeSetters.setLocalMap)
            ComposerUpdates.set(composerImpl, materialized, NodeSetters.setModifier)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is pushed only for a new node or when the remembered value differs from
            // hashCode.
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                KeyHashUpdater.update(hashCode, composerImpl, hashCode, setCompositeKeyHash)
            }
            composerImpl.end(true)
        } else {
            composerImpl.skipToGroupEnd()
        }
        // A null scope means nothing was recorded to restart. Otherwise the restarter keeps the
        // original modifier and changed, so later passes re-enter with the same arguments.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateBlock = ContentRestarter(modifier, changed)
        }
    }

    @JvmField
    val reverseDefaults = createSpecMap(false)
    @JvmField
    val forwardDefaults = createSpecMap(true)

    @JvmStatic
    fun createSpecMap(isForward: Boolean) = HashTable(9).apply {
        put(AlignmentKt.top, SpecEntry(AlignmentKt.top, isForward))
        put(AlignmentKt.start, SpecEntry(AlignmentKt.start, isForward))
        put(AlignmentKt.end, SpecEntry(AlignmentKt.end, isForward))
        put(AlignmentKt.bottom, SpecEntry(AlignmentKt.bottom, isForward))
        put(AlignmentKt.centerVertically, SpecEntry(AlignmentKt.centerVertically, isForward))
        put(AlignmentKt.centerHorizontally, SpecEntry(AlignmentKt.centerHorizontally, isForward))
        put(AlignmentKt.centerStart, SpecEntry(AlignmentKt.centerStart, isForward))
        put(AlignmentKt.centerEnd, SpecEntry(AlignmentKt.centerEnd, isForward))
        put(AlignmentKt.center, SpecEntry(AlignmentKt.center, isForward))
    }

    @JvmStatic
    fun resolveSpec(spec: PlacementSpec, isForward: Boolean): MeasurePolicy {
        val map = if (isForward) forwardDefaults else reverseDefaults
        // A spec outside the nine cached alignments gets a new SpecEntry on each call, and that
        // entry is not stored.
        return map.get(spec) as MeasurePolicy? ?: SpecEntry(spec, isForward)
    }

    @JvmStatic
    fun placeItem(
        scope: PlacementScope,
        placeable: Placeable,
        measurable: Measurable,
        layoutDirection: LayoutDirection,
        width: Int,
        height: Int,
        spec: PlacementSpec
    ) {
        val metadata = measurable.data
        val specHolder = (metadata as? SpecHolder)
        // A SpecHolder in the measurable's data overrides the spec argument.
        val selectedSpec = specHolder?.spec ?: spec

        // Each size is packed into one Long, width in the high 32 bits and height in the low 32.
        // The mask stops a negative height from overwriting the high half. Example: 10 by 20 packs
        // as (10 shl 32) or 20.
        PlacementScope.place(
            scope, placeable,
            selectedSpec.place(
                placeable.width.toLong() shl 32 or (placeable.height.toLong() and 0xFFFFFFFFL),
                width.toLong() shl 32 or (height.toLong() and 0xFFFFFFFFL),
                layoutDirection
            )
        )
    }
}
