/*
 * Routes a call carrying a Composer and an Integer of flags to one of thirty fixed content
 * functions on the ComposableSingletons holder classes of the engagement subpage screens. The id
 * set in the constructor chooses the function. Ids 0 through 28 each map to their own function,
 * and any other id falls to the service screen content. The chosen function's return value becomes
 * the result of invoke, so one class stands in for many two-argument callbacks that differ only by
 * id.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings;

import runtime.Composer;

import functions.BinaryFunction;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ComposableSingletons$ChangePasswordScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ComposableSingletons$ChangeNetworkNameScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.ComposableSingletons$RestartScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.ComposableSingletons$BundleDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ComposableSingletons$CallHistoryScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.ComposableSingletons$CallHistoryDetailScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.ComposableSingletons$DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.ComposableSingletons$DuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.ComposableSingletons$DuoConnectionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.ComposableSingletons$InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.ComposableSingletons$DuoPendingInvitationScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.ComposableSingletons$InsuranceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ComposableSingletons$ServiceScreenKt;

public final class NetworkSettingsComposable implements BinaryFunction {
    /**
     * Fixed at construction, this decides which branch invoke takes for every call on this
     * instance.
     */
    public final int id;

    /**
     * Any int is accepted, and none is rejected. Values outside 0 to 28, such as -1 or 29, route
     * to the default branch.
     */
    public NetworkSettingsComposable(int n) {
        this.id = n;
    }

    // Invokes the composable content selected by id with the composer and its flags.
    @Override
    public final Object invoke(Object object, Object object2) {
        // Only case 0 uses n, which holds the unboxed flags before that case calls its function.
        int n;
        // The cases run downward from 28 in the source, and that order has no effect on dispatch.
        // Ids that share a screen holder sit next to each other.
        switch (this.id) {
            default: {
                // The (int) cast on an Object unboxes through Integer, so it behaves like the
                // explicit intValue calls below: a non-Integer second argument throws
                // ClassCastException and null throws NullPointerException.
                object2 = ComposableSingletons$ServiceScreenKt.ServiceScreenContent((Composer)object, (int)object2);
                break;
            }
            // Each numbered case casts the first argument to Composer and unboxes the second with
            // intValue before the call, so both must be non-null and of those types. Ids 27 and 28
            // share the insurance holder.
            case 28: {
                object2 = ComposableSingletons$InsuranceScreenKt.addBottomBarItem((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 27: {
                object2 = ComposableSingletons$InsuranceScreenKt.insuranceScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            // Ids 25 and 26 go to the pending-invitation holder, and 23 and 24 below go to the
            // invite holder.
            case 26: {
                object2 = ComposableSingletons$DuoPendingInvitationScreenKt.surfaceContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 25: {
                object2 = ComposableSingletons$DuoPendingInvitationScreenKt.screenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 24: {
                object2 = ComposableSingletons$InviteDuoScreenKt.surfaceBackground((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 23: {
                object2 = ComposableSingletons$InviteDuoScreenKt.inviteDuoScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            // Ids 19 through 22 cover the two Duo holders: 21 and 22 go to the connection screen,
            // and 19 and 20 go to the main Duo screen.
            case 22: {
                object2 = ComposableSingletons$DuoConnectionScreenKt.duoConnectionScreenSurface((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 21: {
                object2 = ComposableSingletons$DuoConnectionScreenKt.duoConnectionScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 20: {
                object2 = ComposableSingletons$DuoScreenKt.themedSurfaceContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 19: {
                object2 = ComposableSingletons$DuoScreenKt.duoScreenPreviewContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            // Ids 17 and 18 pick the two data usage contents, and 15 and 16 below pick the call
            // history detail ones.
            case 18: {
                object2 = ComposableSingletons$DataUsageScreenKt.createSecondaryContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 17: {
                object2 = ComposableSingletons$DataUsageScreenKt.createScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 16: {
                object2 = ComposableSingletons$CallHistoryDetailScreenKt.previewSharedContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 15: {
                object2 = ComposableSingletons$CallHistoryDetailScreenKt.callHistoryDetailScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            // Ids 10 through 14 all use the call history holder, the widest group, from the arrow
            // icon at 10 to the wrapped no-data content at 14.
            case 14: {
                object2 = ComposableSingletons$CallHistoryScreenKt.wrappedNoDataScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 13: {
                object2 = ComposableSingletons$CallHistoryScreenKt.noDataScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 12: {
                object2 = ComposableSingletons$CallHistoryScreenKt.wrappedCallHistoryScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 11: {
                object2 = ComposableSingletons$CallHistoryScreenKt.callHistoryScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 10: {
                object2 = ComposableSingletons$CallHistoryScreenKt.arrowUpIconContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            // Ids 8 and 9 belong to bundle details, and 6 and 7 below belong to the restart
            // screen.
            case 9: {
                object2 = ComposableSingletons$BundleDetailsScreenKt.bundleDetailsScaffoldPreview((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 8: {
                object2 = ComposableSingletons$BundleDetailsScreenKt.bundleDetailsScreenPreview((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 7: {
                object2 = ComposableSingletons$RestartScreenKt.restartButtonContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 6: {
                object2 = ComposableSingletons$RestartScreenKt.restartScreenContent((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            // Ids 2 to 5 serve the network name and password screens, two ids each.
            case 5: {
                object2 = ComposableSingletons$ChangeNetworkNameScreenKt.previewScaffold((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 4: {
                object2 = ComposableSingletons$ChangeNetworkNameScreenKt.previewScreen((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 3: {
                object2 = ComposableSingletons$ChangePasswordScreenKt.previewSurface((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            case 2: {
                object2 = ComposableSingletons$ChangePasswordScreenKt.previewScreen((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            // Ids 0 and 1 use ComposableSingletons$NetworkSettingsScreenKt, which has no import
            // here and so resolves from this same package.
            case 1: {
                object2 = ComposableSingletons$NetworkSettingsScreenKt.networkSettingsPreview((Composer)object, (int)((Integer)object2).intValue());
                break;
            }
            // Case 0 sits last, so it needs no break. A case added after it would need one to stop
            // fall-through.
            case 0: {
                // The flags are unboxed before the Composer cast here, so a non-Integer second
                // argument fails before the first argument is checked.
                n = ((Integer)object2).intValue();
                object = (Composer)object;
                object2 = ComposableSingletons$NetworkSettingsScreenKt.networkSettingsScreenContent((Composer)object, (int)n);
            }
        }
        // Every branch overwrites object2 with the callee's result, so the incoming flags Integer
        // is never what comes back.
        return object2;
    }
}
