/*
 * Invoke forwards five captured values, in the order container, snackbar, first, state, second,
 * followed by the four cast per-call arguments, to one of two SharedNavHostKt functions. Kind 0
 * selects bottomSheetSnackbarRoute, and every other value selects buildSelectProductDestination.
 */
package se.lanvifen.target.presentation.base;

import nk.p_2;

import se.lanvifen.target.presentation.components.IBottomSheetContainer;
import se.lanvifen.target.presentation.components.SnackbarDelegate;

// Destination content lambdas of the shared nav host that use the bottom sheet container and snackbar; kind selects the destination.
public final class SharedNavHostLambdaD implements p_2 {
    public final int kind;
    public final IBottomSheetContainer container;
    public final SnackbarDelegate snackbar;
    public final nk.k first;
    public final q6.a0_2 state;
    public final nk.k second;

    /**
     * Parameters arrive in the same order the destination functions take them, with kind last.
     * first and second share one type, so passing them swapped compiles silently.
     */
    public SharedNavHostLambdaD(IBottomSheetContainer container, SnackbarDelegate snackbar, nk.k first, q6.a0_2 state, nk.k second, int kind) {
        this.kind = kind;
        this.container = container;
        this.snackbar = snackbar;
        this.first = first;
        this.state = state;
        this.second = second;
    }

    @Override
    public Object invoke(Object scope, Object backstackEntry, Object composer, Object $changed) {
        switch (kind) {
            case 0: {
                x.l scope2 = (x.l) scope;
                q6.j_2 backstackEntry2 = (q6.j_2) backstackEntry;
                g1.l composer2 = (g1.l) composer;
                int $changed2 = ((Integer) $changed).intValue();
                return SharedNavHostKt.bottomSheetSnackbarRoute(this.container, this.snackbar, this.first, this.state, this.second, scope2, backstackEntry2, composer2, $changed2);
            }
            // Any non-zero kind, negative values included, lands here.
            default: {
                x.l scope3 = (x.l) scope;
                q6.j_2 backstackEntry3 = (q6.j_2) backstackEntry;
                g1.l composer3 = (g1.l) composer;
                int $changed3 = ((Integer) $changed).intValue();
                return SharedNavHostKt.buildSelectProductDestination(this.container, this.snackbar, this.first, this.state, this.second, scope3, backstackEntry3, composer3, $changed3);
            }
        }
    }
}
