/*
 * Image builds a $dirty mask from $changed and its own checks, and fills in the modifier and color
 * named by $default. It rebuilds a tint and a semantics block only when their input bits change or
 * O returns g1.k.a, then passes the combined modifier to g0.p_2.a. ImageFromSource turns a f2.f_2
 * source into a painter with f2.b_2.c and delegates to Image. Both attach a k4_2 or l4 built from
 * their original arguments to the group t returns.
 */
package app.compose.bridge;

import app.compose.bridge.k4_2;
import app.compose.bridge.l4;
import app.compose.bridge.z0_2;

public abstract class ImageComposables {
	public static final s1.s_2 defaultModifier = androidx.compose.foundation.layout.d_2.n(
		s1.p_2.a,
		f1.t0_2.d);

	/**
	 Draws the painter in a box, tinted with the given color and described by the content description.
	 */
	public static void Image(final e2.b_2 painter,
							 final String contentDescription, s1.s_2 modifier,
							 long colorFilter, g1.l $composer, int $changed, int $default) {
		int $changed1;
		int $dirty;
		g1.q_2 $composer2;
		s1.s_2 modifier2;
		final int defaultsGroup;
		$composer2 = (g1.q_2) $composer;
		$composer2.d0(-2142239481);
		// The painter is checked only when its $changed bits 0x6 are 0, giving 4 when h returns
		// true and 2 otherwise. The description uses bits 0x30 with 32 or 16 in the same way.
		if (($changed & 6) == 0) {
			$dirty = ($changed) | ($composer2.h(painter) ? 4 : 2);
		} else {
			$dirty = ($changed);
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer2.f(contentDescription) ? 32 : 16;
		}
		// Bit 4 of $default marks an omitted modifier. 0x180 is then set so the slot needs no
		// check, and s1.p_2.a is swapped in only later.
		defaultsGroup = $default & 4;
		if (defaultsGroup != 0) {
			$dirty |= 0x180;
			modifier2 = modifier;
		} else if (($changed & 0x180) == 0) {
			modifier2 = modifier;
			$dirty |= $composer2.f(modifier2) ? 256 : 128;
		} else {
			modifier2 = modifier;
		}
		if (($changed & 0xc00) == 0) {
			$dirty |= ($default & 8) == 0
					&& $composer2.e(colorFilter) ? 2048 : 1024;
		}
		// Drawing runs only when R returns true. Its second argument is false just when $dirty &
		// 0x493 equals 0x492, for example 0x2 | 0x10 | 0x80 | 0x400.
		if ($composer2.R(($dirty) & 1, ((($dirty) & 0x493) != 0x492))) {
			$composer2.W();
			s1.s_2 sizeModifier = s1.p_2.a;
			// Defaults are applied when bit 1 of $changed is clear or A returns true. Clearing
			// 0x1c00 for a defaulted color makes the tint check below call e on the resolved
			// value.
			if ((($changed) & 1) == 0 || $composer2.A()) {
				if (defaultsGroup != 0) {
					modifier2 = sizeModifier;
				}
				if (($default & 8) != 0) {
					colorFilter = ((z1.q_2) $composer2.j(z0_2.a)).a;
					$dirty &= ~0x1c00;
				}
			} else {
				$composer2.U();
				if (($default & 8) != 0) {
					$dirty &= ~0x1c00;
				}
			}
			$composer2.q();
			$changed1 = 0;
			// The tint is rebuilt when the color bits XOR 0xc00 exceed 0x800 and e returns true,
			// or when they equal 0x800 exactly. Cleared bits give 0xc00, so e decides.
			if ((0xc00 ^ ($dirty & 0x1c00)) > 0x800 && $composer2.e(colorFilter)) {
				$changed1 = 1;
			}
			if (($dirty & 0xc00) == 0x800) {
				$changed1 = 1;
			}
			Object rememberedFilter = $composer2.O();
			final Object emptyMarker = g1.k.a;
			if ($changed1 != 0 || rememberedFilter == emptyMarker) {
				// A color equal to z1.q_2.g yields a null tint; any other color yields z1.k(5,
				// colorFilter), and either result is passed to m0.
				if (z1.q_2.c(colorFilter, z1.q_2.g)) {
					rememberedFilter = null;
				} else {
					rememberedFilter = new z1.k(5, colorFilter);
				}
				$composer2.m0(rememberedFilter);
			}
			z1.r_2 tint = (z1.r_2) rememberedFilter;

			s1.s_2 semanticsModifier;
			if (contentDescription != null) {
				$composer2.b0(-536990979);
				// 0x20 in these bits, set by the description check or passed in by the caller,
				// forces a new a0.d1_2. Otherwise the block from O is kept unless it is g1.k.a.
				int descriptionChanged = ($dirty & 0x70) == 0x20 ? 1 : 0;

				Object semanticsBlock = $composer2.O();
				if ((descriptionChanged != 0) || (semanticsBlock == emptyMarker)) {
					semanticsBlock = new a0.d1_2(contentDescription, 3);
					$composer2.m0(semanticsBlock);
				}
				semanticsModifier = z2.o_2.b(sizeModifier, false, (nk.k) semanticsBlock);
				$composer2.p(false);
			} else {
				$composer2.b0(-536832197);
				$composer2.p(false);
				// A null description adds nothing, because sizeModifier still holds the empty
				// s1.p_2.a here and is reassigned only below.
				semanticsModifier = sizeModifier;
			}

			// Painters without a usable intrinsic size get the default size
			if (!y1.e_2.a(painter.h(), 9205357640488583168L)) {
				// Even when the size differs from that constant, the default still applies if both
				// halves, read as floats from the high and low 32 bits, are infinite. One infinite
				// dimension keeps the painter's own size.
				long intrinsicSize = painter.h();
				if (Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize >> 32)))
						&& Float.isInfinite(Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)))) {
					sizeModifier = defaultModifier;
				}
			} else {
				sizeModifier = defaultModifier;
			}
			g0.p_2.a(
				androidx.compose.ui.draw.a_2.d(
					modifier2.d(sizeModifier),
					painter,
					null,
					p2.j_2.b,
					0.0f,
					tint,
					22).d(semanticsModifier),
				$composer2, 0);
		} else {
			$composer2.U();
		}
		g1.t1_2 endRestartGroup = $composer2.t();
		if (endRestartGroup != null) {
			// Replay uses the original $changed and $default, so a defaulted color is resolved
			// again rather than taken from colorFilter.
			endRestartGroup.d = new k4_2(
				painter,
				contentDescription,
				modifier2,
				colorFilter,
				$changed,
				$default
				, 0);
		}
	}

	public static void ImageFromSource(final f2.f_2 source, final String contentDescription,
									s1.s_2 modifier, long colorFilter, g1.l $composer, int $changed, int $default) {

		s1.s_2 modifier2;

		g1.q_2 $composer2 = (g1.q_2) $composer;
		$composer2.d0(-126890956);

		// 0x580 presets the modifier and color bits, so only source and description are checked,
		// and they are checked regardless of $changed.
		int $dirty = $changed | 0x580;
		if ($composer2.f(source)) {
			$dirty |= 4;
		} else {
			$dirty |= 2;
		}
		if ($composer2.f(contentDescription)) {
			$dirty |= 32;
		} else {
			$dirty |= 16;
		}

		if ($composer2.R(($dirty & 1), ((($dirty) & 0x493) != 0x492))) {
			$composer2.W();
			if ((($changed) & 1) == 0 || $composer2.A()) {
				if (($default & 8) != 0) {
					colorFilter = ((z1.q_2)
						$composer2.j(z0_2.a))
						.a;
					$dirty &= ~0x1c00;
				}
				if (($default & 4) != 0) {
					modifier = s1.p_2.a;
				}
			} else {
				$composer2.U();
				$dirty &= ~0x1c00;
			}
			modifier2 = modifier;
			$composer2.q();

			e2.b_2 painterFromSource = f2.b_2.c(source, $composer2);
			// The description bits carry over. The painter bits stay 0, so Image checks the new
			// painter itself, and $default 0 makes Image use modifier2 and colorFilter exactly as
			// resolved here.
			Image(
				painterFromSource,
				contentDescription,
				modifier2,
				colorFilter,
				$composer2,
				($dirty & 0x70) | 0x188, 0);

		} else {
			$composer2.U();
			modifier2 = modifier;
		}
		g1.t1_2 endRestartGroup = $composer2.t();
		if (endRestartGroup != null) {
			endRestartGroup.d = new l4(
					source,
					contentDescription,
					modifier2,
					colorFilter,
					$changed,
					$default);
		}
	}
}
