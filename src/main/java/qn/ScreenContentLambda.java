/*
 * Renders one of twenty-eight content blocks from three captured values. A constructor stores the
 * values plus a kind code. Invoke then hands them, together with the scope, composer and changed
 * arguments it receives, to the function the kind selects. The constructor used decides which
 * field holds which value, and each case casts fields and arguments to what its target expects. So
 * the kind must match what was stored, or invoke fails with a ClassCastException. Codes 0 to 26
 * select explicit cases, and every other code reaches the configuration list content after the
 * switch.
 */
package qn;

import app.compose.bridge.FirstLoginCallbacks;

import components.RefreshState;

import app.functions.CardScope;
import app.functions.ContentPadding;
import app.functions.LoadingScope;

import g1.ComposeState;
import g1.ComposerHandle;
import g1.UpdateState;

import java.util.List;

import nk.ActionCallback;
import nk.Function1;
import nk.Function3;

import s1.ScreenModifier;

import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverviewAccount;
import se.lanvifen.target.presentation.about.AboutScreenKt;
import se.lanvifen.target.presentation.about.IAboutViewModel;
import se.lanvifen.target.presentation.base.IEventViewModel;
import se.lanvifen.target.presentation.base.InAppUpdateKt;
import se.lanvifen.target.presentation.components.BottomSheetContainerKt;
import se.lanvifen.target.presentation.components.BottomSheetContent;
import se.lanvifen.target.presentation.components.FmcDiscountModel;
import se.lanvifen.target.presentation.components.FmcDiscountViewKt;
import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt;
import se.lanvifen.target.presentation.create_account.ICreateAccountViewModel;
import se.lanvifen.target.presentation.customer.engagement.components.Block;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.OnComposedAction;
import se.lanvifen.target.presentation.customer.engagement.details.EngagementDetailsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.IRouterSettingsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.IDataUsageViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.DuoPendingInvitationScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.pending_invitation.IDuoPendingInvitationViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.refill.RefillBottomSheetKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListScreenKt;
import se.lanvifen.target.presentation.customer.engagement.list.IEngagementListViewModel;
import se.lanvifen.target.presentation.customer.settings.ISubscriptionSettingsViewModel;
import se.lanvifen.target.presentation.customer.settings.SubscriptionSettingsViewScreenKt;
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel;
import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel;
import se.lanvifen.target.presentation.invoices.list.InvoiceListScreenKt;
import se.lanvifen.target.presentation.invoices.settings.max_price.IMaxPriceViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceScreenKt;
import se.lanvifen.target.presentation.login.ILoginViewModel;
import se.lanvifen.target.presentation.login.LoginScreenKt;
import se.lanvifen.target.presentation.more.contact.CustomerContactScreenKt;
import se.lanvifen.target.presentation.more.contact.ICustomerContactViewModel;
import se.lanvifen.target.presentation.refill.other_number.IRefillOtherNumberViewModel;
import se.lanvifen.target.presentation.refill.other_number.RefillOtherNumberScreenKt;
import se.lanvifen.target.presentation.refill.refill_products.IRefillProductsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.refill.select_number.RefillSelectNumberScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimSheetScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationScreenKt;
import se.lanvifen.target.widget.engagement.presentation.configuration.IConfigurationViewModel;

import x1.InputController;

public final class ScreenContentLambda implements Function3 {
    /**
     * Holds whatever the selected case reads from this slot, which is not always a view model: a
     * String for kinds 2, 14 and 26, a ContentPadding for kind 3, an ActionCallback for kinds 5
     * and 6, a RefreshState for kinds 17 and 18, and a ScreenModifier for kinds 16, 23 and 25.
     */
    public final Object viewModel;
    /**
     * Second captured value, whose type depends on the kind: a List for kinds 0, 8, 10, 24 and the
     * fallback, an UpdateState for kind 1, a view model for kinds 14 to 18, and a Block.TabGroup
     * for kind 21.
     */
    public final Object extra;
    /**
     * Third captured value, usually a ComposeState, but an ActionCallback for kinds 2, 6, 25 and
     * 26 and a view model for kinds 11, 20 and 21.
     */
    public final Object state;
    /**
     * Selects the target in invoke; it is final, so one instance always renders the same block.
     */
    public final int kind;

