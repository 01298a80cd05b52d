/*
 * Supplies one of thirty zero-argument results for the engagement subpages, the first-login flow
 * and a few components, with the choice made by a kind fixed at construction. Every call to invoke
 * goes back to the selected helper and returns its result unchanged, so the class holds no state
 * beyond the kind. Helpers returning a primitive boolean are boxed with Boolean.valueOf, because
 * Function0.invoke must return an Object; the rest return their result as is. A caller casts the
 * returned Object to what the chosen kind yields, for example Boolean for kind 5 and whatever
 * PercentageBarKt.createAnimationIsDoneState returns for kind 0.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import kotlin.jvm.functions.Function0;

import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.IRestartViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection.DuoConnectionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModelCompose;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.first_login.FirstLoginMapper;
import se.lanvifen.target.presentation.first_login.FirstLoginScreenKt;

public final class EngagementSubpageProvider implements Function0 {
    /**
     * Values 0 to 28 match a named case; any other value falls to the default.
     */
    public final int kind;

    public EngagementSubpageProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 4 serve components, from the percentage bar, rows, small text button and
            // tab group.
            case 0:
                return PercentageBarKt.createAnimationIsDoneState();
            case 1:
                return RowsKt.emptyLambdaResult();
            case 2:
                return SmallTextButtonKt.smallTextButtonEmptyAction();
            case 3:
                return TabGroupKt.emptyAction();
            case 4:
                return TabGroupKt.emptyCallback();
            // Kinds 5 to 13 serve the block and router subpages; of these 5, 8, 10, 11 and 13
            // yield a Boolean.
            case 5:
                return Boolean.valueOf(BlockHardwareScreenKt.isBlockSheetVisible());
            case 6:
                return BlockSheetScreenKt.doneViewNoOp();
            case 7:
                return BlockSheetScreenKt.errorViewNoOp();
            case 8:
                return Boolean.valueOf(FactoryResetScreenKt.alwaysVisible());
            case 9:
                return IFactoryResetViewModel.ViewState.emptyAction();
            case 10:
                return Boolean.valueOf(ChangePasswordScreenKt.alwaysTrue());
            case 11:
                return Boolean.valueOf(ChangeNetworkNameScreenKt.alwaysTrue());
            case 12:
                return IRestartViewModel.ViewState.doNothing();
            case 13:
                return Boolean.valueOf(RestartScreenKt.alwaysTrue());
            // Kinds 14 to 25 serve call history, data usage, duo, insurance, complement profile
            // and double-data transfer; of these 15, 18 to 22 and 25 yield a Boolean.
            case 14:
                return CallHistoryScreenKt.createSheetVisibleState();
            case 15:
                return Boolean.valueOf(CallHistoryScreenKt.alwaysVisible());
            case 16:
                return DataUsageScreenKt.noOpTooltipAction();
            case 17:
                return DataUsageScreenKt.noOpErrorAction();
            case 18:
                return Boolean.valueOf(DuoConnectionScreenKt.alwaysTrue());
            case 19:
                return Boolean.valueOf(InviteDuoScreenKt.alwaysTrue());
            case 20:
                return Boolean.valueOf(DuoPendingInvitationScreenKt.isDismissable());
            case 21:
                return Boolean.valueOf(InsuranceScreenKt.alwaysFalse());
            case 22:
                return Boolean.valueOf(ComplementProfileScreenKt.initialVisibility());
            case 23:
                return ComplementProfileViewModelCompose.onEmailAction();
            case 24:
                return ComplementProfileViewModelCompose.onMobileAction();
            case 25:
                return Boolean.valueOf(TransferDoubleDataScreenKt.alwaysFalse());
            // Kinds 26 to 28 serve the first-login flow, split between FirstLoginMapper and
            // FirstLoginScreenKt.
            case 26:
                return FirstLoginMapper.defaultCreateListOnClose();
            case 27:
                return FirstLoginMapper.defaultToListOnClose();
            case 28:
                return FirstLoginScreenKt.noOpAction();
            // Kind 29 and any kind outside 0 to 28, including negatives, return this result.
            default:
                return FirstLoginScreenKt.noOpBoxAction();
        }
    }
}
