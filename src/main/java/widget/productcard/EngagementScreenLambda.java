/*
 * Dispatches to one of thirty screen-content functions chosen by an integer code, passing a stored
 * target object, a stored int and the two invoke arguments cast to l and int. Each code expects
 * target to have a specific type, and the cast in the matching branch throws ClassCastException if
 * the object given to the constructor has another type. The stored int always goes second,
 * unchanged, ahead of the invoke arguments. Codes outside 0 to 28 run the default branch.
 */
package widget.productcard;

import g1.l;

import nk.a_2;
import nk.k;
import nk.n_2;

import se.lanvifen.target.data.util.accessibility.AccessibilityKt;
import se.lanvifen.target.presentation.about.AboutScreenKt;
import se.lanvifen.target.presentation.base.IBankIdViewModel;
import se.lanvifen.target.presentation.base.IBankIdViewModelKt;
import se.lanvifen.target.presentation.base.InAppUpdateKt;
import se.lanvifen.target.presentation.base.SheetData;
import se.lanvifen.target.presentation.components.ButtonModel;
import se.lanvifen.target.presentation.components.DialogModel;
import se.lanvifen.target.presentation.components.SheetKt;
import se.lanvifen.target.presentation.components.SheetModel;
import se.lanvifen.target.presentation.components.T2DialogKt;
import se.lanvifen.target.presentation.components.password.DrawPasswordValidationFieldsKt;
import se.lanvifen.target.presentation.components.password.ValidPasswordFields;
import se.lanvifen.target.presentation.create_account.CreateAccountScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.AddProductSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.add_product.IAddProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.components.Bar;
import se.lanvifen.target.presentation.customer.engagement.details.IEngagementDetailsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.FactoryResetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.factory_reset.IFactoryResetViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.ChangePasswordScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_password.IChangePasswordViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.ChangeNetworkNameScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings.change_ssid.IChangeNetworkNameViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.IRestartViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.CallHistoryDetailScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail.ICallHistoryDetailViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.DuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.IDuoViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.IDuoInviteViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.IInsuranceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.refill.RefillBottomSheetKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.IServiceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.service.ServiceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.IComplementProfileViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.ITransferDoubleDataViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data.TransferDoubleDataSheetScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.ISubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.ISelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectSheetScreenKt;
import se.lanvifen.target.presentation.updater.AppUpdate;
import se.lanvifen.target.widget.engagement.presentation.base.PercentageBarKt;
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem;

public final class EngagementScreenLambda implements n_2 {

    /**
     * Picks the branch in invoke; it pairs with target, whose runtime type must match what that
     * branch casts to.
     */
    public final int kind;
    /**
     * Held as Object because its type depends on the code: code 0 needs a
     * ProductInfoCardItem.DetailsItem.Bar, code 4 an a_2, and code 20 a ButtonModel.
     */
    public final Object target;
    /**
     * Never changed here; each branch hands it unchanged to the called function as its second
     * argument.
     */
    public final int changedFlags;

    /**
     * The parameter order is target, changedFlags, kind, so kind is the last argument at call
     * sites even though it is the first field assigned.
     */
    public EngagementScreenLambda(Object target, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.changedFlags = changedFlags;
    }

