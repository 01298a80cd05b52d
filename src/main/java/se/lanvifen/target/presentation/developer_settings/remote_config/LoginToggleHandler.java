/*
 * Routes a toggle's checked value to one of four Login handlers in RemoteConfigSettingsScreenKt.
 * The onChange callback, features and login objects captured at construction are passed through
 * untouched.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import kotlin.jvm.functions.Function1;

import se.lanvifen.target.data.local.entities.config.AppFeatures;

// Shared lambda class; variant selects which Login setting is toggled.
public final class LoginToggleHandler implements Function1 {
	public final int variant;
	public final Function1 onChange;
	public final AppFeatures features;
	public final AppFeatures.Login login;

	public LoginToggleHandler(Function1 onChange, AppFeatures features, AppFeatures.Login login, int variant) {
		this.variant = variant;
		this.onChange = onChange;
		this.features = features;
		this.login = login;
	}

	@Override
	public final Object invoke(Object checkedArg) {
		// Unboxing happens before the switch, so a null or non-Boolean argument throws before any
		// handler is chosen.
		boolean checked = ((Boolean) checkedArg).booleanValue();
		// Variants 0 to 2 pick the first three handlers. Any other value, such as 3, 9 or -1,
		// picks the fourth.
		switch(this.variant) {
			case 0:
				return RemoteConfigSettingsScreenKt.onLoginFirstToggled(this.onChange, this.features, this.login, checked);
			case 1:
				return RemoteConfigSettingsScreenKt.onLoginSecondToggled(this.onChange, this.features, this.login, checked);
			case 2:
				return RemoteConfigSettingsScreenKt.onLoginThirdToggled(this.onChange, this.features, this.login, checked);
			default:
				return RemoteConfigSettingsScreenKt.onLoginFourthToggled(this.onChange, this.features, this.login, checked);
		}
	}
}
