/*
 * Android view for a dialog window that keeps the Window it was built with and a g1.h1_2 holder,
 * created from x0_2.d, whose current value a invokes as a two-argument lambda.
 */
package app.compose.bridge;

import android.content.Context;
import android.view.Window;

import app.compose.bridge.u_2;
import app.compose.bridge.x0_2;

public final class DialogComposeView extends s2.a_2 implements s3.q_2 {
	/**
	 * Never assigned in this class, so the getter reports false unless it is set from outside.
	 */
	public boolean shouldCreateComposition;
	public final Window window;
	public final g1.h1_2 content;

	public DialogComposeView(Context context, Window window) {
		super(context);
		this.window = window;

		content = g1.c_2.t(x0_2.d);
	}

	@Override
	public final void a(g1.l composer, int i4) {
		g1.q_2 composer2 = (g1.q_2) composer;
		composer2.d0(576708319);

		int i5 = i4 | (composer2.h(this) ? 4 : 2);
		if (composer2.R((i5 & 1), (i5 & 3) != 2)) {
			((nk.n_2) content.getValue()).invoke(
					composer2,
					Integer.valueOf(0));
		} else {
			composer2.U();
		}
		g1.t1_2 endRestartGroup = composer2.t();
		if (endRestartGroup != null) {
			// The u_2 gets the incoming i4, not i5 with the bit derived from h.
			endRestartGroup.d = new u_2(this, i4, 5);
		}
	}

	@Override
	public final boolean getShouldCreateCompositionOnAttachedToWindow() {
		return shouldCreateComposition;
	}

	@Override
	public final Window getWindow_2() {
		return window;
	}
}
