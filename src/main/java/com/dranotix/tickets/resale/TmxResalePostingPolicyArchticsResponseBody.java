/*
 * Parses a JSON array of resale posting policies with Gson and throws if any entry lacks a minimum
 * or maximum price amount. ArchticsPostingPolicy and the nested types it writes are Parcelable.
 * Each Parcel constructor or CREATOR reads fields in exactly the order writeToParcel writes them,
 * so both sides must change together. The no-argument constructors give Gson non-null nested
 * objects to start from, while the Parcel constructors take whatever was written, including null.
 */
package com.dranotix.tickets.resale;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.annotations.SerializedName;

public final class TmxResalePostingPolicyArchticsResponseBody
{
    /**
     * Throws a plain Exception on the first invalid entry, with the full JSON text in its message,
     * so no partial list is ever returned. An empty array passes and returns an empty list. A null
     * or empty jsonString makes Gson return null, and the loop then fails with
     * NullPointerException. A JSON null element fails the same way.
     */
    public static List<ArchticsPostingPolicy> fromJson(String jsonString) throws Exception
    {
        // The TypeToken subclass carries the element type, so Gson builds ArchticsPostingPolicy
        // objects instead of maps.
        final Type resalePostingPolicyArchticsReplyType = new TypeToken<List<ArchticsPostingPolicy>>(){}.getType();
        final Gson gson = new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException. It is not caught here and reaches
        // the caller, just like the Exception thrown below.
        List<ArchticsPostingPolicy> archticsPostingItems =  gson.fromJson(jsonString, resalePostingPolicyArchticsReplyType);

        for (ArchticsPostingPolicy postingPolicy : archticsPostingItems)
        {
            // All five tests must pass to reach continue, and TextUtils.isEmpty treats a null
            // amount and "" alike. For example, an entry whose maximum_price has an empty amount
            // passes the first four tests, fails the last, and reaches the throw.
            if (postingPolicy.mPostingPolicy != null &&
                postingPolicy.mPostingPolicy.mMinimumPrice != null &&
                postingPolicy.mPostingPolicy.mMaximumPrice != null &&
                !TextUtils.isEmpty(postingPolicy.mPostingPolicy.mMinimumPrice.mAmount) &&
                !TextUtils.isEmpty(
                                postingPolicy.mPostingPolicy.mMaximumPrice.mAmount))
            {
                continue;
            }
            throw new Exception("Not valid server response: " + jsonString);
        }

        return archticsPostingItems;
    }

    /**
     * The only field with an initializer is allowedPayoutMethods. The Parcel constructor fills
     * that existing list instead of replacing it.
     */
    public static final class ArchticsPostingPolicy implements Parcelable
    {
        @SerializedName("allowed_payout_methods")
        final List<String> allowedPayoutMethods = new ArrayList<>();

        @SerializedName("posting_policy")
        public final PostingPolicy mPostingPolicy;

        @SerializedName("seat_descriptions")
        final List<SeatDescription> seatDescriptions;

        @SerializedName("deposit_account")
        final DepositAccount depositAccount;

        @SerializedName("is_host")
        boolean isHost;

        @SerializedName("is_archtics")
        boolean isArchtics;

        @SerializedName("ticket_ids")
        List<String> ticketIds;

        @SerializedName("expiration_cutoff")
        int expirationCutoff;

        @SerializedName("market_sell_price")
        public final ResalePostingPrice mMarketSellPrice;

        /**
         * Gives Gson non-null nested objects as defaults, so a key missing from the JSON leaves an
         * empty object instead of null. ticketIds is not created here and stays null when its key
         * is absent.
         */
        public ArchticsPostingPolicy()
        {
            mPostingPolicy = new PostingPolicy();
            seatDescriptions = new ArrayList<>();
            depositAccount = new DepositAccount();
            mMarketSellPrice = new ResalePostingPrice();
        }

