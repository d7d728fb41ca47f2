/*
 * Removes topics tagged as Samsung-only from a topic list in place, unless the helper reports a
 * Samsung device.
 */
package com.obdezo.gc1112.free.videobrowsing.util;

import com.obdezo.core.model.Keyword;
import com.obdezo.gc1112.free.samsung.NHLSamsungHelper;
import com.obdezo.core.model.videos.VideoTopic;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class VideoTopicFilterHelper {
	
	private String KEYWORD_TYPE_CONTROL = "control";
	private String KEYWORD_VALUE_SAMSUNG = "samsung";

	@Inject
	public VideoTopicFilterHelper() {
	}
	
	/**
	 * Changes the caller's list through the iterator, so the list must support removal.
	 */
	public void filterTopicListForSamsungExclusives(List<VideoTopic> topicList, NHLSamsungHelper samsungHelper){
		boolean isSamsungDevice = samsungHelper.isSamsungDevice();

		if (!isSamsungDevice) {
			Iterator<VideoTopic> iterator = topicList.iterator();
			while (iterator.hasNext()) {
				VideoTopic videoTopic = iterator.next();
				if (isTopicSamsungExclusive(videoTopic)) {
					iterator.remove();
				}
			}
		}
		
	}

	/**
	 * A topic counts as Samsung-only if any keyword has type "control" and value "samsung",
	 * matched case-sensitively; keyword type and value must not be null, and a null keyword list
	 * means false.
	 */
	public boolean isTopicSamsungExclusive(VideoTopic videoTopic) {
		List<Keyword> keywords = videoTopic.getKeywords();
		if (keywords != null) {
			for (int j = 0; j < keywords.size(); j++) {
				Keyword keyword = keywords.get(j);

				String keywordType = keyword.getType();
				String keywordValue = keyword.getValue();

				if (keywordType.equals(KEYWORD_TYPE_CONTROL)
						&& keywordValue.equals(KEYWORD_VALUE_SAMSUNG)) {
					return true;
				}

			}			
		}
		return false;
	}

}
