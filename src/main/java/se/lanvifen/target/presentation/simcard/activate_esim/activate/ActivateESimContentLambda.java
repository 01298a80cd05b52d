/*
 * Binds a view state, a view model and an int to one of three content composables. The resulting
 * Function2 then needs only the Composer and a boxed int at call time.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ActivateESimContentLambda implements Function2 {

    public final int screenIndex;
    public final IActivateESimViewModel.ViewState state;
    public final IActivateESimViewModel model;
    public final int changed;

    /**
     * The third argument becomes changed and the fourth becomes screenIndex. Swapping them at a
     * call site still builds but picks the wrong branch.
     */
    public ActivateESimContentLambda(IActivateESimViewModel.ViewState viewState, IActivateESimViewModel iActivateESimViewModel, int i, int i2) {
        this.screenIndex = i2;
        this.state = viewState;
        this.model = iActivateESimViewModel;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object composer2) {
        // Values other than 0 and 1 render the sheet screen content.
        switch (this.screenIndex) {
            case 0:
                return ActivateESimScreenKt.activateESimContent(this.state, this.model, this.changed, (Composer) composer, ((Integer) composer2).intValue());
            case 1:
                return ActivateESimScreenKt.activationChoiceWrapper(this.state, this.model, this.changed, (Composer) composer, ((Integer) composer2).intValue());
            default:
                return ActivateESimSheetScreenKt.sheetScreenContent(this.state, this.model, this.changed, (Composer) composer, ((Integer) composer2).intValue());
        }
    }
}
