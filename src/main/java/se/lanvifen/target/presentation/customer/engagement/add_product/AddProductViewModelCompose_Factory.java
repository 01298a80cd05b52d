package se.lanvifen.target.presentation.customer.engagement.add_product;

import android.content.Context;

public final class AddProductViewModelCompose_Factory implements hh.c_2 {
    private final hh.c_2 contextProvider;

    private AddProductViewModelCompose_Factory(hh.c_2 provider) {
        this.contextProvider = provider;
    }

    /**
     * Builds a new factory on every call; nothing is cached.
     */
    public static AddProductViewModelCompose_Factory create(hh.c_2 provider) {
        return new AddProductViewModelCompose_Factory(provider);
    }

    public static AddProductViewModelCompose newInstance(Context context) {
        return new AddProductViewModelCompose(context);
    }

    @Override // hh.c_2
    public AddProductViewModelCompose get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
