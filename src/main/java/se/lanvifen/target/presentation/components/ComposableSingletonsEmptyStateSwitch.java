/*
 * Forwards a two-argument invoke to one of thirty static methods in
 * ComposableSingletons$EmptyStateViewKt, ComposableSingletons$FmcDiscountViewKt,
 * ComposableSingletons$LargeButtonKt and ComposableSingletons$LoadingBoxKt, chosen by an integer
 * fixed at construction. One class thus serves as many nk.n_2 function objects. A caller builds an
 * instance with the selector of the target it wants, and every invoke casts its arguments and
 * returns that target's result. The selector is the only state, so an instance can be invoked any
 * number of times.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

public final class ComposableSingletonsEmptyStateSwitch implements nk.n_2 {
    /**
     * Being final, it keeps an instance calling the same target. Values 0 to 28 have their own
     * cases, and any other value, negative or above 28, falls to the default branch.
     */
    public final int selector;

    public ComposableSingletonsEmptyStateSwitch(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        l composer = (l) composerArg;
        // The casts and the unboxing run before the switch. A first argument that is not an l, or
        // a second that is not an Integer, throws ClassCastException, and a null second argument
        // throws NullPointerException, so no target is reached.
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                return ComposableSingletons$EmptyStateViewKt.b(composer, changed);
            case 1:
                return ComposableSingletons$EmptyStateViewKt.a(composer, changed);
            case 2:
                return ComposableSingletons$EmptyStateViewKt.c(composer, changed);
            case 3:
                return ComposableSingletons$EmptyStateViewKt.l(composer, changed);
            case 4:
                return ComposableSingletons$EmptyStateViewKt.p(composer, changed);
            case 5:
                return ComposableSingletons$EmptyStateViewKt.h(composer, changed);
            case 6:
                return ComposableSingletons$EmptyStateViewKt.f(composer, changed);
            case 7:
                return ComposableSingletons$EmptyStateViewKt.n(composer, changed);
            case 8:
                return ComposableSingletons$EmptyStateViewKt.g(composer, changed);
            case 9:
                return ComposableSingletons$EmptyStateViewKt.i(composer, changed);
            case 10:
                return ComposableSingletons$EmptyStateViewKt.o(composer, changed);
            case 11:
                return ComposableSingletons$EmptyStateViewKt.k(composer, changed);
            case 12:
                return ComposableSingletons$EmptyStateViewKt.e(composer, changed);
            case 13:
                return ComposableSingletons$EmptyStateViewKt.d(composer, changed);
            case 14:
                return ComposableSingletons$EmptyStateViewKt.j(composer, changed);
            case 15:
                return ComposableSingletons$EmptyStateViewKt.m(composer, changed);
            case 16:
                return ComposableSingletons$FmcDiscountViewKt.b(composer, changed);
            case 17:
                return ComposableSingletons$FmcDiscountViewKt.a(composer, changed);
            case 18:
                return ComposableSingletons$LargeButtonKt.a(composer, changed);
            case 19:
                return ComposableSingletons$LargeButtonKt.h(composer, changed);
            case 20:
                return ComposableSingletons$LargeButtonKt.d(composer, changed);
            case 21:
                return ComposableSingletons$LargeButtonKt.g(composer, changed);
            case 22:
                return ComposableSingletons$LargeButtonKt.b(composer, changed);
            case 23:
                return ComposableSingletons$LargeButtonKt.e(composer, changed);
            case 24:
                return ComposableSingletons$LargeButtonKt.f(composer, changed);
            case 25:
                return ComposableSingletons$LargeButtonKt.c(composer, changed);
            case 26:
                return ComposableSingletons$LoadingBoxKt.a(composer, changed);
            case 27:
                return ComposableSingletons$LoadingBoxKt.c(composer, changed);
            case 28:
                return ComposableSingletons$LoadingBoxKt.f(composer, changed);
            // Example: selectors 29 and -1 both arrive here and call
            // ComposableSingletons$LoadingBoxKt.d. An out-of-range value raises no error.
            default:
                return ComposableSingletons$LoadingBoxKt.d(composer, changed);
        }
    }
}
