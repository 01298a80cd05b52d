/*
 * Routes a two-argument n_2 call to one of ten fixed lambdas in
 * ComposableSingletons$EngagementDetailsScreenKt, chosen by the variant given at construction. No
 * other state is captured, so instances differ only in variant. Each call passes the first
 * argument cast to l and the second unboxed to int straight through.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import g1.l;

import nk.n_2;

public final class ComposableSingletonsFunction implements n_2 {

    /**
     * Selects the target: 0 maps to lambda1$lambda0, and 1 through 8 map to lambda9$lambda8 up to
     * lambda23$lambda22 in steps of two. 9 or any unmatched value, negative ones included, reaches
     * lambda25$lambda24.
     */
    public final int variant;

    public ComposableSingletonsFunction(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda1$lambda0((l) composer, ((Integer) flags).intValue());
            case 1:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda9$lambda8((l) composer, ((Integer) flags).intValue());
            case 2:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda11$lambda10((l) composer, ((Integer) flags).intValue());
            case 3:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda13$lambda12((l) composer, ((Integer) flags).intValue());
            case 4:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda15$lambda14((l) composer, ((Integer) flags).intValue());
            case 5:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda17$lambda16((l) composer, ((Integer) flags).intValue());
            case 6:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda19$lambda18((l) composer, ((Integer) flags).intValue());
            case 7:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda21$lambda20((l) composer, ((Integer) flags).intValue());
            case 8:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda23$lambda22((l) composer, ((Integer) flags).intValue());
            default:
                return ComposableSingletons$EngagementDetailsScreenKt.lambda25$lambda24((l) composer, ((Integer) flags).intValue());
        }
    }
}
