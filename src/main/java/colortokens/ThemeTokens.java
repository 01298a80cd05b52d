/*
 * Supplies radius, spacing and color tokens for one theme variant, fixed by the int passed to the
 * constructor. Every getter switches on that variant: color getters test 4, radius getters test 0
 * and spacing getters test 2, and any other value takes the default branch. All radius and spacing
 * getters, and several color getters, return the same token in both branches, so variants differ
 * only through the color getters whose branches differ. Colors are longs taken from ColorTokens2
 * constants, built from literals by ArgbColorFactory.fromArgb, or passed through Color2.withAlpha
 * with a fraction.
 */
package colortokens;

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.ColorKeyTokens;
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.RadiusKeyTokens;
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.RadiusToken;
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.SpacingKeyTokens;
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.SpacingToken;

import theme.ColorTokens2;
import graphics.ArgbColorFactory;
import graphics.Color2;

public final class ThemeTokens implements RadiusKeyTokens, SpacingKeyTokens, ColorKeyTokens {
	/**
	 * Preset instances for variants 0 to 3: 0 and 2 only reach branches identical to the defaults,
	 * and 1 and 3 match no case, so all four give the default palette and the same radii and
	 * spacings.
	 */
	public static final ThemeTokens VARIANT_0 = new ThemeTokens(0);
	public static final ThemeTokens VARIANT_1 = new ThemeTokens(1);
	public static final ThemeTokens VARIANT_2 = new ThemeTokens(2);
	public static final ThemeTokens VARIANT_3 = new ThemeTokens(3);

	// 4 selects the dark color palette; other values use the default palette.
	public final int variant;

	/**
	 * Takes any int unchecked; a value with no case, such as the 5 used by LightColorTokens, falls
	 * to the default branch of every getter.
	 */
	public ThemeTokens(int var) {
		this.variant = var;
	}

