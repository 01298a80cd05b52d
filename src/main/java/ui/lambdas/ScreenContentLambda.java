/*
 * Packs two values and two ints chosen at construction into one object whose invoke routes them,
 * with the two call arguments, to one of thirty target functions picked by id. Cases 0 to 28 each
 * name a target, and any other id falls to DeveloperSettingsScreenKt.settingsScreenContent. Each
 * branch casts first and second to the types its target takes. The id and the stored values
 * therefore have to be chosen together, and a mismatch only surfaces as a ClassCastException when
 * invoke runs.
 */
package ui.lambdas;

import app.functions.y_2;

import g1.l;

import nk.a_2;
import nk.k;
import nk.n_2;

import s1.s_2;

import se.lanvifen.target.data.remote.models.customer.product_settings.Addon;
import se.lanvifen.target.presentation.about.logging.ILoggingViewModel;
import se.lanvifen.target.presentation.about.logging.LoggingScreenKt;
import se.lanvifen.target.presentation.base.IEventViewModel;
import se.lanvifen.target.presentation.base.IEventViewModelKt;
import se.lanvifen.target.presentation.base.InAppUpdateKt;
import se.lanvifen.target.presentation.base.TextData;
import se.lanvifen.target.presentation.base.ui.drawables.Icons;
import se.lanvifen.target.presentation.base.ui.drawables.IconsKt;
import se.lanvifen.target.presentation.base.ui.drawables.Images;
import se.lanvifen.target.presentation.base.ui.drawables.ImagesKt;
import se.lanvifen.target.presentation.components.BottomSheetContent;
import se.lanvifen.target.presentation.components.DialogBottomSheetContainerKt;
import se.lanvifen.target.presentation.components.EmptyStateModel;
import se.lanvifen.target.presentation.components.EmptyStateViewKt;
import se.lanvifen.target.presentation.components.MessageBannerKt;
import se.lanvifen.target.presentation.components.SnackbarDelegate;
import se.lanvifen.target.presentation.components.T2SnackbarKt;
import se.lanvifen.target.presentation.components.TextInputFieldKt;
import se.lanvifen.target.presentation.components.TextInputModel;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.ListLabelsKt;
import se.lanvifen.target.presentation.customer.engagement.components.SeparatorKt;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.IAddonsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.IAddonViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.IBalancesViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.BundleDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details.IBundleDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.ICallHistoryDetailViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.TvDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;
import se.lanvifen.target.presentation.customer.settings.ISubscriptionSettingsViewModel;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.ChangeAliasScreenKt;
import se.lanvifen.target.presentation.customer.settings.alias.IChangeAliasViewModel;
import se.lanvifen.target.presentation.customer.settings.consent.ConsentListViewScreenKt;
import se.lanvifen.target.presentation.customer.settings.consent.IConsentListViewModel;
import se.lanvifen.target.presentation.developer_settings.DeveloperSettingsScreenKt;
import se.lanvifen.target.presentation.developer_settings.IDeveloperSettingsViewModel;
import se.lanvifen.target.widget.engagement.presentation.base.column.RenewalInfoTextKt;

import x5.h_2;

public final class ScreenContentLambda implements n_2 {
    /**
     * first and second are untyped because their types vary by case: view models, models, Icons, a
     * Double and others. firstInt and secondInt are forwarded unchanged as the two int arguments
     * of every target.
     */
    public final Object first; public final int firstInt; public final Object second; public final int secondInt;
    // Selects which call invoke performs.
    public final int id;

    /**
     * In this general constructor the caller supplies id and must pair it with first and second of
     * the types that case casts to. Both ints come after both objects here, unlike in the typed
     * constructor below.
     */
    public ScreenContentLambda(Object first, Object second, int firstInt, int secondInt, int id) {
        this.id = id; this.first = first; this.firstInt = firstInt; this.second = second; this.secondInt = secondInt;
    }

