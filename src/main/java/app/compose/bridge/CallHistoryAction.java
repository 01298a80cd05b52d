/*
 * Picks, by a mode fixed at construction, what invoking does with a shared scope and list state.
 * Modes 0 and 1 test the state and, when the test passes, pass a v2 built on it to cl.a0_2.z; any
 * other mode calls CallHistoryScreenKt.scrollToTop.
 */
package app.compose.bridge;

import app.compose.bridge.v2;
import se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.CallHistoryScreenKt;

/**
 Call history list action, selected by mode: the first two launch a scroll when the list allows it.
 */
public final class CallHistoryAction implements nk.a_2
{
	public final cl.y_2 scope;

	public final i0.x_2 state;
	public final int mode;

	/**
	 * Fixes mode at 2, so invoke always takes the scrollToTop branch.
	 */
	public CallHistoryAction(cl.y_2 scope, i0.x_2 state) {
		this.mode = 2;
		this.scope = scope;
		this.state = state;
	}

	public CallHistoryAction(i0.x_2 state, cl.y_2 scope, int mode) {
		this.mode = mode;
		this.state = state;
		this.scope = scope;
	}

	@Override
	public Object invoke() {
		switch (mode) {
			default:
				return CallHistoryScreenKt.scrollToTop(
					scope,
					state);
			case 0:
				boolean endOfListLoaded = state.b();
				// A failed check returns false without touching scope. Mode 1 checks c instead of
				// b and passes 0 instead of 1 as the last v2 argument.
				if (!endOfListLoaded) {
					return false;
				}

				cl.a0_2.z(
					scope,
					null, null,
					new v2(
						state,
						null,
						1),
					3);

				return true;
			case 1:
				boolean endOfListLoaded1 = state.c();
				if (!endOfListLoaded1) {
					return false;
				}

				cl.a0_2.z(
					scope,
					null, null,
					new v2(
						state,
						null,
						0),
					3);

				return true;
		}
	}
}