	/**
	 * Both branches return successGreen, so this color is the same for every variant.
	 */
	@Override
	public long getAccentBlack_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.successGreen;
		}
		default:{
		return ColorTokens2.successGreen;
		}
		}
	}
	@Override
	public long getAccentBrand_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4294962432L);
		}
		default:{
		return ArgbColorFactory.fromArgb(4294962432L);
		}
		}
	}
	@Override
	public long getAccentWhite_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.white;
		}
		default:{
		return ColorTokens2.white;
		}
		}
	}
	/**
	 * Radius getters test case 0, but its branch equals the default, so every variant, including
	 * 4, gets RADIUS_MD here.
	 */
	@Override
	public RadiusToken getAndroid() {
		switch (this.variant) {
		case 0:{
		return RadiusToken.RADIUS_MD;
		}
		default:{
		return RadiusToken.RADIUS_MD;
		}
		}
	}
	/**
	 * Variant 4 gives primaryDark and every other variant surfaceLight; getOnSecondary_0d7_KjU
	 * returns the same pair.
	 */
	@Override
	public long getBadgeBoostOnSurface_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.primaryDark;
		}
		default:{
		return ColorTokens2.surfaceLight;
		}
		}
	}
	/**
	 * Both branches apply alpha 0.8 to surfaceDark, so unlike getBoostBar_0d7_KjU this does not
	 * flip between palettes.
	 */
	@Override
	public long getBadgeBoostSurface_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.8F, ColorTokens2.surfaceDark);
		}
		default:{
		return Color2.withAlpha(0.8F, ColorTokens2.surfaceDark);
		}
		}
	}
	/**
	 * Same pair as getDataBar_0d7_KjU and getSuccess_0d7_KjU: accentTeal for variant 4, accentBlue
	 * otherwise.
	 */
	@Override
	public long getBadgeOnSurface_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.accentTeal;
		}
		default:{
		return ColorTokens2.accentBlue;
		}
		}
	}
	/**
	 * Variant 4 builds its color from a literal via ArgbColorFactory.fromArgb on each call, while
	 * the default uses accentPurple; getSuccessSubdued_0d7_KjU returns the same pair.
	 */
	@Override
	public long getBadgeSurface_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4279311894L);
		}
		default:{
		return ColorTokens2.accentPurple;
		}
		}
	}
	/**
	 * Spacing getters test case 2, whose branch equals the default, so SPACING_1_5 comes back for
	 * every variant, as it does from getMd.
	 */
	@Override
	public SpacingToken getBetweenCards() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_1_5;
		}
		default:{
		return SpacingToken.SPACING_1_5;
		}
		}
	}
	@Override
	public SpacingToken getBetweenSections() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_3;
		}
		default:{
		return SpacingToken.SPACING_3;
		}
		}
	}
	/**
	 * surfaceLight for variant 4 and surfaceDark otherwise, the same pair as getPrimary_0d7_KjU.
	 */
	@Override
	public long getBoostBar_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.surfaceLight;
		}
		default:{
		return ColorTokens2.surfaceDark;
		}
		}
	}
	/**
	 * RADIUS_MD for every variant, the same as getAndroid.
	 */
	@Override
	public RadiusToken getButton() {
		switch (this.variant) {
		case 0:{
		return RadiusToken.RADIUS_MD;
		}
		default:{
		return RadiusToken.RADIUS_MD;
		}
		}
	}
	@Override
	public SpacingToken getCards() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_2;
		}
		default:{
		return SpacingToken.SPACING_2;
		}
		}
	}
	/**
	 * warningYellow for variant 4, accentOrange for all others.
	 */
	@Override
	public long getDanger_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.warningYellow;
		}
		default:{
		return ColorTokens2.accentOrange;
		}
		}
	}
	/**
	 * A fromArgb literal for variant 4, the warningAmber constant otherwise.
	 */
	@Override
	public long getDangerSubdued_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4280160529L);
		}
		default:{
		return ColorTokens2.warningAmber;
		}
		}
	}
	@Override
	public long getDataBar_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.accentTeal;
		}
		default:{
		return ColorTokens2.accentBlue;
		}
		}
	}
	/**
	 * linkBlue for variant 4, dividerGrey otherwise.
	 */
	@Override
	public long getDisabled_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.linkBlue;
		}
		default:{
		return ColorTokens2.dividerGrey;
		}
		}
	}
	/**
	 * Both branches, here and in getFillVariant_0d7_KjU, build their color from an ARGB literal
	 * rather than a ColorTokens2 constant, with a different literal per palette.
	 */
	@Override
	public long getFill_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4282927176L);
		}
		default:{
		return ArgbColorFactory.fromArgb(4293322470L);
		}
		}
	}
	@Override
	public long getFillVariant_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4280690473L);
		}
		default:{
		return ArgbColorFactory.fromArgb(4292269782L);
		}
		}
	}
	/**
	 * Case 0 again equals the default, so every variant gets RADIUS_LG, against RADIUS_MD from
	 * getAndroid and getButton.
	 */
	@Override
	public RadiusToken getIOS() {
		switch (this.variant) {
		case 0:{
		return RadiusToken.RADIUS_LG;
		}
		default:{
		return RadiusToken.RADIUS_LG;
		}
		}
	}
	/**
	 * borderGrey for variant 4, blackInk otherwise.
	 */
	@Override
	public long getInfo_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.borderGrey;
		}
		default:{
		return ColorTokens2.blackInk;
		}
		}
	}
	@Override
	public long getInfoSubdued_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4279310366L);
		}
		default:{
		return ColorTokens2.surfaceMuted;
		}
		}
	}
	/**
	 * Base for the 008, 012 and 016 getters below, which apply alpha 0.08, 0.12 or 0.16 to the
	 * same per-variant color; for example variant 4 through getInverseOnSurface012_0d7_KjU yields
	 * Color2.withAlpha(0.12F, successGreen).
	 */
	@Override
	public long getInverseOnSurface_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.successGreen;
		}
		default:{
		return ColorTokens2.white;
		}
		}
	}
	@Override
	public long getInverseOnSurface008_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.08F, ColorTokens2.successGreen);
		}
		default:{
		return Color2.withAlpha(0.08F, ColorTokens2.white);
		}
		}
	}
	@Override
	public long getInverseOnSurface012_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.12F, ColorTokens2.successGreen);
		}
		default:{
		return Color2.withAlpha(0.12F, ColorTokens2.white);
		}
		}
	}
	@Override
	public long getInverseOnSurface016_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.16F, ColorTokens2.successGreen);
		}
		default:{
		return Color2.withAlpha(0.16F, ColorTokens2.white);
		}
		}
	}
	/**
	 * surfaceDark for variant 4, primaryLight otherwise.
	 */
	@Override
	public long getInversePrimary_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.surfaceDark;
		}
		default:{
		return ColorTokens2.primaryLight;
		}
		}
	}
	/**
	 * Mirrors getSurface01_0d7_KjU: here variant 4 gets backgroundWarm and the default gets
	 * literal 4278848010L, while getSurface01 gives that literal to variant 4 and backgroundWarm
	 * to the rest.
	 */
	@Override
	public long getInverseSurface_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.backgroundWarm;
		}
		default:{
		return ArgbColorFactory.fromArgb(4278848010L);
		}
		}
	}
	/**
	 * SPACING_2 for every variant, the same token as getCards and getSideToSide.
	 */
	@Override
	public SpacingToken getLg() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_2;
		}
		default:{
		return SpacingToken.SPACING_2;
		}
		}
	}
	@Override
	public SpacingToken getMd() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_1_5;
		}
		default:{
		return SpacingToken.SPACING_1_5;
		}
		}
	}
	/**
	 * errorLight in both branches; getOnMessageBanner_0d7_KjU likewise returns successGreen in
	 * both, so banner colors ignore the variant.
	 */
	@Override
	public long getMessageBanner_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.errorLight;
		}
		default:{
		return ColorTokens2.errorLight;
		}
		}
	}
	/**
	 * SPACING_NONE for every variant.
	 */
	@Override
	public SpacingToken getNone() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_NONE;
		}
		default:{
		return SpacingToken.SPACING_NONE;
		}
		}
	}
	/**
	 * hoverTint for variant 4, disabledTint otherwise; getOnSurfaceSubdued_0d7_KjU uses the same
	 * two constants the other way round.
	 */
	@Override
	public long getOnDisabled_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.hoverTint;
		}
		default:{
		return ColorTokens2.disabledTint;
		}
		}
	}
	/**
	 * hoverTint for variant 4, white otherwise.
	 */
	@Override
	public long getOnFill_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.hoverTint;
		}
		default:{
		return ColorTokens2.white;
		}
		}
	}
	/**
	 * surfaceDark in both branches, and getOnMenu012_0d7_KjU applies alpha 0.12 to that same
	 * color, so menu colors ignore the variant.
	 */
	@Override
	public long getOnMenu_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.surfaceDark;
		}
		default:{
		return ColorTokens2.surfaceDark;
		}
		}
	}
	@Override
	public long getOnMenu012_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.12F, ColorTokens2.surfaceDark);
		}
		default:{
		return Color2.withAlpha(0.12F, ColorTokens2.surfaceDark);
		}
		}
	}
	@Override
	public long getOnMessageBanner_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.successGreen;
		}
		default:{
		return ColorTokens2.successGreen;
		}
		}
	}
	/**
	 * Each navigation color pairs with an Active getter that applies alpha 0.6 to it: the default
	 * gives white here and withAlpha(0.6F, white) from getOnNavigationActive_0d7_KjU.
	 */
	@Override
	public long getOnNavigation_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.primaryLight;
		}
		default:{
		return ColorTokens2.white;
		}
		}
	}
	@Override
	public long getOnNavigationActive_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.6F, ColorTokens2.primaryLight);
		}
		default:{
		return Color2.withAlpha(0.6F, ColorTokens2.white);
		}
		}
	}
	/**
	 * primaryLight for variant 4, surfaceDark otherwise; getOnNavigationVariantActive_0d7_KjU
	 * returns the same color at alpha 0.6.
	 */
	@Override
	public long getOnNavigationVariant_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.primaryLight;
		}
		default:{
		return ColorTokens2.surfaceDark;
		}
		}
	}
	@Override
	public long getOnNavigationVariantActive_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.6F, ColorTokens2.primaryLight);
		}
		default:{
		return Color2.withAlpha(0.6F, ColorTokens2.surfaceDark);
		}
		}
	}
	/**
	 * white in both branches, as also in getSecondary_0d7_KjU and getOnSurfaceVariant_0d7_KjU.
	 */
	@Override
	public long getOnPrimary_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.white;
		}
		default:{
		return ColorTokens2.white;
		}
		}
	}
	@Override
	public long getOnSecondary_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.primaryDark;
		}
		default:{
		return ColorTokens2.surfaceLight;
		}
		}
	}
	/**
	 * white for variant 4 and successGreen otherwise, the reverse of getInverseOnSurface_0d7_KjU;
	 * the 008, 012 and 016 getters apply their alpha to whichever of these the variant picks.
	 */
	@Override
	public long getOnSurface_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.white;
		}
		default:{
		return ColorTokens2.successGreen;
		}
		}
	}
	@Override
	public long getOnSurface008_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.08F, ColorTokens2.white);
		}
		default:{
		return Color2.withAlpha(0.08F, ColorTokens2.successGreen);
		}
		}
	}
	@Override
	public long getOnSurface012_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.12F, ColorTokens2.white);
		}
		default:{
		return Color2.withAlpha(0.12F, ColorTokens2.successGreen);
		}
		}
	}
	@Override
	public long getOnSurface016_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.16F, ColorTokens2.white);
		}
		default:{
		return Color2.withAlpha(0.16F, ColorTokens2.successGreen);
		}
		}
	}
	/**
	 * disabledTint for variant 4, hoverTint otherwise.
	 */
	@Override
	public long getOnSurfaceSubdued_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.disabledTint;
		}
		default:{
		return ColorTokens2.hoverTint;
		}
		}
	}
	@Override
	public long getOnSurfaceVariant_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.white;
		}
		default:{
		return ColorTokens2.white;
		}
		}
	}
	/**
	 * pressedTint for variant 4, focusRing otherwise.
	 */
	@Override
	public long getOutline_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.pressedTint;
		}
		default:{
		return ColorTokens2.focusRing;
		}
		}
	}
	@Override
	public SpacingToken getPageTopBottom() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_3;
		}
		default:{
		return SpacingToken.SPACING_3;
		}
		}
	}
	/**
	 * Base for the 008, 012 and 016 getters below: variant 4 yields surfaceLight, so
	 * getPrimary016_0d7_KjU gives withAlpha(0.16F, surfaceLight), while other variants use
	 * surfaceDark.
	 */
	@Override
	public long getPrimary_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.surfaceLight;
		}
		default:{
		return ColorTokens2.surfaceDark;
		}
		}
	}
	@Override
	public long getPrimary008_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.08F, ColorTokens2.surfaceLight);
		}
		default:{
		return Color2.withAlpha(0.08F, ColorTokens2.surfaceDark);
		}
		}
	}
	@Override
	public long getPrimary012_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.12F, ColorTokens2.surfaceLight);
		}
		default:{
		return Color2.withAlpha(0.12F, ColorTokens2.surfaceDark);
		}
		}
	}
	@Override
	public long getPrimary016_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.16F, ColorTokens2.surfaceLight);
		}
		default:{
		return Color2.withAlpha(0.16F, ColorTokens2.surfaceDark);
		}
		}
	}
	/**
	 * Both branches apply alpha 0.5 to the same ARGB literal, so the scrim is identical for every
	 * variant.
	 */
	@Override
	public long getScrim_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return Color2.withAlpha(0.5F, ArgbColorFactory.fromArgb(4280953386L));
		}
		default:{
		return Color2.withAlpha(0.5F, ArgbColorFactory.fromArgb(4280953386L));
		}
		}
	}
	@Override
	public long getSecondary_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.white;
		}
		default:{
		return ColorTokens2.white;
		}
		}
	}
	@Override
	public SpacingToken getSideToSide() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_2;
		}
		default:{
		return SpacingToken.SPACING_2;
		}
		}
	}
	/**
	 * SPACING_1 for every variant.
	 */
	@Override
	public SpacingToken getSm() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_1;
		}
		default:{
		return SpacingToken.SPACING_1;
		}
		}
	}
	/**
	 * accentTeal for variant 4, accentBlue otherwise.
	 */
	@Override
	public long getSuccess_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ColorTokens2.accentTeal;
		}
		default:{
		return ColorTokens2.accentBlue;
		}
		}
	}
	@Override
	public long getSuccessSubdued_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4279311894L);
		}
		default:{
		return ColorTokens2.accentPurple;
		}
		}
	}
	/**
	 * Variant 4 uses literal 4278848010L, which getSurfaceTertiary_0d7_KjU and
	 * getSurfaceVariant_0d7_KjU also return for variant 4; the default backgroundWarm matches the
	 * default of getSurfaceTertiary_0d7_KjU.
	 */
	@Override
	public long getSurface01_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4278848010L);
		}
		default:{
		return ColorTokens2.backgroundWarm;
		}
		}
	}
	/**
	 * Variant 4 uses its own ARGB literal here and in getSurface03_0d7_KjU; the defaults are
	 * backgroundCool here and white there.
	 */
	@Override
	public long getSurface02_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4279374354L);
		}
		default:{
		return ColorTokens2.backgroundCool;
		}
		}
	}
	@Override
	public long getSurface03_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4280295456L);
		}
		default:{
		return ColorTokens2.white;
		}
		}
	}
	@Override
	public long getSurfaceTertiary_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4278848010L);
		}
		default:{
		return ColorTokens2.backgroundWarm;
		}
		}
	}
	/**
	 * Literal 4278848010L for variant 4, surfaceDark otherwise.
	 */
	@Override
	public long getSurfaceVariant_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4278848010L);
		}
		default:{
		return ColorTokens2.surfaceDark;
		}
		}
	}
	/**
	 * Each palette has its own ARGB literal, as in getWarningSubdued_0d7_KjU.
	 */
	@Override
	public long getWarning_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4292978006L);
		}
		default:{
		return ArgbColorFactory.fromArgb(4292242688L);
		}
		}
	}
	@Override
	public long getWarningSubdued_0d7_KjU() {
		switch (this.variant) {
		case 4:{
		return ArgbColorFactory.fromArgb(4280163345L);
		}
		default:{
		return ArgbColorFactory.fromArgb(4294963936L);
		}
		}
	}
	/**
	 * SPACING_3 for every variant, matching getBetweenSections and getPageTopBottom.
	 */
	@Override
	public SpacingToken getXl() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_3;
		}
		default:{
		return SpacingToken.SPACING_3;
		}
		}
	}
	/**
	 * Together getXxs, getXs, getSm, getMd, getLg, getXl and getXxl step through SPACING_0_25,
	 * 0_5, 1, 1_5, 2, 3 and 4, none varying with the variant.
	 */
	@Override
	public SpacingToken getXs() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_0_5;
		}
		default:{
		return SpacingToken.SPACING_0_5;
		}
		}
	}
	/**
	 * SPACING_4 for every variant, the top of that scale.
	 */
	@Override
	public SpacingToken getXxl() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_4;
		}
		default:{
		return SpacingToken.SPACING_4;
		}
		}
	}
	/**
	 * SPACING_0_25 for every variant, the bottom of that scale.
	 */
	@Override
	public SpacingToken getXxs() {
		switch (this.variant) {
		case 2:{
		return SpacingToken.SPACING_0_25;
		}
		default:{
		return SpacingToken.SPACING_0_25;
		}
		}
	}
}
