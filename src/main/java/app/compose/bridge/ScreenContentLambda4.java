/*
 * Stores three captured objects and two int flag words, and when invoked with a composer and an
 * Integer passes them to one of thirty rendering functions chosen by a per-instance switch index.
 * The constructors only fill fields, and all the work happens in invoke. There each branch casts
 * the captured objects to the types it expects and calls the matching content function. Cases 0
 * and 1 set the low bit of one flag word before the call and return Unit. Every other branch
 * passes both words unchanged with the boxed Integer and returns the callee's result. Because
 * every field is final, one instance can be invoked repeatedly, replaying the same arguments
 * against each new composer.
 */
package app.compose.bridge;

import java.util.List;

import g1.Composer;
import nk.Function0;
import nk.Function1;
import nk.Function2;
import s1.Modifier;
import se.lanvifen.target.presentation.about.AboutScreenKt;
import se.lanvifen.target.presentation.about.IAboutViewModel;
import se.lanvifen.target.presentation.base.DrawableData;
import se.lanvifen.target.presentation.base.InAppUpdateKt;
import se.lanvifen.target.presentation.base.ui.drawables.Icons;
import se.lanvifen.target.presentation.base.ui.drawables.IconsKt;
import se.lanvifen.target.presentation.components.ButtonModel;
import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.MessageBox;
import se.lanvifen.target.presentation.components.MessageBoxKt;
import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.components.SheetModel;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.components.WhiteLabelButtonKt;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.IconInfoTextRowKt;
import se.lanvifen.target.presentation.customer.engagement.components.ListItemEmptyKt;
import se.lanvifen.target.presentation.customer.engagement.components.SmallTextButtonKt;
import se.lanvifen.target.presentation.customer.engagement.components.TabGroupKt;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.BlockHardwareScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.block.IBlockHardwareViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.IRouterSettingsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.NetworkSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.IChangeNetworkNameViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.IRestartViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.IDuoViewModel;
import se.lanvifen.target.presentation.firebase.inappmessaging.display.BannerMessageKt;
import se.lanvifen.target.presentation.updater.AppUpdate;
import yj.Function;
import yj.Unit;

/**
 * Implements the two-argument function type, so invoke receives the composer first and an Integer
 * second; any other runtime types make the casts throw ClassCastException, and a null second
 * argument throws NullPointerException in cases 0 and 1, where it is unboxed.
 */
public final class ScreenContentLambda4 implements Function2 {
    /**
     * Picks the branch in invoke: 0 through 28 have their own cases, and any other value, negative
     * or larger, falls to the default branch. It is fixed at construction and must agree with the
     * runtime types stored in arg1, arg2 and arg3, because each branch casts them.
     */
    public final int switchIndex;
    /**
     * First captured object, whose type depends on the branch: an IBottomSheetContainer in the
     * screen branches, a SnackbarDelegate in cases 16 and 19, and an uncast Object in case 1.
     */
    public final Object arg1;
    /**
     * First int flag word. Case 0 sets its low bit before forwarding it, case 1 passes it
     * untouched in the second argument slot, and cases 2 onward pass it as the fourth argument.
     */
    public final int changed;
    /**
     * Third captured object; cases 0, 3, 7, 8, 9 and 10 cast it to Modifier, and both
     * Modifier-taking constructors store their Modifier here.
     */
    public final Object arg3;
    /**
     * Second captured object, in most branches the main model or view model, for example the
     * IEngagementDetailsViewModel in case 14 or the ButtonModel in case 9.
     */
    public final Object arg2;
    /**
     * Second int flag word; only case 1 sets its low bit, and every other branch passes it as it
     * is.
     */
    public final int changedExtra;