    /**
     * Arguments are evaluated left to right, so the target cast, the cast of the first argument to
     * l and the unboxing of the second to int all happen before the called function runs; a null
     * second argument throws NullPointerException and a non-Integer one throws ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object index) {
        switch (kind) {
            case 0: {
                return PercentageBarKt.invokePercentageBar((ProductInfoCardItem.DetailsItem.Bar) this.target,
                        changedFlags, (l) composer, (int) index);
            }
            case 1: {
                return DrawPasswordValidationFieldsKt.forwardDrawPasswordValidationFields((ValidPasswordFields) this.target,
                        changedFlags, (l) composer, (int) index);
            }
            case 2: {
                return RefillBottomSheetKt.rebuildRefillBottomSheet((IEngagementDetailsViewModel) this.target,
                        changedFlags, (l) composer, (int) index);
            }
            case 3: {
                // Code 3 is one of the codes whose target type comes from outside this package, so
                // the constructor must receive a k here.
                return AccessibilityKt.renderAccessibilityContent((k) this.target, changedFlags, (l) composer, (int) index);
            }
            case 4: {
                // Code 4 takes an a_2 as its target, so any object implementing a_2 can be passed,
                // including the providers in app.lambdas.
                return AboutScreenKt.recomposeLogging((a_2) this.target,
                        changedFlags, (l) composer, (int) index);
            }
            case 5: {
                return IBankIdViewModelKt.onBankIdSessionStateChangedContent((IBankIdViewModel) this.target,
                        changedFlags, (l) composer, (int) index);
            }
            case 6: {
                return InAppUpdateKt.invokeDownloadingLatestAppVersionItemRow((AppUpdate.InProgress) this.target,
                        changedFlags, (l) composer, (int) index);
            }
            case 7: {
                return SheetKt.sheetHeaderEntry((SheetModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 8: {
                return T2DialogKt.renderT2Dialog((DialogModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 9: {
                // Codes 9 and 13 both call a method named renderSheet, but from different classes
                // and with different target types: SheetData here and IChangePasswordViewModel at
                // code 13.
                return CreateAccountScreenKt.renderSheet((SheetData) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 10: {
                return AddProductSheetScreenKt.restartAddProductSheetScreen((IAddProductViewModel) this.target,
                        changedFlags, (l) composer, (int) index);
            }
            case 11: {
                // This PercentageBarKt comes from the engagement components package and is written
                // fully qualified, because the imported PercentageBarKt used by code 0 has the
                // same simple name but lives in another package.
                return se.lanvifen.target.presentation.customer.engagement.components.PercentageBarKt.invokeCompose((Bar) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 12: {
                return FactoryResetScreenKt.sheetComposable((IFactoryResetViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 13: {
                return ChangePasswordScreenKt.renderSheet((IChangePasswordViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 14: {
                return ChangeNetworkNameScreenKt.invokeSheet((IChangeNetworkNameViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 15: {
                return RestartScreenKt.showSheet((IRestartViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 16: {
                // Codes 16 and 17 call the same screen class but need different ViewState
                // subtypes: Data here and NoData at 17. Passing a NoData object with code 16 fails
                // in the cast.
                return CallHistoryDetailScreenKt.dataViewContent((ICallHistoryDetailViewModel.ViewState.Data) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 17: {
                return CallHistoryDetailScreenKt.noDataViewContent((ICallHistoryDetailViewModel.ViewState.NoData) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 18: {
                return DuoScreenKt.duoDefaultViewContent((IDuoViewModel.ViewState) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 19: {
                // Codes 19 and 20 both call InviteDuoScreenKt, but code 19 needs the view model
                // and code 20 a ButtonModel, so the target must match the code and not just the
                // screen.
                return InviteDuoScreenKt.renderPoliciesSheet((IDuoInviteViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 20: {
                return InviteDuoScreenKt.drawStickyButton((ButtonModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 21: {
                return InsuranceSheetScreenKt.insuranceSheetScreenContent((IInsuranceViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 22: {
                return ServiceScreenKt.serviceErrorContent((IServiceViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 23: {
                // Codes 23 and 24 share ComplementProfileScreenKt: code 23 takes the view model
                // itself, and code 24 takes its ViewState.
                return ComplementProfileScreenKt.renderScreen((IComplementProfileViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 24: {
                return ComplementProfileScreenKt.renderViewState((IComplementProfileViewModel.ViewState) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 25: {
                // Code 25 takes a single Section.Header, while code 26 takes the whole
                // ITransferDoubleDataViewModel and calls a different screen class.
                return TransferDoubleDataScreenKt.drawHeaderEntry((ITransferDoubleDataViewModel.Section.Header) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 26: {
                return TransferDoubleDataSheetScreenKt.updateChangeSheetScreen((ITransferDoubleDataViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 27: {
                return SubscriptionScreenKt.sheetRecomposed((ISubscriptionViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            case 28: {
                // Code 28 takes the select-product ViewState; the default branch below takes the
                // view model itself.
                return SelectProductScreenKt.availableProductListHeaderContent((ISelectProductViewModel.ViewState) this.target, changedFlags,
                        (l) composer, (int) index);
            }
            default: {
                // Every unmatched code lands here, so an unknown code still needs an
                // ISelectProductViewModel target, or the cast throws ClassCastException.
                return SelectSheetScreenKt.renderSelectSheet((ISelectProductViewModel) this.target, changedFlags,
                        (l) composer, (int) index);
            }
        }
    }
}
