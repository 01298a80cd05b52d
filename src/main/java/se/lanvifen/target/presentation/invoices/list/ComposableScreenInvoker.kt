/*
 * Runs one of seventeen composable bodies, chosen by the screenIndex fixed at construction, behind
 * a three-argument function type. Indices 0 to 15 cast the arguments and forward them to a named
 * content function in another screen's singleton holder. Index 16 and every other index build the
 * content inline, wrapping a content lambda in a theme. The inline branches check the changed
 * flags before deciding whether to run the wrapper or skip their group.
 */
package se.lanvifen.target.presentation.invoices.list

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.presentation.invoices.purchase_history.`ComposableSingletons$PurchaseHistoryScreenKt`
import se.lanvifen.target.presentation.more.numbers.`ComposableSingletons$NumbersScreenKt`
import se.lanvifen.target.presentation.order.order_details.`ComposableSingletons$OrderDetailsScreenKt`
import se.lanvifen.target.presentation.order.order_status.`ComposableSingletons$OrderStatusScreenKt`
import se.lanvifen.target.presentation.simcard.activate_esim.install.`ComposableSingletons$InstallESimScreenKt`
import se.lanvifen.target.presentation.util.`ComposableSingletons$BrowserExtensionKt`
import se.lanvifen.target.widget.engagement.`ComposableSingletons$WidgetGlanceThemeUtilKt`
import se.lanvifen.target.widget.engagement.presentation.configuration.`ComposableSingletons$ConfigurationScreenKt`
import se.lanvifen.target.widget.engagement.presentation.configuration.`ComposableSingletons$WidgetConfigurationThemeUtilKt`
import se.lanvifen.target.widget.ui.isNightMode
import theme.StaticThemeWrapper
import theme.ThemeWrapper

// Dispatches to one of several composable lambda bodies, selected by index.
class ComposableScreenInvoker(@JvmField val screenIndex: Int) : (Any?, Any?, Any?) -> Any {
    /**
     * Every branch casts composer to Composer and changed to Int, and casts arg to the type its
     * target expects, so an argument of the wrong type throws ClassCastException. Branches 0 to 15
     * return whatever the target returns, while the inline branches return Unit.
     */
    override fun invoke(arg: Any?, composer: Any?, changed: Any?): Any {
        return when (screenIndex) {
            0 -> `ComposableSingletons$InvoiceListScreenKt`.createPaidTitleHeader(arg as LazyItemScope, composer as Composer, changed as Int)

            1 -> `ComposableSingletons$NumbersScreenKt`.infoViewItem(arg as LazyItemScope, composer as Composer, changed as Int)

            2 -> `ComposableSingletons$OrderDetailsScreenKt`.orderDetailsItem(arg as LazyItemScope, composer as Composer, changed as Int)

            3 -> `ComposableSingletons$OrderStatusScreenKt`.orderStatusHeader(arg as LazyItemScope, composer as Composer, changed as Int)

            4 -> `ComposableSingletons$OrderStatusScreenKt`.orderStatusDetails(arg as LazyItemScope, composer as Composer, changed as Int)

            5 -> `ComposableSingletons$OrderStatusScreenKt`.orderStatusInfo(arg as LazyItemScope, composer as Composer, changed as Int)

            6 -> `ComposableSingletons$OrderStatusScreenKt`.orderStatusActions(arg as LazyItemScope, composer as Composer, changed as Int)

            7 -> `ComposableSingletons$InstallESimScreenKt`.otherDeviceInfoItem(arg as LazyItemScope, composer as Composer, changed as Int)

            8 -> `ComposableSingletons$InstallESimScreenKt`.infoTextItem(arg as LazyItemScope, composer as Composer, changed as Int)

            // Unlike the list-item branches, index 9 expects an Exception as its first argument.
            9 -> `ComposableSingletons$BrowserExtensionKt`.browserExtensionContent(arg as Exception, composer as Composer, changed as Int)

            // Indices 10 and 13 receive a content lambda rather than a scope.
            10 -> `ComposableSingletons$WidgetGlanceThemeUtilKt`.widgetThemeContent(arg as (Composer, Int) -> Unit, composer as Composer, changed as Int)

            11 -> `ComposableSingletons$ConfigurationScreenKt`.renderProductHeaderItem(arg as LazyItemScope, composer as Composer, changed as Int)

            // Index 12 is the only branch that expects a BoxScope.
            12 -> `ComposableSingletons$ConfigurationScreenKt`.renderWelcomeCard(arg as BoxScope, composer as Composer, changed as Int)

            13 -> `ComposableSingletons$WidgetConfigurationThemeUtilKt`.renderThemedContent(arg as (Composer, Int) -> Unit, composer as Composer, changed as Int)

            14 -> `ComposableSingletons$PurchaseHistoryScreenKt`.purchaseHistoryItemContent(arg as LazyItemScope, composer as Composer, changed as Int)

            15 -> `ComposableSingletons$PurchaseHistoryScreenKt`.purchaseHistoryExtraItemContent(arg as LazyItemScope, composer as Composer, changed as Int)

            16 -> {
                val content = arg as (Composer, Int) -> Unit
                val currentComposer = composer as Composer
                var flags = changed as Int
                // When neither bit of mask 6 is set, the composer is asked whether the content
                // instance changed, and 4 or 2 is added. For example, changed 0 with a changed
                // instance gives flags 4.
                if ((flags and 6) == 0) {
                    flags = flags or if (currentComposer.changedInstance(content)) 4 else 2
                }
                // The first argument is false only when the bits under mask 0x13 equal exactly 18.
                // For flags 4 that is 0, so the body runs. For flags 18 it is false and the low
                // bit is 0, so the composer may skip.
                if (currentComposer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // The shift and mask move the content's two flag bits up one three-bit slot to
                    // match the wrapper's second parameter. Flags 4 becomes 32.
                    StaticThemeWrapper(false, content, currentComposer, (flags shl 3) and 0x70)
                } else {
                    // When shouldExecute returns false, the wrapper is not called and the group is
                    // skipped.
                    currentComposer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Every index other than 0 to 16, including negative ones, ends up here.
                val content = arg as (Composer, Int) -> Unit
                val currentComposer = composer as Composer
                var flags = changed as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (currentComposer.changedInstance(content)) 4 else 2
                }
                if (currentComposer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    // Unlike index 16, which always passes false, this branch reads the current
                    // Context from LocalContext and passes the night-mode result to the wrapper.
                    ThemeWrapper(
                        isNightMode(currentComposer.consume(LocalContext)),
                        content,
                        currentComposer,
                        (flags shl 3) and 0x70
                    )
                } else {
                    currentComposer.skipToGroupEnd()
                }
                Unit
            }

        }
    }
}
