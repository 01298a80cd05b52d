/*
 * A two-argument callback that renders one part of the max-price sheet. It passes the captured
 * MaxPriceViewModelCompose and q2_2 state along with the call's own arguments, the first cast to l
 * and the second unboxed from Integer. Kinds 0 to 4 select title, body, footer, confirm button and
 * cancel button content. Any other kind, including negatives, reaches errorContent. Unlike the
 * other lambdas here, no changed value is stored, so only the call's own flags reach the targets.
 */
package se.lanvifen.target.presentation.invoices.settings.max_price;

import g1.l;
import g1.q2_2;

import nk.n_2;

public final class MaxPriceSheetContentLambda implements n_2 {
    public final MaxPriceViewModelCompose viewModelCompose;
    public final q2_2 state;
    public final int kind;

    public MaxPriceSheetContentLambda(MaxPriceViewModelCompose maxPriceViewModelCompose, q2_2 state, int i) {
        this.kind = i;
        this.viewModelCompose = maxPriceViewModelCompose;
        this.state = state;
    }

    @Override // nk.n_2
    public final Object invoke(Object obj, Object obj2) {
        l composer = (l) obj;
        int flags = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return MaxPriceSheetKt.titleContent(this.viewModelCompose, this.state, composer, flags);
            case 1:
                return MaxPriceSheetKt.bodyContent(this.viewModelCompose, this.state, composer, flags);
            case 2:
                return MaxPriceSheetKt.footerContent(this.viewModelCompose, this.state, composer, flags);
            case 3:
                return MaxPriceSheetKt.confirmButtonContent(this.viewModelCompose, this.state, composer, flags);
            case 4:
                return MaxPriceSheetKt.cancelButtonContent(this.viewModelCompose, this.state, composer, flags);
            default:
                return MaxPriceSheetKt.errorContent(this.viewModelCompose, this.state, composer, flags);
        }
    }
}
