/*
 * Holds a show flag and a start and end LocalDate. show starts false and the dates start null, and
 * nothing checks that start comes before end.
 */
package com.obdezo.core.model.config;

import org.joda.time.LocalDate;

public class WchConfig {
    private boolean show;
    private LocalDate startDate;
    private LocalDate endDate;

    public LocalDate getEndDate() {
        return endDate;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public boolean show() {
        return show;
    }
}
