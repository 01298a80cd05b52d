/*
 * Turns a toggle's new checked value into a call to one of two About handlers in
 * RemoteConfigSettingsScreenKt. The onChange callback, features and about objects captured at
 * construction are passed along unchanged.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import kotlin.jvm.functions.Function1;

import se.lanvifen.target.data.local.entities.config.AppFeatures;

// Shared lambda class; variant selects which About setting is toggled.
public final class AboutToggleHandler implements Function1 {
	public final int variant;
	public final Function1 onChange;
	public final AppFeatures features;
	public final AppFeatures.About about;

	public AboutToggleHandler(Function1 onChange, AppFeatures features, AppFeatures.About about, int variant) {
		this.variant = variant;
		this.onChange = onChange;
		this.features = features;
		this.about = about;
	}

	@Override
	public final Object invoke(Object checkedArg) {
		// The argument is unboxed before the switch, so a null or non-Boolean argument throws for
		// every variant before any handler runs.
		boolean checked = ((Boolean) checkedArg).booleanValue();
		// Variant 0 goes to the first handler, and any other value goes to the second.
		switch(this.variant) {
			case 0:
				return RemoteConfigSettingsScreenKt.onAboutFirstToggled(this.onChange, this.features, this.about, checked);
			default:
				return RemoteConfigSettingsScreenKt.onAboutSecondToggled(this.onChange, this.features, this.about, checked);
		}
	}
}
