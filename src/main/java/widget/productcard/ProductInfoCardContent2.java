/*
 * Chooses between the large and the small product card's renderContent by code: 0 selects the
 * large one, and any other value the small one. The stored item goes first, followed by the first
 * invoke argument cast to l and the second unboxed to int.
 */
package widget.productcard;

import g1.l;

import nk.n_2;

import se.lanvifen.target.widget.engagement.presentation.base.LargeProductInfoCardKt;
import se.lanvifen.target.widget.engagement.presentation.base.SmallProductInfoCardKt;
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem;

public final class ProductInfoCardContent2 implements n_2 {

    public final int kind;
    public final ProductInfoCardItem item;

    /**
     * Only 0 is special for kind; every other value, including negative ones, selects the small
     * card.
     */
    public ProductInfoCardContent2(ProductInfoCardItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composer, Object index) {
        switch (kind) {
            case 0: {
                return LargeProductInfoCardKt.renderContent(this.item, (l) composer, (int) index);
            }
            default: {
                return SmallProductInfoCardKt.renderContent(this.item, (l) composer, (int) index);

            }
        }
    }
}
