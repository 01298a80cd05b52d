/*
 * Holds a view state and a view model and forwards a three-argument kotlin Function3 call to one
 * of two activation choice composables. The composable is chosen by the int stored at
 * construction.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import layout.ContentScope;

public final class ActivateESimLazyContentLambda implements Function3 {

    public final IActivateESimViewModel.ViewState state;
    public final IActivateESimViewModel model;



    public ActivateESimLazyContentLambda(IActivateESimViewModel.ViewState viewState, IActivateESimViewModel iActivateESimViewModel, int i) {
        this.index = i;
        this.state = viewState;
        this.model = iActivateESimViewModel;
    }

    public final int index;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        // The expected type of the first argument depends on the branch. Index 0 casts it to
        // LazyItemScope and every other index casts it to ContentScope, so passing the wrong scope
        // throws ClassCastException.
        switch (this.index) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                // The third argument must be a non-null Integer, or the unboxing fails.
                int intValue = ((Integer) obj3).intValue();
                return ActivateESimScreenKt.activationChoiceItem(this.state, this.model, itemScope, composer, intValue);
            }

            default: {
                ContentScope contentScope = (ContentScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return ActivateESimScreenKt.activationChoiceCard(this.state, this.model, contentScope, composer, intValue);
            }
        }
    }
}
