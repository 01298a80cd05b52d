/*
 * Prints byte, short, int and long values as unsigned decimal text through the Composer base. When
 * quoteValues is set, each value goes through printQuoted instead of print.
 */
package json2;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;


public final class UnsignedStringWriter extends Composer {
    public final boolean quoteValues;

    public UnsignedStringWriter(InternalJsonWriter writer, boolean quoteValues) {
        super(writer);
        this.quoteValues = quoteValues;
    }

    @Override
    public final void print(byte value) {
        if (this.quoteValues) {
            // Masking with 255 reads the byte as unsigned, so -1 prints as 255 and 127 stays 127.
            printQuoted(String.valueOf(value & 255));
        } else {
            print(String.valueOf(value & 255));
        }
    }

    @Override
    public final void print(int value) {
        // The sign bit counts as a value bit here, so -1 prints as 4294967295 rather than -1.
        String unsignedString = Integer.toUnsignedString(value);
        if (this.quoteValues) {
            printQuoted(unsignedString);
        } else {
            print(unsignedString);
        }
    }

    @Override
    public final void print(long value) {
        // Long.toUnsignedString gives -1L as 18446744073709551615.
        String unsignedString = Long.toUnsignedString(value);
        if (this.quoteValues) {
            printQuoted(unsignedString);
        } else {
            print(unsignedString);
        }
    }

    @Override
    public final void print(short value) {
        if (this.quoteValues) {
            // Masking with 65535 reads the short as unsigned, so -1 prints as 65535.
            printQuoted(String.valueOf(value & 65535));
        } else {
            print(String.valueOf(value & 65535));
        }
    }
}
