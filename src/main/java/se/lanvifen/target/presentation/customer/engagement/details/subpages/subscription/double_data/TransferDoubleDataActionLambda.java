/*
 * Pairs one ITransferDoubleDataViewModel with a case number behind a no-argument invoke(), which
 * calls one of five static functions with that model and returns the result.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import nk.a_2;

// Shared lambda; caseIndex selects which screen function it forwards to.
public final class TransferDoubleDataActionLambda implements a_2 {
    public final int caseIndex;
    public final ITransferDoubleDataViewModel model;

    /**
     * The model comes first and the case number second, which is the reverse of the field order.
     */
    public TransferDoubleDataActionLambda(ITransferDoubleDataViewModel iTransferDoubleDataViewModel, int i) {
        this.caseIndex = i;
        this.model = iTransferDoubleDataViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return TransferDoubleDataScreenKt.c(this.model);
            case 1:
                return TransferDoubleDataScreenKt.k(this.model);
            case 2:
                return TransferDoubleDataScreenKt.q(this.model);
            case 3:
                return TransferDoubleDataSheetScreenKt.b(this.model);
            // Every caseIndex outside 0 to 3, negative values included, lands here; for example,
            // both 4 and -1 call TransferDoubleDataSheetScreenKt.c.
            default:
                return TransferDoubleDataSheetScreenKt.c(this.model);
        }
    }
}
