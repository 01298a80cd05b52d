/*
 * Binds a TransferDoubleDataViewModelCompose and a case number to a two-argument invoke(). It
 * passes the compose object, the first argument cast to l and the unboxed second argument to
 * TransferDoubleDataSheetScreenKt.e or f.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import g1.l;

import nk.n_2;

// Shared lambda; caseIndex selects which sheet function it forwards to.
public final class TransferDoubleDataSheetLambda implements n_2 {
    public final int caseIndex;
    public final TransferDoubleDataViewModelCompose compose;

    public TransferDoubleDataSheetLambda(TransferDoubleDataViewModelCompose transferDoubleDataViewModelCompose, int i) {
        this.caseIndex = i;
        this.compose = transferDoubleDataViewModelCompose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.caseIndex;
        l composer = (l) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return TransferDoubleDataSheetScreenKt.e(this.compose, composer, i2);
            // Only caseIndex 0 reaches e; every other value, such as 1 or -3, calls f.
            default:
                return TransferDoubleDataSheetScreenKt.f(this.compose, composer, i2);
        }
    }
}
