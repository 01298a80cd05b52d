/*
 * Packs one of eight no-argument screen and sheet callbacks into a kotlin Function0 that holds the
 * view model it acts on. The int given at construction picks the handler. invoke passes the stored
 * model to that static function and returns its result.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import kotlin.jvm.functions.Function0;

public final class ActivateESimActionLambda implements Function0 {

    public final IActivateESimViewModel model;
    public final int index;

    public ActivateESimActionLambda(IActivateESimViewModel iActivateESimViewModel, int i) {
        this.index = i;
        this.model = iActivateESimViewModel;
    }

    @Override
    public final Object invoke() {
        // For example, index 3 reaches onSheetPrimaryClick. Any value outside 0 to 6, negatives
        // included, lands on onSheetCancelClick.
        switch (this.index) {
            case 0: {
                return ActivateESimScreenKt.sheetDismissed(this.model);
            }
            case 1: {
                return ActivateESimScreenKt.bankIdNotInstalled(this.model);
            }
            case 2: {
                return ActivateESimScreenKt.refreshScreen(this.model);
            }

            case 3: {
                return ActivateESimSheetScreenKt.onSheetPrimaryClick(this.model);
            }

            case 4: {
                return ActivateESimSheetScreenKt.onSheetSecondaryClick(this.model);
            }

            case 5: {
                return ActivateESimSheetScreenKt.onSheetCloseClick(this.model);
            }
            case 6: {
                return ActivateESimSheetScreenKt.onSheetRetryClick(this.model);
            }
            default:
                return ActivateESimSheetScreenKt.onSheetCancelClick(this.model);
        }
    }
}
