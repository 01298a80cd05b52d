/*
 * Routes a two-argument invoke to one of two screen helpers, chosen by which constructor built the
 * object. The first constructor stores an o_2 and sets kind 0, which sends calls to the engagement
 * widget wrapper. The second stores an a_2 and sets kind 1, which sends calls to the invoice
 * details content. Both paths pass enabled, columns and rows through unchanged.
 */
package app.compose.screens;

import g1.l;

import nk.a_2;
import nk.n_2;

import q5.o_2;

import se.lanvifen.target.presentation.invoices.details.InvoiceDetailsScreenKt;
import se.lanvifen.target.widget.engagement.presentation.EmptyEngagementWidgetUiKt;

public final class EngagementOrInvoiceContent implements n_2 {
    public final int kind;
    /**
     * Holds an o_2 or an a_2, and its actual type must match kind. Each constructor sets both
     * together, which is what keeps the casts in invoke valid.
     */
    public final Object content;
    public final boolean enabled;
    public final int columns;
    public final int rows;

    public EngagementOrInvoiceContent(o_2 widgetScope, boolean enabled, int columns, int rows) {
        this.kind = 0;
        this.content = widgetScope;
        this.enabled = enabled;
        this.columns = columns;
        this.rows = rows;
    }

    public EngagementOrInvoiceContent(boolean enabled, a_2 content, int columns, int rows) {
        this.kind = 1;
        this.enabled = enabled;
        this.content = content;
        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                o_2 widgetScope = (o_2) this.content;
                l $composer = (l) p1;
                int $changed = ((Integer) p2).intValue();
                return EmptyEngagementWidgetUiKt.invokeWidgetWrapperLambda(widgetScope, this.enabled, this.columns, this.rows, $composer, $changed);
            default:
                a_2 content = (a_2) this.content;
                l $composer2 = (l) p1;
                int $changed2 = ((Integer) p2).intValue();
                return InvoiceDetailsScreenKt.invokeContentLambda(this.enabled, content, this.columns, this.rows, $composer2, $changed2);
        }
    }
}
