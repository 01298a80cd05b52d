/*
 * Four-argument callback that captures a content callback, an nk.a_2 action and a q6.a0_2 value.
 * It forwards them with the call's arguments to SharedNavHostKt.actionRouteScreen or
 * composableRouteC. The target is fixed by which constructor is used, not by an int argument.
 */
package se.lanvifen.target.presentation.base;

public final class NavComposableHandler implements nk.p_2 {
    public final int classId;
    public final nk.a_2 action;
    public final nk.k content;
    public final q6.a0_2 scope;

    @Override // nk.p_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // classId 0 reaches actionRouteScreen. classId 1, set only by the second constructor,
        // reaches composableRouteC through the default branch. Both branches pass content, action,
        // scope, then the four call arguments.
        switch (this.classId) {
            case 0:
                x.l contentInnerScope = (x.l) obj;
                q6.j_2 bankIdTestState = (q6.j_2) obj2;
                g1.l composer = (g1.l) obj3;
                int intValue = ((Integer) obj4).intValue();
                return SharedNavHostKt.actionRouteScreen(this.content, this.action, this.scope, contentInnerScope, bankIdTestState, composer, intValue);
            default:
                x.l contentInnerScope2 = (x.l) obj;
                q6.j_2 bankIdTestState2 = (q6.j_2) obj2;
                g1.l composer2 = (g1.l) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                return SharedNavHostKt.composableRouteC(this.content, this.action, this.scope, contentInnerScope2, bankIdTestState2, composer2, intValue2);
        }
    }

    public NavComposableHandler(nk.k function1, nk.a_2 actionCallback, q6.a0_2 navController) {
        this.classId = 0;
        this.content = function1;
        this.action = actionCallback;
        this.scope = navController;
    }

    /**
     * Differs from the first constructor only in parameter order, with q6.a0_2 before nk.a_2. That
     * order alone selects classId 1, so calling the other overload swaps the target function.
     */
    public NavComposableHandler(nk.k function1, q6.a0_2 navController, nk.a_2 actionCallback) {
        this.classId = 1;
        this.content = function1;
        this.scope = navController;
        this.action = actionCallback;
    }
}
