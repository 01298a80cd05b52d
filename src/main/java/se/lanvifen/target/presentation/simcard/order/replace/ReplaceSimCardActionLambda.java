/*
 * Wraps one of nine screen and sheet callbacks in a single object. The constructor fixes the view
 * model and an index, and each invoke call runs the callback picked by that index on the stored
 * view model and returns its result. The index is only read inside invoke, so the constructor
 * accepts any int.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

public final class ReplaceSimCardActionLambda implements nk.a_2 {
    public final int index;
    public final IReplaceSimCardViewModel model;

    public ReplaceSimCardActionLambda(IReplaceSimCardViewModel iReplaceSimCardViewModel, int index) {
        this.index = index;
        this.model = iReplaceSimCardViewModel;
    }

    @Override
    public final Object invoke() {
        // Index 8 falls to the default branch and runs onDoneClicked, and so does any value
        // outside 0 to 7, including negatives.
        switch (this.index) {
            case 0:
                return ReplaceSimCardScreenKt.access$notifyBankIdNotInstalled(this.model);
            case 1:
                return ReplaceSimCardScreenKt.access$orderButtonClick(this.model);
            case 2:
                return ReplaceSimCardScreenKt.access$dismissSheet(this.model);
            case 3:
                return ReplaceSimSheetScreenKt.onLoadingSheetCancelled(this.model);
            case 4:
                return ReplaceSimSheetScreenKt.onErrorCloseClicked(this.model);
            case 5:
                return ReplaceSimSheetScreenKt.onLoadingCancelClicked(this.model);
            case 6:
                return ReplaceSimSheetScreenKt.onErrorSheetClosed(this.model);
            case 7:
                return ReplaceSimSheetScreenKt.onErrorSheetDismissed(this.model);
            default:
                return ReplaceSimSheetScreenKt.onDoneClicked(this.model);
        }
    }
}
