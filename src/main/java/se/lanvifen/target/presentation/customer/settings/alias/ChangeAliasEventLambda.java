/*
 * Wraps one captured object in a one-argument callable whose invoke sends it to one of four
 * handlers. The type that captured must have depends on switching_field, because each case casts
 * it differently.
 */
package se.lanvifen.target.presentation.customer.settings.alias;

import nk.k;

import o0.r0_2;

import x1.h_2;

// Shared single-argument lambda; switching_field selects the handler and the type of captured.
public final class ChangeAliasEventLambda implements k {
    public final int switching_field;
    public final Object captured;

    public ChangeAliasEventLambda(Object captured, int switching_field) {
        this.switching_field = switching_field;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        // Cases 0 to 2 need captured to be an h_2, and any other value needs an
        // IChangeAliasViewModel and a String argument; a mismatch throws ClassCastException when
        // invoke runs, not at construction.
        switch (this.switching_field) {
            case 0:
                return ChangeAliasScreenKt$ChangeAliasView$1$1$1.clearFocus((h_2) this.captured, (y1.b_2) p1);
            case 1:
                return ChangeAliasScreenKt$ChangeAliasView$1$2$1.clearFocus((h_2) this.captured, (y1.b_2) p1);
            case 2:
                return ChangeAliasScreenKt.keyboardActionHandler((h_2) this.captured, (r0_2) p1);
            default:
                return ChangeAliasScreenKt.aliasChanged((IChangeAliasViewModel) this.captured, (String) p1);
        }
    }
}
