/*
 * Implements one function object that holds three captured values and a case number, and on each
 * call casts those values and the argument to the types the chosen case expects before running it.
 * Cases 0 to 7 forward to functions defined elsewhere, case 8 turns a text menu model into context
 * menu items, cases 9 and 10 react to a consent response, case 11 routes UI events to three
 * callbacks, case 12 handles a touch for text selection, and any other number builds the text
 * toolbar entries. The instance keeps no mutable state of its own; every effect goes through the
 * captured objects and the argument.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Build
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import composables.ComposableContent
import contextmenu.MenuScope
import contextmenu.SeparatorItem
import coroutines.LaunchScope
import editormenu.EditorMenuHolder
import input.TouchEvent
import kotlin.jvm.internal.Ref
import labels.MenuLabelLambda
import lambdas.MenuIconLambda
import app.coroutine.MixedDispatchFunction0
import lazylist.ListScope
import app.main.MainActivityAction
import app.main.ShowConsentEvent
import navigation.BackStackEntry
import platform.ClipboardEntry
import query.QueryListener
import app.lifecycle.ConnectivityRegistry
import runtime.DisposableScope
import runtime.MutableStateHolder
import runtime.StateHolder
import se.landetor.app.presentation.main.LandetorMainActivity
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.ActionDispatchLambda
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.DispatchingInvoker
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel
import se.lanvifen.target.presentation.invoices.list.invoiceListLazyContent
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel
import se.lanvifen.target.presentation.refill.payment.onLifecycleResume
import se.lanvifen.target.presentation.refill.refill_products.IRefillProductsViewModel
import se.lanvifen.target.presentation.refill.refill_products.lazyColumnContent
import se.lanvifen.target.presentation.refill.select_number.IRefillSelectNumberViewModel
import se.lanvifen.target.presentation.refill.select_number.selectNumberContent
import se.lanvifen.target.presentation.simcard.activate_esim.install.registerReceiverEffect
import se.lanvifen.target.widget.engagement.data.local.entities.WidgetLambda
import selection.ClipboardLambda
import selection.SelectionAction
import selection.SelectionManager
import app.engagement.TaskDispatcher
import textfield.ToolbarActionKind
import textmenu.MenuActionEntry
import textmenu.MenuItemId
import textmenu.MenuPlatformEntry
import textmenu.MenuSeparatorEntry
import textmenu.TextMenuEntry
import textmenu.TextMenuModel
import textmenu.TextMenuSession
import textrange.TextRangeUtils
import transformation.PasswordTransformation
import ui.UiModifier

/**
 * Shared one-argument function object; [caseIndex] selects which behaviour runs
 * and the captured values are cast to the types that behaviour needs.
 */
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * Lets a caller pass the three event callbacks and always selects case 11; its first parameter
     * is stored in second and its second in first, so case 11 reads them back crosswise.
     */
    constructor(second: Function0<*>, first: Function1<*, *>, third: Function0<*>) : this(first, second, third, 11)

    override fun invoke(p1: Any?): Any? {
        // A cast that does not match the captured values or the argument fails with a
        // ClassCastException, and a case number outside 0..12 falls into the toolbar branch rather
        // than failing.
        return when (caseIndex) {
            // Cases 0 to 2 pass the captured callback, the config object and one of its sections,
            // together with the new Boolean or String value, to same-package helpers; whatever
            // those return becomes the result.
            0 -> shortcutsToggle(first as Function1<Any?, Any?>, second as AppFeatures, third as AppFeatures.Shortcuts, p1 as Boolean)
            1 -> loginLinkChanged(first as Function1<Any?, Any?>, second as AppLinks, third as AppLinks.Login, p1 as String)
            2 -> moreToggle(first as Function1<Any?, Any?>, second as AppFeatures, third as AppFeatures.More, p1 as Boolean)
            // Cases 3 to 7 only forward to the imported content or effect functions, with the
            // argument cast to the list scope, back stack entry or disposable scope each one
            // expects.
            3 -> invoiceListLazyContent(first as IInvoiceListViewModel, second as List<Nothing>, third as List<Nothing>, p1 as ListScope)
            4 -> onLifecycleResume(first as Function1<Any?, Any?>, second as String, third as IRefillPaymentViewModel, p1 as BackStackEntry)
            5 -> lazyColumnContent(first as StateHolder, second as IRefillProductsViewModel, third as List<Nothing>, p1 as ListScope)
            6 -> selectNumberContent(first as UiModifier, second as IRefillSelectNumberViewModel, third as StateHolder, p1 as ListScope)
            7 -> registerReceiverEffect(first as MutableStateHolder, second as Context, third as BroadcastReceiver, p1 as DisposableScope)
            8 -> {
                // Builds the context menu items from the text menu model
                val menuModel = first as TextMenuModel
                val context = second as Context?
                val session = third as TextMenuSession
                val scope = p1 as MenuScope
                val items = menuModel.items
                // The size is read once before the loop and items are then fetched by position; an
                // empty model adds nothing to the scope.
                val size = (items as Collection<*>).size
                for (i in 0 until size) {
                    val entry = (items as List<*>)[i] as TextMenuEntry
                    if (entry is MenuActionEntry) {
                        val label = MenuLabelLambda(entry, 2)
                        // An icon attribute of 0 means no icon content is made for the action
                        // entry, so the item gets a null icon.
                        val icon = if (entry.iconAttr == 0) {
                            null
                        } else {
                            ComposableContent(MenuIconLambda(entry, 7), true, -1930700965)
                        }
                        MenuScope.addItem(scope, label, icon, ActionDispatchLambda(entry, 29, session), 6)
                    } else if (entry is MenuPlatformEntry) {
                        // Platform entries are added only on API 28 or later and only when a
                        // context was supplied; otherwise they are skipped, while action and
                        // separator entries still appear.
                        if (Build.VERSION.SDK_INT >= 28) {
                            if (context != null) {
                                val index = entry.index
                                val classification = entry.classification
                                // A negative index stands for the classification as a whole,
                                // handled through a TaskDispatcher built from the context; a
                                // non-negative index picks one of its actions, so it must be below
                                // the action count or the lookup throws.
                                if (index < 0) {
                                    val label = MenuLabelLambda(classification, 3)
                                    val drawable = classification.icon
                                    val icon = if (drawable != null) {
                                        ComposableContent(MenuIconLambda(drawable, 8), true, -1123224187)
                                    } else {
                                        null
                                    }
                                    MenuScope.addItem(scope, label, icon, TaskDispatcher(context, 0, classification), 6)
                                } else {
                                    val action = classification.actions[index]
                                    // Any later action shows an icon only if shouldShowIcon() says
                                    // so; for example, index 2 with shouldShowIcon() false gets a
                                    // null icon.
                                    val isFirstAction = index == 0
                                    val label = MenuLabelLambda(action, 4)
                                    // The first action always shows its icon
                                    val icon = if (!isFirstAction && !action.shouldShowIcon()) {
                                        null
                                    } else {
                                        ComposableContent(MenuIconLambda(action, 9), true, -1261173016)
                                    }
                                    MenuScope.addItem(scope, label, icon, DispatchingInvoker(action, 20), 6)
                                }
                            }
                        }
                    } else if (entry is MenuSeparatorEntry) {
                        // Separators go straight into the scope's item list rather than through
                        // addItem, so they carry no label, icon or handler; entries of any other
                        // type are ignored.
                        scope.items.add(SeparatorItem.INSTANCE)
                    }
                }
                Unit
            }
            9 -> {
                val activity = first as LandetorMainActivity
                val navCtrl = second as MainActivityAction
                val onLifecycleEvent = third as MixedDispatchFunction0
                p1 as OTResponse
                // The response argument is cast but not read. If the SDK held in the activity's
                // lazy state says no banner is needed, the main activity action runs at once; in
                // both outcomes the third callback runs afterwards.
                if (!(activity.lazyState.value as OTPublishersHeadlessSDK).shouldShowBanner()) {
                    navCtrl.invoke()
                }
                onLifecycleEvent.invoke()
                Unit
            }
            // Runs exactly the same steps as case 9, with the same kinds of captured values.
            10 -> {
                val activity = first as LandetorMainActivity
                val navCtrl = second as MainActivityAction
                val onLifecycleEvent = third as MixedDispatchFunction0
                p1 as OTResponse
                if (!(activity.lazyState.value as OTPublishersHeadlessSDK).shouldShowBanner()) {
                    navCtrl.invoke()
                }
                onLifecycleEvent.invoke()
                Unit
            }
            11 -> {
                val navigateToShortcuts = second as Function0<*>
                val onFirstAdsEnabled = first as Function1<Any?, Any?>
                val onSecondAdsEnabled = third as Function0<*>
                // Only three event kinds are matched: RestartApp calls the no-argument callback
                // stored in second, DisplayConsent passes its forceShow flag to the callback
                // stored in first, and ShowConsentEvent calls the one stored in third. Any other
                // BaseEvent is ignored and the result is Unit.
                when (val uiEvent = p1 as BaseEvent) {
                    UiEvent.RestartApp -> navigateToShortcuts.invoke()
                    is UiEvent.DisplayConsent -> onFirstAdsEnabled.invoke(uiEvent.forceShow)
                    is ShowConsentEvent -> onSecondAdsEnabled.invoke()
                }
                Unit
            }
            12 -> {
                val index = first as ConnectivityRegistry
                val textLayoutResult = second as QueryListener
                val isEmulator = third as Ref.BooleanRef
                val position = p1 as TouchEvent
                val offset = position.offset
                val current = index.adapter as SelectionManager
                // The touch counts as handled only when the selection manager is active, its text
                // is non-empty and a layout exists, with a null layout state counting as no
                // layout; text of length 0 therefore leaves the event unconsumed and the flag
                // untouched.
                val handled = if (current.isActive() && current.currentValue().annotatedText.text.length != 0 &&
                    current.layoutState?.currentLayout() != null
                ) {
                    // The query runs against the current value at the touch offset with false as
                    // its third argument, and the captured listener is handed through.
                    index.executeQuery(current.currentValue(), offset, false, textLayoutResult)
                    true
                } else {
                    false
                }
                if (handled) {
                    // Consuming the event and setting the shared flag happen together, so a caller
                    // reading the flag after the call can tell this touch was taken; this code
                    // only ever sets it to true, never clears it.
                    position.consume()
                    isEmulator.element = true
                }
                Unit
            }
            else -> {
                // Fills the text toolbar: cut, copy, paste, select all and autofill between separators
                val manager = first as SelectionManager
                val coroutineScope = second as LaunchScope
                val context = third as Context
                val holder = p1 as EditorMenuHolder
                val builder = holder.builder
                val separator = MenuSeparatorEntry.INSTANCE
                // One separator opens the group and the same instance closes it, both added even
                // when no action qualifies, so an empty toolbar still holds two separators.
                builder.add(separator)

                // Cut needs a non-collapsed selection, editable text and no password
                // transformation; its handler objects are built whether or not the entry is added.
                val canCut = !TextRangeUtils.isCollapsed(manager.currentValue().selection) &&
                    (manager.editable.value as Boolean) &&
                    manager.visualTransformation !is PasswordTransformation
                val cutTask = TaskDispatcher(coroutineScope, ClipboardLambda(manager, null, 1))
                val cutResources = context.resources
                val onCut = WidgetLambda(cutTask, 12, null)
                if (canCut) {
                    val label = cutResources.getString(android.R.string.cut)
                    builder.add(MenuActionEntry(MenuItemId.CUT, label, android.R.attr.actionModeCutDrawable, onCut))
                }

                // Copy drops the editable check, so read-only text with a selection of 1..4 offers
                // copy but not cut.
                val canCopy = !TextRangeUtils.isCollapsed(manager.currentValue().selection) &&
                    manager.visualTransformation !is PasswordTransformation
                val copyTask = TaskDispatcher(coroutineScope, ClipboardLambda(manager, null, 2))
                val copyResources = context.resources
                val onCopy = WidgetLambda(copyTask, 12, null)
                if (canCopy) {
                    val label = copyResources.getString(android.R.string.copy)
                    builder.add(MenuActionEntry(MenuItemId.COPY, label, android.R.attr.actionModeCopyDrawable, onCopy))
                }

                // Paste needs editable text and a clipboard entry whose description matches some
                // text MIME type; a null entry or a clip holding only an image hides it.
                val canPaste = if (manager.editable.value as Boolean) {
                    val clipEntry = manager.clipEntry.value as ClipboardEntry?
                    clipEntry != null && clipEntry.clipData.description.hasMimeType("text/*")
                } else {
                    false
                }
                val pasteTask = TaskDispatcher(coroutineScope, ClipboardLambda(manager, null, 3))
                val pasteResources = context.resources
                val onPaste = WidgetLambda(pasteTask, 12, null)
                if (canPaste) {
                    val label = pasteResources.getString(android.R.string.paste)
                    builder.add(MenuActionEntry(MenuItemId.PASTE, label, android.R.attr.actionModePasteDrawable, onPaste))
                }

                // Select all is offered unless the selection already covers the whole text. For
                // text of length 5, a selection of 0..5 hides it and 2..2 or 5..5 shows it. Empty
                // text with the cursor at 0 also hides it.
                val canSelectAll = TextRangeUtils.length(manager.currentValue().selection) !=
                    manager.currentValue().annotatedText.text.length
                val onDismiss = SelectionAction(manager, 0)
                val selectAllAction = SelectionAction(manager, 1)
                val selectAllResources = context.resources
                // Unlike the other actions, select all gets a second SelectionAction as its third
                // argument, where the others pass null.
                val onSelectAll = WidgetLambda(selectAllAction, 12, onDismiss)
                if (canSelectAll) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    builder.add(MenuActionEntry(MenuItemId.SELECT_ALL, label, android.R.attr.actionModeSelectAllDrawable, onSelectAll))
                }

                val autofillKind = ToolbarActionKind.Autofill
                // Autofill needs editable text with a collapsed selection, while cut and copy need
                // a non-collapsed one, so autofill never appears alongside cut or copy for the
                // same state.
                val canAutofill = (manager.editable.value as Boolean) &&
                    TextRangeUtils.isCollapsed(manager.currentValue().selection)
                val autofillAction = SelectionAction(manager, 2)
                val autofillResources = context.resources
                val onAutofill = WidgetLambda(autofillAction, 12, null)
                if (canAutofill) {
                    // Its key, label resource and icon attribute come from the ToolbarActionKind
                    // value rather than from a fixed MenuItemId and android attributes.
                    val key = autofillKind.key
                    val label = autofillResources.getString(autofillKind.labelRes)
                    val iconAttr = autofillKind.iconAttr
                    builder.add(MenuActionEntry(key, label, iconAttr, onAutofill))
                }
                builder.add(separator)
                Unit
            }
        }
    }
}
