/*
 * Resolves the signed-in user's country and compares it with a given country code, and parses
 * country and region lists from raw JSON resources. isCountryMatches picks a backend by event
 * source and reads that backend's stored member info through UserInfoManager. ARCHTICS and
 * MICROFLEX info carries the country code directly. HOST info carries only a numeric id, which
 * getHostCountryCode maps to an abbreviation by searching the list parsed from the
 * "presence_sdk_countries" raw file. Every lookup returns an empty string when the country cannot
 * be resolved, and the caller turns that into COUNTRY_ERROR.
 */
package com.dranotix.tickets.util;

import android.content.Context;
import android.text.TextUtils;

import com.dranotix.tickets.eventlist.EventSource;
import com.dranotix.tickets.login.TMLoginApi;
import com.dranotix.tickets.login.TmxAccountDetailsResponseBody;
import com.dranotix.tickets.login.UserInfoManager;
import com.dranotix.tickets.resale.TmxCreatePaymentRequestBody;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.util.List;

import reflect.TypeToken;

public class CountryHelper
{
    /**
     * Result codes of isCountryMatches; COUNTRY_ERROR means the user's own country could not be
     * resolved, not that the codes differ.
     */
    public static final int COUNTRY_ERROR = -1;
    public static final int COUNTRY_NOMATCH = 0;
    public static final int COUNTRY_MATCH = 1;

    /**
     * Checks if country filter is matching to the specified country code
     * @param mContext      context.
     * @param countryCode   country code.
     * @param eventSourceType   type of the event source.
     * @return              {@link #COUNTRY_MATCH} if matches, {@link #COUNTRY_NOMATCH} if not,
     *                      {@link #COUNTRY_ERROR} if the user's country is unknown.
     */
    public static int isCountryMatches(Context mContext, String countryCode, EventSource eventSourceType)
    {
        String userCountryCode = "";

        // Event sources other than these three cases leave the code empty, so they always yield
        // COUNTRY_ERROR. A null eventSourceType throws when the switch runs.
        switch (eventSourceType)
        {
            case HOST:
                userCountryCode = getHostCountryCode(mContext);
                break;
            case MICROFLEX:
                userCountryCode = getMicroflexCountryCode(mContext);
                break;
            case ARCHTICS:
                userCountryCode = getArchticsCountryCode(mContext);
                break;
        }

        if(TextUtils.isEmpty(userCountryCode))
        {
            return COUNTRY_ERROR;
        }

        // This is a substring test on the user's code, so a user code of "USA" matches a
        // countryCode of "US".
        return userCountryCode.contains(countryCode)
                ? COUNTRY_MATCH : COUNTRY_NOMATCH;
    }

    /**
     * Get list of the countries from the raw file.
     * @param context           context
     * @param fileResourceName  resource name.
     * @return                  list of the countries, which were found.
     */
    public static List<TmxCreatePaymentRequestBody.Address.Country> getCountriesFromRawFile(Context context, String fileResourceName)
    {
        // The resource is looked up by name at runtime; an unknown name gives id 0, and
        // openRawResource then throws Resources.NotFoundException.
        int resourseId = context.getResources().getIdentifier(fileResourceName, "raw", context.getPackageName());

        InputStream is = context.getResources().openRawResource(resourseId);
        Reader reader = new InputStreamReader(is);

        Gson gson = new Gson();

        JsonObject json;
        try {
            json = gson.fromJson(reader, TypeToken.get(JsonObject.class));
        } finally {
            // The reader is closed whether parsing succeeds or throws, and a close failure is
            // swallowed so it cannot hide the parse result.
            closeQuietly(reader);
        }

        // The file must be a JSON object whose "regions" member holds the array to be mapped.
        JsonElement regions = json.get("regions");

        //another way of creating a type token in Java
        final Type type = new TypeToken<List<TmxCreatePaymentRequestBody.Address.Country>>() {}.getType();

        // Gson maps each array element onto a Country object through the list type built above.
        List<TmxCreatePaymentRequestBody.Address.Country> countryList = gson.fromJson(regions, type);

        return countryList;
    }

