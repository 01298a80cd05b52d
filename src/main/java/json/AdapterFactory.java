/*
 * Moshi JsonAdapter.Factory that delegates to one of two shared factories chosen by kind. Kind 0
 * selects the factory from the ArrayListAdapterFactory companion, and any other value selects the
 * BooleanAdapter one.
 */
package json;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Type;
import java.util.Set;

import se.lanvifen.target.data.net.deserialize.ArrayListAdapterFactory;
import se.lanvifen.target.data.net.deserialize.BooleanAdapter;

public final class AdapterFactory implements JsonAdapter.Factory {
    public final int kind;

    @Override // com.squareup.moshi.JsonAdapter.Factory
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        switch (this.kind) {
            case 0:
                // The delegate's result is returned as is, including null when that factory does
                // not handle the type.
                return ArrayListAdapterFactory.Companion.getFACTORY().create(type, annotations, moshi);
            default:
                return BooleanAdapter.Companion.getFACTORY().create(type, annotations, moshi);
        }
    }

    public AdapterFactory(int kind) {
        this.kind = kind;
    }
}
