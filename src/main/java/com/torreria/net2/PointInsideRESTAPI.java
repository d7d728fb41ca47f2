/*
 * Declares the HTTP endpoints for location lookup, map feeds, POIs, static assets, search, routing
 * and analytics as a Retrofit interface. Retrofit builds the implementation, filling each path
 * placeholder from the matching @Path argument and adding every @QueryMap entry as a query
 * parameter. Methods that return Call are started by the caller, and a Call fits PICall's
 * constructor, whose execute throws on any non-2xx status. Methods that return
 * LiveData<Resource<...>> need a call adapter for that type registered on the Retrofit instance.
 * Request bodies and response types go through whatever converters that instance has.
 */
package com.torreria.net2;

import androidx.lifecycle.LiveData;

import com.torreria.analytics.GeneralAnalyticsData;
import com.torreria.analytics.MapAnalyticsDataInternal;
import com.torreria.analytics.MapMarkerAnalyticDataInternal;
import com.torreria.feeds.PlaceEntity;
import com.torreria.feeds.VenueEntity;
import com.torreria.feeds.ZoneEntity;
import com.torreria.feeds.ZoneImageEntity;
import com.torreria.internal.repository.Resource;
import com.torreria.location.poi.PIPointOfInterest;
import com.torreria.nav.WaypointOrderModel;
import com.torreria.nav.WaypointRouteModel;
import com.torreria.products.ProductLookupResponse;
import com.torreria.products.SearchAnalyticsData;
import com.torreria.search.AutocompleteResult;
import com.torreria.search.SearchResponse;

import java.io.InputStream;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit checks each method's annotations when the method is first used, or at creation if eager
 * validation is on. So a missing converter or call adapter for a return type shows up as an error
 * at that point. A null options map, or one with a null key or value, makes Retrofit throw instead
 * of sending the request.
 */
public interface PointInsideRESTAPI {

    /*
     * Location Endpoints
     */

    @GET("feeds/location/{apiVersion}/venues/lookup")
    Call<List<VenueEntity>> getVenuesByLatLng(
            @Path("apiVersion") String productAPIVersion,
            @QueryMap Map<String, String> options
    );

    /**
     * Same URL as getVenuesByLatLng, but the result is wrapped in LiveData, so observers get
     * Resource updates instead of a Call to run.
     */
    @GET("feeds/location/{apiVersion}/venues/lookup")
    LiveData<Resource<List<VenueEntity>>> getVenuesByLatLngLiveData(
            @Path("apiVersion") String productAPIVersion,
            @QueryMap Map<String, String> options
    );

    /*
     * Venue Endpoints
     */
    @GET("feeds/maps/{apiVersion}/venues")
    Call<List<VenueEntity>> getAllVenues(
            @Path("apiVersion") String productAPIVersion,
            @QueryMap Map<String, String> options
    );

    /**
     * Shares its path with getAllVenues; only the return type differs, and it decides which call
     * adapter Retrofit uses.
     */
    @GET("feeds/maps/{apiVersion}/venues")
    LiveData<Resource<List<VenueEntity>>> getAllVenuesLiveData(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options
    );

    /**
     * Adds a pois segment before venues, so it calls a separate venue listing from getAllVenues.
     */
    @GET("feeds/maps/{apiVersion}/pois/venues")
    Call<List<VenueEntity>> getVenuesWithPOIs(
            @Path("apiVersion") String productAPIVersion,
            @QueryMap Map<String, String> options
    );

    /**
     * Returns a list even though the path names a single venue, matching the element type of
     * getAllVenues.
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}")
    Call<List<VenueEntity>> getSpecificVenue(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @QueryMap Map<String, String> options
    );

    /**
     * LiveData twin of getSpecificVenue, with the same path and query handling.
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}")
    LiveData<Resource<List<VenueEntity>>> getSpecificVenueLiveData(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @QueryMap Map<String, String> options
    );

    /*
     * Zone Endpoints
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}/zones")
    Call<List<ZoneEntity>> getAllZones(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @QueryMap Map<String, String> options
    );

    /**
     * Path values are URL-encoded by default, so an id containing a slash becomes %2F and stays in
     * one path segment.
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}/zones/{zoneId}")
    Call<List<ZoneEntity>> getSpecificZone(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("zoneId") String zoneId,
            @QueryMap Map<String, String> options
    );

    /*
     * Place Endpoint
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}/places")
    Call<List<PlaceEntity>> getAllPlaces(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @QueryMap Map<String, String> options
    );

    /**
     * LiveData form of getAllPlaces, sharing its path and arguments.
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}/places")
    LiveData<Resource<List<PlaceEntity>>> getAllPlacesAsLiveData(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @QueryMap Map<String, String> options
    );

    /**
     * Returns a list for a single placeId, like the other single-item lookups here.
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}/places/{placeId}")
    Call<List<PlaceEntity>> getSpecificPlace(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("placeId") String placeId,
            @QueryMap Map<String, String> options
    );

    /**
     * Returns PlaceEntity items, the same type as getAllPlaces, but from the services path.
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}/services")
    Call<List<PlaceEntity>> getAllServices(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @QueryMap Map<String, String> options
    );

    /*
     * POI Endpoints
     */
    @GET("feeds/POI/{apiVersion}/venues/{venueId}")
    Call<List<PIPointOfInterest>> getPOIsInVenue(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @QueryMap Map<String, String> options
    );

