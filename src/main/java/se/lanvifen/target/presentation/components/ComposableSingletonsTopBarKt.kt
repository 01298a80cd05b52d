/*
 * Holds preview content for the top bar as single shared composable lambdas: one preview for a
 * home page and one for a detail page, each paired with an empty scaffold body. Each preview opens
 * a box layout node and sets its measure policy, composition locals, key hash and modifier. It
 * then builds a scaffold inside that node, with the theme's surface color. The scaffold's top bar
 * slot renders the top bar with a fixed title, the value from f5.M and a fixed action list. The
 * getters hand out the stored lambdas, so callers reuse one instance of each.
 */
package se.lanvifen.target.presentation.components

import collections.Lists
import com.google.android.gms.internal.measurement.f5
import composables.RememberedLambdas
import composables.StaticComposableLambda
import layout.BoxPolicies
import layout.ContentPadding
import material.ScaffoldLayout
import material.ThemeColors
import material.ThemeLocals
import node.UiNodeCallbacks
import platform.KeyHashUpdater
import runtime.NodeUpdate
import runtime.UiComposer
import runtime.UiComposerImpl
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import ui.AlignmentDefaults
import ui.EmptyModifier
import ui.ModifierMaterializer

/**
 * Every lambda is created once, when the object is initialised, with its integer key passed to
 * StaticComposableLambda alongside the body.
 */
object `ComposableSingletons$TopBarKt` {

