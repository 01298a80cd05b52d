/*
 * Captures a bottom-sheet container, two nk.k callbacks, an nk.a_2 action and a q6.a0_2 value. On
 * invoke it passes all five, plus the four call arguments, to a SharedNavHostKt function picked by
 * classId: bottomSheetActionScreen for 0 and bottomSheetRouteD for any other value.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;

public final class BottomSheetNavLambda implements nk.p_2 {
    public final int classId;
    public final nk.a_2 action;
    public final IBottomSheetContainer container;
    public final nk.k content;
    public final nk.k extraContent;
    public final q6.a0_2 scope;

    @Override // nk.p_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Both branches cast and unbox the arguments the same way. They pass the captured fields
        // in the same order (container, content, action, scope, extraContent), so only the callee
        // differs.
        switch (this.classId) {
            case 0:
                x.l contentInnerScope = (x.l) obj;
                q6.j_2 bankIdTestState = (q6.j_2) obj2;
                g1.l composer = (g1.l) obj3;
                int intValue = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetActionScreen(this.container, this.content, this.action, this.scope, this.extraContent, contentInnerScope, bankIdTestState, composer, intValue);
            default:
                x.l contentInnerScope2 = (x.l) obj;
                q6.j_2 bankIdTestState2 = (q6.j_2) obj2;
                g1.l composer2 = (g1.l) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetRouteD(this.container, this.content, this.action, this.scope, this.extraContent, contentInnerScope2, bankIdTestState2, composer2, intValue2);
        }
    }

    /**
     * Parameter order differs from field order: the second nk.k becomes extraContent and the
     * q6.a0_2 parameter is stored as scope.
     */
    public BottomSheetNavLambda(IBottomSheetContainer iBottomSheetContainer, nk.k function1, nk.a_2 actionCallback, q6.a0_2 navController, nk.k function12, int i) {
        this.classId = i;
        this.container = iBottomSheetContainer;
        this.content = function1;
        this.action = actionCallback;
        this.scope = navController;
        this.extraContent = function12;
    }
}
