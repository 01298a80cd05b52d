/*
 * Lets eight screens share one OnClickAction class. onClick() forwards the clicked IClickAction,
 * together with a captured target, to a screen-specific static handler chosen by selector. Because
 * the target is stored as Object and each branch casts it to the type its own handler expects, the
 * selector and the target's type have to be chosen together when the instance is built. Selectors
 * 0 to 6 each map to one handler, and every other value goes to the ReplaceSimCardScreenKt
 * delivery-selection handler.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product;

import g1.z0_2;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.invite.InviteDuoScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.IInsuranceViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance.InsuranceScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.ChangeProductScreenKt;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change.IChangeProductViewModel;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsScreenKt;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.IAutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.IRefillPlanGroupsViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.install.IInstallESimViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.install.InstallESimScreenKt;
import se.lanvifen.target.presentation.simcard.order.replace.IReplaceSimCardViewModel;
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardScreenKt;

public final class AddProductClickAction implements OnClickAction {
    /**
     * Left untyped so one class can carry different view models or a z0_2 value; a mismatch with
     * selector shows up as a ClassCastException only when the click happens, not at construction.
     */
    public final Object target;
    // Selects which screen's click handler onClick() forwards to.
    public final int selector;

    public AddProductClickAction(Object obj, int i) {
        this.selector = i;
        this.target = obj;
    }

    @Override
    public final void onClick(IClickAction iClickAction) {
        switch (this.selector) {
            case 0:
                AddProductScreenKt.lambda$AddProductCardRegister$0((IAddProductViewModel) this.target, iClickAction);
                break;
            case 1:
                // This is the one branch whose target is a z0_2 value rather than a view model
                // interface.
                InviteDuoScreenKt.lambda$RowSelect$0((z0_2) this.target, iClickAction);
                break;
            case 2:
                InsuranceScreenKt.lambda$OverrideButton$0((IInsuranceViewModel) this.target, iClickAction);
                break;
            case 3:
                ChangeProductScreenKt.lambda$ProductView$0((IChangeProductViewModel) this.target, iClickAction);
                break;
            case 4:
                AutoPaymentCardsScreenKt.lambda$AutoPaymentCardsList$0((IAutoPaymentCardsViewModel) this.target, iClickAction);
                break;
            case 5:
                RefillProductsScreenKt.lambda$VoucherGroup$2((IRefillPlanGroupsViewModel) this.target, iClickAction);
                break;
            case 6:
                InstallESimScreenKt.lambda$ManualInstructions$0((IInstallESimViewModel) this.target, iClickAction);
                break;
            // The default covers every selector outside 0 to 6, so any out-of-range value routes
            // here and casts target to IReplaceSimCardViewModel.
            default:
                ReplaceSimCardScreenKt.lambda$DeliverySelectionCard$0((IReplaceSimCardViewModel) this.target, iClickAction);
                break;
        }
    }
}
