/*
 * Answers yes-or-no questions about which products a user has used. Each has method passes a fixed
 * group of Product constants to containsAny, which checks them against the stored set.
 */
package com.zenritor.android.model.api;

import com.zenritor.android.model.Product;

import java.util.Set;

public class UserInfoResponse {

    private Set<Product> productsUsed;

    public UserInfoResponse(Set<Product> productsUsed) {
        this.productsUsed = productsUsed;
    }

    /**
     * Returns true at the first member found in productsUsed; a null set throws a
     * NullPointerException.
     */
    private boolean containsAny(Product[] products) {
        for (Product product : products) {
            if (productsUsed.contains(product)) {
                return true;
            }
        }

        return false;
    }

    public Set<Product> getProductsUsed() {
        return productsUsed;
    }

    public boolean hasModified() {
        return containsAny(new Product[]{Product.SWF});
    }

    /**
     * UPGRADE is not in this group; hasSeatUpgrades checks it.
     */
    public boolean hasNonSeatUpgrades() {
        return containsAny(new Product[]{Product.EXPERIENTIAL, Product.MERCHANDISE, Product.AUCTION, Product.MEMORY});
    }

    /**
     * Example: productsUsed {PASS_SELECT} gives true, while {UPGRADE} gives false.
     */
    public boolean hasPass() {
        return containsAny(new Product[]{Product.PASS, Product.PASS_ONE, Product.PASS_SELECT});
    }

    public boolean hasReturned() {
        return containsAny(new Product[]{Product.NOT_GOING});
    }

    public boolean hasSeatUpgrades() {
        return containsAny(new Product[]{Product.UPGRADE});
    }

    public void setProductsUsed(Set<Product> productsUsed) {
        this.productsUsed = productsUsed;
    }

    @Override
    public String toString() {
        return "Products Used: " + productsUsed;
    }
}
