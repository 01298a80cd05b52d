/*
 * Returns the value of one of three no-argument RemoteConfigSettingsScreenKt functions, chosen by
 * the variant.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import kotlin.jvm.functions.Function0;

// Shared lambda class; variant selects which no-argument body runs.
public final class RemoteConfigSupplier implements Function0 {
	public final int variant;

	public RemoteConfigSupplier(int variant) {
		this.variant = variant;
	}

	@Override
	public final Object invoke() {
		// Variants 0 and 1 pick the first two functions, and every other value picks the third.
		switch(this.variant) {
			case 0:
				return RemoteConfigSettingsScreenKt.supplyFirstDefault();
			case 1:
				return RemoteConfigSettingsScreenKt.supplySecondDefault();
			default:
				return RemoteConfigSettingsScreenKt.supplyThirdDefault();
		}
	}
}