    /**
     * Every branch receives both call arguments the same way: composer is cast to l and changed is
     * unboxed from Integer, so a null changed throws NullPointerException before any target runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            // This is the only branch taking a Double, and it interleaves the ints as first,
            // firstInt, second, secondInt, whereas every other case passes both objects before
            // both ints.
            case 0: return RenewalInfoTextKt.renewalInfoTextRecompose((h_2) this.first, this.firstInt, (Double) this.second, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // Cases 1, 2, 14 to 22, 24, 27, 28 and the default share one shape: a view model as
            // first and a k value as second.
            case 1:
                return LoggingScreenKt.loggingScreenContent((ILoggingViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 2:
                return IEventViewModelKt.handleEvents((IEventViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // Here both stored values are cast to k, so first and second must each be of that
            // type.
            case 3: return InAppUpdateKt.invokeNewAppVersionAvailableItemRow((k) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 4:
                // Cases 4 and 5 take an Icons or Images value as first and an a_2 as second.
                return IconsKt.drawImageScopeUpdate((Icons) this.first, (a_2) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 5:
                return ImagesKt.renderImage((Images) this.first, (a_2) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // Cases 6 to 12 take an s_2 as first and a case-specific second value:
            // BottomSheetContent, EmptyStateModel, TextData, SnackbarDelegate, TextInputModel or
            // Block.Labels. Case 8 differs and takes an a_2 as second.
            case 6: return DialogBottomSheetContainerKt.updateDialogBottomSheetContainer((s_2) this.first, (BottomSheetContent) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 7: return EmptyStateViewKt.invokeEmptyStateView((s_2) this.first, (EmptyStateModel) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // Cases 7 and 8 both call into EmptyStateViewKt but reach different functions with
            // different second types, so these ids are not interchangeable.
            case 8: return EmptyStateViewKt.invokeDefaultLoginStateView((s_2) this.first, (a_2) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 9: return MessageBannerKt.updateMessageBanner((s_2) this.first, (TextData) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 10: return T2SnackbarKt.renderT2Snackbar((s_2) this.first, (SnackbarDelegate) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 11: return TextInputFieldKt.renderTextInputField((s_2) this.first, (TextInputModel) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 12: return ListLabelsKt.invokeLabelsRow((s_2) this.first, (Block.Labels) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // Unlike cases 6 to 12, the s_2 value is second here, with a y_2 as first; swapping
            // them at construction makes the cast fail.
            case 13: return SeparatorKt.separatorWithRestart((y_2) this.first, (s_2) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 14: return AddonsScreenKt.recomposeAddonsScreen((IAddonsViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // Fully qualified because a different AddonsScreenKt, from the addons package, is
            // already imported for case 14; the two differ in package and in the function called.
            case 15: return se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonsScreenKt.renderAddonScreen((IAddonViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 16: return BalancesScreenKt.invokeBalancesScreen((IBalancesViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 17: return BundleDetailsScreenKt.bundleDetailsScreenContent((IBundleDetailsViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 18: return CallHistoryDetailScreenKt.screenContent((ICallHistoryDetailViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 19: return DataUsageScreenKt.updateDataUsageScreen((IDataUsageViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 20: return InviteDuoScreenKt.drawInviteDuoSheet((IDuoInviteViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 21: return ServiceScreenKt.serviceScreenContent((IServiceViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 22: return TvDetailsScreenKt.invokeTvDetailsScreen((ITvDetailsViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // This is the only case with an OnClickAction as second; first is an
            // IEngagementListViewModel.Card, not a view model.
            case 23: return EngagementListScreenKt.discountCardBlock((IEngagementListViewModel.Card) this.first, (OnClickAction) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // Cases 24 to 26 share SubscriptionSettingsViewScreenKt but take different inputs: the
            // view model, its ViewState, or an s_2 with an Addon.
            case 24: return SubscriptionSettingsViewScreenKt.settingsScreenContent((ISubscriptionSettingsViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 25: return SubscriptionSettingsViewScreenKt.addonsListWrapper((ISubscriptionSettingsViewModel.ViewState) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 26: return SubscriptionSettingsViewScreenKt.addonViewRowContent((s_2) this.first, (Addon) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 27: return ChangeAliasScreenKt.changeAliasScreenContent((IChangeAliasViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            case 28: return ConsentListViewScreenKt.recomposeConsentListViewScreen((IConsentListViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
            // Catches id 29 and every id outside 0 to 28, negatives included, so an unexpected id
            // is routed here rather than rejected, provided the casts succeed. It shares a
            // function name with case 24 but lives in a different class.
            default: return DeveloperSettingsScreenKt.settingsScreenContent((IDeveloperSettingsViewModel) this.first, (k) this.second, this.firstInt, this.secondInt, (l) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Typed shortcut for case 0: it fixes id at 0 and takes h_2 and Double directly, so the casts
     * in that branch succeed for objects built this way. Its parameters follow the order of the
     * case 0 call.
     */
    public ScreenContentLambda(h_2 first, int firstInt, Double second, int secondInt) {
        this.id = 0; this.first = first; this.firstInt = firstInt; this.second = second; this.secondInt = secondInt;
    }
}
