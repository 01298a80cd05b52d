/*
 * Two-argument function holding a SelectProductViewModelCompose and an id; each call passes that
 * object, with the incoming Composer and int, to the sheet's content, body, footer or header
 * function.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import nk.BinaryFunction;

import g1.Composer;

public final class SheetContentLambda implements BinaryFunction {
    public final SelectProductViewModelCompose compose;
    public final int id;

    public SheetContentLambda(SelectProductViewModelCompose selectProductViewModelCompose, int i) {
        this.id = i;
        this.compose = selectProductViewModelCompose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = (Integer) obj2;
        // Ids 0, 1 and 2 pick content, body and footer; any other id, such as 3 or -1, draws the
        // header.
        switch (this.id) {
            case 0:
                return SelectSheetScreenKt.selectSheetContent$lambda$8(this.compose, (Composer) obj, intValue);
            case 1:
                return SelectSheetScreenKt.selectSheetBody$lambda$4(this.compose, (Composer) obj, intValue);
            case 2:
                return SelectSheetScreenKt.selectSheetFooter$lambda$6(this.compose, (Composer) obj, intValue);
            default:
                return SelectSheetScreenKt.selectSheetHeader$lambda$2(this.compose, (Composer) obj, intValue);
        }
    }
}
