/*
 * Wraps one Block.ProductHeader as a two-argument Kotlin function taking a Composer and a
 * changed-flags integer; the kind fixed at construction picks whether the whole header, its image
 * or its badge is rendered, without the g0.y_2 argument that ProductHeaderLambda expects.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProductHeaderSimpleLambda implements Function2 {
    public final int kind;
    public final Block.ProductHeader header;

    public ProductHeaderSimpleLambda(Block.ProductHeader productHeader, int i) {
        this.kind = i;
        this.header = productHeader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                return ProductHeaderKt.invokeProductHeader(this.header, composer, changed);
            case 1:
                return ProductHeaderKt.invokeProductHeaderImage(this.header, composer, changed);
            // Kind 2 and any kind other than 0 or 1 render the badge.
            default:
                return ProductHeaderKt.invokeProductHeaderBadge(this.header, composer, changed);
        }
    }
}
