/*
 * Routes one single-argument invoke() to one of thirty static functions spread across the login,
 * forgot-password, multi-factor, login-as-customer, maintenance, contact, profile, numbers, More,
 * order and refill screens, chosen by the index fixed at construction. Each case casts the
 * argument to the type its target takes, mostly BaseEvent but also String, Action,
 * Action.Selector, Boolean, r0_2 or z_2, and returns whatever the target returns. The object holds
 * no state besides the index, so two instances with the same index behave identically.
 */
package se.lanvifen.target.presentation.login;

import nk.k;

import o0.r0_2;

import se.curity.identityserver.haapi.android.sdk.models.actions.Action;
import se.lanvifen.target.presentation.base.events.BaseEvent;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordScreenKt;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordViewModelCompose;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorScreenKt;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModel;
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerScreenKt;
import se.lanvifen.target.presentation.login_as_customer.LoginAsCustomerViewModelCompose;
import se.lanvifen.target.presentation.maintenance.MaintenanceScreenKt;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.login.LoginProfileScreenKt;
import se.lanvifen.target.presentation.more.numbers.NumbersScreenKt;
import se.lanvifen.target.presentation.more.overview.MoreScreenKt;
import se.lanvifen.target.presentation.more.profile.ProfileScreenKt;
import se.lanvifen.target.presentation.order.order_details.OrderDetailsScreenKt;
import se.lanvifen.target.presentation.order.order_status.OrderStatusScreenKt;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.payment.RefillPaymentScreenKt;

import z2.z_2;

public final class ScreenEventFunction implements k {
  // Selects which lambda body invoke() runs.
  public final int index;

  /**
   * Any int is accepted; 0 to 28 pick a named case, and every other value, including negatives,
   * reaches the default.
   */
  public ScreenEventFunction(int index) {
    this.index = index;
  }

  @Override // nk.k
  public final Object invoke(Object obj) {
    // The cast happens inside the chosen case, so an argument of the wrong type throws
    // ClassCastException only for a case expecting another type, and null passes every cast.
    // Example: index 2 with a String reaches ForgotPasswordScreenContent$lambda$2, while index 2
    // with a BaseEvent throws.
    switch (this.index) {
      case 0:
        return LoginScreenKt.LoginScreen$lambda$0((BaseEvent) obj);
      case 1:
        return ForgotPasswordScreenKt.ForgotPasswordScreen$lambda$1((BaseEvent) obj);
      case 2:
        return ForgotPasswordViewModelCompose.ForgotPasswordScreenContent$lambda$2((String) obj);
      case 3:
        return MultiFactorAuthenticatorScreenKt.MultiFactorAuthenticatorRoute$lambda$2((BaseEvent) obj);
      // Cases 4 and 6 require an Action.Selector while case 5 takes an Action; cases 3 through 13
      // all belong to the multi-factor screens.
      case 4:
        return MultiFactorAuthenticatorViewModel.MultiFactorAuthenticatorScreen$lambda$1$getPickerOptions((Action.Selector) obj);
      case 5:
        return MultiFactorAuthenticatorViewModel.MultiFactorAuthenticatorScreen$lambda$1$MultiFactorAuthenticatorTextInputAction((Action) obj);
      case 6:
        return MultiFactorAuthenticatorViewModel.MultiFactorAuthenticatorScreen$lambda$1$getSelectorOptions((Action.Selector) obj);
      // Cases 7 to 13 target MultiFactorAuthenticatorViewModelCompose with mixed argument types:
      // String for 7, 8, 9, 12 and 13, r0_2 for 10 and Boolean for 11. Lambda numbers do not
      // follow the index, so index 7 reaches lambda$13 and index 13 reaches lambda$11.
      case 7:
        return MultiFactorAuthenticatorViewModelCompose.MultiFactorAuthenticatorScreenContent$lambda$13((String) obj);
      case 8:
        return MultiFactorAuthenticatorViewModelCompose.MultiFactorAuthenticatorScreenContent$lambda$2((String) obj);
      case 9:
        return MultiFactorAuthenticatorViewModelCompose.MultiFactorAuthenticatorScreenContent$lambda$5((String) obj);
      case 10:
        return MultiFactorAuthenticatorViewModelCompose.MultiFactorAuthenticatorScreenContent$lambda$6((r0_2) obj);
      case 11:
        return MultiFactorAuthenticatorViewModelCompose.MultiFactorAuthenticatorScreenContent$lambda$9((Boolean) obj);
      case 12:
        return MultiFactorAuthenticatorViewModelCompose.MultiFactorAuthenticatorScreenContent$lambda$12((String) obj);
      case 13:
        return MultiFactorAuthenticatorViewModelCompose.MultiFactorAuthenticatorScreenContent$lambda$11((String) obj);
      // Cases 14 to 16 serve the login-as-customer screens; 15 and 16 both take r0_2 but reach
      // different lambdas of LoginAsCustomerScreenContent.
      case 14:
        return LoginAsCustomerScreenKt.LoginAsCustomerDetailScreen$lambda$2((BaseEvent) obj);
      case 15:
        return LoginAsCustomerViewModelCompose.LoginAsCustomerScreenContent$lambda$0((r0_2) obj);
      case 16:
        return LoginAsCustomerViewModelCompose.LoginAsCustomerScreenContent$lambda$1((r0_2) obj);
      case 17:
        return MaintenanceScreenKt.MaintenanceScreenContent$lambda$1((BaseEvent) obj);
      case 18:
        return CustomerContactScreenKt.CustomerContactRoute$lambda$2((BaseEvent) obj);
      case 19:
        return LoginProfileScreenKt.LoginProfileScreen$lambda$3((BaseEvent) obj);
      case 20:
        return NumbersScreenKt.NumbersScreen$lambda$1((BaseEvent) obj);
      // Case 21 takes z_2, while case 22 on the same MoreScreenRoute takes BaseEvent, so the two
      // cannot share an argument.
      case 21:
        return MoreScreenKt.MoreScreenRoute$lambda$4((z_2) obj);
      case 22:
        return MoreScreenKt.MoreScreenRoute$lambda$3((BaseEvent) obj);
      case 23:
        return ProfileScreenKt.ProfileScreen$lambda$4((BaseEvent) obj);
      case 24:
        return OrderDetailsScreenKt.OrderDetailsScreen$lambda$5((BaseEvent) obj);
      case 25:
        return OrderStatusScreenKt.OrderStatusScreen$lambda$6((BaseEvent) obj);
      // Cases 26 and 27 both take z_2 and reach nested lambdas of OrderStatusScreen, whereas case
      // 25 on that screen takes BaseEvent.
      case 26:
        return OrderStatusScreenKt.OrderStatusScreen$lambda$1$lambda$0((z_2) obj);
      case 27:
        return OrderStatusScreenKt.OrderStatusScreen$lambda$3$lambda$2((z_2) obj);
      case 28:
        return RefillOtherNumberScreenKt.OtherNumberScreen$lambda$6((BaseEvent) obj);
      // The default serves index 29 and any out-of-range value such as -1 or 100, so a wrong index
      // reaches RefillPaymentScreen$lambda$2 and its BaseEvent cast without any error of its own.
      default:
        return RefillPaymentScreenKt.RefillPaymentScreen$lambda$2((BaseEvent) obj);
    }
  }
}