    /**
     * Builds an instance bound to case 1. arg3 and arg2 are typed here to match the casts that
     * case performs, while arg1 stays a plain Object because case 1 passes it on without a cast.
     */
    public ScreenContentLambda4(Object arg1, int changed, j0.a0_2 arg3, o1.b_2 arg2, int changedExtra) {
        this.switchIndex = 1;
        this.arg1 = arg1;
        this.changed = changed;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.changedExtra = changedExtra;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each branch first reads the fields into locals of the expected type, so a mismatch
        // between switchIndex and the stored objects shows up as ClassCastException at invoke time
        // rather than at construction.
        switch (this.switchIndex) {
            case 0:
            {
                // arg1 and arg2 have the same type in this branch, so the casts would not detect
                // the two being swapped at construction.
                o1.b_2 arg2 = (o1.b_2) this.arg2;
                Modifier arg3 = (Modifier) this.arg3;
                o1.b_2 arg1 = (o1.b_2) this.arg1;

                // Cases 0 and 1 cast the composer into a local; from case 2 onward the cast
                // happens inline in the argument list.
                g1.Composer composer = (Composer) first;

                ((Integer) second).intValue();
                // The low bit of changed is forced on before the call: changed 6 (binary 110)
                // becomes 7, and changed 7 stays 7. changedExtra goes through unchanged, and the
                // Integer passed as second is unboxed beforehand but not passed on.
                z_2.b(arg2, arg3, arg1, composer, g1.c_2.updateChangedFlags(changed | 1), changedExtra);

                // Returns Unit.INSTANCE whatever the call did, unlike the later branches, which
                // return the callee's own value.
                return Unit.INSTANCE;
            }

            case 1:
            {
                // The first constructor always lands here with these two fields already typed to
                // match; the casts still guard against an instance built through the general
                // constructors with index 1.
                j0.a0_2 arg3 = (j0.a0_2) this.arg3;
                o1.b_2 arg2 = (o1.b_2) this.arg2;
                g1.Composer composer = (Composer) first;

                ((Integer) second).intValue();
                // The roles of the two words are swapped compared with case 0: changed goes
                // through raw as the second argument and changedExtra gets the low bit, so 0
                // becomes 1 and 4 becomes 5. arg1 is passed first as a plain Object.
                j0.x_2.c(arg1, changed, arg3, arg2, composer, g1.c_2.updateChangedFlags(changedExtra | 1));
                return Unit.INSTANCE;
            }

            case 2:
            {
                // From here on every branch follows one shape: cast the three objects, then call a
                // content function with them in a branch-specific order, followed by changed,
                // changedExtra, the composer and the boxed Integer. The branch returns whatever
                // that function returns. Here arg2 goes first and arg1 second.
                ve.c_2 arg2 = (ve.c_2) this.arg2;
                he.t_2 arg1 = (he.t_2) this.arg1;
                nk.Function0 arg3 = (Function0) this.arg3;
                // Both int words reach the callee without the low-bit adjustment applied in cases
                // 0 and 1.
                return BannerMessageKt.bannerMessageContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // The Modifier from arg3 leads the argument list, as in cases 8, 9 and 10; case 7
            // passes it second instead.
            case 3:
            {
                s1.Modifier arg3 = (Modifier) this.arg3;
                IAboutViewModel arg2 = (IAboutViewModel) this.arg2;
                nk.Function1 arg1 = (Function1) this.arg1;
                return AboutScreenKt.aboutScreenContent(
                        arg3,
                        arg2,
                        arg1,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Cases 4 and 5 call two different InAppUpdateKt functions and expect different arg2
            // types: an AppUpdate.Downloaded here and a Function0 in case 5. The stored index must
            // therefore match what was placed in arg2.
            case 4:
            {
                se.lanvifen.target.presentation.updater.AppUpdate.Downloaded arg2 = (AppUpdate.Downloaded) this.arg2;
                nk.Function1 arg1 = (Function1) this.arg1;
                // arg1 and arg3 are both Function1 here, as in case 5, so the casts cannot tell
                // them apart. A swap at construction would silently reverse which callback goes
                // second and which goes third.
                nk.Function1 arg3 = (Function1) this.arg3;
                return InAppUpdateKt.downloadedUpdateContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // arg2 is a Function0 callback rather than an update value, and the two Function1
            // values keep the same order as case 4: arg1 goes second, arg3 third.
            case 5:
            {
                nk.Function0 arg2 = (Function0) this.arg2;
                nk.Function1 arg1 = (Function1) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return InAppUpdateKt.inAppUpdateContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // The Icons value from arg2 leads, then arg1 and a Function0 from arg3.
            case 6:
            {
                se.lanvifen.target.presentation.base.ui.drawables.Icons arg2 = (Icons) this.arg2;
                z1.q_2 arg1 = (z1.q_2) this.arg1;
                nk.Function0 arg3 = (Function0) this.arg3;
                return IconsKt.iconContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Same three-object shape as the Modifier-first branches, but the Modifier goes second
            // here, between the MessageBox and the Function0 from arg1.
            case 7:
            {
                se.lanvifen.target.presentation.components.MessageBox arg2 = (MessageBox) this.arg2;
                s1.Modifier arg3 = (Modifier) this.arg3;
                nk.Function0 arg1 = (Function0) this.arg1;
                return MessageBoxKt.messageBoxContent(
                        arg2,
                        arg3,
                        arg1,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // arg1 must be a Function0 here; the SheetModel in arg2 goes between the Modifier and
            // that callback.
            case 8:
            {
                s1.Modifier arg3 = (Modifier) this.arg3;
                se.lanvifen.target.presentation.components.SheetModel arg2 = (SheetModel) this.arg2;
                nk.Function0 arg1 = (Function0) this.arg1;
                return SheetKt.sheetContent(
                        arg3,
                        arg2,
                        arg1,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Same Modifier-first order as cases 8 and 10; only the type expected in arg1 differs.
            case 9:
            {
                s1.Modifier arg3 = (Modifier) this.arg3;
                se.lanvifen.target.presentation.components.ButtonModel arg2 = (ButtonModel) this.arg2;
                nk.o_2 arg1 = (nk.o_2) this.arg1;
                return WhiteLabelButtonKt.whiteLabelButtonContent(
                        arg3,
                        arg2,
                        arg1,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // arg2 must be a String here. A null arg2, like a null in any field of any branch,
            // passes the cast and reaches the callee as null.
            case 10:
            {
                s1.Modifier arg3 = (Modifier) this.arg3;
                java.lang.String arg2 = (String) this.arg2;
                se.lanvifen.target.presentation.base.DrawableData arg1 = (DrawableData) this.arg1;
                return IconInfoTextRowKt.iconInfoTextRowContent(
                        arg3,
                        arg2,
                        arg1,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Cases 11, 12, 20, 21, 26 and 27 all expect a g0.y_2 in arg2 and pass it first. They
            // differ in the Block or Section type expected in arg1 and in the kind of value in
            // arg3.
            case 11:
            {
                g0.y_2 arg2 = (g0.y_2) this.arg2;
                se.lanvifen.target.presentation.customer.engagement.components.Block.ListItemEmpty arg1 = (Block.ListItemEmpty) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return ListItemEmptyKt.listItemEmptyContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Unlike case 11, arg3 here is a Function0 rather than a Function1, so the two
            // branches cannot share captured values.
            case 12:
            {
                g0.y_2 arg2 = (g0.y_2) this.arg2;
                se.lanvifen.target.presentation.customer.engagement.components.Block.SmallTextButton arg1 = (Block.SmallTextButton) this.arg1;
                nk.Function0 arg3 = (Function0) this.arg3;
                return SmallTextButtonKt.smallTextButtonContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // This branch stores g0.m1_2 in arg3 and passes it last. Case 18 keeps the same type
            // in arg2 and passes it first, so the two branches need different slot assignments at
            // construction.
            case 13:
            {
                se.lanvifen.target.presentation.customer.engagement.components.Block.TabGroup arg2 = (Block.TabGroup) this.arg2;
                se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction arg1 = (OnClickAction) this.arg1;
                g0.m1_2 arg3 = (g0.m1_2) this.arg3;
                return TabGroupKt.tabGroupContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Cases 14, 15, 17, 22, 23, 24, 25 and the default share one pattern: a view model in
            // arg2, an IBottomSheetContainer in arg1 and a Function1 in arg3, passed in that
            // order.
            case 14:
            {
                se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel arg2 = (IEngagementDetailsViewModel) this.arg2;
                se.lanvifen.target.presentation.components.IBottomSheetContainer arg1 = (IBottomSheetContainer) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return EngagementDetailsScreenKt.engagementDetailsScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            case 15:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.block.IBlockHardwareViewModel arg2 = (IBlockHardwareViewModel) this.arg2;
                se.lanvifen.target.presentation.components.IBottomSheetContainer arg1 = (IBottomSheetContainer) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return BlockHardwareScreenKt.blockHardwareScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Same shape as the bottom-sheet screens, but arg1 must be a SnackbarDelegate; case 19
            // uses the same variant.
            case 16:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.IRouterSettingsViewModel arg2 = (IRouterSettingsViewModel) this.arg2;
                se.lanvifen.target.presentation.components.SnackbarDelegate arg1 = (SnackbarDelegate) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return RouterSettingsScreenKt.routerSettingsScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            case 17:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel arg2 = (IFactoryResetViewModel) this.arg2;
                se.lanvifen.target.presentation.components.IBottomSheetContainer arg1 = (IBottomSheetContainer) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return FactoryResetScreenKt.factoryResetScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // arg1 carries a ViewState rather than a view model, and arg3 carries an OnClickAction
            // instead of a Function1 callback.
            case 18:
            {
                g0.m1_2 arg2 = (g0.m1_2) this.arg2;
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel.ViewState arg1 = (INetworkSettingsViewModel.ViewState) this.arg1;
                se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction arg3 = (OnClickAction) this.arg3;
                return NetworkSettingsScreenKt.networkSettingsViewStateContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Calls a different NetworkSettingsScreenKt function from case 18, taking the view
            // model itself in arg2 rather than a ViewState in arg1.
            case 19:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel arg2 = (INetworkSettingsViewModel) this.arg2;
                se.lanvifen.target.presentation.components.SnackbarDelegate arg1 = (SnackbarDelegate) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return NetworkSettingsScreenKt.networkSettingsScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Cases 20 and 21 call sibling functions that expect different Section types in arg1,
            // WifiSettings here and NetworkSettings in case 21. The index alone decides which
            // section function runs, so it must match what was stored.
            case 20:
            {
                g0.y_2 arg2 = (g0.y_2) this.arg2;
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel.Section.WifiSettings arg1 = (INetworkSettingsViewModel.Section.WifiSettings) this.arg1;
                se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction arg3 = (OnClickAction) this.arg3;
                return NetworkSettingsScreenKt.wifiSettingsSectionContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            case 21:
            {
                g0.y_2 arg2 = (g0.y_2) this.arg2;
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.INetworkSettingsViewModel.Section.NetworkSettings arg1 = (INetworkSettingsViewModel.Section.NetworkSettings) this.arg1;
                se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction arg3 = (OnClickAction) this.arg3;
                return NetworkSettingsScreenKt.networkSettingsSectionContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            case 22:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel arg2 = (IChangePasswordViewModel) this.arg2;
                se.lanvifen.target.presentation.components.IBottomSheetContainer arg1 = (IBottomSheetContainer) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return ChangePasswordScreenKt.changePasswordScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            case 23:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.IChangeNetworkNameViewModel arg2 = (IChangeNetworkNameViewModel) this.arg2;
                se.lanvifen.target.presentation.components.IBottomSheetContainer arg1 = (IBottomSheetContainer) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return ChangeNetworkNameScreenKt.changeNetworkNameScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            case 24:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.IRestartViewModel arg2 = (IRestartViewModel) this.arg2;
                se.lanvifen.target.presentation.components.IBottomSheetContainer arg1 = (IBottomSheetContainer) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return RestartScreenKt.restartScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            case 25:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel arg2 = (ICallHistoryViewModel) this.arg2;
                se.lanvifen.target.presentation.components.IBottomSheetContainer arg1 = (IBottomSheetContainer) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return CallHistoryScreenKt.callHistoryScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Cases 26 and 27 differ only in the Section type expected in arg1, HistoryList here
            // and ActiveFilter next, and in the function called.
            case 26:
            {
                g0.y_2 arg2 = (g0.y_2) this.arg2;
                se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel.Section.HistoryList arg1 = (ICallHistoryViewModel.Section.HistoryList) this.arg1;
                se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction arg3 = (OnClickAction) this.arg3;
                return CallHistoryScreenKt.historyListSectionContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            case 27:
            {
                g0.y_2 arg2 = (g0.y_2) this.arg2;
                se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.ICallHistoryViewModel.Section.ActiveFilter arg1 = (ICallHistoryViewModel.Section.ActiveFilter) this.arg1;
                se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction arg3 = (OnClickAction) this.arg3;
                return CallHistoryScreenKt.activeFilterSectionContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // arg1 is cast to a raw List, so only the list object is checked; its elements reach
            // the callee without any check here. The ViewState from arg2 is passed first.
            case 28:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel.ViewState arg2 = (IDataUsageViewModel.ViewState) this.arg2;
                List arg1 = (List) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return DataUsageScreenKt.dataUsageViewStateContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }

            // Catches every index not matched above, such as 29 or -1. It casts arg2 to
            // IDuoViewModel, so an instance built with a stray index and other objects fails with
            // ClassCastException instead of being skipped.
            default:
            {
                se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.IDuoViewModel arg2 = (IDuoViewModel) this.arg2;
                se.lanvifen.target.presentation.components.IBottomSheetContainer arg1 = (IBottomSheetContainer) this.arg1;
                nk.Function1 arg3 = (Function1) this.arg3;
                return DuoScreenKt.duoScreenContent(
                        arg2,
                        arg1,
                        arg3,
                        changed,
                        changedExtra,
                        (g1.Composer) first,
                        (Integer) second
                );
            }
        }
    }

    /**
     * General constructor taking arg2, arg1 and arg3 in that order, then the two words and the
     * index, an order that differs from the field declarations. Each value lands in the field of
     * the same name, so callers must follow this parameter order, not the field order.
     */
    public ScreenContentLambda4(Object arg2, Object arg1, Object arg3, int changed, int changedExtra, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * Takes the Modifier as the second parameter and stores it in arg3, where the Modifier-casting
     * branches read it. arg1 must be a Function-typed value at the call site and is stored as a
     * plain Object.
     */
    public ScreenContentLambda4(Object arg2, Modifier arg3, Function arg1, int changed, int changedExtra, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

    /**
     * Fills the same fields as the previous constructor but takes the Modifier first and arg2
     * second. Neither Modifier-taking constructor checks switchIndex against the stored types, so
     * any mismatch only appears when invoke casts.
     */
    public ScreenContentLambda4(Modifier arg3, Object arg2, Object arg1, int changed, int changedExtra, int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.changed = changed;
        this.changedExtra = changedExtra;
    }

}
