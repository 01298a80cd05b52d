/*
 * Wraps an IMoreViewModel and an index so a no-argument invoke() can later run one MoreScreenKt
 * model action. Index 0 picks modelActionFirst, and any other value, negatives included, picks
 * modelActionSecond.
 */
package se.lanvifen.target.presentation.more.overview;

import nk.a_2;

/** Runs one of two MoreScreen callbacks, chosen by {@code index}. */
public final class MoreScreenActionLambda implements a_2 {
    public final int index;
    public final IMoreViewModel model;

    public MoreScreenActionLambda(IMoreViewModel iMoreViewModel, int index) {
        this.index = index;
        this.model = iMoreViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return MoreScreenKt.modelActionFirst(this.model);
            default:
                return MoreScreenKt.modelActionSecond(this.model);
        }
    }
}
