/*
 * One class carries the box content of a sheet and of eight settings or detail screens. Captured
 * values sit in the untyped first, second and model slots plus one boolean, and invoke casts them
 * back per kind. It then calls the screen's content function with the box scope, composer and
 * $changed it receives. The four-argument constructor always builds kind 0, the sheet, while the
 * five-argument one takes kind from the caller and is the only route to kinds 1 through 8. For
 * kinds 1 and up the boolean goes first in the call; kind 0 passes it third, after the sheet state
 * and text.
 */
package se.lanvifen.target.presentation.components;

import components.u_2;
import components.v_2;

import app.functions.t_2;

import g1.l;
import g1.q2_2;
import g1.z0_2;

import nk.o_2;

import x1.q_2;

import se.lanvifen.target.presentation.base.TextData;
import se.lanvifen.target.presentation.invoices.settings.IInvoiceSettingsViewModel;
import se.lanvifen.target.presentation.invoices.settings.InvoiceSettingsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchAccountsViewModel;
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.InvoiceDispatchAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceProductsViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailScreenKt;

// Sheet and screen box content lambdas; kind selects the screen whose content is drawn.
public final class SheetScreenLambda implements o_2 {
    public final int kind;
    /**
     * first holds a sheet state or a screen state, and second holds a text or a view model,
     * depending on kind. Casts happen only inside invoke, so a mismatch surfaces when the content
     * is drawn rather than at construction.
     */
    public final Object first;
    public final Object second;
    public final boolean enabled;
    /**
     * For kind 0 this slot is the SheetModel; for the other kinds it holds the value each case
     * casts to q2_2.
     */
    public final Object model;

    /**
     * Always yields kind 0. sheetOpen is stored as enabled and forwarded as the third argument to
     * loadingSheetContent.
     */
    public SheetScreenLambda(q_2 sheetState, TextData sheetContent, boolean sheetOpen, SheetModel model) {
        this.kind = 0;
        this.first = sheetState;
        this.second = sheetContent;
        this.enabled = sheetOpen;
        this.model = model;
    }

    @Override
    public Object invoke(Object contentBox, Object composer, Object $changed) {
        // The three per-call arguments are cast once, before the switch, since every case passes
        // them last and in the same order. A null $changed throws on unboxing before any content
        // runs.
        t_2 contentBox2 = (t_2) contentBox;
        l composer4 = (l) composer;
        int $changed4 = ((Integer) $changed).intValue();
        switch (this.kind) {
            case 0: {
                q_2 sheetState = (q_2) this.first;
                TextData sheetContent = (TextData) this.second;
                SheetModel model = (SheetModel) this.model;
                return SheetKt.loadingSheetContent(sheetState, sheetContent, this.enabled, model, contentBox2, composer4, $changed4);
            }
            // Kinds 1 through 8 share one shape: enabled first, then first as state, second as
            // view model and model, followed by the per-call values. Only the target function and
            // the view model type differ.
            case 1: {
                u_2 state = (u_2) this.first;
                IInvoiceSettingsViewModel viewModel = (IInvoiceSettingsViewModel) this.second;
                q2_2 launcher = (q2_2) this.model;
                return InvoiceSettingsScreenKt.loadingBoxContent(this.enabled, state, viewModel, launcher, contentBox2, composer4, $changed4);
            }
            case 2: {
                u_2 state2 = (u_2) this.first;
                IAutoPaymentAccountsViewModel viewModel2 = (IAutoPaymentAccountsViewModel) this.second;
                q2_2 launcher2 = (q2_2) this.model;
                return AutoPaymentAccountsScreenKt.pullToRefreshContent(this.enabled, state2, viewModel2, launcher2, contentBox2, composer4, $changed4);
            }
            case 3: {
                u_2 state3 = (u_2) this.first;
                IAutoPaymentCardsViewModel viewModel3 = (IAutoPaymentCardsViewModel) this.second;
                q2_2 launcher3 = (q2_2) this.model;
                return AutoPaymentCardsScreenKt.loadingBoxContent(this.enabled, state3, viewModel3, launcher3, contentBox2, composer4, $changed4);
            }
            case 4: {
                u_2 state4 = (u_2) this.first;
                ICollectiveInvoiceViewModel viewModel4 = (ICollectiveInvoiceViewModel) this.second;
                q2_2 launcher4 = (q2_2) this.model;
                return CollectiveInvoiceScreenKt.renderLoadingContent(this.enabled, state4, viewModel4, launcher4, contentBox2, composer4, $changed4);
            }
            case 5: {
                u_2 state5 = (u_2) this.first;
                IInvoiceDispatchAccountsViewModel viewModel5 = (IInvoiceDispatchAccountsViewModel) this.second;
                q2_2 launcher5 = (q2_2) this.model;
                return InvoiceDispatchAccountsScreenKt.loadingBoxContent(this.enabled, state5, viewModel5, launcher5, contentBox2, composer4, $changed4);
            }
            case 6: {
                u_2 state6 = (u_2) this.first;
                IMaxPriceProductsViewModel viewModel6 = (IMaxPriceProductsViewModel) this.second;
                q2_2 launcher6 = (q2_2) this.model;
                return MaxPriceProductsScreenKt.renderLoadingBoxContent(this.enabled, state6, viewModel6, launcher6, contentBox2, composer4, $changed4);
            }
            case 7: {
                u_2 state7 = (u_2) this.first;
                IMyCardsViewModel viewModel7 = (IMyCardsViewModel) this.second;
                q2_2 launcher7 = (q2_2) this.model;
                return MyCardsScreenKt.loadingBoxContent(this.enabled, state7, viewModel7, launcher7, contentBox2, composer4, $changed4);
            }
            // Reached for kind 8 and any other value outside 0 to 7, for example -1. That case
            // then requires second to hold an IRefillProductDetailViewModel.
            default: {
                u_2 state8 = (u_2) this.first;
                IRefillProductDetailViewModel viewModel8 = (IRefillProductDetailViewModel) this.second;
                q2_2 launcher8 = (q2_2) this.model;
                return RefillProductDetailScreenKt.loadingBoxContent(this.enabled, state8, viewModel8, launcher8, contentBox2, composer4, $changed4);
            }
        }
    }

    /**
     * The only constructor that takes kind from the caller. first is typed v_2 and model z0_2
     * here, while the cases cast them to u_2 and q2_2, so the values passed must also pass those
     * casts at runtime.
     */
    public SheetScreenLambda(boolean enabled, v_2 first, Object second, z0_2 model, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.model = model;
    }
}
