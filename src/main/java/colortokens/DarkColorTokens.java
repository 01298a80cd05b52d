/*
 * Wraps a ThemeTokens of variant 4, which picks the case-4 branch of every color getter, and
 * exposes it as the static instance.
 */
package colortokens;

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.BaseColorTokens;
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorKeyTokens;

public final class DarkColorTokens extends BaseColorTokens {
	public static final DarkColorTokens instance = new DarkColorTokens(new ThemeTokens(4));

	public DarkColorTokens(ColorKeyTokens tokens) {
		super(tokens);
	}
}
