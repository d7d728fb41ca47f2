/*
 * Turns one JSON object into a NewsItemModel for Gson. It reads type, date and id without checking
 * for their presence, so those keys must exist. The "short-content" and "blog-content" types take
 * a different path: they keep subhead1 and use the preview as the body, while every other type
 * gets an empty subhead and the formatted body. Nested objects are handed back to the Gson
 * context, contributor names are joined into a byline, and the media item's image and video data
 * are copied into the model's flat fields.
 */
package com.obdezo.core.model.news;

import com.calvetra.config.strings.StringProvider;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.obdezo.core.R;
import com.obdezo.core.model.Keyword;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import unnamed.ContentTextFormatter;

/**
 * Custom Deserializer for NewsItem Model. Applies the content formatter to the JSON text fields.
 */
public class NewsItemModelDeserializer implements JsonDeserializer<NewsItemModel> {

    /**
     * JSON key names. SUBHEAD reads the key "subhead1", not "subhead".
     */
    private final String TYPE = "type";
    private final String DATE = "date";
    private final String ID = "id";
    private final String HEADLINE = "headline";
    private final String SUBHEAD = "subhead1";
    private final String SEO_TITLE = "seoTitle";
    private final String SEO_DESCRIPTION = "seoDescription";
    private final String SEO_KEYWORDS = "seoKeywords";
    private final String COMMENTING = "commenting";
    private final String TAGLINE = "tagline";
    private final String BODY = "body";
    private final String TOKEN_DATA = "tokenData";
    private final String CONTRIBUTOR = "contributor";
    private final String KEYWORDS_DISPLAY = "keywordsDisplay";
    private final String KEYWORDS_ALL = "keywordsAll";
    private final String APPROVAL = "approval";
    private final String URL = "url";
    private final String DATA_URI = "dataURI";
    private final String PRIMARY_KEYWORD ="primaryKeyword";
    private final String MEDIA ="media";
    private final String PREVIEW ="preview";
    
    /**
     * Abbreviated month, two-digit day, then a 12-hour clock with minutes and an AM/PM marker; the
     * pattern has no year.
     */
    public static final String DATE_TIME_DISPLAY_FORMAT = "MMM dd, h:mm a";

	/**
	 * The zone is fixed to the device default when the deserializer is built, so later zone
	 * changes don't affect this formatter.
	 */
	private DateTimeFormatter dateDisplayFormatter = DateTimeFormat.forPattern(DATE_TIME_DISPLAY_FORMAT)
			.withZone(DateTimeZone.getDefault());
	
    /**
     * Supplies the localized word placed before the last contributor name.
     */
    private StringProvider overrideStrings;

    public NewsItemModelDeserializer(StringProvider overrideStrings) {
		super();
		this.overrideStrings = overrideStrings;
	}

    @Override
    public NewsItemModel deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        NewsItemModel newsItem = new NewsItemModel();

        JsonObject jobj = json.getAsJsonObject();


        newsItem.setType(jobj.get(TYPE).getAsString());
        // DateTime.parse expects an ISO-8601 string and throws IllegalArgumentException on
        // anything else.
        newsItem.setDate(DateTime.parse(jobj.get(DATE).getAsString()));
        // Must come after setDate, because it formats the date that was just parsed.
        newsItem.setDisplayDate(dateDisplayFormatter.print(newsItem.getDate()));
        newsItem.setId(jobj.get(ID).getAsString());
        
        if (jobj.has(HEADLINE)) {
            newsItem.setHeadline(jobj.get(HEADLINE).getAsString());
        }

        // Only short and blog content keep a subhead. For them, a missing subhead1 leaves it null;
        // for every other type it becomes "", never null.
        if ("short-content".equalsIgnoreCase(newsItem.getType()) || "blog-content".equalsIgnoreCase(newsItem.getType())) {
            if (jobj.has(SUBHEAD)) {
                newsItem.setSubhead(jobj.get(SUBHEAD).getAsString());
            }
        } else {
            newsItem.setSubhead("");
        }

        if (jobj.has(SEO_TITLE)) {
            newsItem.setSeoTitle(jobj.get(SEO_TITLE).getAsString());
        }

        if (jobj.has(SEO_DESCRIPTION)) {
            newsItem.setSeoDescription(jobj.get(SEO_DESCRIPTION).getAsString());
        }
        
        // A JSON null for seoKeywords is skipped and leaves the field null instead of being read
        // as a string.
        if (jobj.has(SEO_KEYWORDS) && !jobj.get(SEO_KEYWORDS).isJsonNull()) {
            newsItem.setSeoKeywords(jobj.get(SEO_KEYWORDS).getAsString());
        }
        
        if (jobj.has(COMMENTING)) {
            newsItem.setCommenting(jobj.get(COMMENTING).getAsBoolean());
        }

