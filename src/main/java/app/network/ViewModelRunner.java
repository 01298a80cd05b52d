/*
 * Runs one fixed action on a stored target when invoked as an Action2, with the action chosen by
 * kind. Kind 0 stops a NetworkStateMonitor, which unregisters its cellular network request. Every
 * other kind passes the target to a static onActionFinished of one use-case or view-model class.
 * Callers must pair each target with its matching kind.
 */
package app.network;

import functional.Action2;
import se.lanvifen.target.domain.use_case.haapi.ObserveHaapiLoadingUseCase;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.AddonsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.addons.addon.AddonViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.balances.BalancesViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.RouterSettingsViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.restart.RestartViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage.DataUsageViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.complement.ComplementProfileViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info.SubscriptionViewModel;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select.SelectProductViewModel;
import se.lanvifen.target.presentation.customer.engagement.list.EngagementListViewModel;
import se.lanvifen.target.presentation.invoices.settings.auto_payment.AutoPaymentCardsViewModel;
import se.lanvifen.target.presentation.invoices.settings.max_price.MaxPriceProductsViewModel;
import se.lanvifen.target.presentation.invoices.settings.my_cards.MyCardsViewModel;
import se.lanvifen.target.presentation.login.forgot_password.ForgotPasswordViewModel;
import se.lanvifen.target.presentation.more.overview.MoreViewModel;
import se.lanvifen.target.presentation.more.profile.ProfileViewModel;
import se.lanvifen.target.presentation.refill.refill_products.RefillProductsViewModel;
import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimViewModel;

public final class ViewModelRunner implements Action2 {
    /**
     * Selects the branch in run(). 0 to 18 each map to their own case; any other value, including
     * negatives, goes to ActivateESimViewModel.
     */
    public final int kind;
    /**
     * Must be an instance of the class that kind selects, or the cast in run() throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Arguments come target first and kind second, the reverse of the field order.
     */
    public ViewModelRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Runs on whatever thread calls it; the class itself does no scheduling.
     */
    @Override
    public final void run() {
        // Each case casts the target and returns at once. No case falls through, so exactly one
        // action runs per call.
        switch (this.kind) {
            // stop() only unregisters when a request is active, so a second run, or a run before
            // start(), does nothing.
            case 0:
                ((NetworkStateMonitor) this.target).stop();
                return;
            case 1:
                // Hands the target to a static method of its own class rather than calling a
                // method on it; every later case follows the same pattern.
                ObserveHaapiLoadingUseCase.onActionFinished((ObserveHaapiLoadingUseCase) this.target);
                return;
            case 2:
                AddonsViewModel.onActionFinished((AddonsViewModel) this.target);
                return;
            case 3:
                AddonViewModel.onActionFinished((AddonViewModel) this.target);
                return;
            case 4:
                BalancesViewModel.onActionFinished((BalancesViewModel) this.target);
                return;
            case 5:
                RouterSettingsViewModel.onActionFinished((RouterSettingsViewModel) this.target);
                return;
            case 6:
                RestartViewModel.onActionFinished((RestartViewModel) this.target);
                return;
            case 7:
                DataUsageViewModel.onActionFinished((DataUsageViewModel) this.target);
                return;
            case 8:
                ComplementProfileViewModel.onActionFinished((ComplementProfileViewModel) this.target);
                return;
            case 9:
                SubscriptionViewModel.onActionFinished((SubscriptionViewModel) this.target);
                return;
            case 10:
                SelectProductViewModel.onActionFinished((SelectProductViewModel) this.target);
                return;
            case 11:
                EngagementListViewModel.onActionFinished((EngagementListViewModel) this.target);
                return;
            case 12:
                AutoPaymentCardsViewModel.onActionFinished((AutoPaymentCardsViewModel) this.target);
                return;
            case 13:
                MaxPriceProductsViewModel.onActionFinished((MaxPriceProductsViewModel) this.target);
                return;
            case 14:
                MyCardsViewModel.onActionFinished((MyCardsViewModel) this.target);
                return;
            case 15:
                ForgotPasswordViewModel.onActionFinished((ForgotPasswordViewModel) this.target);
                return;
            case 16:
                MoreViewModel.onActionFinished((MoreViewModel) this.target);
                return;
            case 17:
                ProfileViewModel.onActionFinished((ProfileViewModel) this.target);
                return;
            case 18:
                RefillProductsViewModel.onActionFinished((RefillProductsViewModel) this.target);
                return;
            // Example: kind 19 or 42 lands here, so the target must be an ActivateESimViewModel.
            default:
                ActivateESimViewModel.onActionFinished((ActivateESimViewModel) this.target);
                return;
        }
    }
}
