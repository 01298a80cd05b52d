/*
 * Adapts a one-argument callback to a boolean: invoke() unboxes the value and hands it, with the
 * view model, to the consent handler that caseId selects, returning that handler's result.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import nk.Function1;

// Boolean callbacks of the change product screen, selected by caseId.
public final class ChangeProductBooleanLambda implements Function1 {
    public final int caseId;
    public final IChangeProductViewModel viewModel;

    public ChangeProductBooleanLambda(IChangeProductViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override // nk.Function1
    public final Object invoke(Object value) {
        Object result;
        int caseId = this.caseId;
        // A null value throws NullPointerException here and a non-Boolean throws
        // ClassCastException, both before any handler runs.
        boolean checked = ((Boolean) value).booleanValue();
        switch (caseId) {
            case 0:
                result = ChangeProductScreenKt.onTrafficConsentChecked(this.viewModel, checked);
                break;
            // Any caseId but 0, such as 1 or 5, routes to the terms consent handler.
            default:
                result = ChangeProductScreenKt.onTermsConsentChecked(this.viewModel, checked);
                break;
        }
        return result;
    }
}
