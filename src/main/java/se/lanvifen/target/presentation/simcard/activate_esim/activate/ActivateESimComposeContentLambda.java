/*
 * Exposes one of three preview composables as a kotlin Function2 that takes a Composer and a boxed
 * int, bound to a stored ActivateESimViewModelCompose.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ActivateESimComposeContentLambda implements Function2 {
    public final ActivateESimViewModelCompose compose;
    public final int index;

    public ActivateESimComposeContentLambda(ActivateESimViewModelCompose activateESimViewModelCompose, int i2) {
        this.index = i2;
        this.compose = activateESimViewModelCompose;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Index 0 and 1 return early, and any other value drops out of the switch to the sheet
        // preview below. A null or non-Integer second argument makes the unboxing cast throw.
        switch (this.index) {
            case 0:
                return ActivateESimScreenKt.previewThemeContent(this.compose, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ActivateESimScreenKt.previewContent(this.compose, (Composer) obj, ((Integer) obj2).intValue());
        }

        return ActivateESimSheetScreenKt.sheetPreviewContent(this.compose, (Composer) obj, ((Integer) obj2).intValue());
    }
}
