package app.sollefen;

import java.util.Comparator;

import app.country.CountryOption;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders CountryOption values by their name, ascending, with null values first.
 */
public final class ValueComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((CountryOption) first).getName(), ((CountryOption) second).getName());
    }
}
