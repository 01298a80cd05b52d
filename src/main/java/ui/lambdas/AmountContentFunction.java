/*
 * Stores two strings and a flag at construction, then invoke forwards them with its own three
 * arguments to one of two amount-content functions, chosen by id, casting each argument to the
 * types that function takes.
 */
package ui.lambdas;

import g1.l;

import nk.o_2;

import se.lanvifen.target.widget.engagement.presentation.base.column.RowAmountContentKt;
import se.lanvifen.target.widget.engagement.presentation.base.row.BoxAmountContentKt;

import x5.h_2;
import x5.s_2;

public final class AmountContentFunction implements o_2 {
    public final String firstText; public final boolean flag; public final String secondText;
    // Selects which call invoke performs.
    public final int id;

    /**
     * The argument order differs from the field order: id comes second and flag comes last.
     */
    public AmountContentFunction(String firstText, int id, String secondText, boolean flag) {
        this.id = id; this.firstText = firstText; this.flag = flag; this.secondText = secondText;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.id) {
            case 0: return RowAmountContentKt.composeRowAmountRow(this.firstText, this.flag, this.secondText, (s_2) scope, (l) composer, ((Integer) changed).intValue());
            // Any id other than 0 lands here, and scope is cast to h_2 rather than the s_2 used in
            // case 0.
            default: return BoxAmountContentKt.renderAmountColumn(this.firstText, this.flag, this.secondText, (h_2) scope, (l) composer, ((Integer) changed).intValue());
        }
    }
}
