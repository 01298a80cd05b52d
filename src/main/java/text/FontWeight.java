/*
 * Value wrapper for an int weight. Two FontWeight objects are equal exactly when their values
 * match, and the hash is the int's own hash. For example, new FontWeight(700) prints as
 * "FontWeight(value=700)".
 */
package text;

public final class FontWeight {
    public final int value;

    public FontWeight(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (other instanceof FontWeight) {
            return this.value == ((FontWeight) other).value;
        }
        return false;
    }

    public int hashCode() {
        return Integer.hashCode(this.value);
    }

    public String toString() {
        return "FontWeight(value=" + this.value + ")";
    }
}
