/*
 * Adapts a two-argument callback to one of four sheet render functions in ChangeSheetScreenKt.
 * invoke() casts the first argument to Composer and unboxes the second to an int, then passes
 * both, after the stored ChangeProductViewModelCompose, to the function picked by caseId and
 * returns its result.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import g1.Composer;

import nk.Function2;

// Composable parts of the change sheet, selected by caseId.
public final class ChangeProductComposeLambda implements Function2 {
    public final int caseId;
    public final ChangeProductViewModelCompose compose;

    public ChangeProductComposeLambda(ChangeProductViewModelCompose compose, int caseId) {
        this.caseId = caseId;
        this.compose = compose;
    }

    @Override // nk.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Object result;
        int caseId = this.caseId;
        Composer composer = (Composer) composerArg;
        // A null or non-Integer second argument throws here, before anything is rendered.
        int intValue = ((Integer) changedArg).intValue();
        switch (caseId) {
            case 0:
                result = ChangeSheetScreenKt.renderSheetScreen(this.compose, composer, intValue);
                break;
            case 1:
                result = ChangeSheetScreenKt.renderSheetTitle(this.compose, composer, intValue);
                break;
            case 2:
                result = ChangeSheetScreenKt.renderSheetBody(this.compose, composer, intValue);
                break;
            // caseId 3 and every other value outside 0 to 2 render the footer.
            default:
                result = ChangeSheetScreenKt.renderSheetFooter(this.compose, composer, intValue);
                break;
        }
        return result;
    }
}
