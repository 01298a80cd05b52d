/*
 * Routes one three-argument invoke call to one of thirty functions across invoice, order, refill,
 * SIM-card, more, login and web screen files, chosen by a fixed dispatch index. The constructor
 * stores two untyped arguments and the index. At invoke time the chosen case casts both stored
 * arguments and the three call arguments to the target's parameter types, then returns the
 * target's result. Nothing checks that the index matches the stored arguments before those casts
 * run.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch;

import app.functions.t_2;
import app.functions.y_2;

import g1.l;
import g1.q2_2;

import java.util.List;

import nk.o_2;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceProductsViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.my_cards.IMyCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorScreenKt;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.contact.ICustomerContactViewModel;
import se.lanvifen.target.presentation.more.login.ILoginProfileViewModel;
import se.lanvifen.target.presentation.more.login.LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.numbers.INumbersViewModel;
import se.lanvifen.target.presentation.more.numbers.NumbersScreenKt;
import se.lanvifen.target.presentation.more.overview.IMoreViewModel;
import se.lanvifen.target.presentation.more.overview.MoreScreenKt;
import se.lanvifen.target.presentation.more.profile.IProfileViewModel;
import se.lanvifen.target.presentation.more.profile.ProfileScreenKt;
import se.lanvifen.target.presentation.order.common.ProgressStep;
import se.lanvifen.target.presentation.order.order_details.IOrderDetailsViewModel;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreenKt;
import se.lanvifen.target.presentation.order.order_status.IOrderStatusViewModel;
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreenKt;
import se.lanvifen.target.presentation.refill.payment.IRefillPaymentViewModel;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillVoucherViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillVoucherScreenKt;
import se.lanvifen.target.presentation.refill.refill_products.IRefillPlanGroupsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.IRefillProductsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt;
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreenKt;
import se.lanvifen.target.presentation.simcard.order.address.DeliveryAddressScreenKt;
import se.lanvifen.target.presentation.simcard.order.address.IDeliveryAddressViewModel;
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreenKt;
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt;
import se.lanvifen.target.presentation.web.demo.DemoWebViewScreenKt;
import se.lanvifen.target.presentation.web.demo.IDemoWebViewModel;

// Shared three-argument composable lambda; the index selects which screen body is invoked.
public final class InvoiceDispatchScreenInvoker implements o_2 {

	/**
	 * Set once per instance: 0 to 28 pick explicit cases, and any other value, including
	 * negatives, falls to the demo web view screen.
	 */
	public final int dispatchIndex;

	/**
	 * First target argument, untyped; depending on the index it is a view model, a view state, a
	 * list, a progress step or a section.
	 */
	public final Object firstArg;

	/**
	 * Second target argument, untyped; usually a view model or a q2_2 value, and an OnClickAction
	 * for the SIM-card section cases 23 to 25.
	 */
	public final Object secondArg;


	/**
	 * The index sits between the two stored arguments, unlike InvoiceDispatchOnClickAction, which
	 * takes (viewModel, index); swapping firstArg and secondArg still compiles because both are
	 * Object, and it fails only on invoke.
	 */
	public InvoiceDispatchScreenInvoker(Object firstArg, int dispatchIndex, Object secondArg) {
		this.dispatchIndex = dispatchIndex;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	/**
	 * composer is always cast to l and changed to Integer, while the receiver's cast depends on
	 * the case; each value is passed on otherwise untouched.
	 */
	@Override
	public final Object invoke(Object receiver, Object composer, Object changed) {
		// Three call shapes appear: a view model plus q2_2 with a t_2 receiver, data plus a view
		// model with a y_2 receiver, and cases 13, 18 and 19, which cast the receiver to
		// LazyItemScope.
		switch (dispatchIndex) {
			// Expects a ViewState first and the view model second; if they are given in reverse,
			// the first cast throws ClassCastException.
			case 0: {
				return InvoiceDispatchScreenKt.viewStateContent((IInvoiceDispatchViewModel.ViewState) firstArg, (IInvoiceDispatchViewModel) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			// The cast is to raw List, so the element type is not checked at this point.
			case 1: {
				return MaxPriceProductsScreenKt.productListContent((List) firstArg, (IMaxPriceProductsViewModel) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			// Same view model type as case 1, but in first position with a q2_2 second argument;
			// new InvoiceDispatchScreenInvoker(vm, 2, x) calls
			// MaxPriceProductsScreenKt.screenContent(vm, x, ...).
			case 2: {
				return MaxPriceProductsScreenKt.screenContent((IMaxPriceProductsViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 3: {
				return MyCardsScreenKt.screenContent((IMyCardsViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 4: {
				return MyCardsScreenKt.viewStateContent((IMyCardsViewModel.ViewState) firstArg, (IMyCardsViewModel) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			case 5: {
				return MultiFactorAuthenticatorScreenKt.screenContent((IMultiFactorAuthenticatorViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 6: {
				return CustomerContactScreenKt.screenContent((ICustomerContactViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 7: {
				return LoginProfileScreenKt.screenContent((ILoginProfileViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 8: {
				return NumbersScreenKt.screenContent((INumbersViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 9: {
				return MoreScreenKt.screenContent((IMoreViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 10: {
				return ProfileScreenKt.screenContent((IProfileViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			// Takes a ProgressStep, not a view model, as firstArg; the order-details view model
			// comes second.
			case 11: {
				return OrderDetailsScreenKt.progressStepContent((ProgressStep) firstArg, (IOrderDetailsViewModel) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			case 12: {
				return OrderDetailsScreenKt.screenContent((IOrderDetailsViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			// The receiver must be a LazyItemScope here, not the y_2 or t_2 receiver that the
			// neighbouring order-details cases accept.
			case 13: {
				return OrderDetailsScreenKt.viewStateItem((IOrderDetailsViewModel.ViewState) firstArg, (IOrderDetailsViewModel) secondArg, (androidx.compose.foundation.lazy.LazyItemScope) receiver, (l) composer, (Integer) changed);
			}
			case 14: {
				return OrderStatusScreenKt.screenContent((IOrderStatusViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 15: {
				return RefillPaymentScreenKt.viewStateContent((IRefillPaymentViewModel.ViewState) firstArg, (IRefillPaymentViewModel) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			case 16: {
				return RefillVoucherScreenKt.screenContent((IRefillVoucherViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			// Cases 17 to 19 all target RefillProductsScreenKt but differ in shape: 17 takes a
			// list with the plan-groups view model under y_2, 18 takes a view model with q2_2, and
			// 19 takes a list with the products view model, both of the last two under
			// LazyItemScope.
			case 17: {
				return RefillProductsScreenKt.planGroupsContent((List) firstArg, (IRefillPlanGroupsViewModel) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			case 18: {
				return RefillProductsScreenKt.productsItem((IRefillProductsViewModel) firstArg, (q2_2) secondArg, (androidx.compose.foundation.lazy.LazyItemScope) receiver, (l) composer, (Integer) changed);
			}
			case 19: {
				return RefillProductsScreenKt.productListItem((List) firstArg, (IRefillProductsViewModel) secondArg, (androidx.compose.foundation.lazy.LazyItemScope) receiver, (l) composer, (Integer) changed);
			}
			case 20: {
				return ActivateESimScreenKt.screenContent((IActivateESimViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 21: {
				return InstallESimScreenKt.screenContent((IInstallESimViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 22: {
				return SimCardDetailScreenKt.screenContent((ISimCardDetailViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			// Cases 23 to 25 each take one Section subtype (Actions, Details, PendingESim) and an
			// OnClickAction, not a view model, as secondArg.
			case 23: {
				return SimCardDetailScreenKt.actionsSection((ISimCardDetailViewModel.Section.Actions) firstArg, (OnClickAction) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			case 24: {
				return SimCardDetailScreenKt.detailsSection((ISimCardDetailViewModel.Section.Details) firstArg, (OnClickAction) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			case 25: {
				return SimCardDetailScreenKt.pendingESimSection((ISimCardDetailViewModel.Section.PendingESim) firstArg, (OnClickAction) secondArg, (y_2) receiver, (l) composer, (Integer) changed);
			}
			case 26: {
				return DeliveryAddressScreenKt.screenContent((IDeliveryAddressViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 27: {
				return ReplaceSimCardScreenKt.screenContent((IReplaceSimCardViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			case 28: {
				return SelectSimTypeScreenKt.screenContent((ISelectSimTypeViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
			// Index 29 and any unlisted value, such as -1 or 100, reach the demo web view, so a
			// mistyped index shows that screen or fails its casts instead of raising an
			// out-of-range error.
			default: {
				return DemoWebViewScreenKt.screenContent((IDemoWebViewModel) firstArg, (q2_2) secondArg, (t_2) receiver, (l) composer, (Integer) changed);
			}
		}
		
	}

}
