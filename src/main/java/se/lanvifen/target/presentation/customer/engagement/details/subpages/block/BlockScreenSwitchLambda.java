/*
 * Lets one two-argument invoke restart any of thirty preview entry points across the block,
 * router, bundle, call history, data usage, duo, insurance, service and subscription change
 * screens. The selector fixed at construction picks the entry point, and each call forwards the
 * captured index together with the two call arguments. The first argument is cast to l and the
 * second is unboxed from Integer before the switch, so bad arguments fail whatever the selector
 * is.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import g1.l;

import nk.n_2;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistorySheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeSheetScreenKt;

// Shared recomposition lambda; switching_field selects which screen entry point is re-invoked.
public final class BlockScreenSwitchLambda implements n_2 {
    public final int switching_field;
    public final int $index$inlined;

    /**
     * The first parameter is the forwarded index and the second is the selector, the reverse of
     * the field order, so new call sites must pass them in that order.
     */
    public BlockScreenSwitchLambda(int i, int i2) {
        this.switching_field = i2;
        this.$index$inlined = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.switching_field;
        l composer = (l) obj;
        // A null second argument throws NullPointerException when unboxed.
        int iIntValue = ((Integer) obj2).intValue();
        // Example: if constructed as (5, 12), invoke calls the call history empty preview with
        // index 5, followed by the cast first argument and the unboxed int.
        switch (i) {
            // Cases 0 to 3 belong to this package: 0 restarts the hardware screen preview, and 1
            // to 3 restart the sheet preview in its default, loading and error forms.
            case 0:
                return BlockHardwareScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 1:
                return BlockSheetScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 2:
                return BlockSheetScreenKt.restartLoadingPreview(this.$index$inlined, composer, iIntValue);
            case 3:
                return BlockSheetScreenKt.restartErrorPreview(this.$index$inlined, composer, iIntValue);
            // Cases 4 to 9 cover the router screens: settings, factory reset, network settings,
            // password change, network name change and restart.
            case 4:
                return RouterSettingsScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 5:
                return FactoryResetScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 6:
                return NetworkSettingsScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 7:
                return ChangePasswordScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 8:
                return ChangeNetworkNameScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 9:
                return RestartScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            // Case 10 is the bundle details preview. Cases 11 to 15 cover call history: 12 and 13
            // are its empty and loading variants, and 14 and 15 are the sheet and detail screens.
            case 10:
                return BundleDetailsScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 11:
                return CallHistoryScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 12:
                return CallHistoryScreenKt.restartEmptyPreview(this.$index$inlined, composer, iIntValue);
            case 13:
                return CallHistoryScreenKt.restartLoadingPreview(this.$index$inlined, composer, iIntValue);
            case 14:
                return CallHistorySheetScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 15:
                return CallHistoryDetailScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            // Case 16 is data usage. Cases 17 to 21 cover the duo screens, with 20 as the loading
            // form of the invite preview.
            case 16:
                return DataUsageScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 17:
                return DuoScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 18:
                return DuoConnectionScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 19:
                return InviteDuoScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 20:
                return InviteDuoScreenKt.restartLoadingPreview(this.$index$inlined, composer, iIntValue);
            case 21:
                return DuoPendingInvitationScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            // Cases 22 to 26 pair the insurance and service previews with their details or sheet
            // forms. Cases 27 and 28 are the product change preview and its sheet variant.
            case 22:
                return InsuranceScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 23:
                return InsuranceScreenKt.restartDetailsPreview(this.$index$inlined, composer, iIntValue);
            case 24:
                return InsuranceSheetScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 25:
                return ServiceScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 26:
                return ServiceScreenKt.restartDetailsPreview(this.$index$inlined, composer, iIntValue);
            case 27:
                return ChangeProductScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
            case 28:
                return ChangeProductScreenKt.restartSheetPreview(this.$index$inlined, composer, iIntValue);
            // Selector 29 and every value outside 0 to 28, negatives included, land here. An
            // out-of-range selector therefore does not throw but restarts the change sheet
            // preview.
            default:
                return ChangeSheetScreenKt.restartPreview(this.$index$inlined, composer, iIntValue);
        }
    }
}
