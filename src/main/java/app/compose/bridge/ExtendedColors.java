/*
 * Immutable value holding seven color longs, compared and hashed field by field.
 */
package app.compose.bridge;

public final class ExtendedColors {
	public final long color1;
	public final long color2;
	public final long color3;
	public final long color4;
	public final long color5;
	public final long color6;
	public final long color7;

	public ExtendedColors(long color1, long color2, long color3, long color4, long color5, long color6, long color7) {
		this.color1 = color1;
		this.color2 = color2;
		this.color3 = color3;
		this.color4 = color4;
		this.color5 = color5;
		this.color6 = color6;
		this.color7 = color7;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		// The instanceof test already rejects null. Fields are compared in the order 1, 4, 2, 5,
		// 3, 6, 7, which only changes which mismatch is found first.
		if (o != null && o instanceof ExtendedColors) {
			ExtendedColors extendedColors = (ExtendedColors)o;
			if (color1 != extendedColors.color1) {
				return false;
			}

			if (color4 != extendedColors.color4) {
				return false;
			}

			if (color2 != extendedColors.color2) {
				return false;
			}

			if (color5 != extendedColors.color5) {
				return false;
			}

			if (color3 != extendedColors.color3) {
				return false;
			}

			if (color6 != extendedColors.color6) {
				return false;
			}

			if (color7 != extendedColors.color7) {
				return false;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {

		// Uses the same fields in the same order as equals, so equal objects always hash alike.
		// With all seven at 0 the result is 0, since Long.hashCode(0) is 0.
		return (((((Long.hashCode(color1) * 31 + Long.hashCode(color4)) * 31 + Long.hashCode(color2)) * 31
				+ Long.hashCode(color5)) * 31 + Long.hashCode(color3)) * 31 + Long.hashCode(color6)) * 31 + Long.hashCode(color7);
	}
}
