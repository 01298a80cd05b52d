/*
 * Sends each dialog button click, with the dialog and the index of the clicked button, to
 * NavigationUtils.dismissDialog.
 */
package se.lanvifen.target.presentation.util;

import android.content.DialogInterface;

public final class NavigationClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NavigationUtils.dismissDialog(dialog, which);
    }
}
