/*
 * Value holder for the five color longs a context menu draws with: background, text, icon, and the
 * disabled text and icon shades. Equality, hashing and the string form each use all five fields,
 * so instances with the same colors compare equal and hash alike.
 */
package app.compose;

import app.coroutine.r_2;

import app.util3.h0_2;

import z1.q_2;

public final class ContextMenuColors {
    public final long backgroundColor;
    public final long disabledIconColor;
    public final long disabledTextColor;
    public final long iconColor;
    public final long textColor;

    /**
     * Parameters map in order to background, text, icon, disabled text and disabled icon.
     */
    public ContextMenuColors(long j, long j2, long j3, long j4, long j5) {
        this.backgroundColor = j;
        this.textColor = j2;
        this.iconColor = j3;
        this.disabledTextColor = j4;
        this.disabledIconColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ContextMenuColors)) {
            return false;
        }
        ContextMenuColors contextMenuColors = (ContextMenuColors) obj;
        // Each color pair is compared with q_2.c, and the first mismatch ends the chain with
        // false.
        return q_2.c(this.backgroundColor, contextMenuColors.backgroundColor) && q_2.c(this.textColor, contextMenuColors.textColor) && q_2.c(this.iconColor, contextMenuColors.iconColor) && q_2.c(this.disabledTextColor, contextMenuColors.disabledTextColor) && q_2.c(this.disabledIconColor, contextMenuColors.disabledIconColor);
    }

    @Override
    public final int hashCode() {
        int i = q_2.h;
        // Starts from the background hash times 31, folds in text, icon and disabled text through
        // h0_2.c with multiplier 31, then adds the disabled icon hash last.
        return Long.hashCode(this.disabledIconColor) + h0_2.c(h0_2.c(h0_2.c(Long.hashCode(this.backgroundColor) * 31, this.textColor, 31), this.iconColor, 31), this.disabledTextColor, 31);
    }

    @Override
    public final String toString() {
        StringBuilder m = new StringBuilder("ContextMenuColors(backgroundColor=");
        // Each r_2.u call gets one color and the label of the following field, so label order must
        // follow field order. The last color goes through q_2.i on its own.
        r_2.u(this.backgroundColor, ", textColor=", m);
        r_2.u(this.textColor, ", iconColor=", m);
        r_2.u(this.iconColor, ", disabledTextColor=", m);
        r_2.u(this.disabledTextColor, ", disabledIconColor=", m);
        m.append((Object) q_2.i(this.disabledIconColor));
        m.append(')');
        return m.toString();
    }
}
