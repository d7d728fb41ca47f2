/*
 * Builds a list of every ISO country code the platform knows, each paired with its name in the
 * default locale and sorted by that name, optionally with the United States and then Canada moved
 * to the front.
 */
package com.obdezo.gc1112.free.core.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class CountryListProvider {

    public static class Country {
        private String name;
        private String isoCode;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIsoCode() {
            return isoCode;
        }

        public void setIsoCode(String isoCode) {
            this.isoCode = isoCode;
        }
    }

    public List<Country> getAvailableCountries(boolean showNorthAmericanCountriesFirst) {
        String isoCountryCodes[] = Locale.getISOCountries();
        List<Country> sortedNames = null;
        // With no codes the method returns null rather than an empty list.
        if (isoCountryCodes != null && isoCountryCodes.length > 0) {
            sortedNames = new ArrayList<>(isoCountryCodes.length);
            for (String isoCountryCode : isoCountryCodes) {
                Country country = new Country();
                country.setIsoCode(isoCountryCode);
                // An empty language makes the Locale carry only the country, so getDisplayCountry
                // yields the country name in the device locale.
                Locale locale = new Locale("", isoCountryCode);
                country.setName(locale.getDisplayCountry(Locale.getDefault()));
                sortedNames.add(country);
            }
            // String.compareTo orders by UTF-16 code units, not locale collation, so a name
            // starting with an accented letter such as Å sorts after Z.
            Collections.sort(sortedNames, new Comparator<Country>() {
                @Override
                public int compare(Country first, Country second) {
                    return first.getName().compareTo(second.getName());
                }
            });

        if (showNorthAmericanCountriesFirst) {
            Iterator<Country> country = sortedNames.iterator();
            Country us = null;
            Country can = null;

            // The loop stops as soon as both entries have been pulled out.
            while (country.hasNext() && (us == null || can == null)) {
                Country item = country.next();
                if (item.getIsoCode().equals("US")) {
                    country.remove();
                    us = item;
                }
                else if (item.getIsoCode().equals("CA")) {
                    country.remove();
                    can = item;
                }
            }

            if (us != null) {
                sortedNames.add(0, us);
            }
            if (can != null) {
                // Canada goes right after the United States, or first when that code is absent;
                // with both found the list starts US, CA, then the rest alphabetically.
                sortedNames.add(us == null ? 0 : 1, can);
            }
        }
    }
        return sortedNames;
    }
}
