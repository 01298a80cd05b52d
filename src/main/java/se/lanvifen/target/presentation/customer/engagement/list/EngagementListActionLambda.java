/*
 * Combines six no-argument actions on one IEngagementListViewModel into a single nk.a_2
 * implementation. The variant given at construction decides which EngagementListScreenKt function
 * receives the view model when invoke runs, and that function's result is returned unchanged.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

public final class EngagementListActionLambda implements nk.a_2 {
    public final int variant;
    public final IEngagementListViewModel viewModel;

    public EngagementListActionLambda(IEngagementListViewModel iEngagementListViewModel, int variant) {
        this.variant = variant;
        this.viewModel = iEngagementListViewModel;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Variants 0 to 4 each map to one action. Any other number, for example 5, 9 or -1, falls
        // to the default and runs fabAddProductAction.
        switch (this.variant) {
            case 0:
                result = EngagementListScreenKt.refreshAction(this.viewModel);
                break;
            case 1:
                result = EngagementListScreenKt.engagementErrorRetryAction(this.viewModel);
                break;
            case 2:
                result = EngagementListScreenKt.engagementLoginAction(this.viewModel);
                break;
            case 3:
                result = EngagementListScreenKt.engagementAnonymousLoginAction(this.viewModel);
                break;
            case 4:
                result = EngagementListScreenKt.engagementNoProductsAction(this.viewModel);
                break;
            default:
                result = EngagementListScreenKt.fabAddProductAction(this.viewModel);
                break;
        }
        return result;
    }
}
