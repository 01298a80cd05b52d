/*
 * Zero-argument callback that calls one of five screen functions with the view model given at
 * construction, and returns that function's result.
 */
package se.lanvifen.target.presentation.refill.select_number;

import nk.a_2;

/**
 * Screen callback that forwards to the view model; {@code kind} selects the action.
 */
public final class SelectNumberScreenThunk implements a_2 {
    public final int kind;

    public final IRefillSelectNumberViewModel model;

    public SelectNumberScreenThunk(IRefillSelectNumberViewModel model , int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 pick the first to fourth callback; every other value, negatives included,
        // falls through to the fifth.
        switch (kind) {
            case 0: {
                return RefillSelectNumberScreenKt.firstScreenCallback(model);
            }
            case 1: {
                return RefillSelectNumberScreenKt.secondScreenCallback(model);
            }
            case 2: {
                return RefillSelectNumberScreenKt.thirdScreenCallback(model);
            }
            case 3: {
                return RefillSelectNumberScreenKt.fourthScreenCallback(model);
            }
            default: {
                return RefillSelectNumberScreenKt.fifthScreenCallback(model);
            }
        }
    }
}
