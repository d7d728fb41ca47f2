/*
 * Orders, compares and hashes duration values by their getValue number alone, so any two
 * DurationValue objects with the same value are equal. toString formats that value as a decimal
 * count whose last three digits form the fraction, ending in 'S'.
 */
package app.crypto;

public abstract class DurationSeconds implements DurationValue {
    @Override
    public final int compareTo(Object obj) {
        DurationValue test = (DurationValue) obj;
        long value = getValue();
        long value2 = test.getValue();
        if (value < value2) {
            return -1;
        }
        return value > value2 ? 1 : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationValue)) {
            return false;
        }
        DurationValue test = (DurationValue) obj;
        return getValue() == test.getValue();
    }

    @Override
    public final int hashCode() {
        long value = getValue();
        // Folds the high 32 bits into the low ones, as Long.hashCode does.
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        long value = getValue();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("");
        int i = Digits.ZERO;
        int i2 = (int) value;
        appendDigits:
        {
            // Values that fit in an int take a fast path; larger ones go through Long.toString.
            if (i2 == value) {
                if (i2 < 0) {
                    stringBuffer.append('-');
                    if (i2 == Integer.MIN_VALUE) {
                        stringBuffer.append("");
                        break appendDigits;
                    }
                    i2 = -i2;
                }
                if (i2 < 10) {
                    stringBuffer.append((char) (i2 + 48));
                } else if (i2 < 100) {
                    // For 10 to 99 this yields the tens digit without dividing: 47 gives (48 *
                    // 13421772) >> 27 = 4, and 47 - 32 - 8 = 7 is the units digit.
                    int i4 = ((i2 + 1) * 13421772) >> 27;
                    stringBuffer.append((char) (i4 + 48));
                    stringBuffer.append((char) (((i2 - (i4 << 3)) - (i4 + i4)) + 48));
                } else {
                    stringBuffer.append(Integer.toString(i2));
                }
            } else {
                stringBuffer.append(Long.toString(value));
            }
        }
        while (stringBuffer.length() < (value < 0L ? 7 : 6)) {
            stringBuffer.insert(value < 0L ? 3 : 2, "0");
        }
        // A whole multiple of 1000 loses its last three characters; any other value gets a point
        // before its last three digits.
        if ((value / 1000) * 1000 == value) {
            stringBuffer.setLength(stringBuffer.length() - 3);
        } else {
            stringBuffer.insert(stringBuffer.length() - 3, ".");
        }
        stringBuffer.append('S');
        return stringBuffer.toString();
    }
}
