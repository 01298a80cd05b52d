/*
 * Feeds a captured view model and q2_2 value into one of two content builders. Here the casts
 * happen inside each branch, because the scope argument has a different type per case:
 * androidx.compose.foundation.lazy.a_2 for index 0 and t_2 otherwise.
 */
package se.lanvifen.target.presentation.refill.refill_product_detail;

import app.functions.t_2;

import g1.l;
import g1.q2_2;

import nk.o_2;

// Shared body for several scoped composable lambdas; switchIndex selects which one runs.
public final class RefillProductDetailContentLambda implements o_2 {
    public final int switchIndex;
    public final IRefillProductDetailViewModel model;
    /**
     * Holds whatever q2_2 object the constructor received. Both targets get it unchanged as their
     * second argument.
     */
    public final q2_2 contentArg;

    public RefillProductDetailContentLambda(IRefillProductDetailViewModel model, q2_2 composeState, int switchIndex) {
        this.switchIndex = switchIndex;
        this.model = model;
        this.contentArg = composeState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int currentSwitchIndex = this.switchIndex;
        // The scope is cast only after the branch is chosen. A scope of the wrong type therefore
        // throws ClassCastException only in the branch that expects the other type.
        switch (currentSwitchIndex) {
            case 0: {
                androidx.compose.foundation.lazy.a_2 lazyScope = (androidx.compose.foundation.lazy.a_2) scope;
                l composer = (l) composerArg;
                int changed = (Integer) changedArg;
                return RefillProductDetailScreenKt.lazyItemContent(this.model, this.contentArg, lazyScope, composer, changed);
            }
            default: {
                t_2 layoutScope = (t_2) scope;
                l composer = (l) composerArg;
                int changed = (Integer) changedArg;
                return RefillProductDetailScreenKt.layoutContent(this.model, this.contentArg, layoutScope, composer, changed);
            }
        }
    }
}
