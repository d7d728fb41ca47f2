/*
 * Provides a synchronous season lookup through the content API. Interactors that extend this class
 * reuse it together with the shared contentApi field.
 */
package com.obdezo.gc1112.free.stats.interactors;

import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.core.model.stats.Season;
import com.obdezo.core.model.stats.SeasonResponse;

import java.util.List;

public class StatsResourcesSyncInteractor {

    protected IContentApi contentApi;

    public StatsResourcesSyncInteractor(IContentApi contentApi) {
        this.contentApi = contentApi;
    }

    /**
     * Blocks the caller and passes API exceptions up. A null response gives null, which callers
     * must check.
     */
    public List<Season> getSeasons() throws Exception {
        SeasonResponse response = contentApi.getSeasons();
        return response != null ? response.getSeasons() : null;
    }

}
