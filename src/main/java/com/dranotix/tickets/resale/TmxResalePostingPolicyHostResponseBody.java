/*
 * Parses a JSON array of posting settings into HostPostingPolicy objects, then lets those objects
 * move between Android components as Parcelables. fromJson runs Gson over the text and then
 * rejects the whole result if any entry lacks a minimum or maximum price amount. Each nested type
 * mirrors one JSON object through its SerializedName keys. Each also pairs a Parcel-reading
 * constructor or CREATOR with a writeToParcel that must write fields in exactly the order they are
 * read back. HostPostingPolicy owns the nested price, bank, debit card, credit card and clawback
 * objects, and BillingAddress and Country are reused inside several of them.
 */
package com.dranotix.tickets.resale;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.GsonBuilder;

import annotations.SerializedName;

/**
 * Holds the static parser; the payload types are all nested inside HostPostingPolicy.
 */
public final class TmxResalePostingPolicyHostResponseBody
{
    /**
     * Returns the parsed list only after every entry passes the price check; a single bad entry
     * makes the whole call throw, so callers never get a partly checked list. An empty JSON array
     * skips the loop and comes back as an empty list.
     */
    public static List<HostPostingPolicy> fromJson(String json) throws Exception
    {
        // A fresh Gson with default settings is built on each call. The anonymous TypeToken
        // subclass carries the generic type List<HostPostingPolicy> through getType(), so Gson
        // builds HostPostingPolicy elements instead of plain maps.
        final List<HostPostingPolicy> policies = new GsonBuilder().create().fromJson(json, new TypeToken<List<HostPostingPolicy>>(){}.getType());
        for(HostPostingPolicy policy : policies)
        {
            // Gson runs the no-arg constructors, which pre-create the posting policy and its
            // minimum and maximum prices. These null checks therefore only trip when the JSON
            // sends an explicit null for one of them; a missing key keeps the default object and
            // is caught instead by the empty-amount checks. TextUtils.isEmpty treats both null and
            // "" as empty.
            if(policy.mPostingPolicy == null
                || policy.mPostingPolicy.mMinimumPrice == null
                || policy.mPostingPolicy.mMaximumPrice == null
                || TextUtils.isEmpty(policy.mPostingPolicy.mMinimumPrice.mAmount)
                || TextUtils.isEmpty(policy.mPostingPolicy.mMaximumPrice.mAmount))
            {
                // The message embeds the full response text, so the rejected payload appears
                // wherever this exception is reported.
                throw new Exception("Not valid server response: " + json);
            }
        }
        return policies;
    }

    /**
     * One posting-policy entry from the server, plus the payout and payment accounts tied to it.
     * Every field except mPostingPolicy is package-private; fromJson reads mPostingPolicy to check
     * the prices.
     */
    public final static class HostPostingPolicy implements Parcelable
    {
        @SerializedName("is_host") boolean isHost;
        @SerializedName("is_archtics") boolean isArchtics;
        @SerializedName("event_id") String eventId;
        @SerializedName("seat_posting_id") String seatPostingId;
        /**
         * Final, yet Gson fills it by reflection after the no-arg constructor runs, and the Parcel
         * constructor assigns it from a nested parcelable.
         */
        @SerializedName("posting_policy") public final PostingPolicy mPostingPolicy;
        @SerializedName("deposit_account") DepositBankAccount depositBankAccount;
        @SerializedName("debit_deposit_account") DepositDebitCardAccount debitDepositAccount;
        @SerializedName("debit_deposit_account_disabled") boolean debitDepositAccountDisabled;
        /**
         * Sent through the parcel as a typed list, so each entry is rebuilt by CreditCard.CREATOR
         * rather than by readParcelable.
         */
        @SerializedName("credit_cards") List<CreditCard> creditCards;
        @SerializedName("refund_account") CreditCard refundAccount;
        @SerializedName("clawback_option") ClawbackOption clawbackOption;