        if (jobj.has(TAGLINE)) {
            newsItem.setTagline(jobj.get(TAGLINE).getAsString());
        }
        // short and blog content use the preview as body
        if (!"short-content".equalsIgnoreCase(newsItem.getType()) && !"blog-content".equalsIgnoreCase(newsItem.getType())) {
        	// For other types, a missing body key leaves body null; the preview is not used as a
        	// fallback.
        	if(jobj.has(BODY)) {
        		newsItem.setBody(ContentTextFormatter.format(jobj.get(BODY).getAsString()));
        	}
        } else if (jobj.has(PREVIEW)) {
            newsItem.setBody(ContentTextFormatter.format(jobj.get(PREVIEW).getAsString()));
        }

     // deserialize token data
        Type tokenListType = new TypeToken<Map<String, NewsToken>>() {}.getType();
        if(jobj.has(TOKEN_DATA)){
        	newsItem.setTokenData(context.deserialize(jobj.get(TOKEN_DATA), tokenListType));
        }
        
     // deserialize contributors
        Type contributorListType = new TypeToken<Contributor>() {}.getType();

        if(jobj.has(CONTRIBUTOR)){
        	newsItem.setContributor(context.deserialize(jobj.get(CONTRIBUTOR), contributorListType));
        	
        	// Joins the names as "A" for one, "A and B" for two, and "A, B and C" for three. Each
        	// later name is preceded by ", " when more names follow, or by " and " when it is the
        	// last one, with the word taken from overrideStrings. An empty list leaves the byline
        	// unset.
        	if(newsItem.getContributor()!=null && newsItem.getContributor().getContributors()!=null){
	        	
	        	Iterator<ContributorListItem> it = newsItem.getContributor().getContributors().iterator();
	        	if(it.hasNext()){
	        		final ContributorListItem c = it.next();
	        		StringBuilder sb = new StringBuilder(c.getName());

	        		while(it.hasNext()){
	        			final ContributorListItem cn = it.next();

	        			if(it.hasNext()){
	        				sb.append(", ");
	        			} else {
		        			sb.append(" ");
	        				sb.append(overrideStrings.getString(R.string.and));
	        				sb.append(" ");
	        			}

	        			sb.append(cn.getName());
	        		}

	        		newsItem.setByline(sb.toString());
	        	}
        	}

        }
        
     // deserialize keywordsDisplay
        Type keywordsDisplayType = new TypeToken<List<Keyword>>() {}.getType();

        if(jobj.has(KEYWORDS_DISPLAY)){
        	newsItem.setKeywordsDisplay(context.deserialize(jobj.get(KEYWORDS_DISPLAY), keywordsDisplayType));
        }
        
     // deserialize keywordsAll
        Type keywordsAllType = new TypeToken<List<Keyword>>() {}.getType();

        if(jobj.has(KEYWORDS_ALL)){
        	newsItem.setKeywordsAll(context.deserialize(jobj.get(KEYWORDS_ALL), keywordsAllType));
        }

        if (jobj.has(APPROVAL)) {
            newsItem.setApproval(jobj.get(APPROVAL).getAsString());
        }

        if (jobj.has(URL)) {
            newsItem.setUrl(jobj.get(URL).getAsString());
            // The mobile URL is always a copy of the main URL.
            newsItem.setMobileUrl(newsItem.getUrl());
        }

        if (jobj.has(DATA_URI)) {
            newsItem.setDataURI(jobj.get(DATA_URI).getAsString());
        }
        
        Type primaryKeywordType = new TypeToken<Keyword>() {}.getType();

        if(jobj.has(PRIMARY_KEYWORD)){
        	newsItem.setPrimaryKeyword(context.deserialize(jobj.get(PRIMARY_KEYWORD), primaryKeywordType));
        }
        
        
        Type mediaType = new TypeToken<MediaItem>() {}.getType();

        if(jobj.has(MEDIA)){
        	newsItem.setMedia(context.deserialize(jobj.get(MEDIA), mediaType));
        }
        
        // copy information to news item
        if(newsItem.getMedia() != null) {
        	newsItem.setThumbnailUrl(newsItem.getMedia().getImage());
        	newsItem.setImageUrl(newsItem.getMedia().getImage());
        	newsItem.setImageCaption(newsItem.getMedia().getBlurb());
        	newsItem.setVideoCid(String.valueOf(newsItem.getMedia().getId()));
        	newsItem.setVideoUrl(newsItem.getMedia().getMediaPlaybackUrl());
        	newsItem.setVideoDuration(newsItem.getMedia().getDuration());
        	newsItem.setVideoUrlSharable(newsItem.getMedia().getMediaPlaybackUrl() != null);
        }
        
        // Runs after the body step. For short and blog content, the body and the preview therefore
        // hold the same formatted text.
        if (jobj.has(PREVIEW)) {
            newsItem.setPreview(ContentTextFormatter.format(jobj.get(PREVIEW).getAsString()));
        }
        
        if (jobj.has(URL)) {
            // The same "url" value is stored a third time, as the share URL.
            newsItem.setSharedUrl(jobj.get(URL).getAsString());
        }

        return newsItem;
    }
}
