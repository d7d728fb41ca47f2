/*
 * Holds two mutable StatsFilters slots with no behavior of their own.
 */
package app.stats2;

import app.schedule3.StatsFilters;

public final class FiltersInteractor {
    public StatsFilters first;
    public StatsFilters second;
}
