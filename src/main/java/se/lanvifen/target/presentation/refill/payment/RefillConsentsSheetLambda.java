/*
 * Wraps a payment view model and an id into a three-argument function. The function casts its
 * scope, Composer and integer arguments and forwards them, with the view model, to one of two
 * RefillConsentsSheetKt functions.
 */
package se.lanvifen.target.presentation.refill.payment;

import app.functions.t_2;
import app.functions.y_2;

import g1.Composer;

import nk.Function3;

// Shared scoped content lambda for the consents sheet; id selects which variant it calls.
public final class RefillConsentsSheetLambda implements Function3 {
    public final int id;
    public final IRefillPaymentViewModel viewModel;

    public RefillConsentsSheetLambda(IRefillPaymentViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // nk.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int id = this.id;
        // Case 0 expects a y_2 scope and the default branch expects a t_2 scope. Passing a scope
        // of the other type throws ClassCastException, and a null changed argument throws on
        // unboxing.
        switch (id) {
            case 0:
                y_2 consentsScope = (y_2) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return RefillConsentsSheetKt.a(this.viewModel, consentsScope, composer, changed);
            default:
                t_2 bottomSheetScope = (t_2) scopeArg;
                Composer sheetComposer = (Composer) composerArg;
                int sheetChanged = ((Integer) changedArg).intValue();
                return RefillConsentsSheetKt.b(this.viewModel, bottomSheetScope, sheetComposer, sheetChanged);
        }
    }
}
