/*
 * Carries decoder, buffer, key, index and state fields across a suspension, and re-enters b0_2.a
 * with itself when resumed.
 */
package json2;

import androidx.room.b0_2;

import core.KotlinObject;

import coroutines.ContinuationBase;
import coroutines.ContinuationParent;

import java.util.LinkedHashMap;

public final class ContinuationState extends ContinuationBase {
    public int bitmask;
    public KotlinObject decoder;
    public final b0_2 input;
    public LinkedHashMap buffer;
    public String key;
    public int index;
    public b0_2 state;
    public Object result;

    public ContinuationState(b0_2 input, ContinuationParent continuationParent) {
        super(continuationParent);
        this.input = input;
    }

    /**
     * Stores the resumed value in result and sets bitmask's sign bit while keeping its low bits (2
     * becomes 0x80000002). It then re-enters b0_2.a with input, null and this object.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.bitmask |= Integer.MIN_VALUE;
        return b0_2.a(this.input, null, this);
    }
}
