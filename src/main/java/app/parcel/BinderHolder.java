/*
 * Parcelable that is written as a Binder. Writing it lazily creates one BinderStub around this
 * holder and writes that stub as a strong binder.
 */
package app.parcel;

import a5.ParcelCreatorFactory;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class BinderHolder implements Parcelable {

    /**
     * Does nothing here; the class is not final, so a subclass can override it.
     */
    public void onBundleReceived(int i, Bundle bundle) {
    }

    public static final Parcelable.Creator<BinderHolder> CREATOR = new ParcelCreatorFactory(18);
    public ReceiverBinder binder;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The lock makes concurrent writes create at most one stub, so every write sends the same
        // binder.
        synchronized (this) {
            if (this.binder == null) {
                this.binder = new BinderStub(this);
            }
            parcel.writeStrongBinder(this.binder.asBinder());
        }
    }
}