    /**
     * Narrows getPOIsInVenue by adding a zone segment; the other arguments are the same.
     */
    @GET("feeds/POI/{apiVersion}/venues/{venueId}/zones/{zoneId}")
    Call<List<PIPointOfInterest>> getPOIsInZone(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("zoneId") String zoneId,
            @QueryMap Map<String, String> options
    );

    /**
     * Here nearby is a literal segment where getPOI puts poiId, so getPOI with a poiId of nearby
     * builds this same URL.
     */
    @GET("feeds/POI/{apiVersion}/venues/{venueId}/zones/{zoneId}/pois/nearby")
    Call<List<PIPointOfInterest>> getPOIsNearby(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("zoneId") String zoneId,
            @QueryMap Map<String, String> options
    );

    /**
     * Four path values plus the query map; all four placeholders must get arguments, or Retrofit
     * rejects the method.
     */
    @GET("feeds/POI/{apiVersion}/venues/{venueId}/zones/{zoneId}/pois/{poiId}")
    Call<List<PIPointOfInterest>> getPOI(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("zoneId") String zoneId,
            @Path("poiId") String poiId,
            @QueryMap Map<String, String> options
    );

    /**
     * Posts to the zone path with no poiId, and the serialized poi is the body; the reply is a
     * single PIPointOfInterest, not a list.
     */
    @POST("feeds/POI/{apiVersion}/venues/{venueId}/zones/{zoneId}")
    Call<PIPointOfInterest> createPOI(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("zoneId") String zoneId,
            @QueryMap Map<String, String> options,
            @Body PIPointOfInterest poi
    );

    /**
     * Same URL as getPOI and deletePOI, told apart only by the PUT verb; the poi body is sent
     * whole.
     */
    @PUT("feeds/POI/{apiVersion}/venues/{venueId}/zones/{zoneId}/pois/{poiId}")
    Call<PIPointOfInterest> updatePOI(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("zoneId") String zoneId,
            @Path("poiId") String poiID,
            @QueryMap Map<String, String> options,
            @Body PIPointOfInterest poi
    );

    /**
     * The reply is read as a String, which needs a converter for String on the Retrofit instance.
     */
    @DELETE("feeds/POI/{apiVersion}/venues/{venueId}/zones/{zoneId}/pois/{poiId}")
    Call<String> deletePOI(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("zoneId") String zoneId,
            @Path("poiId") String poiId,
            @QueryMap Map<String, String> options
    );

    /*
     * Zone Image Endpoints
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}/zoneImages")
    Call<List<ZoneImageEntity>> getAllZoneImages(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @QueryMap Map<String, String> options
    );

    /**
     * Returns a list for one zoneImageId, the same shape as getAllZoneImages.
     */
    @GET("feeds/maps/{apiVersion}/venues/{venueId}/zoneImages/{zoneImageId}")
    Call<List<ZoneImageEntity>> getSpecificZoneImage(
            @Path("apiVersion") String productAPIVersion,
            @Path("venueId") String venueId,
            @Path("zoneImageId") String zoneImageId,
            @QueryMap Map<String, String> options
    );
    
    /*
     * Static File Endpoints
     */
    @GET("feeds/assets/{apiVersion}/3dobjects")
    LiveData<Resource<InputStream>> get3dObjectsFile(
            @Path("apiVersion") String apiVersion,
            @Header("If-Modified-Since") String date,
            @QueryMap Map<String, String> options
    );

    @GET("feeds/assets/{apiVersion}/icons")
    LiveData<Resource<InputStream>> getIconsFile(
            @Path("apiVersion") String apiVersion,
            @Header("If-Modified-Since") String date,
            @QueryMap Map<String, String> options
    );

    /**
     * Reads the stylesheet as a String, while the other asset endpoints stream an InputStream.
     */
    @GET("feeds/assets/{apiVersion}/stylesheet")
    LiveData<Resource<String>> getStylesheet(
            @Path("apiVersion") String apiVersion,
            @Header("If-Modified-Since") String date,
            @QueryMap Map<String, String> options
    );



    /*
     * Static Venue Files
     */

    @GET
    LiveData<Resource<InputStream>> getVenue3dObjectsFile(
            @Url String url,
            @Header("If-Modified-Since") String date,
            @QueryMap Map<String, String> options
    );

