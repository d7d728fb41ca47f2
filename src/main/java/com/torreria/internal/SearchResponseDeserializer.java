/*
 * Turns a Gson search response into a SearchResponse by filling a SearchResponse.Builder. It keeps
 * the raw JSON text, reads the required status string, and then handles the six result categories
 * (place, service, product, gate, department and deal) the same way. For each category it records
 * totalResults, and when that count is positive it deserializes the results array element by
 * element through the Gson context into that category's type. A missing category records a total
 * of 0 and sets no list.
 */
package com.torreria.internal;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.torreria.search.Deal;
import com.torreria.search.Department;
import com.torreria.search.Gate;
import com.torreria.search.Place;
import com.torreria.search.Product;
import com.torreria.search.SearchResponse;
import com.torreria.search.Service;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SearchResponseDeserializer implements JsonDeserializer<SearchResponse> {
    private static final String ELEMENT_STATUS = "status";
    private static final String ELEMENT_TOTAL_RESULTS = "totalResults";
    private static final String ELEMENT_RESULTS = "results";

    private static final String ELEMENT_PLACE = "place";
    private static final String ELEMENT_SERVICE = "service";
    private static final String ELEMENT_PRODUCT = "product";
    private static final String ELEMENT_GATE = "gate";
    private static final String ELEMENT_DEPARTMENT = "department";
    private static final String ELEMENT_DEAL = "deal";

    @Override
    public SearchResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        SearchResponse.Builder builder = new SearchResponse.Builder();

        // The whole incoming JSON is kept as text before any member is read.
        builder.rawResponse(json.toString());

        // The top level must be a JSON object, or getAsJsonObject throws IllegalStateException.
        JsonObject jsonObject = json.getAsJsonObject();
        JsonElement jsonElement;
        int totalResults;

        // status is required: JsonObject.get returns null for an absent member, so getAsString
        // would then throw NullPointerException.
        builder.status(jsonObject.get(ELEMENT_STATUS).getAsString());

        // Every category below repeats this pattern. An absent member gives a total of 0, and the
        // list setter for that category is never called.
        if (jsonObject.has(ELEMENT_PLACE)) {
            jsonElement = jsonObject.get(ELEMENT_PLACE);
            jsonElement = jsonElement.getAsJsonObject().get(ELEMENT_TOTAL_RESULTS);

            // A category object without totalResults counts as 0 results, and its results array is
            // not read.
            totalResults = jsonElement != null ? jsonElement.getAsInt() : 0;
            builder.placeTotalResults(totalResults);

            // results is read only when the count is positive and must then be present as an
            // array. The count is never checked against the array length.
            if (totalResults > 0) {
                jsonElement = jsonObject.get(ELEMENT_PLACE).getAsJsonObject().get(ELEMENT_RESULTS);

                // totalResults only sets the starting capacity of the ArrayList, and the list gets
                // one item per array element. For example, a total of 50 with 10 elements yields
                // 10 items and a recorded total of 50.
                List<Place> items = new ArrayList<>(totalResults);
                for (JsonElement e : jsonElement.getAsJsonArray()) {
                    // Each element goes back through the context, so any adapter registered for
                    // Place is applied, and items keep the order of the array.
                    Place p = context.deserialize(e, Place.class);
                    items.add(p);
                }

                builder.places(items);
            }
        } else {
            builder.placeTotalResults(0);
        }

        // Service results follow the same steps as places, with their own total and list setters.
        if (jsonObject.has(ELEMENT_SERVICE)) {
            jsonElement = jsonObject.get(ELEMENT_SERVICE);
            jsonElement = jsonElement.getAsJsonObject().get(ELEMENT_TOTAL_RESULTS);

            totalResults = jsonElement != null ? jsonElement.getAsInt() : 0;
            builder.serviceTotalResults(totalResults);

            if (totalResults > 0) {
                jsonElement = jsonObject.get(ELEMENT_SERVICE).getAsJsonObject().get(ELEMENT_RESULTS);

                List<Service> items = new ArrayList<>(totalResults);
                for (JsonElement e : jsonElement.getAsJsonArray()) {
                    Service s = context.deserialize(e, Service.class);
                    items.add(s);
                }

                builder.services(items);
            }
        } else {
            builder.serviceTotalResults(0);
        }

        if (jsonObject.has(ELEMENT_PRODUCT)) {
            jsonElement = jsonObject.get(ELEMENT_PRODUCT);
            jsonElement = jsonElement.getAsJsonObject().get(ELEMENT_TOTAL_RESULTS);

            totalResults = jsonElement != null ? jsonElement.getAsInt() : 0;
            builder.productTotalResults(totalResults);

            if (totalResults > 0) {
                jsonElement = jsonObject.get(ELEMENT_PRODUCT).getAsJsonObject().get(ELEMENT_RESULTS);

                List<Product> items = new ArrayList<>(totalResults);
                for (JsonElement e : jsonElement.getAsJsonArray()) {
                    Product p = context.deserialize(e, Product.class);
                    items.add(p);
                }

                builder.products(items);
            }
        } else {
            builder.productTotalResults(0);
        }

        if (jsonObject.has(ELEMENT_GATE)) {
            jsonElement = jsonObject.get(ELEMENT_GATE);
            jsonElement = jsonElement.getAsJsonObject().get(ELEMENT_TOTAL_RESULTS);

            totalResults = jsonElement != null ? jsonElement.getAsInt() : 0;
            builder.gateTotalResults(totalResults);

            if (totalResults > 0) {
                jsonElement = jsonObject.get(ELEMENT_GATE).getAsJsonObject().get(ELEMENT_RESULTS);

                List<Gate> items = new ArrayList<>(totalResults);
                for (JsonElement e : jsonElement.getAsJsonArray()) {
                    Gate g = context.deserialize(e, Gate.class);
                    items.add(g);
                }

                builder.gates(items);
            }
        } else {
            builder.gateTotalResults(0);
        }

        if (jsonObject.has(ELEMENT_DEPARTMENT)) {
            jsonElement = jsonObject.get(ELEMENT_DEPARTMENT);
            jsonElement = jsonElement.getAsJsonObject().get(ELEMENT_TOTAL_RESULTS);

            totalResults = jsonElement != null ? jsonElement.getAsInt() : 0;
            builder.departmentTotalResults(totalResults);

            if (totalResults > 0) {
                jsonElement = jsonObject.get(ELEMENT_DEPARTMENT).getAsJsonObject().get(ELEMENT_RESULTS);

                List<Department> items = new ArrayList<>(totalResults);
                for (JsonElement e : jsonElement.getAsJsonArray()) {
                    Department d = context.deserialize(e, Department.class);
                    items.add(d);
                }

                builder.departments(items);
            }
        } else {
            builder.departmentTotalResults(0);
        }

        if (jsonObject.has(ELEMENT_DEAL)) {
            jsonElement = jsonObject.get(ELEMENT_DEAL);
            jsonElement = jsonElement.getAsJsonObject().get(ELEMENT_TOTAL_RESULTS);

            totalResults = jsonElement != null ? jsonElement.getAsInt() : 0;
            builder.dealTotalResults(totalResults);

            if (totalResults > 0) {
                jsonElement = jsonObject.get(ELEMENT_DEAL).getAsJsonObject().get(ELEMENT_RESULTS);

                List<Deal> items = new ArrayList<>(totalResults);
                for (JsonElement e : jsonElement.getAsJsonArray()) {
                    Deal d = context.deserialize(e, Deal.class);
                    items.add(d);
                }

                builder.deals(items);
            }
        } else {
            builder.dealTotalResults(0);
        }

        // Categories that were absent or had a total of 0 never pass a list to the builder, so
        // build sees only the lists set above.
        return builder.build();
    }
}
