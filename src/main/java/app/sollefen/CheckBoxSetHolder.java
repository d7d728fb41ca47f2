/*
 * Sets the three consent check-box values when the country option changes, using the immutable
 * CheckBoxSet value type. getCheckBoxesSelection keeps the current set for the OTHERS country code
 * and otherwise returns a new set with the third flag cleared. The nested class gives value
 * equality, a matching hash and a readable toString.
 */
package app.sollefen;

import app.country.CountryOption;

public final class CheckBoxSetHolder {

    /**
     * The consent flags once another country is chosen: the US and Canada show two consent lines,
     * so their third flag is cleared; any other country keeps all three as they are.
     */
    public CheckBoxSet getCheckBoxesSelection(CountryOption newCountryOption, CheckBoxSet currentCheckBoxSelection) {
        // Only OTHERS keeps the set, returning the same object; every other country code takes the
        // branch below.
        if (newCountryOption.getCountryCode() == CountryOption.CountryCode.OTHERS) {
            return currentCheckBoxSelection;
        }
        // The first two flags carry over; for example (true, false, true) becomes (true, false,
        // false).
        return new CheckBoxSet(currentCheckBoxSelection.firstOptionValue, currentCheckBoxSelection.secondOptionValue, false);
    }

    /**
     * Immutable, so a changed selection is always a new instance.
     */
    public static final class CheckBoxSet {
        public final boolean firstOptionValue;
        public final boolean secondOptionValue;
        public final boolean thirdOptionValue;

        public CheckBoxSet(boolean firstOptionValue, boolean secondOptionValue, boolean thirdOptionValue) {
            this.firstOptionValue = firstOptionValue;
            this.secondOptionValue = secondOptionValue;
            this.thirdOptionValue = thirdOptionValue;
        }

        /**
         * Default: all three flags cleared.
         */
        public CheckBoxSet() {
            this(false, false, false);
        }

        /**
         * Two sets are equal exactly when all three flags match, compared in order.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CheckBoxSet)) {
                return false;
            }
            CheckBoxSet checkBoxSet = (CheckBoxSet) obj;
            if (this.firstOptionValue != checkBoxSet.firstOptionValue) {
                return false;
            }
            if (this.secondOptionValue != checkBoxSet.secondOptionValue) {
                return false;
            }
            return this.thirdOptionValue == checkBoxSet.thirdOptionValue;
        }

        @Override
        public final int hashCode() {
            boolean firstValue = this.firstOptionValue;
            // Combines the flags as 31*(31*a+b)+c, with each flag 0 or 1, so results range from 0
            // to 993; for example (true, false, true) gives (31+0)*31+1 = 962.
            int thirdHash = 1;
            int firstHash = firstValue ? 1 : 0;
            if (firstHash != 0) {
                firstHash = 1;
            }
            int hash = firstHash * 31;
            boolean secondValue = this.secondOptionValue;
            int secondHash = secondValue ? 1 : 0;
            if (secondHash != 0) {
                secondHash = 1;
            }
            int combined = (hash + secondHash) * 31;
            boolean thirdValue = this.thirdOptionValue;
            // thirdHash starts at 1 and drops to 0 only when the third flag is false.
            if (!thirdValue) {
                thirdHash = 0;
            }
            return combined + thirdHash;
        }

        @Override
        public final String toString() {
            // Produces, for example, CheckBoxSet(firstOptionValue=true, secondOptionValue=false,
            // thirdOptionValue=false).
            StringBuilder sb = new StringBuilder("CheckBoxSet(firstOptionValue=");
            sb.append(this.firstOptionValue);
            sb.append(", secondOptionValue=");
            sb.append(this.secondOptionValue);
            sb.append(", thirdOptionValue=");
            sb.append(this.thirdOptionValue);
            sb.append(")");
            return sb.toString();
        }
    }
}
