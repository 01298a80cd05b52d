/*
 * Two-argument function that passes a Composer and an int to one of two static content functions
 * on ComposableSingletons$SelectProductScreenKt, picked by id.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import g1.Composer;
import nk.BinaryFunction;

public final class ContentLambda implements BinaryFunction {
    public final int id;

    public ContentLambda(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast and unboxing happen before the switch, so a null or non-Integer second argument
        // fails whichever id is set.
        int intValue = (Integer) obj2;
        switch (this.id) {
            case 0:
                return ComposableSingletons$SelectProductScreenKt.lambda$205029065$lambda$1((Composer) obj, intValue);
            default:
                return ComposableSingletons$SelectProductScreenKt.lambda$1570682236$lambda$3((Composer) obj, intValue);
        }
    }
}
