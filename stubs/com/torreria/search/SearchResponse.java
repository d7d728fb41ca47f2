// Stand-in for the venue-map SDK (not served by the registry): a venue search's answer: its status, the raw JSON
// and, per kind of hit, the total and the hits.
package com.torreria.search;

import java.util.Collections;
import java.util.List;

public class SearchResponse {
    public final String rawResponse;
    public final String status;
    public final int placeTotalResults;
    public final List<Place> places;
    public final int serviceTotalResults;
    public final List<Service> services;
    public final int productTotalResults;
    public final List<Product> products;
    public final int gateTotalResults;
    public final List<Gate> gates;
    public final int departmentTotalResults;
    public final List<Department> departments;
    public final int dealTotalResults;
    public final List<Deal> deals;

    private SearchResponse(Builder b) {
        rawResponse = b.rawResponse;
        status = b.status;
        placeTotalResults = b.placeTotalResults;
        places = b.places;
        serviceTotalResults = b.serviceTotalResults;
        services = b.services;
        productTotalResults = b.productTotalResults;
        products = b.products;
        gateTotalResults = b.gateTotalResults;
        gates = b.gates;
        departmentTotalResults = b.departmentTotalResults;
        departments = b.departments;
        dealTotalResults = b.dealTotalResults;
        deals = b.deals;
    }

    public static class Builder {
        private String rawResponse;
        private String status;
        private int placeTotalResults;
        private List<Place> places = Collections.emptyList();
        private int serviceTotalResults;
        private List<Service> services = Collections.emptyList();
        private int productTotalResults;
        private List<Product> products = Collections.emptyList();
        private int gateTotalResults;
        private List<Gate> gates = Collections.emptyList();
        private int departmentTotalResults;
        private List<Department> departments = Collections.emptyList();
        private int dealTotalResults;
        private List<Deal> deals = Collections.emptyList();

        public Builder rawResponse(String rawResponse) { this.rawResponse = rawResponse; return this; }
        public Builder status(String status) { this.status = status; return this; }
        public Builder placeTotalResults(int n) { this.placeTotalResults = n; return this; }
        public Builder places(List<Place> places) { this.places = places; return this; }
        public Builder serviceTotalResults(int n) { this.serviceTotalResults = n; return this; }
        public Builder services(List<Service> services) { this.services = services; return this; }
        public Builder productTotalResults(int n) { this.productTotalResults = n; return this; }
        public Builder products(List<Product> products) { this.products = products; return this; }
        public Builder gateTotalResults(int n) { this.gateTotalResults = n; return this; }
        public Builder gates(List<Gate> gates) { this.gates = gates; return this; }
        public Builder departmentTotalResults(int n) { this.departmentTotalResults = n; return this; }
        public Builder departments(List<Department> departments) { this.departments = departments; return this; }
        public Builder dealTotalResults(int n) { this.dealTotalResults = n; return this; }
        public Builder deals(List<Deal> deals) { this.deals = deals; return this; }

        public SearchResponse build() {
            return new SearchResponse(this);
        }
    }
}
