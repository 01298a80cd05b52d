/*
 * Captures a model and an index so a three-argument invoke() can render one of two MoreScreenKt
 * lazy-item bodies. The arguments are cast to a_2 and l, and the last is unboxed from Integer.
 */
package se.lanvifen.target.presentation.more.overview;

import androidx.compose.foundation.lazy.a_2;

import g1.l;

import nk.o_2;

/** Renders one of two MoreScreen lazy list items, chosen by {@code index}. */
public final class MoreScreenLazyItemLambda implements o_2 {
    public final int index;
    public final IMoreViewModel model;

    public MoreScreenLazyItemLambda(IMoreViewModel iMoreViewModel, int index) {
        this.index = index;
        this.model = iMoreViewModel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object valueArg) {
        int index = this.index;
        a_2 itemScope = (a_2) scopeArg;
        l composer = (l) composerArg;
        int intValue = (Integer) valueArg;
        // Index 0 picks lazyItemContentFirst; every other value, negatives included, picks
        // lazyItemContentSecond.
        switch (index) {
            case 0:
                return MoreScreenKt.lazyItemContentFirst(this.model, itemScope, composer, intValue);
            default:
                return MoreScreenKt.lazyItemContentSecond(this.model, itemScope, composer, intValue);
        }
    }
}
