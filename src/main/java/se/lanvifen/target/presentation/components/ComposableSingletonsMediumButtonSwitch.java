/*
 * Maps an integer selector, fixed at construction, to one of thirty static methods and calls it
 * from a two-argument invoke. Selectors 0 to 7 go to ComposableSingletons$MediumButtonKt, 8 and 9
 * to ComposableSingletons$MessageBannerKt, and 10 to 12 to ComposableSingletons$MessageBoxKt.
 * Selectors 13 to 28 and the default go to ComposableSingletons$SheetKt. Instances hold nothing
 * else, so the same object can be passed around as an nk.n_2 and invoked repeatedly, taking the
 * same branch every time.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

public final class ComposableSingletonsMediumButtonSwitch implements nk.n_2 {
    /**
     * Read on every invoke. Since it is final, the branch an instance takes never changes.
     */
    public final int selector;

    public ComposableSingletonsMediumButtonSwitch(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        // A wrong argument type fails with ClassCastException, and a null second argument fails
        // with NullPointerException during unboxing, before any target method is called.
        l composer = (l) composerArg;
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                return ComposableSingletons$MediumButtonKt.b(composer, changed);
            case 1:
                return ComposableSingletons$MediumButtonKt.c(composer, changed);
            case 2:
                return ComposableSingletons$MediumButtonKt.g(composer, changed);
            case 3:
                return ComposableSingletons$MediumButtonKt.a(composer, changed);
            case 4:
                return ComposableSingletons$MediumButtonKt.d(composer, changed);
            case 5:
                return ComposableSingletons$MediumButtonKt.e(composer, changed);
            case 6:
                return ComposableSingletons$MediumButtonKt.h(composer, changed);
            case 7:
                return ComposableSingletons$MediumButtonKt.f(composer, changed);
            case 8:
                return ComposableSingletons$MessageBannerKt.c(composer, changed);
            case 9:
                return ComposableSingletons$MessageBannerKt.a(composer, changed);
            case 10:
                return ComposableSingletons$MessageBoxKt.i(composer, changed);
            case 11:
                return ComposableSingletons$MessageBoxKt.j(composer, changed);
            case 12:
                return ComposableSingletons$MessageBoxKt.l(composer, changed);
            case 13:
                return ComposableSingletons$SheetKt.f(composer, changed);
            case 14:
                return ComposableSingletons$SheetKt.u(composer, changed);
            case 15:
                return ComposableSingletons$SheetKt.i(composer, changed);
            case 16:
                return ComposableSingletons$SheetKt.o(composer, changed);
            case 17:
                return ComposableSingletons$SheetKt.d(composer, changed);
            case 18:
                return ComposableSingletons$SheetKt.v(composer, changed);
            case 19:
                return ComposableSingletons$SheetKt.g(composer, changed);
            case 20:
                return ComposableSingletons$SheetKt.m(composer, changed);
            case 21:
                return ComposableSingletons$SheetKt.e(composer, changed);
            case 22:
                return ComposableSingletons$SheetKt.a(composer, changed);
            case 23:
                return ComposableSingletons$SheetKt.w(composer, changed);
            case 24:
                return ComposableSingletons$SheetKt.q(composer, changed);
            case 25:
                return ComposableSingletons$SheetKt.p(composer, changed);
            case 26:
                return ComposableSingletons$SheetKt.r(composer, changed);
            case 27:
                return ComposableSingletons$SheetKt.h(composer, changed);
            case 28:
                return ComposableSingletons$SheetKt.c(composer, changed);
            // Any selector without its own case, such as 29, 100 or -5, lands here and calls
            // ComposableSingletons$SheetKt.s.
            default:
                return ComposableSingletons$SheetKt.s(composer, changed);
        }
    }
}
