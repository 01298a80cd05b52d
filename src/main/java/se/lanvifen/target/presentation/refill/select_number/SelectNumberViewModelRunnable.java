/*
 * Runs one of two static view model operations on the model captured at construction, chosen by
 * kind.
 */
package se.lanvifen.target.presentation.refill.select_number;

import functional.a_2;

/**
 * Action run against the view model; {@code kind} selects which one.
 */
public final class SelectNumberViewModelRunnable implements a_2 {

    public final int kind;
    public final RefillSelectNumberViewModel model;

    public SelectNumberViewModelRunnable(RefillSelectNumberViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final void run() {
        // Kind 0 recomputes state; every other value, negatives included, clears the loading
        // state.
        switch (kind) {
            case 0: {
                RefillSelectNumberViewModel.recomputeState(model);
                break;
            }
            default: {
                RefillSelectNumberViewModel.clearLoadingState(model);
                break;
            }
        }
    }
}
