/*
 * Bundles three ProductInfoResponse results, for upgrades, sit with friends and not going, each of
 * which can be read and replaced on its own. There is no no-argument constructor, so all three are
 * passed at creation, though any of them may be null.
 */
package com.zenritor.android.model.api;

public class ProductInfosResponse {

    ProductInfoResponse upgrades;
    ProductInfoResponse sitWithFriends;
    ProductInfoResponse notGoing;

    public ProductInfosResponse(ProductInfoResponse upgrades, ProductInfoResponse sitWithFriends, ProductInfoResponse notGoing) {
        this.upgrades = upgrades;
        this.sitWithFriends = sitWithFriends;
        this.notGoing = notGoing;
    }

    public ProductInfoResponse getNotGoing() {
        return notGoing;
    }

    public ProductInfoResponse getSitWithFriends() {
        return sitWithFriends;
    }

    public ProductInfoResponse getUpgrades() {
        return upgrades;
    }

    public void setNotGoing(ProductInfoResponse notGoing) {
        this.notGoing = notGoing;
    }

    public void setSitWithFriends(ProductInfoResponse sitWithFriends) {
        this.sitWithFriends = sitWithFriends;
    }

    public void setUpgrades(ProductInfoResponse upgrades) {
        this.upgrades = upgrades;
    }

    /**
     * Labels are joined without separators, so the parts run together, e.g. "Upgrades: nullSit
     * With Friends: nullNot Going: null" when all three are null.
     */
    @Override
    public String toString() {
        return "Eligible for: " +
                " Upgrades: " + upgrades +
                "Sit With Friends: " + sitWithFriends +
                "Not Going: " + notGoing;
    }
}
