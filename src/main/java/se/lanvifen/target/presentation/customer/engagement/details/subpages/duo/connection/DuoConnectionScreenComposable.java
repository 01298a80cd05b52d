/*
 * Wraps one of two rendering functions from DuoConnectionScreenKt as a two-argument function
 * object that carries the view model and a flags integer through to the call. invoke casts its
 * first argument to l and its second to Integer. Selector 0 calls showSheet, and any other value
 * calls showDuoScreen.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.duo.connection;

import g1.l;

import nk.n_2;

public final class DuoConnectionScreenComposable implements n_2 {
    public final int selector;
    public final IDuoConnectionViewModel model;
    public final int changedFlags;

    public DuoConnectionScreenComposable(IDuoConnectionViewModel model, int changedFlags, int selector) {
        this.selector = selector;
        this.model = model;
        this.changedFlags = changedFlags;
    }

    // The selector picks which composable this instance recomposes.
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.selector) {
            case 0:
                return DuoConnectionScreenKt.showSheet(this.model, this.changedFlags, (l) composer, ((Integer) changed).intValue());
            default:
                return DuoConnectionScreenKt.showDuoScreen(this.model, this.changedFlags, (l) composer, ((Integer) changed).intValue());
        }
    }
}