    @GET
    LiveData<Resource<InputStream>> getVenueIconsFile(
            @Url String url,
            @Header("If-Modified-Since") String date,
            @QueryMap Map<String, String> options
    );

    /**
     * Venue version of getStylesheet, reached by a full URL with the same conditional header.
     */
    @GET
    LiveData<Resource<String>> getVenueStylesheet(
            @Url String url,
            @Header("If-Modified-Since") String date,
            @QueryMap Map<String, String> options
    );

    /**
     * Sends no If-Modified-Since header, so each call asks for the full image.
     */
    @GET
    LiveData<Resource<InputStream>> getMapImageFile(
            @Url String url,
            @QueryMap Map<String, String> options
    );

    /*
     * Search Endpoints
     */
    @GET("search/{apiVersion}/autocomplete")
    Call<AutocompleteResult> autocomplete(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options
    );

    /**
     * Same apiVersion and query map arguments as search, but a different path; both return
     * SearchResponse.
     */
    @GET("search/{apiVersion}/nearby")
    Call<SearchResponse> searchNearby(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options
    );

    /**
     * All search terms go in options; the only path value is apiVersion.
     */
    @GET("search/{apiVersion}/search")
    Call<SearchResponse> search(@Path("apiVersion") String apiVersion,
                                @QueryMap Map<String, String> options);

    /**
     * A POST whose body is the lookup data from LookupProductsBuilder, serialized by the
     * converter; options still go on the URL as query parameters.
     */
    @POST("search/{apiVersion}/product/lookup")
    Call<ProductLookupResponse> lookupProducts(
            @Path("apiVersion") String productAPIVersion,
            @QueryMap Map<String, String> options,
            @Body LookupProductsBuilder.LookupProductsPOSTData body
    );

    /*
     * Routing Endpoints
     */
    @POST("route/{apiVersion}/route")
    Call<WaypointRouteModel> routeWaypoints(
            @Path("apiVersion") String productAPIVersion,
            @QueryMap Map<String, String> options,
            @Body RouteWaypointsBuilder.RouteWaypointsPOSTData body
            );

    /**
     * Same argument shape as routeWaypoints, but posts to the order path and reads a
     * WaypointOrderModel.
     */
    @POST("route/{apiVersion}/order")
    Call<WaypointOrderModel> orderWaypoints(
            @Path("apiVersion") String productAPIVersion,
            @QueryMap Map<String, String> options,
            @Body OrderWaypointsBuilder.OrderWaypointsPOSTData body
            );

    /*
     * Analytics Endpoints
     */
    @POST("analytics/{apiVersion}/initialize")
    Call<Void> postInitializeAnalytic(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options,
            @Body AnalyticsPOSTData<PostInitializeAnalyticBuilder.InitializationAnalyticsData> data
    );

    /**
     * Void means the reply body is thrown away, so success is judged only by the status code.
     */
    @POST("analytics/{apiVersion}/general")
    Call<Void> postGeneralAnalytic(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options,
            @Body AnalyticsPOSTData<GeneralAnalyticsData> data
    );

    /**
     * Posted under the search service path rather than the analytics one, wrapping autocomplete
     * data from AutocompleteBuilder.
     */
    @POST("search/{apiVersion}/autocomplete/analytics")
    Call<Void> postAutocompleteAnalytic(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options,
            @Body AnalyticsPOSTData<AutocompleteBuilder.AutocompleteAnalyticsData> data
    );
    
    /**
     * Uses com.torreria.products.SearchAnalyticsData as the body.
     */
    @POST("search/{apiVersion}/search/analytics")
    Call<Void> postSearchSelectionAnalytic(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options,
            @Body AnalyticsPOSTData<SearchAnalyticsData> data
    );

    /**
     * Posts to the same URL as postSearchSelectionAnalytic, but with the payload class from the
     * analytics package instead of the products one.
     */
    @POST("search/{apiVersion}/search/analytics")
    Call<Void> postSearchSelectionAnalyticData(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options,
            @Body AnalyticsPOSTData<com.torreria.analytics.SearchAnalyticsData> data
    );

    /**
     * Sends marker view data in the analytics envelope; the body type decides the JSON shape, the
     * path stays fixed.
     */
    @POST("analytics/{apiVersion}/map/annotation")
    Call<Void> postMapAnnotationViewAnalytic(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options,
            @Body AnalyticsPOSTData<MapMarkerAnalyticDataInternal> data
            );

    /**
     * Map view counterpart of postMapAnnotationViewAnalytic, posting MapAnalyticsDataInternal to
     * the view path.
     */
    @POST("analytics/{apiVersion}/map/view")
    Call<Void> postMapZoneViewAnalytic(
            @Path("apiVersion") String apiVersion,
            @QueryMap Map<String, String> options,
            @Body AnalyticsPOSTData<MapAnalyticsDataInternal> data
    );
}
