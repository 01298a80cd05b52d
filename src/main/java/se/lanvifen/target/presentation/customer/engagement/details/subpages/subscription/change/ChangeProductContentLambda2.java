/*
 * Forwards a two-argument invoke to one of two preview functions chosen by the fixed id: 0 selects
 * changeProductScreenPreview and any other value selects contentPreview. The first argument is
 * cast to g1.l and the second is unboxed from Integer.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import nk.n_2;

public final class ChangeProductContentLambda2 implements n_2 {
    public final int id;

    public ChangeProductContentLambda2(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        g1.l composer = (g1.l) composerObj;
        int intValue = ((Integer) flagsObj).intValue();
        switch (this.id) {
            case 0:
                return ComposableSingletons$ChangeProductScreenKt.changeProductScreenPreview(composer, intValue);
            default:
                return ComposableSingletons$ChangeProductScreenKt.contentPreview(composer, intValue);
        }
    }
}
