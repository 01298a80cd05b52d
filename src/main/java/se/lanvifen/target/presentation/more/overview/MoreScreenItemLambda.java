/*
 * Captures a view state and a model so one three-argument invoke() can render nine different
 * MoreScreenKt content bodies. Each call passes the stored state and model along with the three
 * arguments. The first argument is cast according to index: to y_2 for the scoped-content
 * functions and to a_2 for the lazy-item functions.
 */
package se.lanvifen.target.presentation.more.overview;

import androidx.compose.foundation.lazy.a_2;

import app.functions.y_2;

import g1.l;

import nk.o_2;

/** Renders one of the scoped MoreScreen content bodies, chosen by {@code index}. */
public final class MoreScreenItemLambda implements o_2 {
    public final int index;
    public final IMoreViewModel.ViewState state;
    public final IMoreViewModel model;

    public MoreScreenItemLambda(IMoreViewModel.ViewState viewState, IMoreViewModel iMoreViewModel, int index) {
        this.index = index;
        this.state = viewState;
        this.model = iMoreViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object valueArg) {
        // Indices 0 to 2 and the default use y_2, while 3 to 7 use a_2. The default takes 8 and
        // any other value, so an unexpected index reaches viewStateScopedContentFourth and expects
        // a y_2 scope. Passing a scope of the wrong type for the chosen index throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                return MoreScreenKt.viewStateScopedContentFirst(this.state, this.model, (y_2) scopeArg, (l) composerArg, (Integer) valueArg);
            case 1:
                return MoreScreenKt.viewStateScopedContentSecond(this.state, this.model, (y_2) scopeArg, (l) composerArg, (Integer) valueArg);
            case 2:
                return MoreScreenKt.viewStateScopedContentThird(this.state, this.model, (y_2) scopeArg, (l) composerArg, (Integer) valueArg);
            case 3:
                return MoreScreenKt.viewStateLazyItemFirst(this.state, this.model, (a_2) scopeArg, (l) composerArg, (Integer) valueArg);
            case 4:
                return MoreScreenKt.viewStateLazyItemSecond(this.state, this.model, (a_2) scopeArg, (l) composerArg, (Integer) valueArg);
            case 5:
                return MoreScreenKt.viewStateLazyItemThird(this.state, this.model, (a_2) scopeArg, (l) composerArg, (Integer) valueArg);
            case 6:
                return MoreScreenKt.viewStateLazyItemFourth(this.state, this.model, (a_2) scopeArg, (l) composerArg, (Integer) valueArg);
            case 7:
                return MoreScreenKt.viewStateLazyItemFifth(this.state, this.model, (a_2) scopeArg, (l) composerArg, (Integer) valueArg);
            default:
                return MoreScreenKt.viewStateScopedContentFourth(this.state, this.model, (y_2) scopeArg, (l) composerArg, (Integer) valueArg);
        }
    }
}
