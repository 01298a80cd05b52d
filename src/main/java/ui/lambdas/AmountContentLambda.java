/*
 * Captures an untyped first value, two strings, a flag and a number, and on invoke passes them,
 * followed by the two call arguments, to either the row or the box amount-content function,
 * choosing by id.
 */
package ui.lambdas;

import g1.l;

import nk.n_2;

import se.lanvifen.target.widget.engagement.presentation.base.column.RowAmountContentKt;
import se.lanvifen.target.widget.engagement.presentation.base.row.BoxAmountContentKt;

import x5.h_2;
import x5.s_2;

public final class AmountContentLambda implements n_2 {

    /**
     * Typed only as Object: invoke casts it to h_2 for id 0 and to s_2 otherwise, so the value
     * must suit the id it is paired with or a ClassCastException follows.
     */
    public final Object first;
    public final String firstText;
    public final String secondText;
    public final boolean flag;
    public final int number;
    // Selects which call invoke performs.
    public final int id;

    public AmountContentLambda(Object first, String firstText, String secondText, boolean flag, int number, int id)
    {
        this.id = id; this.first = first; this.firstText = firstText; this.secondText = secondText; this.flag = flag; this.number = number;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.id) {
            case 0:
                return RowAmountContentKt.composeRowAmountContent((h_2) this.first, this.firstText, this.secondText, this.flag,
                                                                  this.number, (l) composer, ((Integer) changed).intValue());
            default:
                // changed is unboxed from Integer here and in case 0, so a null changed throws
                // NullPointerException.
                return BoxAmountContentKt.invokeBoxAmountContent((s_2) this.first, this.firstText, this.secondText, this.flag,
                                                                 this.number, (l) composer, ((Integer) changed).intValue());
        }
    }

}