        /**
         * Reads in the exact order writeToParcel writes. Adding, removing or reordering a field on
         * one side without the other shifts every later read and yields a wrong object.
         */
        public ArchticsPostingPolicy(Parcel in)
        {
            // Fills the list created by the field initializer, which already exists when this body
            // runs.
            in.readStringList(allowedPayoutMethods);
            mPostingPolicy = in.readParcelable(ArchticsPostingPolicy.PostingPolicy.class.getClassLoader());
            seatDescriptions = new ArrayList<>();
            // writeList stores each element together with its class name, which is why readList
            // needs SeatDescription's class loader to rebuild them.
            in.readList(seatDescriptions, SeatDescription.class.getClassLoader());
            depositAccount = in.readParcelable(DepositAccount.class.getClassLoader());
            // Booleans travel as ints: 1 means true and any other value means false.
            isHost = in.readInt() == 1 ? true : false;
            isArchtics = in.readInt() == 1 ? true : false;
            ticketIds = new ArrayList<>();
            in.readStringList(ticketIds);
            expirationCutoff = in.readInt();
            mMarketSellPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
        }

        /**
         * Returns 0 because nothing written here is a file descriptor.
         */
        public int describeContents() { return 0; }

        /**
         * Booleans go out as 1 or 0 to match the readInt checks in the Parcel constructor.
         */
        public void writeToParcel(Parcel outParcel, int flags)
        {
            outParcel.writeStringList(allowedPayoutMethods);
            outParcel.writeParcelable(mPostingPolicy, flags);
            outParcel.writeList(seatDescriptions);
            outParcel.writeParcelable(depositAccount, flags);
            outParcel.writeInt(isHost ? 1 : 0);
            outParcel.writeInt(isArchtics ? 1 : 0);
            outParcel.writeStringList(ticketIds);
            outParcel.writeInt(expirationCutoff);
            outParcel.writeParcelable(mMarketSellPrice, flags);
        }

        /**
         * The CREATOR builds this type field by field through the no-argument constructor, instead
         * of through a Parcel constructor.
         */
        public static final class SeatDescription implements Parcelable
        {
            @SerializedName("description")
            String description;

            @SerializedName("is_required")
            boolean isRequired;

            public SeatDescription()
            {
            }

            public int describeContents()
            {
                return 0;
            }

            public void writeToParcel(Parcel outParcel, int flags)
            {
                outParcel.writeString(description);
                outParcel.writeInt(isRequired ? 1 : 0);
            }

            public static final Parcelable.Creator<SeatDescription> CREATOR = new Creator()
            {
                public final SeatDescription createFromParcel(Parcel parcel)
                {
                    SeatDescription seatDescription = new SeatDescription();
                    seatDescription.description = parcel.readString();
                    // Only an exact 1 becomes true, matching the 1 or 0 written in writeToParcel.
                    seatDescription.isRequired = parcel.readInt() == 1;
                    return seatDescription;
                }

                public final SeatDescription[] newArray(int size)
                {
                    return new SeatDescription[size];
                }
            };
        }

        /**
         * lastDigits starts as an empty string on objects made through the no-argument
         * constructor. In the Parcel constructor, that initial value is replaced by whatever was
         * written, possibly null.
         */
        public static final class DepositAccount implements Parcelable
        {
            @SerializedName("first_name")
            public String mFirstName;

            @SerializedName("last_name")
            public String mLastName;

            @SerializedName("routing_number")
            String routingNumber;

            @SerializedName("account_type")
            String accountType;

            @SerializedName("account_number")
            String accountNumber;

            /**
             * Set once: a fresh Address in the no-argument constructor, or the parceled one, which
             * can be null.
             */
            @SerializedName("address")
            final Address address;

            @SerializedName("last_digits")
            String lastDigits = "";

            public static final class Address implements Parcelable
            {
                @SerializedName("region")
                final ArchticsPostingPolicy.DepositAccount.Address.Place region;

                @SerializedName("country")
                public final Place mCountry;

                @SerializedName("line1")
                String line1;

                @SerializedName("line2")
                String line2;

                @SerializedName("city")
                String city;

                @SerializedName("postal_code")
                String postalCode;

                @SerializedName("home_phone")
                String homePhone;

                @SerializedName("mobile_phone")
                String mobilePhone;

                /**
                 * The keys line2 and line_2 fill two distinct fields, line2 and line2Extra. Both
                 * are parceled on their own, and neither is merged into the other.
                 */
                @SerializedName("line_2")
                String line2Extra;

