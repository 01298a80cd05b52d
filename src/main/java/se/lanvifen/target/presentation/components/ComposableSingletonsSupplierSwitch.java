/*
 * Produces a result from a no-argument invoke by calling one of thirty methods chosen by a
 * selector fixed at construction. The targets span ComposableSingletons$MessageBoxKt,
 * ComposableSingletons$SheetKt, ComposableSingletons$T2DialogKt, DateRangePickerDialogKt,
 * DialogModel with its nested Action and Companion types, EmptyStateViewKt and
 * GlobalBannerMessageKt. Because invoke takes nothing, nothing is cast or unboxed and the selector
 * alone decides the outcome.
 */
package se.lanvifen.target.presentation.components;

public final class ComposableSingletonsSupplierSwitch implements nk.a_2 {
    /**
     * Cases run from 0 to 28, and any other value, negatives included, selects the default.
     */
    public final int selector;

    public ComposableSingletonsSupplierSwitch(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$MessageBoxKt.p();
            case 1:
                return ComposableSingletons$MessageBoxKt.f();
            case 2:
                return ComposableSingletons$SheetKt.l();
            case 3:
                return ComposableSingletons$SheetKt.b();
            case 4:
                return ComposableSingletons$T2DialogKt.c();
            case 5:
                return ComposableSingletons$T2DialogKt.h();
            case 6:
                return ComposableSingletons$T2DialogKt.e();
            case 7:
                return DateRangePickerDialogKt.f();
            case 8:
                return DialogModel.b();
            case 9:
                return DialogModel.a();
            case 10:
                return DialogModel.Action.a();
            // Companion functions, called through a typed null reference
            case 11:
                return ((DialogModel.Companion) null).n();
            case 12:
                return ((DialogModel.Companion) null).g();
            case 13:
                return ((DialogModel.Companion) null).k();
            case 14:
                return ((DialogModel.Companion) null).e();
            case 15:
                return ((DialogModel.Companion) null).i();
            case 16:
                return ((DialogModel.Companion) null).j();
            case 17:
                return ((DialogModel.Companion) null).l();
            case 18:
                return ((DialogModel.Companion) null).b();
            case 19:
                return ((DialogModel.Companion) null).c();
            case 20:
                return ((DialogModel.Companion) null).m();
            case 21:
                return ((DialogModel.Companion) null).f();
            case 22:
                return ((DialogModel.Companion) null).o();
            case 23:
                return ((DialogModel.Companion) null).h();
            case 24:
                return ((DialogModel.Companion) null).p();
            case 25:
                return ((DialogModel.Companion) null).d();
            case 26:
                return ((DialogModel.Companion) null).a();
            case 27:
                // Selectors 27 and 28 call EmptyStateViewKt methods that take no arguments, unlike
                // the int-taking EmptyStateViewKt methods that IntArgComposableSwitch calls.
                return EmptyStateViewKt.k();
            case 28:
                return EmptyStateViewKt.e();
            // For example, an instance built with 29 or -1 returns whatever
            // GlobalBannerMessageKt.c returns.
            default:
                return GlobalBannerMessageKt.c();
        }
    }
}
