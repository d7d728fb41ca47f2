package com.dranotix.tickets.login;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import vl.j_2;

import wl.c_2;

/**
 * Holds both member records. Each starts as an empty object, so neither getter-side field is null
 * when built here.
 */
public final class TmxAccountDetailsResponseBody {

    @c_2("hostMember")
    private TmxHostMemberInfo hostMemberInfo = new TmxHostMemberInfo();

    @c_2("archticsMember")
    private TmxArchticsMemberInfo archticsMemberInfo = new TmxArchticsMemberInfo();

    /**
     * Keep serialVersionUID fixed. Changing it makes previously serialized instances unreadable.
     */
    public static final class TmxArchticsMemberInfo implements Serializable {
        private static final long serialVersionUID = -642851492884003467L;

        @c_2("global_user_id")
        public String mArchticsGlobalId;

        @c_2("member_id")
        public String mArchticsLocalId;

        @c_2("doNotSell")
        public boolean mDoNotSell;

        /**
         * Has no mapping annotation and is package-private. It is set only through
         * setArchticsHmacId, not from the response JSON.
         */
        String mArchticsHmacId;

        @c_2("first_name")
        public String mFirstName;

        @c_2("middle_name")
        public String mMiddleName;

        @c_2("last_name")
        public String mLastName;

        @c_2("birth_date")
        public String mBirthDate;

        @c_2("can_edit_password")
        public boolean mCanEditPassword;

        @c_2("can_edit")
        public boolean mCanEdit;

        @c_2("has_inventory")
        public boolean mHasInventory;

        @c_2("title")
        public String mTitle;

        @c_2("postal_code")
        public String mPostalCode;

        @c_2("company_name")
        public String mCompanyName;

        @c_2("phone")
        public String mPhone;

        @c_2("can_resale")
        public boolean mCanResale;

        @c_2("can_transfer")
        public boolean mCanTransfer;

        @c_2("can_return_ticket_in_venue")
        public boolean mCanReturnTicketInVenue;

        @c_2("can_upgrade_in_venue")
        public boolean mCanUpgradeInVenue;

        @c_2("can_sit_with_friends_in_venue")
        public boolean mCanSitWithFriendsInVenue;

        @c_2("email")
        public String mEmail;

        @c_2("gender")
        public String mGender;

        @c_2("member_type")
        public String mMemberType;

        @c_2("is_using_temporary_password")
        public boolean mIsUsingTemporaryPassword;

        @c_2("is_terms_of_use_acceptance_required")
        public boolean mIsTouAcceptanceRequired;

        @c_2("can_render")
        public boolean mCanRender;

        @c_2("country")
        public Country mCountry;

        @c_2("terms_of_use")
        public String mTermsOfUse;

        @c_2("terms_of_use_version")
        public String mTermsOfUseVersion;

        @c_2("member_related_accounts")
        public List<MemberRelatedAccount> mMemberRelatedAccounts;

        /**
         * Starts the related-accounts list empty, not null, when this constructor runs.
         */
        public TmxArchticsMemberInfo() {
            mMemberRelatedAccounts = new ArrayList<>();
        }

        public void setArchticsHmacId(String archticsHmacId) {
            mArchticsHmacId = archticsHmacId;
        }

        /**
         * Lets callers override the doNotSell value read from the response.
         */
        public void setDoNotSell(boolean isDoNotSell) {
            mDoNotSell = isDoNotSell;
        }

        public static TmxArchticsMemberInfo fromJson(String params) {
            return (TmxArchticsMemberInfo) new j_2().a().d(TmxArchticsMemberInfo.class, params);
        }

        /**
         * Has no no-argument constructor; it can only be built with both values.
         */
        public static final class Country implements Serializable {
            @c_2("country_id")
            public String mCountryId;

            @c_2("name")
            public String mName;

            public Country(String countryId, String name) {
                mCountryId = countryId;
                mName = name;
            }
        }

        /**
         * The no-argument constructor leaves every field at its default: null strings and false
         * flags.
         */
        public static final class MemberRelatedAccount implements Serializable {
            private static final long serialVersionUID = -534861324884003467L;

            @c_2("member_id")
            public String mMemberId;

            @c_2("name")
            public String mName;

            @c_2("is_current")
            public boolean mIsCurrent;

            @c_2("is_default")
            public boolean mIsDefault;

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
        @c_2("global_user_id")
        public String mHostGlobalId;

        @c_2("member_id")
        public String mHostLocalId;

        @c_2("doNotSell")
        public boolean mDoNotSell;

        /**
         * Not annotated, so it is filled only through setHmacId.
         */
        String mHmacId;

        @c_2("first_name")
        public String mFirstName;

        @c_2("last_name")
        public String mLastName;

        /**
         * Starts as an empty Country, with id 0 and a null standard, so the field is non-null by
         * default.
         */
        @c_2("country")
        public Country mCountry = new Country();

        @c_2("postal_code")
        public String mPostalCode;

        @c_2("market")
        public String mMarket;

        @c_2("email")
        public String mEmail;

        @c_2("preferred_lang")
        public String mPreferredLang;

        public void setDoNotSell(boolean isDoNotSell) {
            mDoNotSell = isDoNotSell;
        }

        public void setHmacId(String hmacId) {
            mHmacId = hmacId;
        }

        /**
         * Uses numeric ids, unlike the Archtics Country, which uses a string id and a name.
         */
        public static final class Country implements Serializable {
            private static final long serialVersionUID = -642921492884000607L;

            @c_2("id")
            public int mId;

            @c_2("standard")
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
     * Declares only a nested Country type and no fields of its own.
     */
    public static final class TmxMfxMemberInfo implements Serializable {

        public static final class Country implements Serializable {
            @c_2("country_id")
            public String mCountryId;

            @c_2("name")
            public String mName;

            public Country(String countryId, String name) {
                mCountryId = countryId;
                mName = name;
            }
        }
    }
}
