/*
 * Bundles many three-argument callbacks into one function class. Each instance holds a target and
 * an integer kind, and invoke picks a branch by kind, then casts the target and arguments to the
 * types that branch expects. The branches cover drag forwarding, locale-aware uppercasing of a
 * substring, error forwarding, lock and reference release, a measure-and-layout step, and a long
 * run of content calls that pass the target, a scope, the composer and an Int straight through. A
 * mismatch between kind and argument types shows up only at call time, as a failed cast. No state
 * changes between calls; invoke reads only its two fields and its arguments.
 */
package app.flow

import app.compose.bridge.PlaceAction
import app.compose.bridge.SnackbarHost
import app.error.ErrorHandler
import app.functions.WidgetBoxScope
import app.functions.WidgetColumnScope
import app.intl.LocaleProvider
import app.intl.LocaleSet
import app.layout.BlockScope
import app.layout.ContentPadding
import app.layout.ItemScope
import app.layout.LayoutScope
import app.measure.MeasurableNode
import app.measure.MeasureContext
import app.pointer.PointerChange
import app.runtime.UiComposer
import app.sync.LockWaiter
import app.sync.ReferenceHolder
import app.sync.SyncLock
import app.ui.ReferenceOwner
import app.ui.ReferenceStyle
import app.unit.LayoutConstraints
import androidx.compose.foundation.lazy.LazyItemScope
import se.lanvifen.target.presentation.about.AboutActivity
import se.lanvifen.target.presentation.about.IAboutViewModel
import se.lanvifen.target.presentation.about.aboutItemContent
import se.lanvifen.target.presentation.base.DrawableData
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.inProgressContent
import se.lanvifen.target.presentation.components.BottomBarScreen
import se.lanvifen.target.presentation.components.SnackbarDelegate
import se.lanvifen.target.presentation.components.bottomBarItemContent
import se.lanvifen.target.presentation.components.sheetContent
import se.lanvifen.target.presentation.components.snackbarContent
import se.lanvifen.target.presentation.components.topBarActionContent
import se.lanvifen.target.presentation.customer.engagement.add_product.link.ILinkProductViewModel
import se.lanvifen.target.presentation.customer.engagement.add_product.link.linkProductItemContent
import se.lanvifen.target.presentation.customer.engagement.components.Block
import se.lanvifen.target.presentation.customer.engagement.components.addonsContent
import se.lanvifen.target.presentation.customer.engagement.components.collectionDiscountContent
import se.lanvifen.target.presentation.customer.engagement.components.connectedHardwareContent
import se.lanvifen.target.presentation.customer.engagement.components.currentDuoContent
import se.lanvifen.target.presentation.customer.engagement.components.drawableContent
import se.lanvifen.target.presentation.customer.engagement.components.labelsContent
import se.lanvifen.target.presentation.customer.engagement.components.listItemContent
import se.lanvifen.target.presentation.customer.engagement.components.nextBestActionContent
import se.lanvifen.target.presentation.customer.engagement.components.productInfoContent
import se.lanvifen.target.presentation.customer.engagement.components.subheadLabelContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.ICallHistoryDetailViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.detailListContent
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.viewStateContent
import se.lanvifen.target.presentation.updater.AppUpdate
import se.lanvifen.target.widget.engagement.presentation.base.column.detailsContent
import se.lanvifen.target.widget.engagement.presentation.base.column.headerContent
import se.lanvifen.target.widget.engagement.presentation.base.column.titleContent
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem
import se.lanvifen.target.widget.engagement.presentation.base.percentageBarContent

/**
 * The kind chosen at construction fixes how every later invoke reads its arguments, so callers
 * must pair each kind with a matching target type.
 */
