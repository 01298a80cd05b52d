/*
 * Captures a va_2 formStep, two nk.k callables, a q6.a0_2 and an nk.a_2 callback. On each
 * four-argument invoke it forwards them, with the x.l, q6.j_2, g1.l and int arguments after
 * casting, to one of two SharedNavHostKt form routes.
 */
package se.lanvifen.target.presentation.base;

import app.compose.bridge.va_2;

import nk.p_2;

public final class FormRouteFunction implements p_2 {
    public final va_2 formStep;
    public final int index;
    public final q6.a0_2 navController;
    public final nk.k primaryFunction;
    public final nk.a_2 actionCallback;
    public final nk.k secondaryFunction;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Index 0 calls formStepRoute, and every other value, not just 1, calls
        // formStepDialogRoute.
        switch (this.index) {
            case 0:
                x.l formStepRoute = (x.l) obj;
                q6.j_2 it = (q6.j_2) obj2;
                g1.l $composer = (g1.l) obj3;
                int $changed = ((Integer) obj4).intValue();
                // Both targets take the captured values in the same order: formStep,
                // primaryFunction, navController, actionCallback, secondaryFunction.
                return SharedNavHostKt.formStepRoute(this.formStep, this.primaryFunction, this.navController, this.actionCallback, this.secondaryFunction, formStepRoute, it, $composer, $changed);
            default:
                x.l formStepDialogRoute = (x.l) obj;
                q6.j_2 it2 = (q6.j_2) obj2;
                g1.l $composer2 = (g1.l) obj3;
                int $changed2 = ((Integer) obj4).intValue();
                return SharedNavHostKt.formStepDialogRoute(this.formStep, this.primaryFunction, this.navController, this.actionCallback, this.secondaryFunction, formStepDialogRoute, it2, $composer2, $changed2);
        }
    }

    /**
     * The final int becomes index, and the other parameters go to the field of the same role in
     * declaration order.
     */
    public FormRouteFunction(va_2 formStep, nk.k function1, q6.a0_2 navController, nk.a_2 actionCallback, nk.k function12, int i) {
        this.index = i;
        this.formStep = formStep;
        this.primaryFunction = function1;
        this.navController = navController;
        this.actionCallback = actionCallback;
        this.secondaryFunction = function12;
    }
}
