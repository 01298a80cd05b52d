/*
 * Four-argument callback that holds a content callback and a q6.a0_2 value. It forwards them with
 * the call's arguments to one of five SharedNavHostKt screen functions chosen by classId. Every
 * branch casts the arguments the same way and passes content before scope, so the branches differ
 * only in the function called.
 */
package se.lanvifen.target.presentation.base;

public final class NavComposableLambda implements nk.p_2 {
    public final int classId;
    public final nk.k content;
    public final q6.a0_2 scope;

    @Override // nk.p_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The mapping is 0 routeScreen, 1 buildComposableDestination, 2 routeScreenB, 3
        // composableRouteF, and any other value layoutScreen. For example, classId 7 is not
        // rejected; it runs layoutScreen. A null fourth argument throws NullPointerException when
        // unboxed, and a wrong argument type throws ClassCastException.
        switch (this.classId) {
            case 0:
                x.l contentInnerScope = (x.l) obj;
                q6.j_2 bankIdTestState = (q6.j_2) obj2;
                g1.l composer = (g1.l) obj3;
                int intValue = ((Integer) obj4).intValue();
                return SharedNavHostKt.routeScreen(this.content, this.scope, contentInnerScope, bankIdTestState, composer, intValue);
            case 1:
                x.l contentInnerScope2 = (x.l) obj;
                q6.j_2 bankIdTestState2 = (q6.j_2) obj2;
                g1.l composer2 = (g1.l) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                return SharedNavHostKt.buildComposableDestination(this.content, this.scope, contentInnerScope2, bankIdTestState2, composer2, intValue2);
            case 2:
                x.l contentInnerScope3 = (x.l) obj;
                q6.j_2 bankIdTestState3 = (q6.j_2) obj2;
                g1.l composer3 = (g1.l) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                return SharedNavHostKt.routeScreenB(this.content, this.scope, contentInnerScope3, bankIdTestState3, composer3, intValue3);
            case 3:
                x.l contentInnerScope4 = (x.l) obj;
                q6.j_2 bankIdTestState4 = (q6.j_2) obj2;
                g1.l composer4 = (g1.l) obj3;
                int intValue4 = ((Integer) obj4).intValue();
                return SharedNavHostKt.composableRouteF(this.content, this.scope, contentInnerScope4, bankIdTestState4, composer4, intValue4);
            default:
                x.l contentInnerScope5 = (x.l) obj;
                q6.j_2 bankIdTestState5 = (q6.j_2) obj2;
                g1.l composer5 = (g1.l) obj3;
                int intValue5 = ((Integer) obj4).intValue();
                return SharedNavHostKt.layoutScreen(this.content, this.scope, contentInnerScope5, bankIdTestState5, composer5, intValue5);
        }
    }

    /**
     * The int is stored unchecked; only the switch in invoke decides what each value selects.
     */
    public NavComposableLambda(nk.k function1, q6.a0_2 navController, int i) {
        this.classId = i;
        this.content = function1;
        this.scope = navController;
    }
}
