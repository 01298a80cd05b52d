/*
 * Adapts a two-argument call to one of two TestBankIdScreenKt recompose functions. It passes along
 * the captured model, callback and two ints unchanged, together with the composer and the changed
 * int it receives.
 */
package se.lanvifen.target.presentation.developer_settings.bank_id;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared lambda class; variant selects which screen body is recomposed.
public final class TestBankIdScreenContent implements Function2 {
	public final int variant;
	public final ITestBankIdViewModel model;
	public final Function1 callback;
	public final int stepIndex;
	public final int argIndex;

	public TestBankIdScreenContent(ITestBankIdViewModel model, Function1 callback, int stepIndex, int argIndex, int variant) {
		this.variant = variant;
		this.model = model;
		this.callback = callback;
		this.stepIndex = stepIndex;
		this.argIndex = argIndex;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		// Variant 0 calls the model-based function, and any other value calls the state-based one.
		// Both cases cast the arguments the same way, so a non-Composer or non-Integer argument
		// throws ClassCastException before either call, and a null changed value throws on
		// unboxing.
		switch(this.variant) {
			case 0:
				Composer composer = (Composer) composerArg;
				int changed = ((Integer) changedArg).intValue();
				return TestBankIdScreenKt.recomposeTestBankIdScreenWithModel(this.model, this.callback, this.stepIndex, this.argIndex, composer, changed);
			default:
				Composer composer2 = (Composer) composerArg;
				int changed2 = ((Integer) changedArg).intValue();
				return TestBankIdScreenKt.recomposeTestBankIdScreenWithState(this.model, this.callback, this.stepIndex, this.argIndex, composer2, changed2);
		}
	}
}
