/*
 * Calls one of thirty static methods, chosen by a selector fixed at construction. Each target
 * takes an int captured at construction followed by the two invoke arguments. Targets come from
 * BottomSheetContainerKt, DateRangePickerDialogKt, EmptyStateViewKt, FmcDiscountViewKt,
 * LargeButtonKt, LoadingBoxKt, MediumButtonKt, MessageBannerKt, MessageBoxKt and SheetKt. Both
 * ints are final, so an instance repeats the same call with the same captured value on every
 * invoke.
 */
package se.lanvifen.target.presentation.components;

import g1.l;

public final class IntArgComposableSwitch implements nk.n_2 {
    /**
     * Passed unchanged as the first argument of whichever target the selector picks; nothing here
     * checks its range.
     */
    public final int index$2;
    public final int selector;

    /**
     * The parameters come index first and selector second, while the fields are assigned in the
     * opposite order. Swapping the two arguments compiles but calls a different target with a
     * different value. For example, (3, 0) calls BottomSheetContainerKt.h with 3, but (0, 3) calls
     * EmptyStateViewKt.f with 0.
     */
    public IntArgComposableSwitch(int index, int selector) {
        this.selector = selector;
        this.index$2 = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.selector;
        // Casting and unboxing happen before the switch, so a wrong type or a null second argument
        // fails without calling any target.
        l composer = (l) composerArg;
        int changed = (Integer) changedArg;
        switch (i) {
            case 0:
                return BottomSheetContainerKt.h(this.index$2, composer, changed);
            case 1:
                return DateRangePickerDialogKt.c(this.index$2, composer, changed);
            case 2:
                return EmptyStateViewKt.l(this.index$2, composer, changed);
            case 3:
                return EmptyStateViewKt.f(this.index$2, composer, changed);
            case 4:
                return EmptyStateViewKt.a(this.index$2, composer, changed);
            case 5:
                return EmptyStateViewKt.b(this.index$2, composer, changed);
            case 6:
                return EmptyStateViewKt.j(this.index$2, composer, changed);
            case 7:
                return EmptyStateViewKt.h(this.index$2, composer, changed);
            case 8:
                return EmptyStateViewKt.o(this.index$2, composer, changed);
            case 9:
                return EmptyStateViewKt.n(this.index$2, composer, changed);
            case 10:
                return FmcDiscountViewKt.a(this.index$2, composer, changed);
            case 11:
                return FmcDiscountViewKt.g(this.index$2, composer, changed);
            case 12:
                return LargeButtonKt.c(this.index$2, composer, changed);
            case 13:
                return LargeButtonKt.a(this.index$2, composer, changed);
            case 14:
                return LargeButtonKt.d(this.index$2, composer, changed);
            case 15:
                return LargeButtonKt.b(this.index$2, composer, changed);
            case 16:
                return LoadingBoxKt.c(this.index$2, composer, changed);
            case 17:
                return LoadingBoxKt.e(this.index$2, composer, changed);
            case 18:
                return MediumButtonKt.c(this.index$2, composer, changed);
            case 19:
                return MediumButtonKt.e(this.index$2, composer, changed);
            case 20:
                return MediumButtonKt.a(this.index$2, composer, changed);
            case 21:
                return MediumButtonKt.g(this.index$2, composer, changed);
            case 22:
                return MessageBannerKt.a(this.index$2, composer, changed);
            case 23:
                return MessageBoxKt.e(this.index$2, composer, changed);
            case 24:
                return MessageBoxKt.a(this.index$2, composer, changed);
            case 25:
                return SheetKt.o(this.index$2, composer, changed);
            case 26:
                return SheetKt.s(this.index$2, composer, changed);
            case 27:
                return SheetKt.D(this.index$2, composer, changed);
            case 28:
                return SheetKt.y(this.index$2, composer, changed);
            // Selectors outside 0 to 28 call SheetKt.b.
            default:
                return SheetKt.b(this.index$2, composer, changed);
        }
    }
}
