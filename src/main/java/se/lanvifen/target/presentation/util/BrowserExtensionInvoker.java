/*
 * Holds a text, a content object and two int values, and on each invoke passes them on with the
 * given Composer and Integer to one of two BrowserExtensionKt dialog functions chosen by classId:
 * 0 selects showCopyUriDialogAlt, and any other value selects showCopyUriDialog.
 */
package se.lanvifen.target.presentation.util;

import g1.Composer;

import nk.n_2;

public final class BrowserExtensionInvoker implements n_2 {

    public final int classId;
    public final String text;
    public final n_2 content;
    public final int changed;
    public final int defaults;

    public BrowserExtensionInvoker(String text, n_2 content, int changed, int defaults, int classId) {
        this.classId = classId;
        this.text = text;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The casts throw ClassCastException unless the arguments are a Composer and an Integer,
        // though a null changedFlags passes the Integer cast as null.
        switch (this.classId) {
            case 0:
                return BrowserExtensionKt.showCopyUriDialogAlt(this.text, this.content, this.changed, this.defaults, (Composer) composer, (Integer) changedFlags);
            default:
                return BrowserExtensionKt.showCopyUriDialog(this.text, this.content, this.changed, this.defaults, (Composer) composer, (Integer) changedFlags);
        }
    }
}
