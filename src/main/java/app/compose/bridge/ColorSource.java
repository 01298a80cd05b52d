/*
 * Resolves a color long from a source whose type depends on mode: mode 0 reads n3_2.E and falls
 * back through two r2.f_2.i lookups, and any other mode returns an x7_2's c.
 */
package app.compose.bridge;

import app.compose.bridge.n3_2;
import app.compose.bridge.v7_2;
import app.compose.bridge.w7_2;
import app.compose.bridge.x7_2;
import app.compose.bridge.z0_2;

public final class ColorSource implements z1.s_2 {
	public final Object source;
	public final int mode;

	public ColorSource(Object source, int mode) {
		this.mode = mode;
		this.source = source;
	}

	@Override
	public long a() {
		switch (mode) {
			default:
				return (((x7_2)source).c);
			case 0:
				n3_2 textStyleHolder = (n3_2)source;

				long parcelableColor = textStyleHolder.E.a();
				// 16L starts the fallback: a v7_2 from w7_2.a wins unless it is null or also 16L;
				// after that the z0_2.a value is returned, even if it is 16L.
				if (parcelableColor == 16L) {
					v7_2 textStyleColor = (v7_2)
							r2.f_2.i(textStyleHolder, w7_2.a);
					if (textStyleColor != null) {
						parcelableColor = textStyleColor.a;
						if (parcelableColor != 16L) {
							return parcelableColor;
						}
					}

					parcelableColor = ((z1.q_2) r2.f_2.i(textStyleHolder, z0_2.a)).a;
				}

				return parcelableColor;
		}
	}
}
