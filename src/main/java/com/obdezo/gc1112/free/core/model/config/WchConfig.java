/*
 * Holds a start date, an end date and a show flag, with getters only; the class never compares the
 * dates itself.
 */
package com.obdezo.gc1112.free.core.model.config;

import org.joda.time.LocalDate;

public class WchConfig {

    private LocalDate startDate;
    private LocalDate endDate;
    private boolean show;

    public LocalDate getStartDate() {
        return startDate;
    }

    public LocalDate getEndDate() {
        return endDate;
    }

    /**
     * Unlike the usual getter naming, it is called show() rather than isShow().
     */
    public boolean show() {
        return show;
    }


}
