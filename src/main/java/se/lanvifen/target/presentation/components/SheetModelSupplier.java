/*
 * Binds a SheetModel to one of four zero-argument SheetKt actions and runs it on each invoke:
 * variant 0 calls invokeSuccessClose, 1 calls invokeLoadingClose, 2 calls invokeHeaderBack, and
 * any other value calls invokeHeaderClose.
 */
package se.lanvifen.target.presentation.components;

import nk.a_2;

public final class SheetModelSupplier implements a_2 {
    public final SheetModel sheetModel;
    public final int variant;

    public SheetModelSupplier(SheetModel sheetModel, int variant) {
        this.variant = variant;
        this.sheetModel = sheetModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SheetKt.invokeSuccessClose(this.sheetModel);
            case 1:
                return SheetKt.invokeLoadingClose(this.sheetModel);
            case 2:
                return SheetKt.invokeHeaderBack(this.sheetModel);
            default:
                return SheetKt.invokeHeaderClose(this.sheetModel);
        }
    }
}
