/*
 * Two-argument composable lambda with two bodies selected by slot. Slot 0 comes from the
 * ProgressSource constructor and draws progress with the captured colour, using fixed changed
 * flags. Slot 1 comes from the String constructor and forwards the title and colour to
 * drawTitleText, passing the second argument as flags.
 */
package components;

import progress.ProgressSource;

import runtime.Composer;

import runtime.ComposeStateFactory;

import se.lanvifen.target.presentation.components.TopBarKt;

import base.Unit;

import functions.BinaryFunction;

public final class TitleContent implements BinaryFunction {
    public final Object content;
    public final long color;
    public final int slot;

    public TitleContent(ProgressSource progressSource, long color, int flags) {
        this.slot = 0;
        this.content = progressSource;
        this.color = color;
    }

    @Override // functions.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.slot) {
            case 0:
                composer = (Composer) obj;
                // In this slot the second argument is ignored, and the changed flags are always
                // updateChangedFlags(1).
                IndicatorDefaults.drawProgress((ProgressSource) this.content, this.color, composer, ComposeStateFactory.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                return TopBarKt.drawTitleText((String) this.content, this.color, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Sets slot 1, so content must be a String.
     */
    public TitleContent(String title, long color) {
        this.slot = 1;
        this.content = title;
        this.color = color;
    }
}
