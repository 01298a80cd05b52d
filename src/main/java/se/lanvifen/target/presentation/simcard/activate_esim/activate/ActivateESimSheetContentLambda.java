/*
 * Turns the view model into one of two four-argument kotlin Function4 callbacks for the bottom
 * sheet. Index 0 draws content with a ContentScope and a ContentState, and any other index
 * animates between IActivateESimViewModel.Sheet values.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.activate;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import layout.ContentScope;

import material.ContentState;

public final class ActivateESimSheetContentLambda implements Function4 {
    public final int index;
    public final IActivateESimViewModel model;

    public ActivateESimSheetContentLambda(IActivateESimViewModel iActivateESimViewModel, int i) {
        this.index = i;
        this.model = iActivateESimViewModel;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both branches share this variable. The fourth argument is unboxed into it and handed on
        // unchanged.
        int intValue;

        switch (this.index) {
            case 0:
                ContentScope contentScope = (ContentScope) obj;
                ContentState contentState = (ContentState) obj2;
                Composer composer = (Composer) obj3;
                intValue = ((Integer) obj4).intValue();
                return ActivateESimScreenKt.bottomSheetContent(this.model, contentScope, contentState, composer, intValue);
            default:
                // In this branch the first argument must be an AnimatedContentScope and the second
                // a Sheet rather than a ContentState, or the cast throws.
                AnimatedContentScope animatedContentScope = (AnimatedContentScope) obj;
                IActivateESimViewModel.Sheet sheet = (IActivateESimViewModel.Sheet) obj2;
                Composer composer2 = (Composer) obj3;
                intValue = ((Integer) obj4).intValue();
                return ActivateESimSheetScreenKt.sheetAnimatedContent(this.model, animatedContentScope, sheet, composer2, intValue);
        }
    }
}
