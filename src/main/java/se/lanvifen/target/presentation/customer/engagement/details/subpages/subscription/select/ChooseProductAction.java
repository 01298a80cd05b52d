/*
 * Click handler that carries a product and the select-product view model, and on each click
 * forwards both, plus the incoming click action, to one of two screen handlers chosen by the id
 * given at construction.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import se.lanvifen.target.data.remote.models.products.subscriptions.Product;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class ChooseProductAction implements OnClickAction {
    public final int id;
    public final Product product;
    public final ISelectProductViewModel viewModel;

    public ChooseProductAction(ISelectProductViewModel iSelectProductViewModel, Product product, int i) {
        this.id = i;
        this.viewModel = iSelectProductViewModel;
        this.product = product;
    }

    @Override
    public final void onClick(IClickAction iClickAction) {
        // Only id 0 reaches onChooseProductClick; any other value, negative included, goes to the
        // sheet handler, so id 7 behaves the same as id 1.
        if (this.id != 0) {
            SelectSheetScreenKt.onSelectSheetProductClick(this.viewModel, this.product, iClickAction);
        } else {
            SelectProductScreenKt.onChooseProductClick(this.viewModel, this.product, iClickAction);
        }
    }
}
