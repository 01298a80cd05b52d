/*
 * Wraps one Block.Addons value as a two-argument Kotlin function that later receives a Composer
 * and a changed-flags integer; the kind fixed at construction decides which AddOnsKt renderer gets
 * the stored add-ons.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AddOnsLambda implements Function2 {
    public final int kind;
    public final Block.Addons addons;

    public AddOnsLambda(Block.Addons addons, int i) {
        this.kind = i;
        this.addons = addons;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        // Only kind 0 selects the content renderer; any other value, such as 1 or 5, reaches the
        // card renderer.
        switch (kind) {
            case 0:
                return AddOnsKt.invokeAddOnsContent(addons, composer, changed);
            default:
                return AddOnsKt.invokeAddOnsCard(addons, composer, changed);
        }
    }
}
