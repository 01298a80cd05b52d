/*
 * Forwards one untyped argument to one of many top-level or static functions, and the index fixed
 * at construction picks the target. Each call casts the argument to the parameter type that target
 * expects and returns whatever the target returns, typed as Any?. The index never changes, so an
 * instance always reaches the same target.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import j6.q0_2
import se.lanvifen.target.data.remote.models.customer.simcards.Address
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreenKt
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimSheetScreenKt
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreenKt
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressScreenKt
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreenKt
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt
import se.lanvifen.target.presentation.updater.AppUpdate
import se.lanvifen.target.presentation.updater.AppUpdateExtensionKt
import se.lanvifen.target.presentation.updater.IAppUpdateStateKt
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt
import se.lanvifen.target.presentation.web.webview.WebViewScreenKt
import se.lanvifen.target.presentation.welcome.WelcomeScreenKt
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao_Impl
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao_Impl
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao_Impl
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt
import se.lanvifen.target.widget.engagement.presentation.configuration.WidgetConfigurationThemeUtil

// Single-argument callback that forwards to the function selected by index.
class ScreenEventDispatcher(@JvmField val index: Int) : nk.k<Any?, Any?> {

    /**
     * Every branch casts before calling and nothing is caught here. An argument of the wrong type
     * throws ClassCastException, and a null argument fails the non-null cast as well.
     */
    override fun invoke(value: Any?): Any? {
        // Indices 0 through 28 each name one target. Any other index, negatives included, falls to
        // the final branch, which casts to m6.c_2, passes the value through q0_2.c and wraps the
        // result in a new t6.b_2. ScreenProvider index 16 registers ScreenEventDispatcher(29) for
        // t6.b_2 and so reaches this branch.
        return when (index) {
            0 -> RefillProductDetailScreenKt.ignoreBaseEvent(
                value as BaseEvent
            )
            1 -> RefillVoucherScreenKt.ignoreBaseEvent(
                value as BaseEvent
            )
            2 -> RefillProductsScreenKt.ignoreEvent(
                value as BaseEvent
            )
            3 -> RefillSelectNumberScreenKt.handleBaseEvent(
                value as BaseEvent
            )
            4 -> ActivateESimScreenKt.ignoreEvent(
                value as BaseEvent
            )
            // Indices 5 and 6 are the only branches typed for z2.z_2 and x.n_2, so a BaseEvent
            // given to them throws.
            5 -> ActivateESimScreenKt.semanticsBlock(
                value as z2.z_2
            )
            6 -> ActivateESimSheetScreenKt.sheetScopeBlock(
                value as x.n_2
            )
            7 -> InstallESimScreenKt.acceptBaseEvent(
                value as BaseEvent
            )
            8 -> SimCardDetailScreenKt.handleBaseEvent(
                value as BaseEvent
            )
            // Index 9 is the only branch taking an Address. Index 10 targets the same screen file
            // but expects a BaseEvent.
            9 -> DeliveryAddressScreenKt.invokeAddressCallback(
                value as Address
            )
            10 -> DeliveryAddressScreenKt.invokeBaseEventIgnored(
                value as BaseEvent
            )
            11 -> ReplaceSimCardScreenKt.ignoreBaseEvent(
                value as BaseEvent
            )
            12 -> SelectSimTypeScreenKt.handleScreenEvent(
                value as BaseEvent
            )
            // Indices 13 through 18 each cast to a different AppUpdate subtype, so the index must
            // match the concrete state passed in. For example, an AppUpdate.Optional sent to an
            // instance built with 13 fails the cast to AppUpdate.Downloaded instead of reaching
            // onOptionalUpdate at 15.
            13 -> AppUpdateExtensionKt.onDownloadedUpdate(
                value as AppUpdate.Downloaded
            )
            14 -> AppUpdateExtensionKt.onInProgressUpdate(
                value as AppUpdate.InProgress
            )
            15 -> AppUpdateExtensionKt.onOptionalUpdate(
                value as AppUpdate.Optional
            )
            16 -> AppUpdateExtensionKt.onRequiredUpdate(
                value as AppUpdate.Required
            )
            17 -> AppUpdateExtensionKt.onNotAvailableUpdate(
                value as AppUpdate.NotAvailable
            )
            18 -> AppUpdateExtensionKt.onInstallFailedUpdate(
                value as AppUpdate.InstallFailed
            )
            19 -> IAppUpdateStateKt.ignoreActivityResult(
                value as g.a_2
            )
            20 -> DemoWebViewScreenKt.ignoreEvent(
                value as BaseEvent
            )
            21 -> WebViewScreenKt.handleBaseEvent(
                value as BaseEvent
            )
            22 -> WelcomeScreenKt.ignoreEvent(
                value as BaseEvent
            )
            // Indices 23 through 26 all take a k7.a_2. Indices 24 and 25 call different methods of
            // the same DAO class, so choosing the wrong one of that pair still passes the cast but
            // runs the other statement.
            23 -> CoreBalanceWidgetDao_Impl.performStatement(
                value as k7.a_2
            )
            24 -> EngagementGlanceWidgetDao_Impl.performStatement(
                value as k7.a_2
            )
            25 -> EngagementGlanceWidgetDao_Impl.performOtherStatement(
                value as k7.a_2
            )
            26 -> EngagementWidgetDao_Impl.performStatement(
                value as k7.a_2
            )
            27 -> ConfigurationScreenKt.handleBaseEvent(
                value as BaseEvent
            )
            // Index 28 is the only branch taking a Boolean, and the cast unboxes the value before
            // invert runs.
            28 -> WidgetConfigurationThemeUtil.invert(
                value as Boolean
            )
            else -> t6.b_2(
                q0_2.c(
                    value as m6.c_2
                )
            )
        }
    }
}
