package com.obdezo.gc1112.free.arena

import com.obdezo.gc1112.free.arena.map.MapActivity
import dagger.Binds
import dagger.Module
import unnamed.ArenaView
import unnamed.MapViewContract

/**
 * The arena screens' views for their presenters: the arena page is the [ArenaPresenter]'s view,
 * the map the [MapPresenter]'s (each screen's subcomponent binds its own activity).
 */
@Module
abstract class ArenaModule {

    @Binds
    abstract fun bindArenaView(activity: ArenaActivity): ArenaView

    @Binds
    abstract fun bindMapView(activity: MapActivity): MapViewContract
}
