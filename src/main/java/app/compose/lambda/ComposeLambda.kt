/*
 * Turns one four-argument function object into any of several sheet or page composables, with the
 * constructor's kind choosing the branch and target and arg supplying the fixed inputs. Kinds 0 to
 * 8 cast their inputs and forward them unchanged, so a wrong type for a given kind fails at the
 * cast with an exception. Every other kind draws a global banner as a sheet, keeping a Boolean
 * state across composer calls and opening the banner's link once that state turns true.
 */
package app.compose.lambda

import banner.BannerActionLambda
import se.landetor.android.R
import se.lanvifen.target.data.local.entities.config.GlobalBanner
import se.lanvifen.target.presentation.base.SheetContent
import se.lanvifen.target.presentation.base.SheetData
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.toTextData
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.components.ButtonModel
import se.lanvifen.target.presentation.components.SheetModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.drawInviteSheetSlot
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.invoiceDispatchSheetContent
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceProductsViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceViewModel
import se.lanvifen.target.presentation.invoices.settings.max_price.maxPriceSheetContent
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel
import se.lanvifen.target.presentation.simcard.activate_esim.common.horizontalPagerPageContent
import se.lanvifen.target.presentation.util.OpenUri

/**
 * Group of composable lambdas; [kind] selects which body runs.
 */
class ComposeLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val arg: Any?
) : (Any?, Any?, Any?, Any?) -> Unit {
    /**
     * Kinds 0 to 8 use p1 and p2 as slot arguments, p3 as the nullable g1.l and p4 as an Int,
     * always in that order.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Unit = when (kind) {
        // Only this branch takes a List as target and passes p1 as k0.u_2 rather than g0.y_2.
        0 -> horizontalPagerPageContent(
            target as List<*>,
            arg as nk.k,
            p1 as k0.u_2,
            p2 as Int,
            p3 as g1.l?,
            p4 as Int
        )
        1 -> drawInviteSheetSlot(
            target as IDuoInviteViewModel,
            arg as nk.k,
            p1 as g0.y_2,
            p2 as b1.q8_2,
            p3 as g1.l?,
            p4 as Int
        )
        // Kinds 2 to 8 share one shape: a view model target, arg cast to g1.q2_2 and the same four
        // trailing parameters.
        2 -> se.lanvifen.target.presentation.invoices.settings.auto_payment.sheetContent(
            target as IAutoPaymentCardsViewModel,
            arg as g1.q2_2<*>,
            p1 as g0.y_2,
            p2 as b1.q8_2,
            p3 as g1.l?,
            p4 as Int
        )
        // The full package path is needed because kinds 3, 5 and 8 each call a different function
        // named renderSheetContent.
        3 -> se.lanvifen.target.presentation.invoices.settings.collective_invoice.renderSheetContent(
            target as ICollectiveInvoiceViewModel,
            arg as g1.q2_2<*>,
            p1 as g0.y_2,
            p2 as b1.q8_2,
            p3 as g1.l?,
            p4 as Int
        )
        4 -> invoiceDispatchSheetContent(
            target as IInvoiceDispatchViewModel,
            arg as g1.q2_2<*>,
            p1 as g0.y_2,
            p2 as b1.q8_2,
            p3 as g1.l?,
            p4 as Int
        )
        5 -> se.lanvifen.target.presentation.invoices.settings.max_price.renderSheetContent(
            target as IMaxPriceProductsViewModel,
            arg as g1.q2_2<*>,
            p1 as g0.y_2,
            p2 as b1.q8_2,
            p3 as g1.l?,
            p4 as Int
        )
        // Kinds 5 and 6 both come from the max price package but need different view model types
        // as target.
        6 -> maxPriceSheetContent(
            target as IMaxPriceViewModel,
            arg as g1.q2_2<*>,
            p1 as g0.y_2,
            p2 as b1.q8_2,
            p3 as g1.l?,
            p4 as Int
        )
        7 -> se.lanvifen.target.presentation.invoices.settings.my_cards.sheetContent(
            target as IMyCardsViewModel,
            arg as g1.q2_2<*>,
            p1 as g0.y_2,
            p2 as b1.q8_2,
            p3 as g1.l?,
            p4 as Int
        )
        8 -> se.lanvifen.target.presentation.refill.refill_product_detail.renderSheetContent(
            target as IRefillVoucherViewModel,
            arg as g1.q2_2<*>,
            p1 as g0.y_2,
            p2 as b1.q8_2,
            p3 as g1.l?,
            p4 as Int
        )
        else -> {
            // Any kind outside 0 to 8, negative values included, lands here; p1 and p2 are
            // ignored, and p3 must be a g1.q_2 rather than a g1.l.
            val onBannerAction = target as BannerActionLambda
            val banner = arg as GlobalBanner
            val composer = p3 as g1.q_2
            val changed = p4 as Int
            val okCloseText = R.string.generic_action_ok_close
            // For example, changed equal to 129 gives 129 and 0x81 equal to 129, not 128, so the
            // second argument is true; when the call returns false, nothing is built and only
            // composer.U() runs.
            if (composer.R(changed and 1, (changed and 0x81) != 128)) {
                // When composer.O() returns the marker g1.k.a, a new state from g1.c_2.t(false) is
                // made and handed to m0, so opened starts as false.
                var remembered = composer.O()
                val empty = g1.k.a
                if (remembered === empty) {
                    remembered = g1.c_2.t(false)
                    composer.m0(remembered)
                }
                val opened: g1.q2_2<*> = remembered as g1.z0_2<*>
                // Once opened holds true, the banner action runs and the link opens on this pass
                // instead of the sheet being drawn.
                if (opened.value as Boolean) {
                    composer.b0(1744839549)
                    onBannerAction.invoke()
                    val ctaLink = banner.ctaLink
                    if (ctaLink == null) {
                        composer.b0(1744911189)
                    } else {
                        composer.b0(-1744827860)
                        OpenUri(ctaLink, null, null, composer, 0, 3)
                    }
                    // Two p(false) calls close the group opened at the outer b0 and the one opened
                    // in whichever link branch ran, so each b0 stays paired.
                    composer.p(false)
                    composer.p(false)
                } else {
                    composer.b0(1745019132)
                    // A missing title or description becomes an empty string, so the sheet always
                    // gets text.
                    val title = (banner.title ?: "").toTextData()
                    val description = (banner.description ?: "").toTextData()
                    val icon = Icons.CircleInfo.data
                    // This group closes at the p(false) after the primary button is built.
                    composer.b0(-1744802451)
                    val ctaLink = banner.ctaLink
                    val ctaText = banner.ctaText
                    // The call to action needs both a link and a label
                    val (link, ctaLabel) = if (!ctaLink.isNullOrEmpty() && !ctaText.isNullOrEmpty()) {
                        Pair(ctaLink, ctaText.toTextData())
                    } else {
                        Pair(null, null)
                    }
                    // For example, a link with no CTA text gives Pair(null, null), so the primary
                    // button falls back to the OK or close label.
                    val primaryText = ctaLabel ?: TextData(okCloseText)
                    // The stored click handler is rebuilt only when link or onBannerAction changed
                    // or nothing is stored yet. The handler gets the link, the action and the
                    // opened state.
                    val keysChanged = composer.f(link) or composer.f(onBannerAction)
                    var ctaAction = composer.O()
                    if (keysChanged || ctaAction === empty) {
                        ctaAction = b1.z5_2(link, onBannerAction, opened, 22)
                        composer.m0(ctaAction)
                    }
                    val primaryButton = ButtonModel(primaryText, onClick = ctaAction as () -> Unit)
                    composer.p(false)
                    // This tests the resolved link, so a secondary close button appears only when
                    // the primary button carries the call to action.
                    val secondaryButton = if (link == null) {
                        // The branch without a link still opens and closes a group, so both
                        // branches keep the same call structure.
                        composer.b0(1746361586)
                        composer.p(false)
                        null
                    } else {
                        composer.b0(1746361587)
                        val closeText = TextData(okCloseText)
                        val actionChanged = composer.f(onBannerAction)
                        var closeAction = composer.O()
                        if (actionChanged || closeAction === empty) {
                            // The close handler is recreated only when onBannerAction changed or
                            // nothing is stored yet.
                            closeAction = BannerActionLambda(onBannerAction, 1)
                            composer.m0(closeAction)
                        }
                        val button = ButtonModel(closeText, onClick = closeAction as () -> Unit)
                        composer.p(false)
                        button
                    }
                    val sheetData = SheetData(
                        title,
                        description,
                        icon,
                        primaryButton = primaryButton,
                        secondaryButton = secondaryButton
                    )
                    // onBannerAction is passed both positionally and as onDismiss, so dismissing
                    // the sheet also triggers the banner action.
                    SheetContent(
                        null,
                        null,
                        SheetModel(true, onBannerAction, onDismiss = onBannerAction),
                        sheetData,
                        composer,
                        (SheetModel.`$stable` shl 6) or (SheetData.`$stable` shl 9),
                        3
                    )
                    // Closes the group opened for the sheet branch.
                    composer.p(false)
                }
            } else {
                composer.U()
            }
            // The when expression must yield Unit, so the banner branch ends with it explicitly.
            Unit
        }
    }
}
