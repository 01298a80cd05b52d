/*
 * Supplies a value with no argument, and the index fixed at construction chooses which factory,
 * constant or stored field provides it. Some branches build a new object on every call, while
 * others return a field's current value or a fixed Unit or null.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail

import androidx.room.i0_2
import androidx.work.impl.WorkDatabase_Impl
import j6.t0_2
import kotlin.jvm.internal.e0_2
import q1.r_2
import se.landetor.app.LandetorApp
import se.lanvifen.target.domain.repository.HaapiAccessorRepositoryImpl
import se.lanvifen.target.presentation.login.tabs.ComposableSingletons.LoginWithBankIdViewKt
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreenKt
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimSheetScreenKt
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreenKt
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt
import se.lanvifen.target.presentation.util.NavigationUtils
import se.lanvifen.target.presentation.web.components.T2WebViewKt
import ul.p_2
import ul.s_2
import ul.w_2
import ul.z_2

// No-argument callback that returns the value selected by index.
class ScreenProvider(@JvmField val index: Int) : nk.a_2<Any?> {

    /**
     * Ignores its WorkDatabase_Impl argument and fixes the index at 24, so invoke builds a new
     * c8.f_2(0) on each call.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(impl: WorkDatabase_Impl): this(24)

    override fun invoke(): Any? {
        // Indices 0 through 28 each name one source, and any other index returns
        // LoginWithBankIdViewKt.provideContent().
        return when (index) {
            0 -> RefillVoucherScreenKt.returnsFalse()
            1 -> RefillProductsScreenKt.unitAction()
            2 -> RefillSelectNumberScreenKt.defaultValue()
            3 -> RefillSelectNumberScreenKt.initialValue()
            4 -> ActivateESimScreenKt.neverDismissBySwipe()
            5 -> InstallESimScreenKt.alwaysFalse()
            6 -> InstallESimSheetScreenKt.emptyManualInstallSheetAction()
            7 -> InstallESimSheetScreenKt.emptyManualInstallAction()
            8 -> InstallESimSheetScreenKt.emptyManualInstallCardAction()
            9 -> ReplaceSimCardScreenKt.alwaysFalse()
            10 -> SelectSimTypeScreenKt.isSheetDismissible()
            11 -> NavigationUtils.getUnit()
            12 -> T2WebViewKt.newNullBundleState()
            13 -> T2WebViewKt.newFalseState()
            14 -> T2WebViewKt.newNullState()
            15 -> t0_2()
            // Builds an i0_2 with 2 and registers ScreenEventDispatcher(29) against the KClass of
            // t6.b_2. It then returns the result of c(), not the builder itself. Index 29 falls to
            // the dispatcher's final branch, whose result is a t6.b_2.
            16 -> i0_2(2).apply {
                a(
                    e0_2.a.getOrCreateKotlinClass(t6.b_2::class.java),
                    ScreenEventDispatcher(29)
                )
            }.c()
            // LandetorApp.defaultIndex is read and discarded. Each call returns a new
            // HaapiAccessorRepositoryImpl.
            17 -> {
                LandetorApp.defaultIndex
                HaapiAccessorRepositoryImpl()
            }
            18 -> z_2.b
            19 -> s_2.b
            20 -> p_2.b
            21 -> w_2.b
            22 -> ul.f_2.b
            23 -> {
                // The read of v0.g_2.a is kept although its value is dropped, and this branch
                // always yields null.
                v0.g_2.a
                null
            }
            24 -> c8.f_2(0)
            // Indices 25 and 26 make the same call with the same argument.
            25 -> g1.c_2.t(true)
            26 -> g1.c_2.t(true)
            27 -> Unit
            // apply hands back the r_2 itself after e() has run on it, so the caller receives that
            // object rather than e()'s result.
            28 -> r_2(t6.e_2(17)).apply {
                e()
            }
            else -> LoginWithBankIdViewKt.provideContent()
        }
    }
}
