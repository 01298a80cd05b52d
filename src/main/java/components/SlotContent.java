/*
 * Composable lambda whose slot field selects one of three bodies, with data typed to match. Slot 0
 * takes a ComponentShape: it draws a circular spinner while its boolean argument is true, and
 * otherwise a progress drawing backed by a remembered IndicatorProgress. Slot 1 takes a
 * DrawableData and delegates to drawBadgedIcon. Any other slot takes TopBarActions and delegates
 * to drawActionMenuItems. A slot paired with the wrong data type fails with ClassCastException
 * only when invoked.
 */
package components;

import material.IndicatorProgress;

import material.ProgressIndicators;

import progress.ProgressSource;

import app.functions.ContentContext;

import scopes.ContentScope;

import runtime.Composer;

import runtime.ComposerConstants;

import runtime.ComposerImpl;

import functions.TernaryFunction;

import se.lanvifen.target.presentation.base.DrawableData;

import se.lanvifen.target.presentation.base.TopBarActions;

import se.lanvifen.target.presentation.components.TopBarKt;

import base.Unit;

import ui.ModifierCompanion;

public final class SlotContent implements TernaryFunction {
    public final Object data;
    public final long color;
    public final int slot;

    /**
     * ToggleContent uses this constructor with slot 0 and a ComponentShape as data.
     */
    public SlotContent(int slot, long color, Object data) {
        this.slot = slot;
        this.data = data;
        this.color = color;
    }

    /**
     * Fixes the slot at 1, so data must be a DrawableData.
     */
    public SlotContent(DrawableData drawableData, long color) {
        this.slot = 1;
        this.data = drawableData;
        this.color = color;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.slot) {
            case 0: {
                ComponentShape componentShape = (ComponentShape) this.data;
                boolean booleanValue = (Boolean) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Only when bits 1 and 2 of the incoming flags are both clear is the composer
                // asked whether the boolean changed. It then ORs in 4 or 2; for example, 0 becomes
                // 4 if the boolean changed and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(booleanValue) ? 4 : 2;
                }
                // changed is false only when bits 4 and 1 are set and bit 0 is clear. For example,
                // 18 gives false, and 20 or 19 give true.
                boolean changed = (intValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    long color = this.color;
                    if (booleanValue) {
                        // Each branch opens its own replaceable group with a distinct key and
                        // closes it with end(false). This keeps the spinner branch and the
                        // progress branch in separate groups.
                        composerImpl.startReplaceGroup(-499784343);
                        float strokeWidth = IndicatorDefaults.strokeWidth;
                        ProgressIndicators.circular(androidx.compose.foundation.layout.d_2.n(ModifierCompanion.INSTANCE, IndicatorDefaults.indicatorSize), color, strokeWidth, 0L, 0, 0.0F, composerImpl, 390);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-499540745);
                        boolean shapeChanged = composerImpl.changedInstance(componentShape);
                        Object progressSource = composerImpl.rememberedValue();
                        // The IndicatorProgress is rebuilt only when the ComponentShape instance
                        // changed or the slot still holds the EMPTY sentinel; otherwise the
                        // remembered one is reused.
                        if (shapeChanged || progressSource == ComposerConstants.EMPTY) {
                            progressSource = new IndicatorProgress(componentShape, 1);
                            composerImpl.updateRememberedValue(progressSource);
                        }
                        IndicatorDefaults.drawProgress((ProgressSource) progressSource, color, composerImpl, 0);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The third argument is unboxed to an int and passed as the flags.
                return TopBarKt.drawBadgedIcon((DrawableData) this.data, this.color, (ContentScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                // Every slot other than 0 and 1 lands here, with the colour placed before the
                // data.
                return TopBarKt.drawActionMenuItems(this.color, (TopBarActions) this.data, (ContentContext) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