class ReferenceAdapter(private val target: Any?, private val kind: Int)
    : (Any?, Any?, Any?) -> Any? {

    /**
     * Binds a lock to the release branch, kind 7; the waiter argument is accepted but never stored
     * or read.
     */
    constructor(owner: SyncLock, unused: LockWaiter)
            : this(owner, 7)

    /**
     * The cast of the target to a function type in kind 14 is unchecked, since generic function
     * types are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        // Any kind outside 0 to 28, negatives included, falls through to the last branch,
        // detailListContent.
        when (kind) {
            // Drag branch: only the second argument is used, and only its position reaches the
            // drag handler; the first and third arguments are ignored.
            0 -> {
                val self = target as ReferenceOwner
                val change = second as PointerChange
                self.dragHandler.onDrag(change.position)
                return Unit
            }
            // The first argument is the source text and the second and third are start and end
            // indices, end exclusive, so "hello" with 1 and 3 gives "el", returned as "EL";
            // indices outside the text make substring throw.
            1 -> {
                val self = target as LocaleSet
                val text = (first as String).substring(second as Int, third as Int)
                // Without own locales the current platform locales are used.
                val locale = if (self.locales.isEmpty()) LocaleProvider.platform.current().primary() else self.primary()
                // Uppercasing goes through the chosen locale's platform locale, so the result can
                // vary by language rather than being a fixed mapping.
                return text.uppercase(locale.platformLocale)
            }
            // Forwards a failure to the handler; the first argument must be a non-null Throwable
            // or the cast fails before the handler runs.
            2 -> {
                val self = target as ErrorHandler
                self.invoke(first as Throwable)
                return Unit
            }
            // Kinds 3 to 6 feed a widget card item to its content function with a column or box
            // scope, the composer and an Int passed through unchanged.
            3 -> return percentageBarContent(target as ProductInfoCardItem.DetailsItem.Bar, first as WidgetColumnScope, second as UiComposer, third as Int)
            4 -> return detailsContent(target as ProductInfoCardItem.DetailsItem, first as WidgetColumnScope, second as UiComposer, third as Int)
            5 -> return headerContent(target as ProductInfoCardItem.HeaderItem, first as WidgetColumnScope, second as UiComposer, third as Int)
            6 -> return titleContent(target as ProductInfoCardItem.TitleItem, first as WidgetBoxScope, second as UiComposer, third as Int)
            // The owner slot is cleared through the updater before unlock is called, so unlock
            // runs with no owner recorded on the lock.
            7 -> {
                val self = target as SyncLock
                SyncLock.ownerUpdater.set(self, null)
                self.unlock(null)
                return Unit
            }
            // Releases the held reference; all three arguments are ignored.
            8 -> {
                val self = target as ReferenceHolder
                self.release()
                return Unit
            }
            // Measure branch: the first argument is the measure scope, the second the child, the
            // third the incoming constraints.
            9 -> {
                val self = target as ReferenceStyle
                val scope = first as MeasureContext
                val measurable = second as MeasurableNode
                val constraints = third as LayoutConstraints
                // The stored size packs width in the high 32 bits and height in the low 32; for
                // size (100 shl 32) or 50 the minimum width becomes 100 and the minimum height 50.
                val size = self.size
                // Minimum size is the stored size kept within the incoming bounds.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = androidx.room.p0_2.p((size shr 32).toInt(), constraints.minWidth, constraints.maxWidth),
                        minHeight = androidx.room.p0_2.p((size and 0xffffffffL).toInt(), constraints.minHeight, constraints.maxHeight),
                    )
                )
                // The layout takes the child's measured size, adds no alignment lines and places
                // the child through a PlaceAction of kind 12.
                return scope.layout(placeable.width, placeable.height, emptyMap(), PlaceAction(placeable, 12))
            }
            // Kinds 10 to 28 and the final branch each call one content function with the target,
            // a scope of the listed type, the composer and an Int, and return whatever it returns.
            10 -> return AboutActivity.screenContent(target as AboutActivity, first as ContentPadding, second as UiComposer, third as Int)
            11 -> return aboutItemContent(target as IAboutViewModel, first as LazyItemScope, second as UiComposer, third as Int)
            12 -> return inProgressContent(target as AppUpdate.InProgress, first as BlockScope, second as UiComposer, third as Int)
            13 -> return bottomBarItemContent(target as BottomBarScreen, first as LayoutScope, second as UiComposer, third as Int)
            // The target here is itself a three-argument function, handed to sheetContent as the
            // sheet body.
            14 -> return sheetContent(target as (Any?, Any?, Any?) -> Any?, first as LayoutScope, second as UiComposer, third as Int)
            15 -> return snackbarContent(target as SnackbarDelegate, first as SnackbarHost, second as UiComposer, third as Int)
            16 -> return topBarActionContent(target as TopBarAction, first as LayoutScope, second as UiComposer, third as Int)
            17 -> return linkProductItemContent(target as ILinkProductViewModel, first as LazyItemScope, second as UiComposer, third as Int)
            // Engagement blocks take a BlockScope, ItemScope or LayoutScope depending on the block
            // type, so the caller must supply the matching scope for each kind.
            18 -> return addonsContent(target as Block.Addons, first as BlockScope, second as UiComposer, third as Int)
            19 -> return collectionDiscountContent(target as Block.CollectionDiscount, first as BlockScope, second as UiComposer, third as Int)
            20 -> return connectedHardwareContent(target as Block.ConnectedHardware, first as BlockScope, second as UiComposer, third as Int)
            21 -> return currentDuoContent(target as Block.CurrentDuo, first as BlockScope, second as UiComposer, third as Int)
            22 -> return subheadLabelContent(target as Block.SubheadLabel, first as ItemScope, second as UiComposer, third as Int)
            23 -> return listItemContent(target as Block.ListItem, first as ItemScope, second as UiComposer, third as Int)
            24 -> return labelsContent(target as Block.Labels, first as ItemScope, second as UiComposer, third as Int)
            25 -> return nextBestActionContent(target as Block.NextBestAction, first as LayoutScope, second as UiComposer, third as Int)
            26 -> return drawableContent(target as DrawableData, first as LayoutScope, second as UiComposer, third as Int)
            27 -> return productInfoContent(target as Block.ProductInfo, first as BlockScope, second as UiComposer, third as Int)
            // Kind 28 renders a call-history view state; any other unmatched kind is treated as a
            // call-history detail-list section.
            28 -> return viewStateContent(target as ICallHistoryDetailViewModel.ViewState, first as LayoutScope, second as UiComposer, third as Int)
            else -> return detailListContent(target as ICallHistoryDetailViewModel.Section.DetailList, first as BlockScope, second as UiComposer, third as Int)
        }
    }
}
