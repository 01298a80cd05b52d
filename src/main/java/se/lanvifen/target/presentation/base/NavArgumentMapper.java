/*
 * Single-argument callback that holds only a classId and, on invoke, routes its argument to one of
 * thirty SharedNavHostKt functions. Cases 0, 13, 18 and 21 cast the argument to q6.e0_2, and every
 * other case casts it to x.n_2. Nothing else is captured, so two instances with the same classId
 * behave identically and return whatever the chosen function returns.
 */
package se.lanvifen.target.presentation.base;

public final class NavArgumentMapper implements nk.k {
    public final int classId;

    @Override // nk.k
    public final Object invoke(Object obj) {
        // As an example, classId 13 casts to q6.e0_2 and calls graphBuilderEntryJ, while 14 casts
        // to x.n_2 and calls pathOptions. Passing an argument of the other type for a given id
        // throws ClassCastException. The id is never range-checked.
        switch (this.classId) {
            case 0:
                return SharedNavHostKt.nestedHandler((q6.e0_2) obj);
            case 1:
                return SharedNavHostKt.simpleOptions((x.n_2) obj);
            case 2:
                return SharedNavHostKt.stateHolderProviderI((x.n_2) obj);
            case 3:
                return SharedNavHostKt.popRouteOptions((x.n_2) obj);
            case 4:
                return SharedNavHostKt.stateHolderProviderD((x.n_2) obj);
            case 5:
                return SharedNavHostKt.createComposableRouteV3((x.n_2) obj);
            case 6:
                return SharedNavHostKt.navBackResult((x.n_2) obj);
            case 7:
                return SharedNavHostKt.stateHolderProviderG((x.n_2) obj);
            case 8:
                return SharedNavHostKt.createComposableRoute((x.n_2) obj);
            case 9:
                return SharedNavHostKt.backRouteOptions((x.n_2) obj);
            case 10:
                return SharedNavHostKt.createComposableRouteY6((x.n_2) obj);
            case 11:
                return SharedNavHostKt.argumentsStore((x.n_2) obj);
            case 12:
                return SharedNavHostKt.createComposableRouteW((x.n_2) obj);
            case 13:
                return SharedNavHostKt.graphBuilderEntryJ((q6.e0_2) obj);
            case 14:
                return SharedNavHostKt.pathOptions((x.n_2) obj);
            case 15:
                return SharedNavHostKt.panelOptions((x.n_2) obj);
            case 16:
                return SharedNavHostKt.stateHolderProviderE((x.n_2) obj);
            case 17:
                return SharedNavHostKt.stateHolderProviderK((x.n_2) obj);
            case 18:
                return SharedNavHostKt.defineDeepLinkT4((q6.e0_2) obj);
            case 19:
                return SharedNavHostKt.stateHolderProviderJ((x.n_2) obj);
            case 20:
                return SharedNavHostKt.navArgsBindingAlt((x.n_2) obj);
            case 21:
                return SharedNavHostKt.entityRouteScreenG((q6.e0_2) obj);
            case 22:
                return SharedNavHostKt.navArgsBindingFifth((x.n_2) obj);
            case 23:
                return SharedNavHostKt.navOptionsFor((x.n_2) obj);
            case 24:
                return SharedNavHostKt.navArgsBinding((x.n_2) obj);
            case 25:
                return SharedNavHostKt.stateHolderProviderC((x.n_2) obj);
            case 26:
                return SharedNavHostKt.stateHolderProviderF((x.n_2) obj);
            case 27:
                return SharedNavHostKt.nestedOptions((x.n_2) obj);
            case 28:
                return SharedNavHostKt.navArgsBindingNinth((x.n_2) obj);
            // Catches 29 and every value not listed above, negatives included. An out-of-range id
            // therefore quietly runs navArgsBindingSixth instead of failing.
            default:
                return SharedNavHostKt.navArgsBindingSixth((x.n_2) obj);
        }
    }

    public NavArgumentMapper(int i) {
        this.classId = i;
    }
}
