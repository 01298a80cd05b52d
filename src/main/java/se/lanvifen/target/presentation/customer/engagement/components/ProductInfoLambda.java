/*
 * Binds a g0.y_2 value, a Block.ProductInfo and an int into a two-argument Kotlin function taking
 * a Composer and a changed-flags integer; the kind chosen at construction picks which of two
 * ProductInfoKt entry points receives them, both in the same argument order.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ProductInfoLambda implements Function2 {
    public final int kind;
    /**
     * Holds the g0.y_2 given to the constructor as scope and passes it on as the first renderer
     * argument.
     */
    public final g0.y_2 modifier;
    public final Block.ProductInfo info;
    public final int index;

    public ProductInfoLambda(g0.y_2 scope, Block.ProductInfo productInfo, int i, int kind) {
        this.kind = kind;
        this.modifier = scope;
        this.info = productInfo;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        int changed = ((Integer) p2).intValue();
        switch (kind) {
            case 0:
                return ProductInfoKt.productInfoWithRecompose(this.modifier, this.info, this.index, composer, changed);
            // Kind 1 and any kind other than 0 take this entry point.
            default:
                return ProductInfoKt.productInfoWithRestart(this.modifier, this.info, this.index, composer, changed);
        }
    }
}
