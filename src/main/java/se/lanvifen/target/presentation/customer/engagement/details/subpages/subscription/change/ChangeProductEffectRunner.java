/*
 * Forwards a click to one of two consent handlers chosen by caseId: render() passes the view model
 * and its n_2 argument to onTrafficConsentClicked when caseId is 0, and otherwise to
 * onShowTermsConsentClicked.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import c3.n_2;

public final class ChangeProductEffectRunner {
    public final int caseId;
    public final IChangeProductViewModel viewModel;

    public ChangeProductEffectRunner(IChangeProductViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    public final void render(n_2 callbackStuff) {
        switch (this.caseId) {
            case 0:
                ChangeProductScreenKt.onTrafficConsentClicked(this.viewModel, callbackStuff);
                break;
            // Any caseId other than 0, such as 1 or -3, lands here.
            default:
                ChangeProductScreenKt.onShowTermsConsentClicked(this.viewModel, callbackStuff);
                break;
        }
    }
}
