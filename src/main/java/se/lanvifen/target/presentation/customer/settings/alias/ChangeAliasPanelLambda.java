/*
 * Captures a view state and a changed value in a two-argument callable. Invoke forwards them, with
 * its own cast arguments, to either statusMessageContent or aliasPanelContent.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

import g1.l;

import nk.n_2;

// Shared composable lambda; switching_field selects which screen function it calls.
public final class ChangeAliasPanelLambda implements n_2 {
    public final int switching_field;
    public final IChangeAliasViewModel.ViewState viewState;
    public final int changed;

    public ChangeAliasPanelLambda(IChangeAliasViewModel.ViewState viewState, int changed, int switching_field) {
        this.switching_field = switching_field;
        this.viewState = viewState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int switchingField = this.switching_field;
        l composer = (l) p1;
        // Unboxing p2 throws NullPointerException if p2 is null.
        int flags = (Integer) p2;
        // Only 0 picks statusMessageContent; every other value, including 1, goes to
        // aliasPanelContent.
        switch (switchingField) {
            case 0:
                return ChangeAliasScreenKt.statusMessageContent(this.viewState, this.changed, composer, flags);
            default:
                return ChangeAliasScreenKt.aliasPanelContent(this.viewState, this.changed, composer, flags);
        }
    }
}
