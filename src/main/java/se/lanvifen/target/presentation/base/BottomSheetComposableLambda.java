/*
 * Holds a bottom-sheet container and a content callback. When its four-argument invoke runs, it
 * passes both, together with the call's arguments, to one of three SharedNavHostKt functions
 * chosen by classId. The constructor fixes that choice once, so every later invoke uses the same
 * target and the same captured values.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;

public final class BottomSheetComposableLambda implements nk.p_2 {
    public final int classId;
    public final IBottomSheetContainer container;
    public final nk.k content;

    @Override // nk.p_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Each branch casts the arguments to x.l, q6.j_2, g1.l and Integer. A wrong type throws
        // ClassCastException, and a null fourth argument throws NullPointerException when unboxed.
        // classId 0 selects bottomSheetContainerScreen and 1 selects
        // buildBottomSheetDestinationV1. Any other value, negatives included, falls to
        // buildChangeProductDestination.
        switch (this.classId) {
            case 0:
                x.l contentInnerScope = (x.l) obj;
                q6.j_2 bankIdTestState = (q6.j_2) obj2;
                g1.l composer = (g1.l) obj3;
                int intValue = ((Integer) obj4).intValue();
                return SharedNavHostKt.bottomSheetContainerScreen(this.container, this.content, contentInnerScope, bankIdTestState, composer, intValue);
            case 1:
                x.l contentInnerScope2 = (x.l) obj;
                q6.j_2 bankIdTestState2 = (q6.j_2) obj2;
                g1.l composer2 = (g1.l) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                return SharedNavHostKt.buildBottomSheetDestinationV1(this.container, this.content, contentInnerScope2, bankIdTestState2, composer2, intValue2);
            default:
                x.l contentInnerScope3 = (x.l) obj;
                q6.j_2 bankIdTestState3 = (q6.j_2) obj2;
                g1.l composer3 = (g1.l) obj3;
                int intValue3 = ((Integer) obj4).intValue();
                return SharedNavHostKt.buildChangeProductDestination(this.container, this.content, contentInnerScope3, bankIdTestState3, composer3, intValue3);
        }
    }

    public BottomSheetComposableLambda(IBottomSheetContainer iBottomSheetContainer, nk.k function1, int i) {
        this.classId = i;
        this.container = iBottomSheetContainer;
        this.content = function1;
    }
}
