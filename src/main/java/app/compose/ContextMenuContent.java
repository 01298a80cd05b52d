/*
 * Collects context menu entries and draws them in insertion order. addItem wraps a label factory,
 * an optional content lambda and a click action in a ContextMenuLabel and appends it to items.
 * renderItems then invokes each entry with the colors and the composer.
 */
package app.compose;

import g1.q_2;
import g1.t1_2;

import nk.a_2;
import nk.n_2;

import q1.o_2;

public final class ContextMenuContent {
    public final o_2 items = new o_2();

    public static void addItem(ContextMenuContent contextMenuContent, n_2 binaryFunction, o1.b_2 composableLambdaImpl, a_2 actionCallback, int i) {
        o1.b_2 composableLambdaImpl2;
        // Bit 8 of i drops the content lambda, so i = 8 builds the item with null content.
        if ((i & 8) != 0) {
            composableLambdaImpl2 = null;
        } else {
            composableLambdaImpl2 = composableLambdaImpl;
        }
        o_2 snapshotList = contextMenuContent.items;
        ContextMenuLabel menuLabel = new ContextMenuLabel(binaryFunction, composableLambdaImpl2, actionCallback);
        snapshotList.add(new o1.b_2(menuLabel, true, 424163756));
    }

    public final void renderItems(ContextMenuColors contextMenuColors, g1.l composer, int i) {
        q_2 composerImpl = (q_2) composer;
        composerImpl.d0(1320309496);
        // Example: with f(colors) true, f(this) false and i = 0, i3 is 0|4|16 = 20. 20 & 19 = 16
        // is not 18, so the items are drawn and each receives 20 & 14 = 4.
        int i2 = 2;
        if (composerImpl.f(contextMenuColors)) {
            i2 = 4;
        }
        int i3 = i | i2;
        if (composerImpl.f(this)) {
            i3 |= 32;
        } else {
            i3 |= 16;
        }
        if (composerImpl.R(i3 & 1, (i3 & 19) != 18)) {
            o_2 snapshotList = this.items;
            // size is read once, so entries added during this loop are not drawn in this pass.
            int size = snapshotList.size();
            for (int i4 = 0; i4 < size; i4++) {
                ((nk.o_2) snapshotList.get(i4)).invoke(contextMenuColors, composerImpl, i3 & 14);
            }
        } else {
            composerImpl.U();
        }
        // When t() is not null, its d is set to a ComposeContentLambda holding the original i,
        // this and the colors.
        t1_2 t = composerImpl.t();
        if (t != null) {
            t.d = new ComposeContentLambda(i, 0, this, contextMenuColors);
        }
    }
}
