/*
 * Composable lambda that draws an indicator sized to IndicatorDefaults.slotWidth by slotHeight.
 * While its boolean argument is true, it draws a plain indicator. Otherwise it draws a clickable
 * indicator whose click action and draw block are each remembered and rebuilt only when the
 * ComponentShape instance changes. Both branches pass background and then tint in the same order.
 */
package components;

import material.Indicators;

import runtime.Composer;

import runtime.ComposerConstants;

import runtime.ComposerImpl;

import runtime.Sentinel;

import foundation.IndicatorClick;

import foundation.IndicatorDraw;

import functions.ActionCallback;

import functions.Function1;

import functions.TernaryFunction;

import base.Unit;

import ui.Modifier2;

import ui.ModifierCompanion;

public final class ToggleRow implements TernaryFunction {
    public final long background;
    public final long tint;
    public final ComponentShape shape;

    public ToggleRow(long background, long tint, ComponentShape componentShape) {
        this.background = background;
        this.tint = tint;
        this.shape = componentShape;
    }

    @Override // functions.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // When bits 1 and 2 are both clear, the composer decides whether the boolean changed, and
        // 4 or 2 is OR-ed in; for example, 0 becomes 2 when unchanged.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) composer).changed(booleanValue) ? 4 : 2;
        }
        // Execution is skippable only when bits 4 and 1 are set and bit 0 is clear, that is, when
        // the value is 18 after masking.
        boolean changed = (intValue & 0x13) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, changed)) {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            long background = this.background;
            long tint = this.tint;
            if (booleanValue) {
                // Each branch uses its own replaceable group key, so toggling the boolean switches
                // groups instead of reusing the other branch's remembered values.
                composerImpl.startReplaceGroup(-1622128210);
                Indicators.indicator(androidx.compose.foundation.layout.d_2.k(modifier, IndicatorDefaults.slotWidth, IndicatorDefaults.slotHeight), background, tint, null, null, composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1621590019);
                ComponentShape componentShape = this.shape;
                boolean shapeChanged = composerImpl.changedInstance(componentShape);
                Object clickAction = composerImpl.rememberedValue();
                Sentinel empty = ComposerConstants.EMPTY;
                // The click action is rebuilt when the shape instance changed or nothing has been
                // remembered yet (the EMPTY sentinel).
                if (shapeChanged || clickAction == empty) {
                    clickAction = new IndicatorClick(componentShape, 16);
                    composerImpl.updateRememberedValue(clickAction);
                }
                ActionCallback actionCallback = (ActionCallback) clickAction;
                Modifier2 sized = androidx.compose.foundation.layout.d_2.k(modifier, IndicatorDefaults.slotWidth, IndicatorDefaults.slotHeight);
                // The shape is checked again because each rememberedValue call reads the next
                // remembered slot in order. This pair must stay after the click-action pair, or
                // the two reads would return each other's values.
                boolean shapeChanged2 = composerImpl.changedInstance(componentShape);
                Object drawBlock = composerImpl.rememberedValue();
                if (shapeChanged2 || drawBlock == empty) {
                    drawBlock = new IndicatorDraw(componentShape, 18);
                    composerImpl.updateRememberedValue(drawBlock);
                }
                // The sized modifier and the remembered draw block go through a_2.c, and the
                // result reaches clickableIndicator together with the action, the colours and
                // flags 0.
                Indicators.clickableIndicator(actionCallback, androidx.compose.ui.draw.a_2.c(sized, (Function1) drawBlock), background, tint, null, null, composerImpl, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
