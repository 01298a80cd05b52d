/*
 * Shares one factory object, created on first use through the holder class, that builds
 * InvoicesMapper objects with their no-argument constructor.
 */
package se.lanvifen.target.presentation.invoices.list;

public final class InvoicesMapper_Factory implements javax.inject.Provider<InvoicesMapper> {

    public static final class InstanceHolder {
        static final InvoicesMapper_Factory INSTANCE = new InvoicesMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static InvoicesMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InvoicesMapper newInstance() {
        return new InvoicesMapper();
    }

    @Override
    public InvoicesMapper get() {
        return newInstance();
    }
}
