/*
 * Plain data holder that pairs a team string with its list of VideoTopic entries, with no
 * validation on either field.
 */
package com.obdezo.gc1112.free.videobrowsing.model;

import java.util.List;

public class VideoTopicList {

	private String team;
	private List<VideoTopic> topics;

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public List<VideoTopic> getTopics() {
		return topics;
	}

	public void setTopics(List<VideoTopic> topics) {
		this.topics = topics;
	}

}
