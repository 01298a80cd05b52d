/*
 * Wraps a ThemeTokens of variant 5, which matches no case and so takes every getter's default
 * branch, and exposes it as the static instance.
 */
package colortokens;

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.BaseColorTokens;
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorKeyTokens;

public final class LightColorTokens extends BaseColorTokens {
	public static final LightColorTokens instance = new LightColorTokens(new ThemeTokens(5));

	public LightColorTokens(ColorKeyTokens tokens) {
		super(tokens);
	}
}
