/*
 * Provides one callback class for many screens. Each instance fixes an int selector at
 * construction, and invoke casts its single argument to the type that the chosen static target
 * expects and returns that target's result. Selectors 0 to 4 call into the data usage screen and
 * its view state, and 5 to 16 call the duo screens. The rest cover insurance, service, complement
 * profile, double data transfer, TV details, subscription settings, alias, consent and developer
 * settings, ending with the test BankID screen. Instances hold no state besides the selector.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import nk.k;

import se.lanvifen.target.data.remote.models.customer.product_settings.Addon;
import se.lanvifen.target.presentation.base.events.BaseEvent;
import se.lanvifen.target.presentation.customer.engagement.components.Entry;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.ComposableSingletons$InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModelCompose;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreenKt;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.bank_id.TestBankIdScreenKt;

import z2.z_2;

// One-argument callback shared by several screens; the selector picks the lambda body to run.
public final class ScreenDispatchFunction1 implements k {
   public final int selector;

   /**
    * The selector alone decides the target, so callers must pass the number matching the argument
    * type they will later supply.
    */
   public ScreenDispatchFunction1(int selector) {
      this.selector = selector;
   }

   @Override
   public final Object invoke(Object argument) {
      // Each case does its own cast, so pairing a selector with the wrong argument type throws
      // ClassCastException when invoke runs, not when the instance is constructed.
      switch (this.selector) {
         case 0:
            return DataUsageScreenKt.titleSemantics((z_2)argument);
         case 1:
            return DataUsageScreenKt.chartSemantics((z_2)argument);
         case 2:
            return DataUsageScreenKt.legendSemantics((z_2)argument);
         case 3:
            return DataUsageScreenKt.handleEvent((BaseEvent)argument);
         case 4:
            // This case maps an Entry through the static mapEntry on IDataUsageViewModel.ViewState
            // rather than through a screen function.
            return IDataUsageViewModel.ViewState.mapEntry((Entry)argument);
         case 5:
            return DuoScreenKt.handleEvent((BaseEvent)argument);
         case 6:
            return DuoConnectionScreenKt.handleEvent((BaseEvent)argument);
         case 7:
            return ComposableSingletons$InviteDuoScreenKt.headingSemantics((z_2)argument);
         case 8:
            return InviteDuoScreenKt.titleSemantics((z_2)argument);
         case 9:
            return InviteDuoScreenKt.descriptionSemantics((z_2)argument);
         case 10:
            return InviteDuoScreenKt.inputSemantics((z_2)argument);
         case 11:
            // Selectors 11, 12 and 14 take text input as a String. A null argument passes the cast
            // and reaches the target unchanged.
            return InviteDuoScreenKt.onPhoneNumberChange((String)argument);
         case 12:
            return InviteDuoScreenKt.onNameChange((String)argument);
         case 13:
            return InviteDuoScreenKt.handleEvent((BaseEvent)argument);
         case 14:
            return InviteDuoScreenKt.onEmailChange((String)argument);
         case 15:
            return InviteDuoScreenKt.buttonSemantics((z_2)argument);
         case 16:
            return DuoPendingInvitationScreenKt.handleEvent((BaseEvent)argument);
         case 17:
            return InsuranceScreenKt.handleEvent((BaseEvent)argument);
         case 18:
            return ServiceScreenKt.handleEvent((BaseEvent)argument);
         case 19:
            return ComplementProfileScreenKt.handleEvent((BaseEvent)argument);
         case 20:
            // Unlike most cases, these call static change handlers on the view model class instead
            // of functions in the screen file.
            return ComplementProfileViewModelCompose.onEmailChange((String)argument);
         case 21:
            return ComplementProfileViewModelCompose.onPhoneNumberChange((String)argument);
         case 22:
            return TransferDoubleDataScreenKt.handleEvent((BaseEvent)argument);
         case 23:
            return TvDetailsScreenKt.handleEvent((BaseEvent)argument);
         case 24:
            // Selector 24 is the only case that takes an Addon.
            return SubscriptionSettingsViewScreenKt.onAddonClick((Addon)argument);
         case 25:
            return SubscriptionSettingsViewScreenKt.handleEvent((BaseEvent)argument);
         case 26:
            return ChangeAliasScreenKt.handleEvent((BaseEvent)argument);
         case 27:
            return ConsentListViewScreenKt.handleEvent((BaseEvent)argument);
         case 28:
            return DeveloperSettingsScreenKt.handleEvent((BaseEvent)argument);
         // Every selector not listed above, meaning 29 or higher or any negative value, ends up
         // here. An out-of-range selector therefore still expects a BaseEvent.
         default:
            return TestBankIdScreenKt.handleEvent((BaseEvent)argument);
      }
   }
}
