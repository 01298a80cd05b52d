/*
 * Lets one class stand in for thirty different single-argument callbacks across the app's screens
 * and its widget storage. Each instance captures two values and a numeric id. On invoke it casts
 * both captured values and its argument to the types the chosen branch expects, then returns that
 * function's result. Most ids pair a screen's view state with its view model and pass the argument
 * as an s_2, but several take other combinations. The id and the captured values must agree,
 * because a mismatch only shows up as a ClassCastException when invoke runs.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details;

import android.content.Context;
import android.net.Uri;

import g1.g0_2;
import g1.q2_2;
import g1.z0_2;

import lazylist.s_2;

import j6.o_2;

import java.util.List;

import nk.k;
import nk.n_2;

import o3.j_2;

import se.lanvifen.target.presentation.customer.engagement.components.EntryTooltip;
import se.lanvifen.target.presentation.customer.engagement.components.State;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.IInsuranceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;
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
import se.lanvifen.target.presentation.order.order_details.IOrderDetailsViewModel;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreenKt;
import se.lanvifen.target.presentation.order.order_status.IOrderStatusViewModel;
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreenKt;
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.refill_product_detail.IRefillProductDetailViewModel;
import se.lanvifen.target.presentation.refill.refill_product_detail.RefillProductDetailScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.IActivateESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt;
import se.lanvifen.target.presentation.simcard.details.ISimCardDetailViewModel;
import se.lanvifen.target.presentation.simcard.details.SimCardDetailScreenKt;
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreenKt;
import se.lanvifen.target.presentation.simcard.order.select.ISelectSimTypeViewModel;
import se.lanvifen.target.presentation.simcard.order.select.SelectSimTypeScreenKt;
import se.lanvifen.target.presentation.updater.AppUpdateState;
import se.lanvifen.target.presentation.updater.IAppUpdateStateKt;
import se.lanvifen.target.presentation.util.UiExtensionKt;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao_Impl;

import z2.z_2;

// Shared one-argument lambda; lambdaId selects which screen's body runs with the two captured values.
public final class ScreenLambda implements k {
  /**
   * Chooses the branch in invoke: each value from 0 to 28 names one function, and every other
   * value falls through to the default.
   */
  public final int lambdaId;

  /**
   * Declared as Object because its real type depends on lambdaId; in most branches it is the
   * screen's view state.
   */
  public final Object first;

  /**
   * Also untyped; it is the view model in most branches, while ids 1, 8, 9, 10, 19, 22 and 25
   * onward cast it to something else.
   */
  public final Object second;

  /**
   * The id sits between the two captured values, unlike the field order, so a caller that swaps
   * first and second is not caught here; the casts fail only at invoke time.
   */
  public ScreenLambda(Object first, int lambdaId, Object second) {
    this.lambdaId = lambdaId;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke(Object argument) {
    // Nothing here checks that the id matches the captured values; the casts in each branch are
    // the only check.
    switch (lambdaId) {
    // This branch and ids 2 to 7, 11 to 17, 20, 21, 23 and 24 share one shape: view state first,
    // view model second and the argument cast to s_2.
    case 0:
      return BundleDetailsScreenKt.subscriptionItemsContent((IBundleDetailsViewModel.ViewState) first,
          (IBundleDetailsViewModel) second, (s_2) argument);
    case 1:
      // Unlike the list branches, this one captures a State and an EntryTooltip, and the argument
      // is cast to z_2.
      return DataUsageScreenKt.applyTooltipSemantics((State) first, (EntryTooltip) second, (z_2) argument);
    case 2:
      return InsuranceScreenKt.insuranceListContent((IInsuranceViewModel.ViewState) first, (IInsuranceViewModel) second,
          (s_2) argument);
    case 3:
      // First must be the nested ViewState.Data type rather than any other service view state, or
      // the cast fails.
      return ServiceScreenKt.serviceDataItems((IServiceViewModel.ViewState.Data) first, (IServiceViewModel) second,
          (s_2) argument);
    case 4:
      return TransferDoubleDataScreenKt.populateTransferDoubleDataView((ITransferDoubleDataViewModel.ViewState) first,
          (ITransferDoubleDataViewModel) second, (s_2) argument);
    case 5:
      return SubscriptionScreenKt.populateDataList((ISubscriptionViewModel.ViewState) first,
          (ISubscriptionViewModel) second, (s_2) argument);
    case 6:
      return SelectProductScreenKt.selectProductLazyContent((ISelectProductViewModel.ViewState) first,
          (ISelectProductViewModel) second, (s_2) argument);
    case 7:
      return TvDetailsScreenKt.invokeLazyColumnContent((ITvDetailsViewModel.ViewState) first,
          (ITvDetailsViewModel) second, (s_2) argument);
    case 8:
      // Here the captured pair is an n_2 and a ConsentData, and the argument is a Boolean rather
      // than an s_2.
      return ConsentListViewScreenKt.onConsentToggled((n_2) first, (IConsentListViewModel.ConsentData) second,
          (Boolean) argument);
    case 9:
      // Second is an OnClickAction rather than a view model; id 22 has the same shape.
      return DeveloperSettingsScreenKt.buildGroupList((IDeveloperSettingsViewModel.ViewState) first,
          (OnClickAction) second, (s_2) argument);
    case 10:
      // The argument is cast to j_2, with an nk.a_2 and a q2_2 captured.
      return FirstLoginScreenKt.onBoxOffsetChanged((nk.a_2) first, (q2_2) second, (j_2) argument);
    case 11:
      return CustomerContactScreenKt.addContactViewItems((ICustomerContactViewModel.ViewState) first,
          (ICustomerContactViewModel) second, (s_2) argument);
    case 12:
      return LoginProfileScreenKt.loginProfileLazyList((ILoginProfileViewModel.ViewState) first,
          (ILoginProfileViewModel) second, (s_2) argument);
    case 13:
      // Ids 13, 19 and 23 all call a function named lazyColumnContent, each in a different screen
      // class, so check the class when editing one.
      return NumbersScreenKt.lazyColumnContent((INumbersViewModel.ViewState) first, (INumbersViewModel) second,
          (s_2) argument);
    case 14:
      return MoreScreenKt.buildMoreLazyList((IMoreViewModel.ViewState) first, (IMoreViewModel) second,
          (s_2) argument);
    case 15:
      return ProfileScreenKt.addProfileDataItems((IProfileViewModel.ViewState) first, (IProfileViewModel) second,
          (s_2) argument);
    case 16:
      return OrderDetailsScreenKt.orderDetailsLazyContent((IOrderDetailsViewModel.ViewState) first,
          (IOrderDetailsViewModel) second, (s_2) argument);
    case 17:
      return OrderStatusScreenKt.buildOrderStatusList((IOrderStatusViewModel.ViewState) first,
          (IOrderStatusViewModel) second, (s_2) argument);
    case 18:
      // Captures a Context and a view model, and receives a Uri as the argument.
      return RefillOtherNumberScreenKt.onContactPicked((Context) first, (IRefillOtherNumberViewModel) second,
          (Uri) argument);
    case 19:
      // The order differs from the usual shape: the view model comes first and a q2_2 second.
      return RefillProductDetailScreenKt.lazyColumnContent((IRefillProductDetailViewModel) first, (q2_2) second,
          (s_2) argument);
    case 20:
      return ActivateESimScreenKt.activateESimLazyContent((IActivateESimViewModel.ViewState) first,
          (IActivateESimViewModel) second, (s_2) argument);
    case 21:
      return InstallESimScreenKt.invokeCurrentDeviceLazyColumn((IInstallESimViewModel.ViewState) first,
          (IInstallESimViewModel) second, (s_2) argument);
    case 22:
      return SimCardDetailScreenKt.simCardDetailLazyContent((ISimCardDetailViewModel.ViewState) first,
          (OnClickAction) second, (s_2) argument);
    case 23:
      return ReplaceSimCardScreenKt.lazyColumnContent((IReplaceSimCardViewModel.ViewState) first,
          (IReplaceSimCardViewModel) second, (s_2) argument);
    case 24:
      return SelectSimTypeScreenKt.selectSimTypeLazyList((ISelectSimTypeViewModel.ViewState) first,
          (ISelectSimTypeViewModel) second, (s_2) argument);
    case 25:
      // Captures an AppUpdateState and an oc.a_2, and the argument is a g.a_2.
      return AppUpdateState.onUpdateFlowResult((AppUpdateState) first, (oc.a_2) second, (g.a_2) argument);
    case 26:
      // The argument is cast to k, the same interface this class implements, so another
      // ScreenLambda instance fits there.
      return IAppUpdateStateKt.launchUpdateFlow((e.k) first, (z0_2) second, (k) argument);
    case 27:
      // Captures an o_2 and a z0_2, and takes a g0_2 argument.
      return UiExtensionKt.observeLifecycleEffect((o_2) first, (z0_2) second, (g0_2) argument);
    case 28:
      // Leaves the screen layer: first is the CoreBalanceWidgetDao_Impl instance itself, second a
      // raw List, and the argument a k7.a_2.
      return CoreBalanceWidgetDao_Impl.insertInConnection((CoreBalanceWidgetDao_Impl) first, (List) second,
          (k7.a_2) argument);
    // Catches id 29 and any id not listed above, including negative ones; here the
    // CoreBalanceWidgetDao_Impl is second and a String is first, the reverse of id 28.
    default:
      return CoreBalanceWidgetDao_Impl.queryInConnection((String) first, (CoreBalanceWidgetDao_Impl) second,
          (k7.a_2) argument);
    }
  }
}
