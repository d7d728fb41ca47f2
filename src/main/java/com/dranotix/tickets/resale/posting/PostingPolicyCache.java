/*
 * Holds one process-wide set of resale posting price limits and price guidance as strings, reached
 * through getInstance. Callers hand in policy lists from the Archtics or host responses.
 * setArchticsPostingPolicy and setHostPostingPolicy only store the list, while setArchticsPricing
 * and setHostPricing copy price amounts out of it into the shared string fields. Both pricing
 * setters write the same five fields, so the most recent call wins field by field, and a field
 * with no amount in that call keeps whatever an earlier call left. The dirty flag is only stored
 * and read back; nothing here sets it on its own.
 */
package com.dranotix.tickets.resale.posting;

import com.dranotix.tickets.resale.ResalePostingPrice;
import com.dranotix.tickets.resale.TmxResalePostingPolicyArchticsResponseBody;
import com.dranotix.tickets.resale.TmxResalePostingPolicyHostResponseBody;

import java.util.List;

public class PostingPolicyCache {

    /**
     * Shared instance, created lazily by getInstance. It is public and non-final, so other code
     * can also replace it or null it directly.
     */
    public static PostingPolicyCache instance;

    /**
     * Price amounts kept as the strings the response carries. Each stays null until a pricing
     * setter finds a non-null amount for it.
     */
    public String minPrice;
    public String maxPrice;
    public String minListingPrice;
    public String maxListingPrice;
    public String fixedListingPrice;
    /**
     * Filled only from Archtics market sell prices by setArchticsPricesGuidance; the host setters
     * never touch it.
     */
    public String priceGuidance;
    public boolean dirty;

    public List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> postingPolicyArchtics;
    public List<TmxResalePostingPolicyHostResponseBody.HostPostingPolicy> postingPolicyHost;

    /**
     * Synchronized so two threads calling at once cannot both see null and create two caches. The
     * other methods here are not synchronized.
     */
    synchronized public static PostingPolicyCache getInstance(){
        if(instance == null){
            instance = new PostingPolicyCache();
        }
        return instance;
    }

    public String getFixedPriceListing() {
        return fixedListingPrice;
    }

    public boolean getIsDirty() {
        return dirty;
    }

    public String getMaxListingPrice() {
        return maxListingPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String getMinListingPrice() {
        return minListingPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> getPostingPolicyArchtics() {
        return postingPolicyArchtics;
    }

    public List<TmxResalePostingPolicyHostResponseBody.HostPostingPolicy> getPostingPolicyHost() {
        return postingPolicyHost;
    }

    public String getPriceGuidance() {
        return priceGuidance;
    }


    public void setArchticsPostingPolicy(List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> archticsPostingPolicies) {
        postingPolicyArchtics = archticsPostingPolicies;
    }

    /**
     * Scans every policy and keeps the amount of the last one that has a market sell price; that
     * amount is copied even when it is null. An empty list leaves priceGuidance as it was, and a
     * null list throws NullPointerException from the for-each loop.
     */
    public void setArchticsPricesGuidance(List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> archticsPostingPolicies) {
        for(TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy policy: archticsPostingPolicies){
            if(policy.mMarketSellPrice!= null){
                priceGuidance = policy.mMarketSellPrice.mAmount;
            }
        }
    }

    /**
     * Later policies overwrite earlier ones, and a null amount leaves the previous value in place.
     * For example, two policies with minimum amounts "10.00" then null give minPrice "10.00",
     * while "10.00" then "12.00" give "12.00". Fields missing from every policy keep the value
     * from any earlier call.
     */
    public void setArchticsPricing(List<TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy> archticsPostingPolicies) {

        for(TmxResalePostingPolicyArchticsResponseBody.ArchticsPostingPolicy policy: archticsPostingPolicies){
            // Policies with no posting policy are skipped entirely.
            if(policy.mPostingPolicy!= null){
                if(policy.mPostingPolicy.mMinimumPrice!= null){
                    if(policy.mPostingPolicy.mMinimumPrice.mAmount != null) {
                        minPrice = policy.mPostingPolicy.mMinimumPrice.mAmount;
                    }
                }
                if(policy.mPostingPolicy.mMaximumPrice!= null){
                    if(policy.mPostingPolicy.mMaximumPrice.mAmount != null) {
                        maxPrice = policy.mPostingPolicy.mMaximumPrice.mAmount;
                    }
                }
                if(policy.mPostingPolicy.mMinimumListingPrice!= null){
                    if(policy.mPostingPolicy.mMinimumListingPrice.mAmount != null) {
                        minListingPrice = policy.mPostingPolicy.mMinimumListingPrice.mAmount;
                    }
                }
                if(policy.mPostingPolicy.mMaximumListingPrice!= null){
                    if(policy.mPostingPolicy.mMaximumListingPrice.mAmount != null) {
                        maxListingPrice = policy.mPostingPolicy.mMaximumListingPrice.mAmount;
                    }
                }
                if(policy.mPostingPolicy.mFixedListingPrice!= null){
                    if(policy.mPostingPolicy.mFixedListingPrice.mAmount != null){
                        fixedListingPrice = policy.mPostingPolicy.mFixedListingPrice.mAmount;
                    }
                }

            }
        }

    }

    public void setHostPostingPolicy(List<TmxResalePostingPolicyHostResponseBody.HostPostingPolicy> hostPostingPolicies) {
        postingPolicyHost = hostPostingPolicies;
    }

    /**
     * Performs the same extraction as setArchticsPricing, but over host policies, and writes into
     * the same fields. After calling both setters, each field holds the value from whichever call
     * ran last and found an amount for it.
     */
    public void setHostPricing(List<TmxResalePostingPolicyHostResponseBody.HostPostingPolicy> hostPostingPolicies) {
        for(TmxResalePostingPolicyHostResponseBody.HostPostingPolicy policy: hostPostingPolicies){
            if(policy.mPostingPolicy!= null){
                if(policy.mPostingPolicy.mMinimumPrice!= null){
                    if(policy.mPostingPolicy.mMinimumPrice.mAmount != null) {
                        minPrice = policy.mPostingPolicy.mMinimumPrice.mAmount;
                    }
                }
                if(policy.mPostingPolicy.mMaximumPrice!= null){
                    if(policy.mPostingPolicy.mMaximumPrice.mAmount != null) {
                        maxPrice = policy.mPostingPolicy.mMaximumPrice.mAmount;
                    }
                }
                if(policy.mPostingPolicy.mMinimumListingPrice!= null){
                    if(policy.mPostingPolicy.mMinimumListingPrice.mAmount != null) {
                        minListingPrice = policy.mPostingPolicy.mMinimumListingPrice.mAmount;
                    }
                }
                if(policy.mPostingPolicy.mMaximumListingPrice!= null){
                    if(policy.mPostingPolicy.mMaximumListingPrice.mAmount != null) {
                        maxListingPrice = policy.mPostingPolicy.mMaximumListingPrice.mAmount;
                    }
                }
                if(policy.mPostingPolicy.mFixedListingPrice!= null){
                    if(policy.mPostingPolicy.mFixedListingPrice.mAmount != null){
                        fixedListingPrice = policy.mPostingPolicy.mFixedListingPrice.mAmount;
                    }
                }
            }
        }
    }

    public void setIsDirty(boolean dirty) {
        this.dirty = dirty;
    }

}
