/*
 * Captures a label and an ActionCallback and, when invoked with a BoxScope, a Composer and an
 * Integer, forwards all five values to one of two card composables. The case index, set at
 * construction, chooses which one is called, and the callee's result is returned unchanged.
 */
package app.compose.lambda;

import app.functions.BoxScope;

import runtime.Composer;

import callbacks.ActionCallback;
import callbacks.TernaryFunction;

import se.lanvifen.target.presentation.refill.refill_products.RefillProductsScreenKt;
import se.lanvifen.target.presentation.simcard.activate_esim.common.ActivateESimNextBestActionKt;

public final class ComposeLambda3 implements TernaryFunction {
    public final int caseIndex;
    public final ActionCallback content;
    public final String label;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only index 0 selects nextBestActionContent, and any other value runs
        // lastRefillCardContent.
        switch (this.caseIndex) {
            case 0:
                return ActivateESimNextBestActionKt.nextBestActionContent(this.label, this.content, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
            default:
                return RefillProductsScreenKt.lastRefillCardContent(this.label, this.content, (BoxScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }

    public ComposeLambda3(String str, ActionCallback actionCallback, int i) {
        this.caseIndex = i;
        this.label = str;
        this.content = actionCallback;
    }
}
