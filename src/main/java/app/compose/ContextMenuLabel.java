/*
 * Composable menu entry that gets its text from labelFactory and hands the text, colors, content
 * and click action to ContextMenuComposables.menuItem.
 */
package app.compose;

import g1.q_2;

import nk.a_2;
import nk.n_2;
import nk.o_2;

import s1.p_2;

import yj.z_2;

public final class ContextMenuLabel implements o_2 {
    public final o_2 content;
    public final n_2 labelFactory;
    public final a_2 onClick;

    public ContextMenuLabel(n_2 binaryFunction, o_2 reflectInterfaceO, a_2 actionCallback) {
        this.labelFactory = binaryFunction;
        this.content = reflectInterfaceO;
        this.onClick = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ContextMenuColors colors = (ContextMenuColors) obj;
        g1.l composer = (g1.l) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 6) == 0) {
            intValue |= ((q_2) composer).f(colors) ? 4 : 2;
        }
        q_2 composerImpl = (q_2) composer;
        if (composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
            // The factory is invoked with the composer and 0 and must return a String, or the cast
            // throws.
            String str = (String) this.labelFactory.invoke(composerImpl, 0);
            // When zk.l.r0 reports true for the label, f0.b_2.c is called with the blank-label
            // message.
            if (zk.l.r0(str)) {
                f0.b_2.c("Label must not be blank");
            }
            // Bits 2 and 4 are shifted up by six and masked with 896: intValue 4 becomes 256 and
            // intValue 2 becomes 128.
            ContextMenuComposables.menuItem(str, colors, p_2.a, this.content, this.onClick, composerImpl, intValue << 6 & 896);
        } else {
            composerImpl.U();
        }
        return z_2.a;
    }
}
