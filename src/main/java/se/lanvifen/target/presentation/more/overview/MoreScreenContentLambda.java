/*
 * Captures a model, a position and a variant so a two-argument invoke() can render one
 * MoreScreenKt content body. Variant 0 picks positionContentFirst and every other value picks
 * positionContentSecond; both receive the stored model and position.
 */
package se.lanvifen.target.presentation.more.overview;

import g1.l;

import nk.n_2;

/** Renders one of two MoreScreen content bodies, chosen by {@code variant}. */
public final class MoreScreenContentLambda implements n_2 {
    public final int variant;
    public final IMoreViewModel model;
    public final int position;

    public MoreScreenContentLambda(IMoreViewModel iMoreViewModel, int position, int variant) {
        this.variant = variant;
        this.model = iMoreViewModel;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composerArg, Object valueArg) {
        int variant = this.variant;
        l composer = (l) composerArg;
        // Unboxing throws NullPointerException if valueArg is null.
        int intValue = (Integer) valueArg;
        switch (variant) {
            case 0:
                return MoreScreenKt.positionContentFirst(this.model, this.position, composer, intValue);
            default:
                return MoreScreenKt.positionContentSecond(this.model, this.position, composer, intValue);
        }
    }
}
