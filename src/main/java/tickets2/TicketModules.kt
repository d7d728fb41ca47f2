/*
 * Converts a list of module descriptors into HomeModule values, one per item and in input order.
 * For each descriptor it first builds an optional collection query from its key/value params, then
 * chooses a HomeModule subtype by the type string, requiring a title or query where that subtype
 * needs one. Advertisement modules are numbered by a running counter. An unknown type or a missing
 * required field throws IllegalStateException, which aborts the whole conversion.
 */
package tickets2

import app.carousel.HomeModule
import app.d3.model.D3CollectionQuery
import app.measurement.TitleResolver

fun DescKeyType.toModules(): ArrayList<HomeModule> {
    val modules = arrayListOf<HomeModule>()
    // Counts the advertisement modules seen so far, including the current one, across the whole
    // loop.
    var adModuleCount = 0
    this.items.forEach { module ->

        if (module.type == "advertisement") {
            adModuleCount++
        }

        // Computed for every module but only used by AdModule: for items [ad, thumbList, ad] the
        // ads get 0 and 1, and modules before the first ad see -1.
        val adSequence = adModuleCount - 1

        // Stays null when the module has no query or its query lacks a contentType (the return@let
        // null below).
        val query = module.query?.let {
            var context: String? = null
            var size: Int? = null

            var skip: Int? = null
            val tags = ArrayList<String>()
            // Unknown keys are ignored; a repeated skip, limit or context key keeps its last
            // value, tags accumulate, and non-numeric skip or limit values become null.
            it.params?.forEach { qd ->
                when (qd.key) {
                    "\$skip" -> skip = qd.value?.toIntOrNull()
                    "context.slug" -> context = qd.value
                    "\$limit" -> size = qd.value?.toIntOrNull()
                    "tags.slug" -> qd.value?.let { sqd -> tags.add(sqd) }
                }
            }
            // limit falls back to module.size, contextSlug falls back to a fixed default slug, and
            // an empty tag list is sent as null.
            D3CollectionQuery(
                it.contentType ?: return@let null,
                limit = size ?: module.size,
                skip = skip,
                contextSlug = context ?: "nhl",
                tags = tags.ifEmpty { null }
            )
        }
        val mdl = when (module.type) {
            "teamLeaders" -> HomeModule.TeamLeadersModule(module.title?.let {
                TitleResolver.resolveTitle(
                    it
                )
            })
            "thumbList" -> {
                // The title is checked before the query, so a module missing both reports the
                // missing title.
                if (module.title == null) throw IllegalStateException("Title can't be null for type: ${module.type}")
                HomeModule.ThumbList(
                    TitleResolver.resolveTitle(module.title),
                    query ?: throw IllegalStateException("Query can't be null for type: ${module.type}")
                )
            }
            "tileGrid" -> {
                if (module.title == null) throw IllegalStateException("Title can't be null for type: ${module.type}")
                HomeModule.ThumbGridModule(
                    TitleResolver.resolveTitle(module.title),
                    query ?: throw IllegalStateException("Query can't be null for type: ${module.type}")
                )
            }
            "verticalTileCarousel" -> {
                if (module.title == null) throw IllegalStateException("Title can't be null for type: ${module.type}")
                HomeModule.VerticalTileCarousel(
                    TitleResolver.resolveTitle(module.title),
                    query ?: throw IllegalStateException("Query can't be null for type: ${module.type}"),
                    null
                )
            }
            "verticalCard" -> {
                // Unlike the branches that throw, verticalCard accepts a null title and passes it
                // through unresolved; a missing featured flag defaults to false.
                val titleString = module.title?.let { TitleResolver.resolveTitle(it) }

                HomeModule.VerticalCardCarousel(
                    query ?: throw IllegalStateException("Query can't be null for type: ${module.type}"),
                    titleString,
                    module.featured ?: false
                )
            }
            "videoThumbNail" -> {
                if (module.title == null) throw IllegalStateException("Title can't be null for type: ${module.type}")
                HomeModule.VideoThumbnailModule(
                    TitleResolver.resolveTitle(module.title),
                    query ?: throw IllegalStateException("Query can't be null for type: ${module.type}")
                )
            }
            "videoCarousel" -> {
                if (module.title == null) throw IllegalStateException("Title can't be null for type: ${module.type}")
                HomeModule.VideoCarouselModule(
                    query ?: throw IllegalStateException("Query can't be null for type: ${module.type}"),
                    TitleResolver.resolveTitle(module.title),
                    module.featured ?: false
                )
            }
            "leagueLeaders" -> HomeModule.DividerModule

            "advertisement" -> HomeModule.AdModule(adSequence)

            "draftAlbeVik" -> {
                HomeModule.DraftAlbeVik
            }
            else -> throw IllegalStateException("Unknown module type")
        }
        // Every branch either returns a module or throws, so a successful result has exactly as
        // many entries as the input.
        modules.add(mdl)
    }
    return modules
}