    /**
     * General form: each argument goes straight into the field of the same name, so callers must
     * supply values in the slots the chosen case reads them from.
     */
    public ScreenContentLambda(Object viewModel, Object extra, Object state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.extra = extra;
        this.state = state;
    }

    /**
     * The ComposeState goes into state and the UpdateState into extra, which is the layout kind 1
     * reads: ComposeState from state and UpdateState from extra.
     */
    public ScreenContentLambda(Object viewModel, ComposeState state, UpdateState updateState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
        this.extra = updateState;
    }

    /**
     * Stores the list in extra and the view model in viewModel, the layout kinds 0, 8 and 10 read.
     * For those cases the value must also be an IEngagementDetailsViewModel, or the cast in invoke
     * fails.
     */
    public ScreenContentLambda(List list, IEventViewModel viewModel, Object state, int kind) {
        this.kind = kind;
        this.extra = list;
        this.viewModel = viewModel;
        this.state = state;
    }

    /**
     * Fixes kind to 24. That case passes state, viewModel and extra in that order to the
     * pull-to-refresh content, and this constructor fills exactly those fields.
     */
    public ScreenContentLambda(ComposeState state, IRefillProductsViewModel iRefillProductsViewModel, List list) {
        this.kind = 24;
        this.state = state;
        this.viewModel = iRefillProductsViewModel;
        this.extra = list;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch(this.kind) {
            case 0:
                return RefillBottomSheetKt.refillSheetContent((IEngagementDetailsViewModel)this.viewModel, (List)this.extra, (ComposeState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 1:
                // The only case that casts scope to a lazy-list item scope, so kind 1 must be
                // invoked with a LazyItemScope rather than a card or loading scope.
                return AboutScreenKt.buildAboutItem((IAboutViewModel)this.viewModel, (ComposeState)this.state, (UpdateState)this.extra, (androidx.compose.foundation.lazy.LazyItemScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 2:
                return InAppUpdateKt.invokeDownloadLatestCard((String)this.viewModel, (Function1)this.extra, (ActionCallback)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 3:
                // The padding captured in viewModel and the callbacks captured in state are
                // forwarded as the first and third arguments, with the sheet content from extra
                // between them.
                return BottomSheetContainerKt.modalBottomSheetContent((ContentPadding)this.viewModel, (BottomSheetContent)this.extra, (FirstLoginCallbacks)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 4:
                return FmcDiscountViewKt.recomposeCardContent((FmcDiscountModel)this.viewModel, (IClickAction)this.extra, (Function1)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 5:
                return SheetKt.bankIdOnAnotherDeviceContent((ActionCallback)this.viewModel, (InputController)this.extra, (String)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 6:
                return SheetKt.termsSummaryCard((ActionCallback)this.viewModel, (ActionCallback)this.extra, (ActionCallback)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 7:
                return CreateAccountScreenKt.tabGroupContent((Block.TabGroup)this.viewModel, (ICreateAccountViewModel)this.extra, (ICreateAccountViewModel.ViewState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 8:
                // Kinds 8 and 10 both read extra before viewModel. They differ only in the section
                // subtype cast from state: SettingsList here, ActionList for kind 10.
                return EngagementDetailsScreenKt.settingsListContent((List)this.extra, (IEngagementDetailsViewModel)this.viewModel, (IEngagementDetailsViewModel.Section.SettingsList)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 9:
                return EngagementDetailsScreenKt.pagerCardItemContent((IEngagementDetailsViewModel.Section)this.viewModel, (OnComposedAction)this.extra, (OnClickAction)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 10:
                return EngagementDetailsScreenKt.actionListContent((List)this.extra, (IEngagementDetailsViewModel)this.viewModel, (IEngagementDetailsViewModel.Section.ActionList)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 11:
                return RouterSettingsScreenKt.renderSectionBlocks((IRouterSettingsViewModel.Section)this.viewModel, (ContentPadding)this.extra, (IRouterSettingsViewModel)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 12:
                // Both state and extra are cast to ComposeState and passed state first. Swapping
                // them at construction would pass the casts but hand each value to the other
                // parameter.
                return DataUsageScreenKt.updateLoadingContent((IDataUsageViewModel)this.viewModel, (ComposeState)this.state, (ComposeState)this.extra, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 13:
                return InviteDuoScreenKt.drawLoadingContent((IDuoInviteViewModel)this.viewModel, (InputController)this.extra, (ComposeState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 14:
                return DuoPendingInvitationScreenKt.renderNextBestActionCard((String)this.viewModel, (IDuoPendingInvitationViewModel)this.extra, (ComposeState)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 15:
                return SubscriptionScreenKt.loadingBoxContent((UpdateState)this.viewModel, (ISubscriptionViewModel)this.extra, (ComposeState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 16:
                // Kinds 16 and 19 keep the same kind of pair in opposite fields. Here the modifier
                // sits in viewModel and the view model in extra, while kind 19 keeps the view
                // model in viewModel and the modifier in extra.
                return EngagementListScreenKt.loadingBoxContentBlock((ScreenModifier)this.viewModel, (IEngagementListViewModel)this.extra, (ComposeState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 17:
                return SubscriptionSettingsViewScreenKt.loadingBoxContent((RefreshState)this.viewModel, (ISubscriptionSettingsViewModel)this.extra, (ComposeState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 18:
                return InvoiceDetailsScreenKt.loadingBoxContent((RefreshState)this.viewModel, (IInvoiceDetailsViewModel)this.extra, (ComposeState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 19:
                return InvoiceListScreenKt.loadingBoxContent((IInvoiceListViewModel)this.viewModel, (ScreenModifier)this.extra, (ComposeState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 20:
                return MaxPriceScreenKt.spendingLimitItemContent((IMaxPriceViewModel.ViewState)this.viewModel, (IMaxPriceViewModel.SpendingLimitItem)this.extra, (IMaxPriceViewModel)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 21:
                return LoginScreenKt.invokeLoadingBoxContent((ILoginViewModel.ViewState)this.viewModel, (Block.TabGroup)this.extra, (ILoginViewModel)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 22:
                return CustomerContactScreenKt.addSingleContactCard((CustomerOverviewAccount)this.viewModel, (ICustomerContactViewModel)this.extra, (ICustomerContactViewModel.ViewState)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 23:
                return RefillOtherNumberScreenKt.loadingBoxContent((ScreenModifier)this.viewModel, (IRefillOtherNumberViewModel)this.extra, (ComposeState)this.state, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 24:
                // Argument order follows the dedicated constructor: state first, then viewModel,
                // then the list held in extra.
                return RefillProductsScreenKt.pullToRefreshContent((ComposeState)this.state, (IRefillProductsViewModel)this.viewModel, (List)this.extra, (LoadingScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 25:
                return RefillSelectNumberScreenKt.numberRowContent((ScreenModifier)this.viewModel, (String)this.extra, (ActionCallback)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
            case 26:
                return InstallESimSheetScreenKt.manualInstallCodesCard((String)this.viewModel, (ActionCallback)this.extra, (ActionCallback)this.state, (CardScope)scope, (ComposerHandle)composer, (Integer)changed);
        }
        // Reached for every kind outside 0 to 26, negative codes included. Unlike the cases above,
        // it casts the scope argument to ContentPadding.
        return ConfigurationScreenKt.configurationListContent((List)this.extra, (IConfigurationViewModel)this.viewModel, (ComposeState)this.state, (ContentPadding)scope, (ComposerHandle)composer, (Integer)changed);
    }
}
