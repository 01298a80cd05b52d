/*
 * Picks one of three column renderers by code and passes them the stored item followed by the
 * three invoke arguments, cast to h_2, l and int in that order. Codes 0 and 1 call the large
 * card's header and details column functions; any other code calls the small card's column
 * content.
 */
package widget.productcard;

import g1.l;

import nk.o_2;

import se.lanvifen.target.widget.engagement.presentation.base.LargeProductInfoCardKt;
import se.lanvifen.target.widget.engagement.presentation.base.SmallProductInfoCardKt;
import se.lanvifen.target.widget.engagement.presentation.base.data.ProductInfoCardItem;

import x5.h_2;

public final class ProductInfoCardContent3 implements o_2 {

    public final int kind;
    public final ProductInfoCardItem item;

    public ProductInfoCardContent3(ProductInfoCardItem item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    /**
     * All three casts happen before a renderer runs, so a null or non-Integer third argument fails
     * during unboxing with nothing rendered.
     */
    @Override
    public final Object invoke(Object scope, Object composer, Object index) {
        switch (kind) {
            case 0: {
                return LargeProductInfoCardKt.renderHeaderColumn(this.item, (h_2) scope, (l) composer, (int) index);
            }
            case 1: {
                return LargeProductInfoCardKt.renderDetailsColumn(this.item, (h_2) scope, (l) composer, (int) index);
            }
            default: {
                return SmallProductInfoCardKt.renderColumnContent(this.item, (h_2) scope, (l) composer, (int) index);

            }
        }
    }
}
