// Stand-in for the venue-map SDK (not served by the registry): the web service's request builders that
// PointInsideWebservice hands out, one per call of its REST API. Nothing of the app builds a request with
// them, so each holds only the API and context it was made with (and the request bodies the API names).
package com.torreria.net2

import com.torreria.PIContext

class AutocompleteBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<AutocompleteBuilder>(api, piContext) {
    override fun getThis(): AutocompleteBuilder = this

    class AutocompleteAnalyticsData
}

class CreatePOIBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<CreatePOIBuilder>(api, piContext) {
    override fun getThis(): CreatePOIBuilder = this
}

class DeletePOIBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<DeletePOIBuilder>(api, piContext) {
    override fun getThis(): DeletePOIBuilder = this
}

class Get3DObjectsFileBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<Get3DObjectsFileBuilder>(api, piContext) {
    override fun getThis(): Get3DObjectsFileBuilder = this
}

class GetAllPlacesBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetAllPlacesBuilder>(api, piContext) {
    override fun getThis(): GetAllPlacesBuilder = this
}

class GetAllServicesBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetAllServicesBuilder>(api, piContext) {
    override fun getThis(): GetAllServicesBuilder = this
}

class GetAllVenuesBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetAllVenuesBuilder>(api, piContext) {
    override fun getThis(): GetAllVenuesBuilder = this
}

class GetAllZoneImagesBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetAllZoneImagesBuilder>(api, piContext) {
    override fun getThis(): GetAllZoneImagesBuilder = this
}

class GetAllZonesBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetAllZonesBuilder>(api, piContext) {
    override fun getThis(): GetAllZonesBuilder = this
}

class GetIconsFileBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetIconsFileBuilder>(api, piContext) {
    override fun getThis(): GetIconsFileBuilder = this
}

class GetMapImageBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetMapImageBuilder>(api, piContext) {
    override fun getThis(): GetMapImageBuilder = this
}

class GetPOIBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetPOIBuilder>(api, piContext) {
    override fun getThis(): GetPOIBuilder = this
}

class GetPOIsInVenueBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetPOIsInVenueBuilder>(api, piContext) {
    override fun getThis(): GetPOIsInVenueBuilder = this
}

class GetPOIsInZoneBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetPOIsInZoneBuilder>(api, piContext) {
    override fun getThis(): GetPOIsInZoneBuilder = this
}

class GetPOIsNearbyBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetPOIsNearbyBuilder>(api, piContext) {
    override fun getThis(): GetPOIsNearbyBuilder = this
}

class GetSpecificPlaceBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetSpecificPlaceBuilder>(api, piContext) {
    override fun getThis(): GetSpecificPlaceBuilder = this
}

class GetSpecificVenueBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetSpecificVenueBuilder>(api, piContext) {
    override fun getThis(): GetSpecificVenueBuilder = this
}

class GetSpecificZoneBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetSpecificZoneBuilder>(api, piContext) {
    override fun getThis(): GetSpecificZoneBuilder = this
}

class GetSpecificZoneImageBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetSpecificZoneImageBuilder>(api, piContext) {
    override fun getThis(): GetSpecificZoneImageBuilder = this
}

class GetStylesheetBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetStylesheetBuilder>(api, piContext) {
    override fun getThis(): GetStylesheetBuilder = this
}

class GetVenuesByLatLngBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetVenuesByLatLngBuilder>(api, piContext) {
    override fun getThis(): GetVenuesByLatLngBuilder = this
}

class GetVenuesWithPOIsBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<GetVenuesWithPOIsBuilder>(api, piContext) {
    override fun getThis(): GetVenuesWithPOIsBuilder = this
}

class LookupProductsBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<LookupProductsBuilder>(api, piContext) {
    override fun getThis(): LookupProductsBuilder = this

    class LookupProductsPOSTData
}

class OrderWaypointsBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<OrderWaypointsBuilder>(api, piContext) {
    override fun getThis(): OrderWaypointsBuilder = this

    class OrderWaypointsPOSTData
}

class PostGeneralAnalyticBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<PostGeneralAnalyticBuilder>(api, piContext) {
    override fun getThis(): PostGeneralAnalyticBuilder = this
}

class PostMapAnnotationViewAnalyticBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<PostMapAnnotationViewAnalyticBuilder>(api, piContext) {
    override fun getThis(): PostMapAnnotationViewAnalyticBuilder = this
}

class PostMapZoneViewAnalyticBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<PostMapZoneViewAnalyticBuilder>(api, piContext) {
    override fun getThis(): PostMapZoneViewAnalyticBuilder = this
}

class RouteWaypointsBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<RouteWaypointsBuilder>(api, piContext) {
    override fun getThis(): RouteWaypointsBuilder = this

    class RouteWaypointsPOSTData
}

class SearchBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<SearchBuilder>(api, piContext) {
    override fun getThis(): SearchBuilder = this
}

class UpdatePOIBuilder(api: PointInsideRESTAPI, piContext: PIContext) : RequestBuilder<UpdatePOIBuilder>(api, piContext) {
    override fun getThis(): UpdatePOIBuilder = this
}
