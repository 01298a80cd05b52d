package json2;

import androidx.room.b0_2;

import writers.UnsignedWriterBase;

/**
 * Writes integers as unsigned decimal text, wrapped in quotes when quoteValues is true.
 */
public final class UnsignedStringWriter extends UnsignedWriterBase {
    public final boolean quoteValues;

    public UnsignedStringWriter(b0_2 writer, boolean quoteValues) {
        super(writer, false);
        this.quoteValues = quoteValues;
    }

    @Override
    public final void writeByte(byte value) {
        if (this.quoteValues) {
            // Masking with 255 keeps the result in 0..255; byte -1 is written as "255".
            writeQuoted(String.valueOf(value & 255));
        } else {
            write(String.valueOf(value & 255));
        }
    }

    @Override
    public final void writeInt(int value) {
        // Reads the bits as unsigned: -1 becomes "4294967295", not "-1".
        String unsignedString = Integer.toUnsignedString(value);
        if (this.quoteValues) {
            writeQuoted(unsignedString);
        } else {
            write(unsignedString);
        }
    }

    @Override
    public final void writeLong(long value) {
        // Reads the bits as unsigned: -1 becomes "18446744073709551615".
        String unsignedString = Long.toUnsignedString(value);
        if (this.quoteValues) {
            writeQuoted(unsignedString);
        } else {
            write(unsignedString);
        }
    }

    @Override
    public final void writeShort(short value) {
        if (this.quoteValues) {
            // Masking with 65535 keeps the result in 0..65535; short -1 is written as "65535".
            writeQuoted(String.valueOf(value & 65535));
        } else {
            write(String.valueOf(value & 65535));
        }
    }
}
