/*
 * Card and ClickableCard fill in omitted arguments from their $default bits and add their
 * elevation to the one read from the static LocalCardTheme. They provide the content color and
 * that sum to their content, and capture the remaining arguments in a j9 or l9 built through
 * o1.c_2.f. withBorder chains two optional modifiers and then two built from color and shape;
 * colorAtElevation derives a container color from theme values read through w0_2.
 */
package app.compose.bridge;

import app.compose.bridge.j9;
import app.compose.bridge.l9;
import app.compose.bridge.v0_2;
import app.compose.bridge.w0_2;
import app.compose.bridge.z0_2;

public abstract class CardComposables {
	public static final g1.z_2 LocalCardTheme;

	static {
		// Built once at class load and shared. Each card reads it and provides it again, so nested
		// cards accumulate elevation.
		a0.h1_2 composeState = new a0.h1_2(24);
		LocalCardTheme = new g1.z_2(composeState);
	}

	public static void Card(s1.s_2 modifier2, z1.l0_2 shape, long containerColor, long contentColor, float elevation, float border, a0.c0_2 borderStroke, nk.n_2 content, g1.l $composer, int $changed, int $default) {
		// $default bits mark omitted arguments in parameter order: 1 modifier, 2 shape, 4
		// containerColor, 8 contentColor, 0x10 elevation, 0x20 border, 0x40 borderStroke.
		if (($default & 1) != 0) {
			modifier2 = s1.p_2.a;
		}
		if (($default & 2) != 0) {
			shape = z1.h0_2.a;
		}
		if (($default & 4) != 0) {
			containerColor = ((v0_2)
					((g1.q_2) $composer).j(w0_2.a))
					.p;
		}
		if (($default & 8) != 0) {
			// Derived from containerColor, so it must follow the containerColor default above.
			contentColor = w0_2.a(containerColor, $composer);
		}
		if (($default & 0x10) != 0) {
			 elevation = 0;
		}
		if (($default & 0x20) != 0) {
			 border = 0;
		}
		if (($default & 0x40) != 0) {
			borderStroke = null;
		}

		g1.s1_2[] providedValues = new g1.s1_2[2];
		g1.q_2 $composer3 = (g1.q_2) $composer;

		g1.z_2 localCardTheme = LocalCardTheme;

		// Nesting sums elevations: if the entry in scope has c equal to 2 and this card passes 3,
		// its content is provided o3.f_2(5).
		elevation += ((o3.f_2) $composer3.j(localCardTheme)).c;
		providedValues[0] = z0_2.a
				.a(
				new z1.q_2(contentColor));
		providedValues[1] = localCardTheme
				.a(
				new o3.f_2(elevation));

		o1.b_2 content2 = o1.c_2.f(
				421772006,
				new j9(
								modifier2,
								shape,
								 containerColor,
								 elevation,
								borderStroke,
								 border,
								content),
		$composer3);
		g1.c_2.b(
				providedValues,
				content2,
				$composer3,
				56);
	}

	public static void ClickableCard(nk.a_2 onClick, s1.s_2 modifier1, boolean enabled, z1.l0_2 shape, long containerColor,
									long contentColor, float elevation, float border, a0.c0_2 borderStroke,
									e0.l interactionSource, o1.b_2 content, g1.l $composer, int $changed, int $default) {
		e0.l interactionSource2;
		// ClickableCard uses its own bit layout: 4 enabled, 0x40 elevation, 0x80 border, 0x100
		// borderStroke. Modifier, shape and both colors get no defaults here.
		boolean enabled2 = (($default & 4) != 0) ? true : enabled;
		float elevation2 = (($default & 0x40) != 0) ? 0 : elevation;
		float border2 = (($default & 0x80) != 0) ? 0 : border;
		a0.c0_2 borderStroke2 = (($default & 0x100) != 0) ? null : borderStroke;

		g1.q_2 $composer2 = (g1.q_2) $composer;
		// With no caller-supplied source, the value from O is reused unless it is the g1.k.a
		// marker, in which case a0.r_2.h supplies one.
		if (interactionSource == null) {
			$composer2.b0(-1701037204);
			Object remembered = $composer2.O();
			interactionSource2 = (e0.l) (remembered == g1.k.a
					? a0.r_2.h($composer2)
					: remembered);
			$composer2.p(false);
		} else {
			$composer2.b0(2023337163);
			$composer2.p(false);
			interactionSource2 = interactionSource;
		}

		g1.s1_2[] providedValues = new g1.s1_2[2];

		g1.z_2 localCardTheme = LocalCardTheme;
		elevation2 = ((o3.f_2) $composer2.j(localCardTheme)).c + elevation2;

		providedValues[0] = z0_2.a
				.a(
				new z1.q_2(contentColor));
		providedValues[1] = localCardTheme
				.a(
				new o3.f_2(elevation2));

		o1.b_2 cardContent = o1.c_2.f(
				849208527,
				new l9(
						modifier1,
						shape,
						containerColor,
						elevation2,
						borderStroke2,
						interactionSource2,
						enabled2,
						onClick,
						border2,
						content),
		$composer2);

		g1.c_2.b(
				providedValues,
				cardContent,
				$composer2,
				56);
	}