    // Empty scaffold content for the home page preview
    private val `lambda$1320735802`: (ContentPadding, UiComposer, Int) -> Unit =
        StaticComposableLambda({ padding: ContentPadding, composer: UiComposer, changed: Int ->
            var flags = changed
            // When the bits under mask 6 carry no change state for padding, the composer is asked
            // directly: a changed padding sets 4, an unchanged one sets 2.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as UiComposerImpl).changed(padding)) 4 else 2
            }
            val composerImpl = composer as UiComposerImpl
            // Mask 0x13 keeps bits 0, 1 and 4. For example, changed 16 with an unchanged padding
            // gives flags 18, so the second argument is false, while flags 2 gives true. The body
            // draws nothing, so its only work is skipping the group when shouldExecute says no.
            if (!composerImpl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                composerImpl.skipToGroupEnd()
            }
        }, false, 1320735802)

    // Home page top bar preview
    private val `_lambda$_1031677083`: (UiComposer, Int) -> Unit =
        StaticComposableLambda({ composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            // Mask 3 keeps the low two bits, and a value of 2 there makes the second argument
            // false. In the else branch the whole preview group is skipped.
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Box layout node that hosts the scaffold
                val measurePolicy = BoxPolicies.measurePolicy(AlignmentDefaults.topStart, false)
                // This hash is compared further down with the remembered value to decide whether
                // the node's key hash must be written again.
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = ModifierMaterializer.materialize(composerImpl, EmptyModifier.INSTANCE)
                val create = UiNodeCallbacks.create
                // A new node is built only while the composer is inserting, and on recomposition
                // the existing node is reused. Either path runs before the NodeUpdate.set calls
                // that write into the node.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdate.set(composerImpl, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
                NodeUpdate.set(composerImpl, localMap, UiNodeCallbacks.setLocalMap)
                val setKeyHash = UiNodeCallbacks.setKeyHash
                // Writing the key hash is skipped when the node already exists and its remembered
                // value equals the current hash, so an unchanged hash causes no update.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                    KeyHashUpdater.update(hashCode, composerImpl, hashCode, setKeyHash)
                }
                NodeUpdate.set(composerImpl, modifier, UiNodeCallbacks.setModifier)
                val navController = f5.M(arrayOf(), composerImpl)
                // Two actions, gear and broadband, each built from its icon data alone with no
                // further arguments.
                val actions = TopBarActions(
                    null,
                    false,
                    Lists.listOf(
                        arrayOf(
                            TopBarAction(Icons.Gear.data),
                            TopBarAction(Icons.Broadband.data)
                        )
                    )
                )
                val surface = (composerImpl.consume(ThemeLocals.colors) as ThemeColors).surface
                // The scaffold receives the remembered top bar lambda and the empty content lambda
                // defined above. The other slots are passed as null, 0 or 0L.
                ScaffoldLayout.scaffold(
                    null,
                    RememberedLambdas.rememberLambda(49682735, { topBarComposer: UiComposer, topBarChanged: Int ->
                        val topBarComposerImpl = topBarComposer as UiComposerImpl
                        if (topBarComposerImpl.shouldExecute(topBarChanged and 1, (topBarChanged and 3) != 2)) {
                            TopBarKt.TopBar_nBX6wN0(
                                null,
                                "Home Page Home Page Home Page Home Page Home Page Home Page Home Page ",
                                navController, actions, 0L, 0L, null, topBarComposerImpl, 1572912, 49
                            )
                        } else {
                            topBarComposerImpl.skipToGroupEnd()
                        }
                    }, composerImpl),
                    null, null, null, 0, 0L, surface, null,
                    `lambda$1320735802`, composerImpl, 805306416, 381
                )
                // Closes the node opened by startReusableNode, after the scaffold has been emitted
                // inside it.
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }, false, -1031677083)

    // Empty scaffold content for the detail page preview
    private val `lambda$1576089819`: (ContentPadding, UiComposer, Int) -> Unit =
        StaticComposableLambda({ padding: ContentPadding, composer: UiComposer, changed: Int ->
            var flags = changed
            // Same change-state check as the home page content: an unknown padding state is
            // resolved to 4 when changed or 2 when unchanged.
            if ((flags and 6) == 0) {
                flags = flags or if ((composer as UiComposerImpl).changed(padding)) 4 else 2
            }
            val composerImpl = composer as UiComposerImpl
            if (!composerImpl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                composerImpl.skipToGroupEnd()
            }
        }, false, 1576089819)

    // Detail page top bar preview
    private val `lambda$1162146758`: (UiComposer, Int) -> Unit =
        StaticComposableLambda({ composer: UiComposer, changed: Int ->
            val composerImpl = composer as UiComposerImpl
            if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                // Box layout node that hosts the scaffold
                val measurePolicy = BoxPolicies.measurePolicy(AlignmentDefaults.topStart, false)
                val hashCode = composerImpl.compoundKeyHash.hashCode()
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = ModifierMaterializer.materialize(composerImpl, EmptyModifier.INSTANCE)
                val create = UiNodeCallbacks.create
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(create)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdate.set(composerImpl, measurePolicy, UiNodeCallbacks.setMeasurePolicy)
                NodeUpdate.set(composerImpl, localMap, UiNodeCallbacks.setLocalMap)
                val setKeyHash = UiNodeCallbacks.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                    KeyHashUpdater.update(hashCode, composerImpl, hashCode, setKeyHash)
                }
                NodeUpdate.set(composerImpl, modifier, UiNodeCallbacks.setModifier)
                val navController = f5.M(arrayOf(), composerImpl)
                // Three actions: gear with extra arguments, broadband with none, and an
                // arrow-up-to-line icon with a true flag. This list differs from the home page's
                // two actions.
                val actions = TopBarActions(
                    null,
                    false,
                    Lists.listOf(
                        arrayOf(
                            TopBarAction(Icons.Gear.data, null, false, false, 3),
                            TopBarAction(Icons.Broadband.data),
                            TopBarAction(Icons.ArrowUpToLine.data, null, true)
                        )
                    )
                )
                val surface = (composerImpl.consume(ThemeLocals.colors) as ThemeColors).surface
                ScaffoldLayout.scaffold(
                    null,
                    RememberedLambdas.rememberLambda(-125685232, { topBarComposer: UiComposer, topBarChanged: Int ->
                        val topBarComposerImpl = topBarComposer as UiComposerImpl
                        if (topBarComposerImpl.shouldExecute(topBarChanged and 1, (topBarChanged and 3) != 2)) {
                            // Unlike the home page, the detail top bar goes through the
                            // _access$TopBar_EVJuX4I entry point and passes an extra true argument
                            // after the actions.
                            TopBarKt.`_access$TopBar_EVJuX4I`(
                                null,
                                "Detail Page Detail Page Detail Page Detail Page Detail Page Detail Page ",
                                navController, actions, true, 0L, 0L, null, topBarComposerImpl, 12607536, 97
                            )
                        } else {
                            topBarComposerImpl.skipToGroupEnd()
                        }
                    }, composerImpl),
                    null, null, null, 0, 0L, surface, null,
                    `lambda$1576089819`, composerImpl, 805306416, 381
                )
                composerImpl.end(true)
            } else {
                composerImpl.skipToGroupEnd()
            }
        }, false, 1162146758)

    /**
     * Each getter returns the same stored instance on every call.
     */
    fun `getLambda$_1031677083$shared_productionPlayStoreRelease`(): (UiComposer, Int) -> Unit {
        return `_lambda$_1031677083`
    }

    fun `getLambda$1162146758$shared_productionPlayStoreRelease`(): (UiComposer, Int) -> Unit {
        return `lambda$1162146758`
    }

    fun `getLambda$1320735802$shared_productionPlayStoreRelease`(): (ContentPadding, UiComposer, Int) -> Unit {
        return `lambda$1320735802`
    }

    fun `getLambda$1576089819$shared_productionPlayStoreRelease`(): (ContentPadding, UiComposer, Int) -> Unit {
        return `lambda$1576089819`
    }
}