        /**
         * Gives every nested object a non-null default, so a JSON entry that omits one of these
         * keys still holds an empty object. Gson calls this constructor before it fills fields
         * from the JSON. The boolean flags start false and the two id strings start null.
         */
        public HostPostingPolicy()
        {
            mPostingPolicy = new PostingPolicy();
            depositBankAccount = new DepositBankAccount();
            debitDepositAccount = new DepositDebitCardAccount();
            creditCards = new ArrayList<>();
            refundAccount = new CreditCard();
            clawbackOption = new ClawbackOption();
        }

        /**
         * Rebuilds an entry in exactly the order writeToParcel writes it: two flags, two strings,
         * three nested parcelables, a flag, the card list, then two more parcelables. Swapping any
         * two reads would shift every later value into the wrong field.
         */
        public HostPostingPolicy(Parcel in)
        {
            // Booleans travel as ints, 1 for true and 0 for false; any value other than 1 reads
            // back as false.
            isHost = in.readInt() == 1;
            isArchtics = in.readInt() == 1;
            eventId = in.readString();
            seatPostingId = in.readString();
            // readParcelable needs a class loader that can find the nested class. A null written
            // by writeParcelable comes back as null, so the no-arg constructor's non-null defaults
            // are not guaranteed after unparcelling.
            mPostingPolicy = in.readParcelable(PostingPolicy.class.getClassLoader());
            depositBankAccount = in.readParcelable(DepositBankAccount.class.getClassLoader());
            debitDepositAccount = in.readParcelable(DepositDebitCardAccount.class.getClassLoader());
            debitDepositAccountDisabled = in.readInt() == 1;
            // createTypedArrayList pairs with writeTypedList and builds each element through
            // CreditCard.CREATOR; a list written as null comes back as null.
            creditCards = in.createTypedArrayList(CreditCard.CREATOR);
            refundAccount = in.readParcelable(CreditCard.class.getClassLoader());
            clawbackOption = in.readParcelable(ClawbackOption.class.getClassLoader());
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents()
        {
            return 0;
        }

        /**
         * The write order must mirror the Parcel constructor field for field. A new field has to
         * be added at the same position in both places.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags)
        {
            // true is written as 1 and false as 0, which matches the == 1 checks in the Parcel
            // constructor.
            dest.writeInt(isHost ? 1 : 0);
            dest.writeInt(isArchtics ? 1 : 0);
            dest.writeString(eventId);
            dest.writeString(seatPostingId);
            dest.writeParcelable(mPostingPolicy, flags);
            dest.writeParcelable(depositBankAccount, flags);
            dest.writeParcelable(debitDepositAccount, flags);
            dest.writeInt(debitDepositAccountDisabled ? 1 : 0);
            dest.writeTypedList(creditCards);
            dest.writeParcelable(refundAccount, flags);
            dest.writeParcelable(clawbackOption, flags);
        }

        /**
         * Android finds this static field by the name CREATOR to rebuild instances; it hands the
         * parcel to the Parcel constructor.
         */
        public static final Creator<HostPostingPolicy> CREATOR = new Creator<HostPostingPolicy>() {
            @Override public HostPostingPolicy createFromParcel(Parcel source) { return new HostPostingPolicy(source); }

            // Only allocates an array of nulls of the requested size for Parcel's array handling.
            @Override public HostPostingPolicy[] newArray(int size) { return new HostPostingPolicy[size]; }
        };

        /**
         * Price limits and fee terms for a posting. fromJson checks only the minimum and maximum
         * prices; the other prices may be null.
         */
        public static class PostingPolicy implements Parcelable
        {
            @SerializedName("minimum_price") public ResalePostingPrice mMinimumPrice;
            @SerializedName("maximum_price") public ResalePostingPrice mMaximumPrice;
            @SerializedName("fixed_listing_price") public ResalePostingPrice mFixedListingPrice;
            @SerializedName("maximum_listing_price") public ResalePostingPrice mMaximumListingPrice;
            @SerializedName("minimum_listing_price") public ResalePostingPrice mMinimumListingPrice;
            /**
             * Mapped to the camelCase key sellerFee, unlike the snake_case keys beside it, so the
             * server's spelling must match exactly.
             */
            @SerializedName("sellerFee")
            SellerFee sellerFee;

            /**
             * Pre-creates the minimum, maximum and fixed listing prices, so Gson keeps a non-null
             * object when those keys are absent. The two listing-range prices and sellerFee stay
             * null unless the JSON supplies them.
             */
            public PostingPolicy()
            {
                mMinimumPrice = new ResalePostingPrice();
                mMaximumPrice = new ResalePostingPrice();
                mFixedListingPrice = new ResalePostingPrice();
            }

            // Leaves all prices unset; used when the prices are read from a Parcel.
            public PostingPolicy(int i)
            {
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            /**
             * Writes the minimum, maximum and fixed listing prices in the same order that
             * createFromParcel reads them back.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeParcelable(mMinimumPrice, flags);
                dest.writeParcelable(mMaximumPrice, flags);
                dest.writeParcelable(mFixedListingPrice, flags);
            }

            public static final Creator<PostingPolicy> CREATOR = new Creator<PostingPolicy>()
            {
                @Override
                public PostingPolicy createFromParcel(Parcel source)
                {
                    // Starts from the int constructor, which leaves the prices null, because the
                    // three reads below assign each of them.
                    PostingPolicy policy = new PostingPolicy(0);
                    policy.mMinimumPrice = source.readParcelable(ResalePostingPrice.class.getClassLoader());
                    policy.mMaximumPrice = source.readParcelable(ResalePostingPrice.class.getClassLoader());
                    policy.mFixedListingPrice = source.readParcelable(ResalePostingPrice.class.getClassLoader());
                    return policy;
                }

                @Override
                public PostingPolicy[] newArray(int size)
                {
                    return new PostingPolicy[size];
                }
            };
        }

        /**
         * A saved payment card, used for the policy's credit_cards entries and its refund_account.
         * Expiry month and year are ints here, while DepositDebitCardAccount keeps them as
         * strings.
         */
        public static class CreditCard implements Parcelable
        {
            @SerializedName("id") String id;
            @SerializedName("billing_id") String billingId;
            @SerializedName("type") String type;
            @SerializedName("last_digits") String lastDigits;
            @SerializedName("description") String description;
            @SerializedName("expire_month") int expireMonth;
            @SerializedName("expire_year") int expireYear;
            @SerializedName("first_name") String firstName;
            @SerializedName("last_name") String lastName;
            @SerializedName("phone") TmxCreatePaymentRequestBody.PhoneNumber phone;
            /**
             * Final and created by the constructor; Gson replaces it by reflection when
             * billing_address appears in the JSON.
             */
            @SerializedName("billing_address")
            final BillingAddress billingAddress;
            @SerializedName("is_cvv_validated")
            boolean cvvValidated;
            @SerializedName("is_clawback")
            boolean clawback;

            /**
             * Only billingAddress gets a default; the strings stay null and the expiry ints stay 0
             * until Gson or the parcel fills them.
             */
            public CreditCard()
            {
                billingAddress = new BillingAddress();
            }

            /**
             * Reads in the order writeToParcel writes: five strings, the two expiry ints, first
             * name, the nested billing address, then the two flags.
             */
            public CreditCard(Parcel in)
            {
                id = in.readString();
                billingId = in.readString();
                type = in.readString();
                lastDigits = in.readString();
                description = in.readString();
                expireMonth = in.readInt();
                expireYear = in.readInt();
                firstName = in.readString();
                billingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
                // 1 reads back as true and any other int as false.
                cvvValidated = in.readInt() == 1;
                clawback = in.readInt() == 1;
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            /**
             * Each write must line up with the read at the same position in the Parcel
             * constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(id);
                dest.writeString(billingId);
                dest.writeString(type);
                dest.writeString(lastDigits);
                dest.writeString(description);
                dest.writeInt(expireMonth);
                dest.writeInt(expireYear);
                dest.writeString(firstName);
                dest.writeParcelable(billingAddress, flags);
                dest.writeInt(cvvValidated ? 1 : 0);
                dest.writeInt(clawback ? 1 : 0);
            }

            public static final Creator<CreditCard> CREATOR = new Creator<CreditCard>()
            {
                @Override
                public CreditCard createFromParcel(Parcel source) { return new CreditCard(source);}

                @Override
                public CreditCard[] newArray(int size) { return new CreditCard[size]; }
            };
        }

        /**
         * A postal billing address with nested Region and Country objects, used by both CreditCard
         * and ClawbackOption.
         */
        public static class BillingAddress implements Parcelable
        {
            @SerializedName("line1") String line1;
            @SerializedName("city") String city;
            @SerializedName("postal_code") String postalCode;
            @SerializedName("region") final Region region;
            @SerializedName("country") final Country country;

            /**
             * Pre-creates region and country, so a JSON address without those keys still has
             * non-null nested objects.
             */
            public BillingAddress()
            {
                region = new Region();
                country = new Country();
            }

            /**
             * Reads three strings and then the two nested parcelables, matching writeToParcel.
             */
            public BillingAddress(Parcel in)
            {
                line1 = in.readString();
                city = in.readString();
                postalCode = in.readString();
                region = in.readParcelable(Region.class.getClassLoader());
                country = in.readParcelable(Country.class.getClassLoader());
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(line1);
                dest.writeString(city);
                dest.writeString(postalCode);
                dest.writeParcelable(region, flags);
                dest.writeParcelable(country, flags);
            }

            public static final Creator<BillingAddress> CREATOR = new Creator<BillingAddress>()
            {
                @Override
                public BillingAddress createFromParcel(Parcel source) { return new BillingAddress(source); }

                @Override
                public BillingAddress[] newArray(int size) { return new BillingAddress[size];}
            };
        }

        /**
         * Holds only the region abbreviation; both constructors leave abbrev null.
         */
        public static class Region implements Parcelable
        {
            @SerializedName("abbrev")
            String abbrev;

            public Region()
            {
            }

            public Region(int i)
            {
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(abbrev);
            }

            /**
             * Builds through the no-arg constructor and then sets abbrev, so Region needs no
             * Parcel constructor. The single string read matches the single write in
             * writeToParcel.
             */
            public static final Creator<Region> CREATOR = new Creator<Region>()
            {
                @Override
                public Region createFromParcel(Parcel source)
                {
                    Region region = new Region();
                    region.abbrev = source.readString();
                    return region;
                }

                @Override
                public Region[] newArray(int size) { return new Region[size]; }
            };
        }

        /**
         * A country with a numeric id, an abbreviation and a standard string, used by
         * BillingAddress and DepositBankAccount.
         */
        public static class Country implements Parcelable
        {
            @SerializedName("id")
            int id;
            @SerializedName("abbrev")
            String abbrev;
            @SerializedName("standard")
            String standard;

            public Country()
            {
            }

            public Country(int i)
            {
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                // The id goes first as an int, then the two strings; createFromParcel reads them
                // in the same order.
                dest.writeInt(id);
                dest.writeString(abbrev);
                dest.writeString(standard);
            }

            public static final Creator<Country> CREATOR = new Creator<Country>()
            {
                @Override
                public Country createFromParcel(Parcel source)
                {
                    // Built through the no-arg constructor, then filled field by field in write
                    // order. A Country that had no id in the JSON round-trips with id 0.
                    Country country = new Country();
                    country.id = source.readInt();
                    country.abbrev = source.readString();
                    country.standard = source.readString();
                    return country;
                }

                @Override
                public Country[] newArray(int size) { return new Country[size];}
            };
        }

        /**
         * The debit card account from debit_deposit_account, with holder name, last digits,
         * expiry, a validated flag and an address.
         */
        public static class DepositDebitCardAccount implements Parcelable
        {
            @SerializedName("id")
            String id;
            @SerializedName("card_holder_name")
            String cardHolderName;
            @SerializedName("last_digits")
            String lastDigits;
            @SerializedName("description")
            String description;
            /**
             * Kept as strings, unlike CreditCard's int expiry fields, so a JSON value such as "07"
             * keeps its leading zero.
             */
            @SerializedName("expiry_month") String expiryMonth;
            @SerializedName("expiry_year") String expiryYear;
            @SerializedName("validated") boolean validated;
            @SerializedName("address")
            final Address address;

            /**
             * Pre-creates the address, so an entry without an address key still yields a non-null
             * address after Gson parsing.
             */
            public DepositDebitCardAccount()
            {
                address = new Address();
            }

            /**
             * Reads six strings, the validated flag and then the nested address, in
             * writeToParcel's order.
             */
            public DepositDebitCardAccount(Parcel in)
            {
                id = in.readString();
                cardHolderName = in.readString();
                lastDigits = in.readString();
                description = in.readString();
                expiryMonth = in.readString();
                expiryYear = in.readString();
                validated = in.readInt() == 1;
                address = in.readParcelable(Address.class.getClassLoader());
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(id);
                dest.writeString(cardHolderName);
                dest.writeString(lastDigits);
                dest.writeString(description);
                dest.writeString(expiryMonth);
                dest.writeString(expiryYear);
                dest.writeInt(validated ? 1 : 0);
                dest.writeParcelable(address, flags);
            }

            public static final Creator<DepositDebitCardAccount> CREATOR = new Creator<DepositDebitCardAccount>()
            {
                @Override
                public DepositDebitCardAccount createFromParcel(Parcel source) { return new DepositDebitCardAccount(source);}

                @Override
                public DepositDebitCardAccount[] newArray(int size) { return new DepositDebitCardAccount[size];}
            };
        }

        /**
         * An address that carries only a postal code; it is used by the debit card account.
         */
        public static class Address implements Parcelable
        {
            @SerializedName("postal_code")
            String postalCode;

            public Address()
            {
            }

            public Address(int i)
            {
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(postalCode);
            }

            public static final Creator<Address> CREATOR = new Creator<Address>()
            {
                @Override
                public Address createFromParcel(Parcel source)
                {
                    // Built through the no-arg constructor, then postalCode is read as the single
                    // string that writeToParcel wrote.
                    Address address = new Address();
                    address.postalCode = source.readString();
                    return address;
                }

                @Override
                public Address[] newArray(int size) { return new Address[size]; }
            };
        }

        /**
         * The bank account from deposit_account, with name, routing number, last digits, account
         * type, country, currency and a validated flag.
         */
        public static class DepositBankAccount implements Parcelable
        {
            @SerializedName("id") String id;
            @SerializedName("first_name") String firstName;
            @SerializedName("last_name") String lastName;
            @SerializedName("routing_number") String routingNumber;
            @SerializedName("last_digits") String lastDigits;
            @SerializedName("account_type") String accountType;
            @SerializedName("country")
            final Country country;
            @SerializedName("currency") String currency;
            @SerializedName("validated") boolean validated;

            /**
             * Only country gets a default, so a parsed bank account without a country key still
             * has a non-null Country.
             */
            public DepositBankAccount()
            {
                country = new Country();
            }

            /**
             * Country is read as a nested parcelable between account type and currency, at the
             * same position writeToParcel writes it.
             */
            public DepositBankAccount(Parcel in)
            {
                id = in.readString();
                firstName = in.readString();
                lastName = in.readString();
                routingNumber = in.readString();
                lastDigits = in.readString();
                accountType = in.readString();
                country = in.readParcelable(Country.class.getClassLoader());
                currency = in.readString();
                // The validated flag is the last int in this parcel, read as true only for 1.
                validated = in.readInt() == 1;
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(id);
                dest.writeString(firstName);
                dest.writeString(lastName);
                dest.writeString(routingNumber);
                dest.writeString(lastDigits);
                dest.writeString(accountType);
                dest.writeParcelable(country, flags);
                dest.writeString(currency);
                dest.writeInt(validated ? 1 : 0);
            }

            public static final Creator<DepositBankAccount> CREATOR = new Creator<DepositBankAccount>()
            {
                @Override public DepositBankAccount createFromParcel(Parcel source) { return new DepositBankAccount(source); }

                @Override public DepositBankAccount[] newArray(int size) { return new DepositBankAccount[size]; }
            };
        }

        /**
         * Same fields as CreditCard except that type, last_name and phone are absent; it fills the
         * clawback_option slot. Its parcel layout is CreditCard's without the type string, so the
         * two classes cannot read each other's parcels.
         */
        public static class ClawbackOption implements Parcelable
        {
            @SerializedName("id") String id;
            @SerializedName("billing_id") String billingId;
            @SerializedName("last_digits") String lastDigits;
            @SerializedName("description") String description;
            @SerializedName("expire_month") int expireMonth;
            @SerializedName("expire_year") int expireYear;
            @SerializedName("first_name") String firstName;
            @SerializedName("billing_address")
            final BillingAddress billingAddress;
            @SerializedName("is_cvv_validated")
            boolean cvvValidated;
            @SerializedName("is_clawback")
            boolean clawback;

            /**
             * Pre-creates the billing address, as CreditCard does, so a parsed option without
             * billing_address still has one.
             */
            public ClawbackOption()
            {
                billingAddress = new BillingAddress();
            }

            /**
             * Reads four strings, two ints, first name, the billing address and two flags, in
             * writeToParcel's order.
             */
            public ClawbackOption(Parcel in)
            {
                id = in.readString();
                billingId = in.readString();
                lastDigits = in.readString();
                description = in.readString();
                expireMonth = in.readInt();
                expireYear = in.readInt();
                firstName = in.readString();
                billingAddress = in.readParcelable(BillingAddress.class.getClassLoader());
                cvvValidated = in.readInt() == 1;
                clawback = in.readInt() == 1;
            }

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(id);
                dest.writeString(billingId);
                dest.writeString(lastDigits);
                dest.writeString(description);
                dest.writeInt(expireMonth);
                dest.writeInt(expireYear);
                dest.writeString(firstName);
                dest.writeParcelable(billingAddress, flags);
                dest.writeInt(cvvValidated ? 1 : 0);
                dest.writeInt(clawback ? 1 : 0);
            }

            public static final Creator<ClawbackOption> CREATOR = new Creator<ClawbackOption>()
            {
                @Override
                public ClawbackOption createFromParcel(Parcel source)
                {
                    return new ClawbackOption(source);
                }

                @Override
                public ClawbackOption[] newArray(int size)
                {
                    return new ClawbackOption[size];
                }
            };
        }

        /**
         * Seller fee terms from sellerFee: fee type, percentage, minimum fee and rounding mode,
         * all under camelCase keys. It has no explicit constructor, so Gson and the CREATOR both
         * use the implicit no-arg one, and both doubles start at 0.0.
         */
        public static class SellerFee implements Parcelable
        {
            @SerializedName("type")
            String type;
            @SerializedName("percent")
            double percent;
            @SerializedName("minimumFee")
            double minimumFee;
            @SerializedName("roundingMode")
            String roundingMode;

            @Override
            public int describeContents()
            {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags)
            {
                dest.writeString(type);
                // writeDouble and readDouble use the same slots, so a percent such as 12.5 comes
                // back exactly 12.5.
                dest.writeDouble(percent);
                dest.writeDouble(minimumFee);
                dest.writeString(roundingMode);
            }

            public static final Creator<SellerFee> CREATOR = new Creator<SellerFee>()
            {
                @Override
                public SellerFee createFromParcel(Parcel source)
                {
                    // Built through the implicit constructor, then the four fields are set in
                    // write order: string, double, double, string.
                    SellerFee fee = new SellerFee();
                    fee.type = source.readString();
                    fee.percent = source.readDouble();
                    fee.minimumFee = source.readDouble();
                    fee.roundingMode = source.readString();
                    return fee;
                }

                @Override
                public SellerFee[] newArray(int size) { return new SellerFee[size];}
            };
        }
    }
}