                public Address()
                {
                    region = new ArchticsPostingPolicy.DepositAccount.Address.Place();
                    mCountry = new Place();
                }

                /**
                 * Reads region and country first, then the seven strings, matching the write order
                 * in writeToParcel.
                 */
                public Address(Parcel in)
                {
                    region = in.readParcelable(Place.class.getClassLoader());
                    mCountry = in.readParcelable(Place.class.getClassLoader());
                    line1 = in.readString();
                    line2 = in.readString();
                    city = in.readString();
                    postalCode = in.readString();
                    homePhone = in.readString();
                    mobilePhone = in.readString();
                    line2Extra = in.readString();
                }

                public int describeContents() { return 0; }

                public void writeToParcel(Parcel outParcel, int flags)
                {
                    outParcel.writeParcelable(region, flags);
                    outParcel.writeParcelable(mCountry, flags);
                    outParcel.writeString(line1);
                    outParcel.writeString(line2);
                    outParcel.writeString(city);
                    outParcel.writeString(postalCode);
                    outParcel.writeString(homePhone);
                    outParcel.writeString(mobilePhone);
                    outParcel.writeString(line2Extra);
                }

                public static final Parcelable.Creator<ArchticsPostingPolicy.DepositAccount.Address> CREATOR =
                        new Creator()
                {
                    public final ArchticsPostingPolicy.DepositAccount.Address createFromParcel(
                            Parcel parcel)
                    {
                        return new ArchticsPostingPolicy.DepositAccount.Address(parcel);
                    }

                    public final ArchticsPostingPolicy.DepositAccount.Address[] newArray(int size)
                    {
                        return new Address[size];
                    }
                };

                /**
                 * Holds a single abbrev string and serves as the type of both region and country
                 * in Address.
                 */
                public static class Place implements Parcelable
                {
                    @SerializedName("abbrev")
                    String abbrev;

                    public Place()
                    {
                    }

                    public Place(int unused)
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

                    public static final Parcelable.Creator<Place> CREATOR =
                            new Parcelable.Creator<Place>()
                    {
                        @Override
                        public Place createFromParcel(Parcel source)
                        {
                            Place place = new Place(0);
                            place.abbrev = source.readString();
                            return place;
                        }

                        @Override
                        public Place[] newArray(int size)
                        {
                            return new Place[size];
                        }
                    };
                }

            }

            public DepositAccount()
            {
                address = new Address();
            }

            /**
             * Mirrors writeToParcel: five strings, then the address, then lastDigits.
             */
            public DepositAccount(Parcel in)
            {
                mFirstName = in.readString();
                mLastName = in.readString();
                routingNumber = in.readString();
                accountType = in.readString();
                accountNumber = in.readString();
                address = in.readParcelable(Address.class.getClassLoader());
                lastDigits = in.readString();
            }

            public int describeContents() { return 0; }

            public void writeToParcel(Parcel outParcel, int flags)
            {
                outParcel.writeString(mFirstName);
                outParcel.writeString(mLastName);
                outParcel.writeString(routingNumber);
                outParcel.writeString(accountType);
                outParcel.writeString(accountNumber);
                outParcel.writeParcelable(address, flags);
                outParcel.writeString(lastDigits);
            }

            public static final Parcelable.Creator<ArchticsPostingPolicy.DepositAccount> CREATOR =
                    new Creator()
            {
                public final ArchticsPostingPolicy.DepositAccount createFromParcel(Parcel parcel)
                {
                    return new ArchticsPostingPolicy.DepositAccount(parcel);
                }

                public final ArchticsPostingPolicy.DepositAccount[] newArray(int size)
                {
                    return new DepositAccount[size];
                }
            };
        }

        /**
         * fromJson requires mMinimumPrice and mMaximumPrice to carry non-empty amounts for every
         * policy it returns.
         */
        public static final class PostingPolicy implements Parcelable
        {
            @SerializedName("minimum_price")
            public final ResalePostingPrice mMinimumPrice;

            @SerializedName("maximum_price")
            public final ResalePostingPrice mMaximumPrice;

