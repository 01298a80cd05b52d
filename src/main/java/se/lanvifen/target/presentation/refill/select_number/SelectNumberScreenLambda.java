/*
 * Wraps one of two select-number screen content functions as a three-argument callable. Each call
 * passes along the holder, view model and owner captured at construction, plus the call's own
 * arguments.
 */
package se.lanvifen.target.presentation.refill.select_number;

import app.functions.t_2;

import g1.l;
import g1.q2_2;

import nk.o_2;

import s1.s_2;

/**
 * Three-argument composable content of the select-number screen; {@code kind} selects the body.
 */
public final class SelectNumberScreenLambda implements o_2 {

    public final int kind;
    public final s_2 holder;
    public final IRefillSelectNumberViewModel model;
    public final q2_2 owner;

    public SelectNumberScreenLambda(s_2 holder, IRefillSelectNumberViewModel model, q2_2 owner, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.model = model;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object paddingValues, Object composer, Object flags) {
        // Any kind other than 0 takes the default branch, which casts the first argument to a
        // different type than case 0 does; an argument of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                return RefillSelectNumberScreenKt.scaffoldBodyContent(holder, model, owner, (t_2) paddingValues, (l) composer, (Integer) flags);
            }
            default: {
                return RefillSelectNumberScreenKt.lazyItemContent(holder, model, owner, (androidx.compose.foundation.lazy.a_2) paddingValues, (l) composer, (Integer) flags);
            }
        }
    }
}
