package com.obdezo.core.content;

import com.brivovex.mobile.android.lib.calvetra_services.data.DataRequestFactory;
import com.obdezo.core.model.games.Schedule;

import javax.inject.Inject;

/**
 * One game as the TV's deep links and feed picker find it: the schedule holding the game (the
 * vendor's "singleGame" data request), with the media of the app's sku.
 */
public class GameRepository {

    private final DataRequestFactory dataRequestFactory;

    @Inject
    public GameRepository(DataRequestFactory dataRequestFactory) {
        this.dataRequestFactory = dataRequestFactory;
    }

    public Schedule loadGames(String gamePk, String skuId) throws Exception {
        return dataRequestFactory.getRequest("singleGame")
                .withUrlParam("gamePk", gamePk)
                .withUrlParam("sku", skuId)
                .setReturnClass(Schedule.class)
                .fetchSync();
    }
}
