/*
 * Click handler holding only the view model and an id; each click forwards the view model and the
 * click action to one of four handlers, three on the product screen and one on the select sheet.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction;
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.OnClickAction;

public final class LambdaAction2 implements OnClickAction {
    public final int id;
    public final ISelectProductViewModel viewModel;

    public LambdaAction2(ISelectProductViewModel iSelectProductViewModel, int i) {
        this.id = i;
        this.viewModel = iSelectProductViewModel;
    }

    @Override
    public final void onClick(IClickAction iClickAction) {
        int i = this.id;
        // Ids are checked in order 0, 1, 2; every other id, such as 3 or -1, ends in
        // onSelectSheetClick.
        if (i == 0) {
            SelectProductScreenKt.onCompareProductsClick(this.viewModel, iClickAction);
        } else if (i == 1) {
            SelectProductScreenKt.onAbroadMinutesClick(this.viewModel, iClickAction);
        } else if (i == 2) {
            SelectProductScreenKt.onPricesAbroadClick(this.viewModel, iClickAction);
        } else {
            SelectSheetScreenKt.onSelectSheetClick(this.viewModel, iClickAction);
        }
    }
}