            /**
             * mMinimumListingPrice and mMaximumListingPrice are filled only by Gson. The
             * no-argument constructor leaves them null and writeToParcel does not write them, so
             * they are null on a policy read back from a Parcel.
             */
            @SerializedName("minimum_listing_price")
            public ResalePostingPrice mMinimumListingPrice;

            @SerializedName("maximum_listing_price")
            public ResalePostingPrice mMaximumListingPrice;

            @SerializedName("fixed_listing_price")
            public ResalePostingPrice mFixedListingPrice;

            @SerializedName("pricing_methods")
            final List<String> pricingMethods;

            @SerializedName("price_formula")
            final PricingFormula priceFormula;

            /**
             * Stores the addend, multiplier and rounding strategy as received. Nothing here
             * applies them to a price.
             */
            public static final class PricingFormula implements Parcelable
            {
                @SerializedName("addend")
                float addend;

                @SerializedName("multiplier")
                float multiplier;

                @SerializedName("rounding_strategy")
                String roundingStrategy;

                public PricingFormula()
                {
                }

                public PricingFormula(int unused)
                {
                }

                public int describeContents() { return 0; }

                /**
                 * Two floats, then a string. The CREATOR reads them back in the same order.
                 */
                public void writeToParcel(Parcel outParcel, int flags)
                {
                    outParcel.writeFloat(addend);
                    outParcel.writeFloat(multiplier);
                    outParcel.writeString(roundingStrategy);
                }

                public static final Parcelable.Creator<PricingFormula> CREATOR = new Parcelable
                        .Creator<PricingFormula>()
                {
                    public final PricingFormula createFromParcel(Parcel parcel)
                    {
                        PricingFormula pricingFormula = new PricingFormula(0);
                        pricingFormula.addend = parcel.readFloat();
                        pricingFormula.multiplier = parcel.readFloat();
                        pricingFormula.roundingStrategy = parcel.readString();
                        return pricingFormula;
                    }

                    public final PricingFormula[] newArray(int size)
                    {
                        return new PricingFormula[size];
                    }
                };
            }

            /**
             * Creates every parceled nested object, so a Gson-built policy has non-null defaults.
             * The two listing-price fields are left null.
             */
            public PostingPolicy()
            {
                priceFormula = new PricingFormula();
                mMinimumPrice = new ResalePostingPrice();
                mMaximumPrice = new ResalePostingPrice();
                mFixedListingPrice = new ResalePostingPrice();
                pricingMethods = new ArrayList<>();
            }

            /**
             * Read order is minimum, maximum and fixed price, then the pricing methods, then the
             * formula, exactly as writeToParcel writes them.
             */
            public PostingPolicy(Parcel in)
            {
                mMinimumPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mMaximumPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                mFixedListingPrice = in.readParcelable(ResalePostingPrice.class.getClassLoader());
                pricingMethods = new ArrayList<>();
                in.readStringList(pricingMethods);
                priceFormula = in.readParcelable(PricingFormula.class.getClassLoader());
            }

            public int describeContents() { return 0; }

            public void writeToParcel(Parcel outParcel, int flags)
            {
                outParcel.writeParcelable(mMinimumPrice, flags);
                outParcel.writeParcelable(mMaximumPrice, flags);
                outParcel.writeParcelable(mFixedListingPrice, flags);
                outParcel.writeStringList(pricingMethods);
                outParcel.writeParcelable(priceFormula, flags);
            }

            public static final Parcelable.Creator<PostingPolicy> CREATOR = new Parcelable.Creator<PostingPolicy>()
            {
                public final PostingPolicy createFromParcel(Parcel parcel)
                {
                    return new PostingPolicy(parcel);
                }

                public final PostingPolicy[] newArray(int size)
                {
                    return new PostingPolicy[size];
                }
            };
        }

        /**
         * Android looks up this static field by name when readParcelable rebuilds an
         * ArchticsPostingPolicy. It delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<ArchticsPostingPolicy> CREATOR = new Creator()
        {
            public final ArchticsPostingPolicy createFromParcel(Parcel parcel)
            {
                return new ArchticsPostingPolicy(parcel);
            }

            public final ArchticsPostingPolicy[] newArray(int size)
            {
                return new ArchticsPostingPolicy[size];
            }
        };
    }
}
