/*
 * A shared two-argument callback that calls one of eighteen targets across several screens and the
 * engagement widget, chosen by kind. Two untyped slots, first and second, hold the captured
 * values. Each is cast to the target's parameter types only at invoke time, so a kind paired with
 * the wrong objects fails there with a ClassCastException rather than at construction. Every case
 * passes the stored changed value along with the call's own two arguments, cast to l and unboxed
 * from Integer. The four-argument constructor serves all kinds, and the three-argument one fixes
 * kind 13.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

import app.functions.y_2;

import g1.l;

import java.util.List;

import nk.k;
import nk.n_2;

import s1.s_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.purchase_history.PurchaseHistoryScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.login.ILoginViewModel;
import se.lanvifen.target.presentation.login.LoginScreenKt;
import se.lanvifen.target.presentation.login_as_customer.ILoginAsCustomerViewModel;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreenKt;
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillSpecificationsSheetKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherScreenKt;
import se.lanvifen.target.presentation.refill.refill_products.IRefillPlanGroupsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreenKt;
import se.lanvifen.target.widget.engagement.EngagementWidget;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetItem;
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt;

import y.p1_2;

import yj.z_2;

public final class MaxPriceScreenSwitchLambda implements n_2 {
    /**
     * Passed unchanged to each named target, while the default branch sets its lowest bit before
     * use.
     */
    public final int changed;
    // selects which composable call this lambda performs
    public final int kind;
    /**
     * Its runtime type depends on kind, for example a view state, a bottom-sheet container, a y_2,
     * a String, a List, a repository, a widget, an item, an s_2 or a p1_2.
     */
    public final Object first;
    /**
     * Also cast per kind; it may be a view model, a view state, a k, a String, another n_2, or any
     * value handed through to p1_2.a in the default branch.
     */
    public final Object second;

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 16 each map to one named function, and anything else, negatives included,
        // falls to the default branch.
        switch (this.kind) {
            case 0:
                return MaxPriceProductsSheetKt.maxPriceProductsSheetRecompose((IMaxPriceProductsViewModel.ViewState) this.first, (IMaxPriceProductsViewModel) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 1:
                return MyCardsScreenKt.myCardsScreenRecompose((IMyCardsViewModel.ViewState) this.first, (IMyCardsViewModel) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 2:
                return LoginScreenKt.loginScreenRecompose((IBottomSheetContainer) this.first, (ILoginViewModel) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 3:
                return LoginAsCustomerScreenKt.loginAsCustomerContentRecompose((ILoginAsCustomerViewModel.ViewState) this.first, (k) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 4:
                return LoginAsCustomerScreenKt.loginAsCustomerTabRecompose((y_2) this.first, (ILoginAsCustomerViewModel.TabViewState) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 5:
                return RefillOtherNumberScreenKt.refillOtherNumberContentRecompose((y_2) this.first, (IRefillOtherNumberViewModel) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 6:
                return RefillPaymentScreenKt.refillPaymentContentRecompose((y_2) this.first, (IRefillPaymentViewModel.ViewState) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 7:
                // Both slots hold Strings here, so swapping them compiles and runs but feeds the
                // row its values in reverse.
                return RefillPaymentScreenKt.refillPaymentRowRecompose((String) this.first, (String) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 8:
                return RefillSpecificationsSheetKt.refillSpecificationsSheetRecompose((List) this.first, (String) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 9:
                return RefillVoucherScreenKt.refillVoucherSheetRecompose((IRefillVoucherViewModel.Sheet) this.first, (IRefillVoucherViewModel) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 10:
                return RefillProductsScreenKt.refillProductsListRecompose((List) this.first, (IRefillPlanGroupsViewModel) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 11:
                return SimCardDetailScreenKt.simCardDetailContentRecompose((ISimCardDetailViewModel.ViewState) this.first, (ISimCardDetailViewModel) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 12:
                return SimCardDetailScreenKt.simCardDetailMessageRecompose((y_2) this.first, (ISimCardDetailViewModel.Section.Message) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 13:
                // The only case whose target takes changed in the middle position, between the
                // repository and the widget, matching the dedicated constructor below.
                return EngagementWidget.widgetContentRecompose((EngagementWidgetRepository) this.first, this.changed, (EngagementWidget) this.second, (l) obj, ((Integer) obj2).intValue());
            case 14:
                // Here second is itself an n_2, so this lambda can wrap another callback of the
                // same two-argument shape.
                return EngagementWidget.widgetWrapperRecompose((EngagementWidget) this.first, (n_2) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 15:
                return ConfigurationScreenKt.configurationItemRecompose((EngagementWidgetItem) this.first, (k) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            case 16:
                return PurchaseHistoryScreenKt.purchaseHistoryRecompose((s_2) this.first, (IInvoiceListViewModel) this.second, this.changed, (l) obj, ((Integer) obj2).intValue());
            default:
                // The default branch requires first to be a p1_2, and it passes second to that
                // object's a method unchanged.
                p1_2 content = (p1_2) this.first;
                l composer = (l) obj;
                ((Integer) obj2).intValue();
                // The lowest bit of changed is forced on before calling c_2.B, so a stored changed
                // of 4 goes in as 5 and a stored 5 stays 5.
                int updatedFlags = g1.c_2.B(this.changed | 1);
                content.a(this.second, composer, updatedFlags);
                // Returns z_2.a rather than anything produced by content.a.
                return z_2.a;
        }
    }

    /**
     * Argument order is changed, kind, first, second. Because first and second are Object, a
     * swapped pair still compiles and only fails at invoke.
     */
    public MaxPriceScreenSwitchLambda(int changed, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Used only for kind 13, with parameters in the target's order of repository, changed, widget
     * rather than the general constructor's order.
     */
    public MaxPriceScreenSwitchLambda(EngagementWidgetRepository repository, int changed, EngagementWidget widget) {
        this.kind = 13;
        this.first = repository;
        this.changed = changed;
        this.second = widget;
    }
}
