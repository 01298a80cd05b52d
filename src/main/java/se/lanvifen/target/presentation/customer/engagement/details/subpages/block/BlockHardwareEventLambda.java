/*
 * Routes a single Object argument to one of thirty functions across the block-hardware, router,
 * bundle-details, call-history and data-usage screens, picked by the variant stored at
 * construction. Each branch casts the argument to the type its target expects and returns that
 * target's result unchanged. Parameter types range from BaseEvent and String to the call-history
 * filter types, so one class covers many callback shapes through that single number.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import se.lanvifen.target.data.remote.models.customer.usages.RequestCallHistoryRegion;
import se.lanvifen.target.data.remote.models.customer.usages.RequestUsageType;
import se.lanvifen.target.presentation.base.events.BaseEvent;
import se.lanvifen.target.presentation.customer.engagement.components.Entry;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistorySheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryViewModelCompose;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;

import z2.z_2;

import nk.k;

// Shared single-argument lambda; the variant selects which screen function is invoked.
public final class BlockHardwareEventLambda implements k {
   /**
    * A wrong number still compiles. At call time it either fails with ClassCastException or, when
    * the parameter types match, quietly calls a different function.
    */
   public final int variant;

   public BlockHardwareEventLambda(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.variant) {
         case 0:
            return BlockHardwareScreenKt.handleScreenEvent((BaseEvent)value);
         case 1:
            return BlockHardwareScreenKt.constrainButtonBar((u3.d_2)value);
         case 2:
            // Cases 2 through 9 each take a BaseEvent, each for a different router, bundle-details
            // or call-history screen, so mixing up these numbers raises no cast error.
            return RouterSettingsScreenKt.ignoreEvent((BaseEvent)value);
         case 3:
            return FactoryResetScreenKt.onScreenEvent((BaseEvent)value);
         case 4:
            return NetworkSettingsScreenKt.handleBaseEvent((BaseEvent)value);
         case 5:
            return ChangePasswordScreenKt.ignoreEvent((BaseEvent)value);
         case 6:
            return ChangeNetworkNameScreenKt.onEvent((BaseEvent)value);
         case 7:
            return RestartScreenKt.ignoreEvent((BaseEvent)value);
         case 8:
            return BundleDetailsScreenKt.ignoreEvent((BaseEvent)value);
         case 9:
            return CallHistoryScreenKt.ignoreEvent((BaseEvent)value);
         case 10:
            // Cases 10 to 14 serve the call-history sheet; 10, 13 and 14 share the z_2 argument
            // type, and so does the default branch.
            return CallHistorySheetScreenKt.applySheetSemantics((z_2)value);
         case 11:
            return CallHistorySheetScreenKt.onSheetValue((y1.b_2)value);
         case 12:
            return CallHistorySheetScreenKt.onOptionSelected((String)value);
         case 13:
            return CallHistorySheetScreenKt.applyHeaderSemantics((z_2)value);
         case 14:
            return CallHistorySheetScreenKt.applyListSemantics((z_2)value);
         case 15:
            // Cases 15 to 17 and 21 to 23 each take a String, while 18 to 20 and 24 to 26 take a
            // period type, a RequestUsageType and a RequestCallHistoryRegion in that order; both
            // triples keep the same order.
            return CallHistoryViewModelCompose.parsePeriodType((String)value);
         case 16:
            return CallHistoryViewModelCompose.parseUsageType((String)value);
         case 17:
            return CallHistoryViewModelCompose.parseRegion((String)value);
         case 18:
            return CallHistoryViewModelCompose.periodTypeLabel((ICallHistoryViewModel.PeriodType)value);
         case 19:
            return CallHistoryViewModelCompose.usageTypeLabel((RequestUsageType)value);
         case 20:
            return CallHistoryViewModelCompose.regionLabel((RequestCallHistoryRegion)value);
         case 21:
            return ICallHistoryViewModel.FilterViewState.nameToPeriodType((String)value);
         case 22:
            return ICallHistoryViewModel.FilterViewState.nameToUsageType((String)value);
         case 23:
            return ICallHistoryViewModel.FilterViewState.nameToRegion((String)value);
         case 24:
            return ICallHistoryViewModel.FilterViewState.periodTypeToName((ICallHistoryViewModel.PeriodType)value);
         case 25:
            return ICallHistoryViewModel.FilterViewState.usageToName((RequestUsageType)value);
         case 26:
            return ICallHistoryViewModel.FilterViewState.regionToName((RequestCallHistoryRegion)value);
         case 27:
            // Case 27 takes the call-history detail screen's BaseEvent, and 28 takes an Entry for
            // the data-usage screen.
            return CallHistoryDetailScreenKt.onBaseEvent((BaseEvent)value);
         case 28:
            return DataUsageScreenKt.ignoreEntry((Entry)value);
         // Every value above 28 or below 0 lands here, so an out-of-range variant that receives a
         // z_2 runs this function without error.
         default:
            return DataUsageScreenKt.clearTooltipSemanticsFirst((z_2)value);
      }
   }
}
