/*
 * Wraps one Block.ProductHeader as a three-argument Kotlin function whose first argument is a
 * g0.y_2, then a Composer and a changed-flags integer; the kind fixed at construction picks the
 * title, subtitle or price renderer, and each receives the header followed by those three values.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ProductHeaderLambda implements Function3 {
    public final int kind;
    public final Block.ProductHeader header;

    public ProductHeaderLambda(Block.ProductHeader productHeader, int i) {
        this.kind = i;
        this.header = productHeader;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Every kind casts the first argument to g0.y_2, so callers must pass that type whichever
        // part is drawn.
        g0.y_2 scope = (g0.y_2) p1;
        Composer composer = (Composer) p2;
        int changed = ((Integer) p3).intValue();
        switch (kind) {
            case 0:
                return ProductHeaderKt.invokeProductHeaderTitle(this.header, scope, composer, changed);
            case 1:
                return ProductHeaderKt.invokeProductHeaderSubtitle(this.header, scope, composer, changed);
            // Kind 2 and any kind other than 0 or 1 draw the price.
            default:
                return ProductHeaderKt.invokeProductHeaderPrice(this.header, scope, composer, changed);
        }
    }
}
