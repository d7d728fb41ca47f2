/*
 * Forwards a request for one date's schedule to the injected content API, which delivers the
 * Schedule asynchronously through the given callback; nothing is returned or cached here.
 */
package com.obdezo.gc1112.free.media.video.interactor;

import com.brivovex.mobile.android.lib.calvetra_services.data.CalvetraCallback;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.games.Schedule;

import org.joda.time.LocalDate;

public class VideoPlayerInteractor {

	private IContentApi contentApi;

	public VideoPlayerInteractor(IContentApi contentApi) {
		this.contentApi = contentApi;
	}

	public void getSchedule(LocalDate date, CalvetraCallback<Schedule> calvetraCallback) throws Exception {
		contentApi.getSchedule(date, "", calvetraCallback);
	}
}
