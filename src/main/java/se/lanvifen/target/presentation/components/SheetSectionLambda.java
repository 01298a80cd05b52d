/*
 * Stores a modifier, a SheetModel, and the changed and defaults values. On a two-argument invoke
 * it passes them to one of three SheetKt entry functions, followed by the first argument cast to
 * g1.l and the second unboxed from Integer. Variants 0 and 1 pick the first two functions in
 * switch order, and any other value picks the third.
 */
package se.lanvifen.target.presentation.components;

public final class SheetSectionLambda implements nk.n_2 {
    public final int variant;
    public final s1.s_2 modifier;
    public final SheetModel sheetModel;
    public final int changed;
    public final int defaults;

    public SheetSectionLambda(s1.s_2 modifier, SheetModel sheetModel, int changed, int defaults, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.sheetModel = sheetModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SheetKt.bankIdMissingSheetEntry(this.modifier, this.sheetModel, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
            case 1:
                return SheetKt.bankIdVerifyingSheetEntry(this.modifier, this.sheetModel, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
            default:
                return SheetKt.signBankIdSheetEntry(this.modifier, this.sheetModel, this.changed, this.defaults, (g1.l) obj, ((Integer) obj2).intValue());
        }
    }
}