	public static s1.s_2 withBorder(s1.s_2 $this$withBorder, z1.l0_2 shape, long containerColor, a0.c0_2 borderStroke, float border) {
		s1.s_2 modifier = s1.p_2.a;

		// Each optional step falls back to the empty s1.p_2.a: a border of 0 or less drops the
		// first, and a null borderStroke drops the second.
		s1.s_2 shadowModifier = border > 0.0f
				? androidx.compose.ui.graphics.a_2.b(0.0f, 0.0f, 0.0f, border, shape, 124895)
				: modifier;

		s1.s_2 strokeModifier = borderStroke != null
				? a.a_2.h(modifier, borderStroke.a, borderStroke.b, shape)
				: modifier;

		return qg.l.m(
			androidx.compose.foundation.a_2.a(
				$this$withBorder.d(shadowModifier).d(strokeModifier), containerColor, shape), shape);
	}

	/**
	 In dark theme, blends a tint over the surface color that grows with the elevation.
	 */
	public static long colorAtElevation(long containerColor, float elevation, g1.q_2 $this$colorAtElevation) {
		z1.q_2 color;
		v0_2 colors = (v0_2)
				$this$colorAtElevation.j(w0_2.a);

		boolean isDarkTheme = ((Boolean)
				$this$colorAtElevation.j(w0_2.b))
				.booleanValue();

		// Only when containerColor equals colors.p (the value Card uses when containerColor is
		// omitted) and the theme is dark is the color changed. Any other color, or a light theme,
		// comes back as passed.
		if (z1.q_2.c(containerColor, colors.p)) {
			if (isDarkTheme) {
				if (o3.f_2.a(elevation, 0)) {
					color = new z1.q_2(colors.p);
				} else {
					// The blend fraction grows with the log of elevation: for elevation 1 it is
					// (ln 2 × 4.5 + 2) / 100, about 0.051.
					containerColor = z1.q_2.a(
						z1.q_2.b(
							((float) Math.log(elevation + 1) * 4.5f + 2.0f) / 100.0f,
							 colors.t),
						z1.q_2.f(colors.p));

					float surfaceAlpha = z1.q_2.d(colors.p);
					float overlayAlpha = z1.q_2.d(containerColor);
					float remaining = 1.0f - overlayAlpha;
					// Alpha blend of overlay over surface: with an opaque surface the result alpha
					// is 1 for any overlay alpha, since 1 × (1 − o) + o = 1. Each channel is the
					// alpha-weighted mix divided by that alpha, and an alpha of 0 gives 0 channels
					// instead of dividing by zero.
					float alpha = surfaceAlpha * remaining + overlayAlpha;
					float overlayRed = z1.q_2.h(containerColor);
					float surfaceRed = z1.q_2.h(colors.p);
					float red = alpha == 0.0f ? 0.0f : (surfaceRed * surfaceAlpha * remaining + overlayRed * overlayAlpha) / alpha;

					float overlayGreen = z1.q_2.g(containerColor);
					float surfaceGreen = z1.q_2.g(colors.p);
					float green = alpha == 0.0f ? 0.0f : (surfaceGreen * surfaceAlpha * remaining + overlayGreen * overlayAlpha) / alpha;

					float overlayBlue = z1.q_2.e(containerColor);
					float surfaceBlue = z1.q_2.e(colors.p);
					float blue = alpha != 0.0f ? (surfaceBlue * surfaceAlpha * remaining + overlayBlue * overlayAlpha) / alpha : 0.0f;

					color = new z1.q_2(z1.h0_2.i(
							red,
							green,
							blue,
							alpha,
							z1.q_2.f(colors.p)));
				}
			} else {
				color = new z1.q_2(containerColor);
			}
		} else {
			color = new z1.q_2(containerColor);
		}

		return color.a;
	}
}
