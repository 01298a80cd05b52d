/*
 * Computes POOL_SIZE once at class load from the kotlinx.serialization.json.pool.size property.
 */
package json2;

import kotlin.Result;

import kotlin.ResultKt;

import kotlin.text.StringsKt;

/** Resolves the pool size from a system property, falling back to 2097152. */
public abstract class JsonPoolSizeHolder {
    public static final int POOL_SIZE;

    static {
        Object systemProp;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            systemProp = property != null ? StringsKt.toIntOrNull(property) : null;
        } catch (Throwable e) {
            // Any throwable from reading or parsing becomes a failure value, which the cast step
            // below discards, so the default applies.
            systemProp = ResultKt.createFailure(e);
        }
        Integer num = (Integer) (!(systemProp instanceof Result.Failure) ? systemProp : null);
        // For example, "4096" yields 4096, while "abc" or an unset property yields null and so the
        // default.
        POOL_SIZE = num != null ? num.intValue() : 2097152;
    }

}
