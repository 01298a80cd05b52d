/*
 * Dispatches a two-argument invoke to one of thirty static methods in
 * ComposableSingletons$SheetKt, ComposableSingletons$SmallButtonKt,
 * ComposableSingletons$T2DialogKt, ComposableSingletons$TextInputFieldKt and
 * ComposableSingletons$TitleHeaderKt. The choice is fixed by the selector given to the
 * constructor. Callers keep and pass the instance as an nk.n_2. Each invoke casts the two
 * arguments and returns the chosen method's result, and no state besides the selector is held.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

public final class ComposableSingletonsSheetSwitch implements nk.n_2 {
    /**
     * Selects one of cases 0 to 28, and all other values fall through to the default.
     */
    public final int selector;

    public ComposableSingletonsSheetSwitch(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        // Both casts, and the unboxing of the second argument, must succeed before the switch. Bad
        // input therefore throws ClassCastException or NullPointerException without reaching a
        // target.
        l composer = (l) composerArg;
        int changed = (Integer) changedArg;
        switch (i) {
            // Selectors 0 to 2 cover three ComposableSingletons$SheetKt methods.
            // ComposableSingletonsMediumButtonSwitch calls seventeen other two-argument methods of
            // the same class.
            case 0:
                return ComposableSingletons$SheetKt.n(composer, changed);
            case 1:
                return ComposableSingletons$SheetKt.k(composer, changed);
            case 2:
                return ComposableSingletons$SheetKt.j(composer, changed);
            case 3:
                return ComposableSingletons$SmallButtonKt.b(composer, changed);
            case 4:
                return ComposableSingletons$SmallButtonKt.h(composer, changed);
            case 5:
                return ComposableSingletons$SmallButtonKt.f(composer, changed);
            case 6:
                return ComposableSingletons$SmallButtonKt.c(composer, changed);
            case 7:
                return ComposableSingletons$SmallButtonKt.d(composer, changed);
            case 8:
                return ComposableSingletons$SmallButtonKt.g(composer, changed);
            case 9:
                return ComposableSingletons$SmallButtonKt.e(composer, changed);
            case 10:
                return ComposableSingletons$SmallButtonKt.a(composer, changed);
            // Selectors 11 to 16 call ComposableSingletons$T2DialogKt. Its methods c, e and h take
            // no arguments and are reached through ComposableSingletonsSupplierSwitch, and j takes
            // one argument in OneArgFunctionSwitch.
            case 11:
                return ComposableSingletons$T2DialogKt.d(composer, changed);
            case 12:
                return ComposableSingletons$T2DialogKt.b(composer, changed);
            case 13:
                return ComposableSingletons$T2DialogKt.f(composer, changed);
            case 14:
                return ComposableSingletons$T2DialogKt.a(composer, changed);
            case 15:
                return ComposableSingletons$T2DialogKt.g(composer, changed);
            case 16:
                return ComposableSingletons$T2DialogKt.i(composer, changed);
            case 17:
                return ComposableSingletons$TextInputFieldKt.l(composer, changed);
            case 18:
                return ComposableSingletons$TextInputFieldKt.i(composer, changed);
            case 19:
                return ComposableSingletons$TextInputFieldKt.e(composer, changed);
            case 20:
                return ComposableSingletons$TextInputFieldKt.j(composer, changed);
            case 21:
                return ComposableSingletons$TextInputFieldKt.c(composer, changed);
            case 22:
                return ComposableSingletons$TextInputFieldKt.g(composer, changed);
            case 23:
                return ComposableSingletons$TextInputFieldKt.d(composer, changed);
            case 24:
                return ComposableSingletons$TextInputFieldKt.h(composer, changed);
            case 25:
                return ComposableSingletons$TextInputFieldKt.k(composer, changed);
            case 26:
                return ComposableSingletons$TextInputFieldKt.f(composer, changed);
            case 27:
                return ComposableSingletons$TextInputFieldKt.b(composer, changed);
            case 28:
                return ComposableSingletons$TextInputFieldKt.a(composer, changed);
            // Selector 29, or any negative or larger value, calls
            // ComposableSingletons$TitleHeaderKt.a.
            default:
                return ComposableSingletons$TitleHeaderKt.a(composer, changed);
        }
    }
}
