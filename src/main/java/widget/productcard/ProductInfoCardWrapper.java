/*
 * Holds an o_2 source, a product item and two ints. On invoke, it passes all four, then the two
 * invoke arguments cast to l and int, to the large card function for code 0 or the small card
 * function for any other code.
 */
package widget.productcard;

import g1.l;

import nk.n_2;

import q5.o_2;

import se.lanvifen.target.widget.engagement.presentation.base.LargeProductInfoCardKt;
import se.lanvifen.target.widget.engagement.presentation.base.SmallProductInfoCardKt;
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem;

public final class ProductInfoCardWrapper implements n_2 {

    public final int kind;
    public final o_2 source;
    public final ProductInfoCardItem item;
    /**
     * startIndex and endIndex are passed through in this order and are not checked against each
     * other here.
     */
    public final int startIndex;
    public final int endIndex;

    public ProductInfoCardWrapper(o_2 source, ProductInfoCardItem item,
                                  int startIndex, int endIndex, int kind) {
        this.kind = kind;
        this.source = source;
        this.item = item;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /**
     * The stored values are handed over unchanged on every call; only the two invoke arguments
     * differ between calls.
     */
    @Override
    public final Object invoke(Object composer, Object index) {
        switch (kind) {
            case 0: {
                return LargeProductInfoCardKt.invokeLargeProductInfoCard(this.source, this.item, this.startIndex, this.endIndex, (l) composer, (int) index);
            }
            default: {
                return SmallProductInfoCardKt.invokeSmallProductInfoCard(this.source, this.item, this.startIndex, this.endIndex, (l) composer, (int) index);
            }
        }
    }
}
