/*
 * Defines the Gson model for an account-details response, which holds a host member and an
 * archtics member. Each @SerializedName maps a JSON key onto a public field. The nested Country
 * and MemberRelatedAccount types shape the sub-objects. The member classes are Serializable, so
 * they can also be stored or passed as whole objects. The hmac id fields carry no annotation and
 * are filled by their setters instead.
 */
package com.dranotix.tickets.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.GsonBuilder;

import com.google.gson.annotations.SerializedName;

public final class TmxAccountDetailsResponseBody {

    /**
     * Starts as an empty object, so a freshly built response never holds a null host member. The
     * archtics member below is initialized the same way.
     */
    @SerializedName("hostMember")
    private TmxHostMemberInfo hostMemberInfo = new TmxHostMemberInfo();

    @SerializedName("archticsMember")
    private TmxArchticsMemberInfo archticsMemberInfo = new TmxArchticsMemberInfo();

    public static final class TmxArchticsMemberInfo implements Serializable {
        /**
         * A fixed serialVersionUID keeps previously serialized instances readable after compatible
         * changes to the class.
         */
        private static final long serialVersionUID = -642851492884003467L;

        @SerializedName("global_user_id")
        public String mArchticsGlobalId;

        @SerializedName("member_id")
        public String mArchticsLocalId;

        /**
         * The setDoNotSell setter below can override the value that Gson read from "doNotSell".
         */
        @SerializedName("doNotSell")
        public boolean mDoNotSell;

        String mArchticsHmacId;

        @SerializedName("first_name")
        public String mFirstName;

        @SerializedName("middle_name")
        public String mMiddleName;

        @SerializedName("last_name")
        public String mLastName;

        @SerializedName("birth_date")
        public String mBirthDate;

        @SerializedName("can_edit_password")
        public boolean mCanEditPassword;

        @SerializedName("can_edit")
        public boolean mCanEdit;

        @SerializedName("has_inventory")
        public boolean mHasInventory;

        @SerializedName("title")
        public String mTitle;

        @SerializedName("postal_code")
        public String mPostalCode;

        @SerializedName("company_name")
        public String mCompanyName;

        @SerializedName("phone")
        public String mPhone;

        @SerializedName("can_resale")
        public boolean mCanResale;

        @SerializedName("can_transfer")
        public boolean mCanTransfer;

        @SerializedName("can_return_ticket_in_venue")
        public boolean mCanReturnTicketInVenue;

        @SerializedName("can_upgrade_in_venue")
        public boolean mCanUpgradeInVenue;

        @SerializedName("can_sit_with_friends_in_venue")
        public boolean mCanSitWithFriendsInVenue;

        @SerializedName("email")
        public String mEmail;

        @SerializedName("gender")
        public String mGender;

        @SerializedName("member_type")
        public String mMemberType;

        @SerializedName("is_using_temporary_password")
        public boolean mIsUsingTemporaryPassword;

        @SerializedName("is_terms_of_use_acceptance_required")
        public boolean mIsTouAcceptanceRequired;

        @SerializedName("can_render")
        public boolean mCanRender;

        @SerializedName("country")
        public Country mCountry;

        @SerializedName("terms_of_use")
        public String mTermsOfUse;

        @SerializedName("terms_of_use_version")
        public String mTermsOfUseVersion;

        /**
         * The no-arg constructor sets this to an empty list, so a response without the key yields
         * an empty list rather than null.
         */
        @SerializedName("member_related_accounts")
        public List<MemberRelatedAccount> mMemberRelatedAccounts;

        public TmxArchticsMemberInfo() {
            mMemberRelatedAccounts = new ArrayList<>();
        }

        public void setArchticsHmacId(String archticsHmacId) {
            mArchticsHmacId = archticsHmacId;
        }

        public void setDoNotSell(boolean isDoNotSell) {
            mDoNotSell = isDoNotSell;
        }

        /**
         * Builds a new Gson on each call and parses the JSON string into a new member info. A
         * malformed string makes Gson throw rather than return a partial object.
         */
        public static TmxArchticsMemberInfo fromJson(String params) {
            return (TmxArchticsMemberInfo) new GsonBuilder().create().fromJson(params, TmxArchticsMemberInfo.class);
        }

        /**
         * Archtics countries use the "country_id" and "name" keys with string values. The host
         * Country below uses "id" (an int) and "standard" instead.
         */
        public static final class Country implements Serializable {
            @SerializedName("country_id")
            public String mCountryId;

            @SerializedName("name")
            public String mName;

            public Country(String countryId, String name) {
                mCountryId = countryId;
                mName = name;
            }
        }

        public static final class MemberRelatedAccount implements Serializable {
            private static final long serialVersionUID = -534861324884003467L;

            @SerializedName("member_id")
            public String mMemberId;

            @SerializedName("name")
            public String mName;

            @SerializedName("is_current")
            public boolean mIsCurrent;

            @SerializedName("is_default")
            public boolean mIsDefault;

            /**
             * The no-arg constructor lets Gson create instances and run field initializers. The
             * four-argument constructor builds one in code.
             */
            public MemberRelatedAccount() {
            }

            public MemberRelatedAccount(String memberId, String name, boolean isCurrent, boolean isDefault) {
                mMemberId = memberId;
                mName = name;
                mIsCurrent = isCurrent;
                mIsDefault = isDefault;
            }
        }
    }

    public static final class TmxHostMemberInfo implements Serializable {
        @SerializedName("global_user_id")
        public String mHostGlobalId;

        @SerializedName("member_id")
        public String mHostLocalId;

        @SerializedName("doNotSell")
        public boolean mDoNotSell;

        /**
         * Like mArchticsHmacId, it is matched by its field name and normally set through
         * setHmacId.
         */
        String mHmacId;

        @SerializedName("first_name")
        public String mFirstName;

        @SerializedName("last_name")
        public String mLastName;

        /**
         * Defaults to an empty Country, whose mId is 0 and mStandard null, until the JSON fills
         * it.
         */
        @SerializedName("country")
        public Country mCountry = new Country();

        @SerializedName("postal_code")
        public String mPostalCode;

        @SerializedName("market")
        public String mMarket;

        @SerializedName("email")
        public String mEmail;

        @SerializedName("preferred_lang")
        public String mPreferredLang;

        public void setDoNotSell(boolean isDoNotSell) {
            mDoNotSell = isDoNotSell;
        }

        public void setHmacId(String hmacId) {
            mHmacId = hmacId;
        }

        public static final class Country implements Serializable {
            private static final long serialVersionUID = -642921492884000607L;

            @SerializedName("id")
            public int mId;

            @SerializedName("standard")
            public String mStandard;

            public Country() {

            }

            public Country(int id, String standard) {
                mId = id;
                mStandard = standard;
            }
        }
    }

    /**
     * Holds no fields of its own, only a nested Country type with the same keys as the archtics
     * one.
     */
    public static final class TmxMfxMemberInfo implements Serializable {

        public static final class Country implements Serializable {
            @SerializedName("country_id")
            public String mCountryId;

            @SerializedName("name")
            public String mName;

            public Country(String countryId, String name) {
                mCountryId = countryId;
                mName = name;
            }
        }
    }
}
