/*
 * Supplies one of four refresh transformers, built by static methods on EngagementListViewModel
 * for the captured instance: variant 0 gives products, 1 banners, 2 benefit discounts and anything
 * else SIM cards. Each get calls the static method again, and nothing is cached here.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import functional.q_2;

public final class EngagementListViewModelSupplier implements q_2 {
    public final EngagementListViewModel viewModel;
    // selects which transformer is supplied
    public final int variant;

    public EngagementListViewModelSupplier(EngagementListViewModel engagementListViewModel, int i) {
        this.variant = i;
        this.viewModel = engagementListViewModel;
    }

    @Override
    public final Object get() {
        return switch (this.variant) { case 0 -> EngagementListViewModel.productsRefreshTransformer(this.viewModel);
            case 1 -> EngagementListViewModel.bannersRefreshTransformer(this.viewModel);
            case 2 -> EngagementListViewModel.benefitDiscountsRefreshTransformer(this.viewModel);
            default -> EngagementListViewModel.simCardsRefreshTransformer(this.viewModel); };
    }
}
