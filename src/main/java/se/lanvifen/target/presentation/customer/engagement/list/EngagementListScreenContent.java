/*
 * Wraps either ScreenContent or ListContent from EngagementListScreenKt as a two-argument n_2
 * callback, capturing the view state, view model, modifier and two flag ints. The two constructors
 * take the same parameter types in a different order, and that order alone fixes the variant.
 * Modifier first gives 1 (ListContent), and view state first gives 0 (ScreenContent).
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import g1.l;

import nk.n_2;

import s1.s_2;

public final class EngagementListScreenContent implements n_2 {
    // selects which composable is invoked
    public final int variant;
    public final IEngagementListViewModel.ViewState viewState;
    public final s_2 modifier;
    public final IEngagementListViewModel viewModel;
    public final int changedFlags;
    public final int defaultFlags;

    public EngagementListScreenContent(s_2 modifier, IEngagementListViewModel.ViewState viewState, IEngagementListViewModel viewModel, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        l composer = (l) a;
        int changed = ((Integer) b).intValue();
        // The second argument is unboxed and passed after the captured flags, so a null there
        // throws NullPointerException before either composable runs. Since the constructors only
        // ever set 0 or 1, the default branch here means ListContent.
        return switch (this.variant) { case 0 -> EngagementListScreenKt.ScreenContent(this.modifier, this.viewState, this.viewModel, this.changedFlags, this.defaultFlags, composer, changed);
            default -> EngagementListScreenKt.ListContent(this.modifier, this.viewState, this.viewModel, this.changedFlags, this.defaultFlags, composer, changed); };
    }

    public EngagementListScreenContent(IEngagementListViewModel.ViewState viewState, s_2 modifier, IEngagementListViewModel viewModel, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.viewState = viewState;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
