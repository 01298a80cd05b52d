/*
 * Captures a view state, a model and a position so a two-argument invoke() can render one of six
 * MoreScreenKt row bodies. The first argument is cast to l and the second is unboxed from Integer.
 * Both go to the chosen function after the stored state, model and position.
 */
package se.lanvifen.target.presentation.more.overview;

import g1.l;

import nk.n_2;

/** Renders one of the MoreScreen row bodies, chosen by {@code index}. */
public final class MoreScreenRowLambda implements n_2 {
    public final int index;
    public final IMoreViewModel.ViewState state;
    public final IMoreViewModel model;
    public final int position;

    public MoreScreenRowLambda(IMoreViewModel.ViewState viewState, IMoreViewModel iMoreViewModel, int position, int index) {
        this.index = index;
        this.state = viewState;
        this.model = iMoreViewModel;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composerArg, Object valueArg) {
        int index = this.index;
        l composer = (l) composerArg;
        // Throws NullPointerException if valueArg is null.
        int intValue = (Integer) valueArg;
        // Indices 0 through 4 each select one function. Index 5 and any other value reach
        // viewStatePositionContentSixth, so an index outside the expected range still renders the
        // sixth body.
        switch (index) {
            case 0:
                return MoreScreenKt.viewStatePositionContentFirst(this.state, this.model, this.position, composer, intValue);
            case 1:
                return MoreScreenKt.viewStatePositionContentSecond(this.state, this.model, this.position, composer, intValue);
            case 2:
                return MoreScreenKt.viewStatePositionContentThird(this.state, this.model, this.position, composer, intValue);
            case 3:
                return MoreScreenKt.viewStatePositionContentFourth(this.state, this.model, this.position, composer, intValue);
            case 4:
                return MoreScreenKt.viewStatePositionContentFifth(this.state, this.model, this.position, composer, intValue);
            default:
                return MoreScreenKt.viewStatePositionContentSixth(this.state, this.model, this.position, composer, intValue);
        }
    }
}
