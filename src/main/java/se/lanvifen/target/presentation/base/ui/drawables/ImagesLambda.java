/*
 * Invoke casts its first argument and unboxes the second, then passes the captured list and colors
 * ahead of them to ImagesKt. Kind 0 draws imagesContent and any other value draws
 * imagesPreviewContent.
 */
package se.lanvifen.target.presentation.base.ui.drawables;

import g1.l;
import g1.z0_2;

import java.util.List;

import nk.n_2;

// Composable image content lambdas; kind selects which one is drawn.
public final class ImagesLambda implements n_2 {
    public final int kind;
    public final List list;
    public final z0_2 colors;

    public ImagesLambda(List list, z0_2 colors, int kind) {
        this.kind = kind;
        this.list = list;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object composer, Object $changed) {
        l composer22 = (l) composer;
        // A null or non-Integer $changed fails here, before either branch runs.
        int $changed22 = ((Integer) $changed).intValue();
        switch (kind) {
            case 0: {
                return ImagesKt.imagesContent(this.list, this.colors, composer22, $changed22);
            }
            default: {
                return ImagesKt.imagesPreviewContent(this.list, this.colors, composer22, $changed22);
            }
        }
    }
}