    /**
     * Get list of the regions from the raw file.
     * @param context           context
     * @param fileResourceName  resource name.
     * @return                  list of the regions, which were found.
     */
    public static List<TmxCreatePaymentRequestBody.Address.Region> getRegionsFromRawFile(Context context, String fileResourceName)
    {
        int resourseId = context.getResources().getIdentifier(fileResourceName, "raw", context.getPackageName());

        InputStream is = context.getResources().openRawResource(resourseId);
        Reader reader = new InputStreamReader(is);

        Gson gson = new Gson();
        JsonObject json;
        try {
            json = gson.fromJson(reader, TypeToken.get(JsonObject.class));
        } finally {
            closeQuietly(reader);
        }

        // Region lists are read from the same "regions" member as country lists; only the target
        // element type differs.
        JsonElement regions = json.get("regions");

        final Type type = new TypeToken<List<TmxCreatePaymentRequestBody.Address.Region>>() {}.getType();

        List<TmxCreatePaymentRequestBody.Address.Region> regionList = gson.fromJson(regions, type);

        return regionList;
    }


    /**
     * Swallows IOException from close, since the data has already been read or the parse has
     * already failed.
     */
    private static void closeQuietly(Reader reader) {
        try {
            reader.close();
        } catch (IOException ignored) {
        }
    }

    private static String getMicroflexCountryCode(Context mContext) {
        // Reads the MICROFLEX member info but takes the country through the same
        // getArchticsCountry accessor used for ARCHTICS.
        UserInfoManager.MemberInfo info = UserInfoManager.getInstance(mContext).getMemberInfoFromStorage(TMLoginApi.BackendName.MICROFLEX);
        return getArchticsCountryCode(info);
    }

    private static String getArchticsCountryCode(Context mContext) {
        UserInfoManager.MemberInfo info = UserInfoManager.getInstance(mContext).getMemberInfoFromStorage(TMLoginApi.BackendName.ARCHTICS);
        return getArchticsCountryCode(info);
    }

    /**
     * Returns mCountryId, or an empty string when the info, its country or the id is null; each
     * case is logged.
     */
    public static String getArchticsCountryCode(UserInfoManager.MemberInfo info) {
        TmxAccountDetailsResponseBody.TmxArchticsMemberInfo.Country country = null;
        if (info != null) {
            country = info.getArchticsCountry();
        }

        if (country == null || country.mCountryId == null) {
            Log.e("CountryHelper", "Country code from Archtics UserInfo is null.   Country=" + (country != null ? "OK" : "NULL"));
            return "";
        }
        else {
            Log.d("CountryHelper", "Country code from UserInfo(ARCHTICS)=" + country.mCountryId);
            return country.mCountryId;
        }
    }


    /**
     * HOST member info stores a numeric id, with 0 meaning "not set"; a missing info or country
     * also leaves it at 0.
     */
    private static String getHostCountryCode(Context mContext) {
        int countryId = 0;

        UserInfoManager.MemberInfo info = UserInfoManager.getInstance(mContext).getMemberInfoFromStorage(TMLoginApi.BackendName.HOST);
        TmxAccountDetailsResponseBody.TmxHostMemberInfo.Country country = null;
        if (info != null) {
            country = info.getHostCountry();
        }

        if(country != null)
            countryId = country.mId;

        Log.d("CountryHelper", "Country code from UserInfo(HOST)=" + countryId);

        if (countryId == 0) {
            Log.e("CountryHelper", "Country code is not specified in UserInfo (HOST)");
            return "";
        }
        else {
            String countryAbbrev = null;

            // The raw file is read and parsed again on each call.
            List<TmxCreatePaymentRequestBody.Address.Country> countryList = CountryHelper.getCountriesFromRawFile(mContext, "presence_sdk_countries");

            TmxCreatePaymentRequestBody.Address.Country resultCountry = null;

            for (TmxCreatePaymentRequestBody.Address.Country cntryDictionaryArg : countryList) {
                // An entry matches when either its mCC or its mId equals the stored id, and the
                // first match in file order wins.
                if (cntryDictionaryArg.mCC == countryId || cntryDictionaryArg.mId == countryId) {
                    resultCountry = cntryDictionaryArg;
                    break;
                }
            }


            if(resultCountry != null && resultCountry.mCountryAbbrev != null) {
                countryAbbrev = resultCountry.mCountryAbbrev;
            }


            // No matching entry, or a match without an abbreviation, both return an empty string.
            if (countryAbbrev == null)
            {
                Log.e("CountryHelper", "Country (" + countryId + ") is not found in the dictionary list");
                return "";
            }
            else
            {
                return countryAbbrev;
            }
        }
    }
}
