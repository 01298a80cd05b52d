/*
 * Result callback holding only an id that picks which of two static handlers receives each
 * FontResult: id 0 goes to the fetchData handler, and every other id goes to
 * clearContactCache$lambda$7.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import si.FontLoadCallback;
import si.FontResult;

public final class ContactCacheCallback implements FontLoadCallback {
    public final int id;

    public ContactCacheCallback(int i) {
        this.id = i;
    }

    @Override
    public final void onResult(FontResult fontResult) {
        if (this.id != 0) {
            SelectProductViewModel.clearContactCache$lambda$7(fontResult);
        } else {
            SelectProductViewModel$fetchData$2.clearContactOnEmpty$lambda$2$lambda$1(fontResult);
        }
    }
}
