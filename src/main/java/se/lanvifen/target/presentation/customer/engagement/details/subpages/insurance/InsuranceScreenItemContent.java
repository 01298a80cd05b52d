/*
 * Dispatches one three-argument callback to one of thirty functions spread over eighteen classes,
 * picked by kind. Each instance carries two captured values whose types depend on kind. invoke
 * casts those captures and the scope argument to the types the chosen function expects, casts the
 * other two arguments to l and Integer, and forwards everything. Kinds 0 to 28 come from the
 * three-argument constructor. The two-argument constructor fixes kind at 29, which falls to the
 * default branch.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance;

import app.functions.t_2;
import app.functions.y_2;

import g1.l;
import g1.q2_2;
import g1.z0_2;

import java.util.List;

import nk.k;
import nk.o_2;

import s1.s_2;

import se.lanvifen.target.data.remote.models.customer.engagements.Insurance;
import se.lanvifen.target.data.remote.models.invoices.Invoice;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.settings.ISubscriptionSettingsViewModel;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.IChangeAliasViewModel;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel;
import se.lanvifen.target.presentation.firebase.inappmessaging.InAppMessagingKt;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
import se.lanvifen.target.presentation.first_login.IFirstLoginViewModel;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.details.InvoicePaymentSheetKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.CollectiveInvoiceAccountsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceAccountsViewModel;

// Shared composable callback for several screens; kind selects the function to run.
public final class InsuranceScreenItemContent implements o_2 {
  /**
   * Fixed at construction, and invoke reads no other mutable state, so every call on one instance
   * reaches the same function; values above 28 or below 0 all land in the default branch.
   */
  public final int kind;

  /**
   * Typed Object so one class can hold the captures for every kind; nothing is checked when they
   * are stored, so a pair that does not fit its kind fails with ClassCastException only when
   * invoke runs.
   */
  public final Object firstCapture;
  public final Object secondCapture;

  /**
   * Kind sits between the two captures in the parameter list: firstCapture is the first argument
   * and secondCapture the last.
   */
  public InsuranceScreenItemContent(Object firstCapture, int kind, Object secondCapture) {
    this.kind = kind;
    this.firstCapture = firstCapture;
    this.secondCapture = secondCapture;
  }

  /**
   * Each branch casts scope to one of t_2, y_2, the lazy-package a_2 or k, and composer and
   * changed to l and Integer, then returns whatever the selected function returns.
   */
  @Override
  public final Object invoke(Object scope, Object composer, Object changed) {
    switch (this.kind) {
      // Kinds 0, 5, 6, 11, 13, 17, 18, 20, 26 and 27 share one shape: firstCapture is a view
      // model, secondCapture is a q2_2 and the scope is a t_2. For example, kind 0 built with
      // (insuranceViewModel, q) calls loadingBoxContent(insuranceViewModel, q, scope, ...).
      case 0:
        return InsuranceScreenKt.loadingBoxContent((IInsuranceViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      // Kind 1 casts firstCapture to y_2, a type other branches use for the scope, and pairs it
      // with the insurance view state; kinds 1 and 8 are the only branches whose scope is the
      // lazy-package a_2.
      case 1:
        return InsuranceScreenKt.cancelledMessageItem((y_2) this.firstCapture, (IInsuranceViewModel.ViewState) this.secondCapture, (androidx.compose.foundation.lazy.a_2) scope, (l) composer, (Integer) changed);
      // Kinds 2, 3, 7, 9, 10, 12, 14, 15, 16, 19, 21, 23, 24, 25 and 28, plus the default branch,
      // take the scope as y_2; kind 2 is the only insurance branch that captures an Insurance
      // value rather than a view model.
      case 2:
        return InsuranceScreenKt.detailsItems((Insurance) this.firstCapture, (IInsuranceViewModel.ViewState) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      // Kinds 3 and 4 both reach ServiceScreenKt with the service view model second, but kind 3
      // expects a List first and a y_2 scope, while kind 4 expects a view state and a t_2 scope,
      // so swapping the two kinds would fail the casts.
      case 3:
        return ServiceScreenKt.sectionActionsItems((List) this.firstCapture, (IServiceViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 4:
        return ServiceScreenKt.loadingBoxContent((IServiceViewModel.ViewState) this.firstCapture, (IServiceViewModel) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 5:
        return ChangeProductScreenKt.renderLoadingContent((IChangeProductViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 6:
        return TransferDoubleDataScreenKt.loadingBoxContentEntry((ITransferDoubleDataViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 7:
        return TransferDoubleDataScreenKt.drawDoubleDataListRows((ITransferDoubleDataViewModel.Section.DoubleDataList) this.firstCapture, (ITransferDoubleDataViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 8:
        return TransferDoubleDataScreenKt.transferDoubleDataViewItem((ITransferDoubleDataViewModel.ViewState) this.firstCapture, (ITransferDoubleDataViewModel) this.secondCapture, (androidx.compose.foundation.lazy.a_2) scope, (l) composer, (Integer) changed);
      case 9:
        return SubscriptionScreenKt.sectionListItems((List) this.firstCapture, (ISubscriptionViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 10:
        return SubscriptionScreenKt.sectionCardContent((Block) this.firstCapture, (ISubscriptionViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 11:
        return SelectProductScreenKt.loadingBoxContent((ISelectProductViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 12:
        return TvDetailsScreenKt.invokeSectionListBody((List) this.firstCapture, (ITvDetailsViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 13:
        return TvDetailsScreenKt.invokeLoadingBoxContent((ITvDetailsViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      // Kinds 14 and 21 capture an OnClickAction where most branches hold a view model, and kinds
      // 16 and 24 capture a k in that position.
      case 14:
        return EngagementListScreenKt.drawWelcomeCardContent((Block) this.firstCapture, (OnClickAction) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 15:
        return SubscriptionSettingsViewScreenKt.aliasCardContent((ISubscriptionSettingsViewModel.ViewState) this.firstCapture, (ISubscriptionSettingsViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 16:
        return SubscriptionSettingsViewScreenKt.addonsListContent((ISubscriptionSettingsViewModel.ViewState) this.firstCapture, (k) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 17:
        return SubscriptionSettingsViewScreenKt.pullToRefreshContent((ISubscriptionSettingsViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 18:
        return ChangeAliasScreenKt.loadingBoxContent((IChangeAliasViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 19:
        return ConsentListViewScreenKt.consentListViewCardContent((IConsentListViewModel.ViewState) this.firstCapture, (IConsentListViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 20:
        return ConsentListViewScreenKt.consentLoadingBoxContent((IConsentListViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 21:
        return DeveloperSettingsScreenKt.drawGroupItems((IDeveloperSettingsViewModel.Group) this.firstCapture, (OnClickAction) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      // Kind 22 is the only branch that casts scope to k and whose captures come from the ve and
      // he packages; every other branch takes the scope as t_2, y_2 or a_2.
      case 22:
        return InAppMessagingKt.inAppMessageContent((ve.c_2) this.firstCapture, (he.t_2) this.secondCapture, (k) scope, (l) composer, (Integer) changed);
      // Kind 23 puts an s_2 first and the view state data second, the reverse of the
      // view-state-first order used by kinds 15, 19, 25 and 28.
      case 23:
        return FirstLoginScreenKt.renderCardContent((s_2) this.firstCapture, (IFirstLoginViewModel.ViewState.Data) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 24:
        return InvoiceDetailsScreenKt.invoiceItemContent((Invoice) this.firstCapture, (k) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 25:
        return InvoicePaymentSheetKt.cardsSectionContent((IInvoiceDetailsViewModel.ViewState) this.firstCapture, (IInvoiceDetailsViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      case 26:
        return InvoicePaymentSheetKt.chooseMethodSheetContent((IInvoiceDetailsViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 27:
        return AutoPaymentCardsScreenKt.pullToRefreshContent((IAutoPaymentCardsViewModel) this.firstCapture, (q2_2) this.secondCapture, (t_2) scope, (l) composer, (Integer) changed);
      case 28:
        return AutoPaymentCardsScreenKt.cardListItemsContent((IAutoPaymentCardsViewModel.ViewState) this.firstCapture, (IAutoPaymentCardsViewModel) this.secondCapture, (y_2) scope, (l) composer, (Integer) changed);
      // Handles kind 29 from the two-argument constructor and any value not matched above; it
      // passes secondCapture before firstCapture, matching that constructor, which stores the view
      // model in firstCapture and the state in secondCapture.
      default:
        return CollectiveInvoiceAccountsScreenKt.collectiveInvoiceAccountsCardContent((q2_2) this.secondCapture, (ICollectiveInvoiceAccountsViewModel) this.firstCapture, (y_2) scope, (l) composer, (Integer) changed);
    }
  }

  /**
   * Fixes kind at 29 so invoke takes the default branch; callers pass the state first and the view
   * model second, the opposite order from how the three-argument constructor fills the captures.
   */
  public InsuranceScreenItemContent(z0_2 state, ICollectiveInvoiceAccountsViewModel viewModel) {
    this.kind = 29;
    this.secondCapture = state;
    this.firstCapture = viewModel;
  }
}
