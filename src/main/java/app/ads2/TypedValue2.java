package app.ads2;

/**
 * Holds a four-byte code packed into an int, most significant byte first.
 */
public class TypedValue2 {
    public final int value;

    public TypedValue2(int fourCc) {
        this.value = fourCc;
    }

    /** Returns the highest byte of the value.  */
    public static int getType(int value) { return (value >> 24) & 0xff;  }

    /** Returns a {@link String} FourCC representation of the value  */
    public static String toFourCc(int value) {
        char a = (char)(value >> 24 & 0xff);
        char b = (char)(value >> 16 & 0xff);
        char c = (char)(value >> 8 & 0xff);
        char d = (char)(value & 0xff);

        return "" + a + b + c + d;
    }

        @Override
        public String toString() {
            return toFourCc(value);
        }
}
