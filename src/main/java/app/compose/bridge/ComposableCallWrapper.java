/*
 * Holds every argument of one d8_2.a call, so that the call can be made later through a
 * two-argument function given a composer.
 */
package app.compose.bridge;

public final class ComposableCallWrapper implements nk.n_2 {
    public final s1.s_2 modifier;
    public final nk.n_2 topBar;
    public final nk.n_2 bottomBar;
    public final nk.n_2 snackbarHost;
    public final nk.n_2 floatingActionButton;
    public final int floatingActionButtonPosition;
    public final long containerColor;
    public final long contentColor;
    public final g0.f2_2 contentWindowInsets;
    public final nk.o_2 content;
    /**
     * changed and defaults are bit sets passed on to d8_2.a, and only changed is altered before
     * the call.
     */
    public final int changed;
    public final int defaults;

    public ComposableCallWrapper(s1.s_2 modifier, nk.n_2 topBar, nk.n_2 bottomBar, nk.n_2 snackbarHost, nk.n_2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor, g0.f2_2 contentWindowInsets, nk.o_2 content, int changed,
            int defaults) {
        this.modifier = modifier;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.floatingActionButton = floatingActionButton;
        this.floatingActionButtonPosition = floatingActionButtonPosition;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.contentWindowInsets = contentWindowInsets;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is ignored. The stored changed gets bit 1 set before going
        // through g1.c_2.B, and defaults is passed unchanged.
        int updatedFlags = g1.c_2.B(this.changed | 1);
        // The composer is cast to g1.l, so any other type throws ClassCastException here.
        d8_2.a(this.modifier, this.topBar, this.bottomBar, this.snackbarHost, this.floatingActionButton, this.floatingActionButtonPosition, this.containerColor, this.contentColor, this.contentWindowInsets, this.content, (g1.l) composer, updatedFlags, this.defaults);
        return yj.z_2.a;
    }
}
