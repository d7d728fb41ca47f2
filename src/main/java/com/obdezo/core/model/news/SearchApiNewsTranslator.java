/*
 * Rewrites a search-service news response into the standard article layout: the JSON is parsed
 * into a Gson tree, edited in place, and written back out as a string. translate renames the
 * top-level docs array to the articles key, then for each article lifts the partner object's
 * fields to the article's top level and turns the image's nested cuts into flat per-density
 * fields. Every JSON key except the five lowercase density names comes from the StringProvider, so
 * the layout follows those resource strings. A failure inside one article is logged and the loop
 * goes on; any other failure yields an empty string.
 */
package com.obdezo.core.model.news;

import com.calvetra.config.strings.StringProvider;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdezo.core.R;

import java.util.Map;
import java.util.Set;

import unnamed.Logger;

public class SearchApiNewsTranslator {

    /**
     * Supplies the resource-string keys used to read and rewrite the JSON; it is set once, in the
     * constructor.
     */
    private StringProvider stringProvider;

    public SearchApiNewsTranslator(StringProvider stringProvider) {
        this.stringProvider = stringProvider;
    }

    /**
     * Returns the rewritten JSON text, or an empty string if parsing or the top-level reshaping
     * throws; a null or malformed input ends in the outer catch.
     */
    public String translate(String newsSource) {
        try {
            Gson gson = new Gson();
            JsonObject convertedResponse = gson.fromJson(newsSource, JsonObject.class);

            //translate search api articles into standard article object
            JsonElement articles = convertedResponse.remove(stringProvider.getString(R.string.search_api_docs));
            // The array is re-added under the articles key; if the docs key was absent, remove
            // returned null, Gson stores a JSON null, and getAsJsonArray on the next line throws
            // into the outer catch.
            convertedResponse.add(stringProvider.getString(R.string.articles_long_list), articles);

            JsonArray articlesJson = convertedResponse.get(stringProvider.getString(R.string.articles_long_list)).getAsJsonArray();

            //translate each article into standard dictionary object
            for (int index = 0; index < articlesJson.size(); ++index) {
                // Each article has its own try, so a malformed item stays as far as it was
                // rewritten when it threw, and the remaining items are still processed.
                try {
                    JsonObject article = articlesJson.get(index).getAsJsonObject();

                    //flatten to 1 dict object
                    JsonObject nuTeamsDict = article.get(stringProvider.getString(R.string.search_api_partner)).getAsJsonObject();
                    // add replaces any article field with the same name, so partner values win on
                    // a clash; the partner object is removed only after all its entries are
                    // copied.
                    Set<Map.Entry<String, JsonElement>> entrySet = nuTeamsDict.entrySet();
                    for (Map.Entry<String, JsonElement> entry : entrySet) {
                        article.add(entry.getKey(), entry.getValue());
                    }
                    article.remove(stringProvider.getString(R.string.search_api_partner));

                    //move the image urls of each known density to a flat structure
                    JsonObject media = article.get(stringProvider.getString(R.string.search_api_media)).getAsJsonObject();
                    // An article with no image under media keeps its media untouched and is only
                    // logged; a missing media object throws instead and lands in the per-article
                    // catch.
                    if(media.has(stringProvider.getString(R.string.search_api_image))) {
                        JsonObject image = media.get(stringProvider.getString(R.string.search_api_image)).getAsJsonObject();
                        JsonObject cuts = image.get(stringProvider.getString(R.string.search_api_cuts)).getAsJsonObject();
                        String stringImageSrc = stringProvider.getString(R.string.search_api_image_src);
                        // Each density present in cuts puts that cut's image-src value under a
                        // fixed lowercase key on the image itself, e.g. an MDPI cut becomes
                        // image.mdpi; absent densities add nothing, and a cut without a source
                        // stores JSON null.
                        if(cuts.has(stringProvider.getString((R.string.search_api_LDPI)))) {
                            image.add("ldpi", cuts.get(stringProvider.getString(R.string.search_api_LDPI)).getAsJsonObject().get(stringImageSrc));
                        }
                        if(cuts.has(stringProvider.getString((R.string.search_api_MDPI)))) {
                            image.add("mdpi", cuts.get(stringProvider.getString(R.string.search_api_MDPI)).getAsJsonObject().get(stringImageSrc));
                        }
                        if(cuts.has(stringProvider.getString((R.string.search_api_HDPI)))) {
                            image.add("hdpi", cuts.get(stringProvider.getString(R.string.search_api_HDPI)).getAsJsonObject().get(stringImageSrc));
                        }
                        if(cuts.has(stringProvider.getString((R.string.search_api_XHDPI)))) {
                            image.add("xhdpi", cuts.get(stringProvider.getString(R.string.search_api_XHDPI)).getAsJsonObject().get(stringImageSrc));
                        }
                        if(cuts.has(stringProvider.getString((R.string.search_api_XXHDPI)))) {
                            image.add("xxhdpi", cuts.get(stringProvider.getString(R.string.search_api_XXHDPI)).getAsJsonObject().get(stringImageSrc));
                        }

                        //cleanup
                        image.remove(stringProvider.getString(R.string.search_api_cuts));
                    } else {
                        Logger.d("News item is missing image.  Index: " + index + " media: " + media.toString() + " article:" + article.toString());
                    }
                } catch (Exception e) {
                    Logger.f(e, "FAILED TO TRANSLATE NEWS ITEM " + index);
                }
            }

            // Serializes the whole edited tree, so top-level fields other than the renamed array
            // pass through unchanged.
            return gson.toJson(convertedResponse);
        } catch (Exception e) {
            Logger.f(e, "FAILED TO TRANSLATE NEWS SOURCE");
        }
        return "";
    }

}
