/*
 * Holds the receiver and the arguments of one call to the target's a method, makes that call when
 * invoked with a composer, and returns z_2.a.
 */
package app.compose.bridge;

public final class ComposableInvoker implements nk.n_2 {
    /**
     * The call is made on this object, so target must be non-null by the time invoke runs.
     */
    public final e7 target;
    public final boolean enabled;
    public final boolean isError;
    public final e0.k source;
    public final s1.s_2 modifier;
    public final o9_2 tokens;
    public final z1.l0_2 shape;
    public final float focusedThickness;
    public final float unfocusedThickness;
    public final int changed;
    public final int defaults;

    public ComposableInvoker(e7 target, boolean enabled, boolean isError, e0.k source, s1.s_2 modifier, o9_2 tokens, z1.l0_2 shape, float focusedThickness, float unfocusedThickness, int changed, int defaults) {
        this.target = target;
        this.enabled = enabled;
        this.isError = isError;
        this.source = source;
        this.modifier = modifier;
        this.tokens = tokens;
        this.shape = shape;
        this.focusedThickness = focusedThickness;
        this.unfocusedThickness = unfocusedThickness;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The changedFlags argument is not read. The stored changed gets bit 1 set and goes
        // through g1.c_2.B, while defaults is passed unchanged.
        int updatedFlags = g1.c_2.B(this.changed | 1);
        this.target.a(this.enabled, this.isError, this.source, this.modifier, this.tokens, this.shape, this.focusedThickness, this.unfocusedThickness, (g1.l) composer, updatedFlags, this.defaults);
        return yj.z_2.a;
    }
}
