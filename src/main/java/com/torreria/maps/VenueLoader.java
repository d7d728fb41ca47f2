/*
 * Loads a venue through a VenueRepository and publishes its progress as a LiveData of
 * Resource<Venue>. Once the venue itself arrives, it fetches the venue's dependent files (default
 * zone images, stylesheet, icons, 3D objects) and, optionally, its places, merging every result
 * into this one mediator. Each dependency source posts the same shared Venue object again when it
 * finishes, or posts an error. observe wraps every observer so that loaded venues and errors reach
 * the VenueCallback first. The static load, loadPlaces and preCache entry points build a loader
 * and attach an observer that detaches once the venue reports loaded or fails.
 */
package com.torreria.maps;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.torreria.PIContext;
import com.torreria.feeds.VenueEntity;
import com.torreria.feeds.ZoneImageEntity;
import com.torreria.internal.repository.Resource;
import com.torreria.internal.repository.Status;
import com.torreria.internal.repository.VenueRepository;
import com.torreria.internal.utils.Executors;
import com.torreria.internal.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import unnamed.Observer;

/**
 * Acts as its own VenueCallback and PlacesCallback, forwarding each event to the listener given at
 * construction, so with a null listener those events are dropped.
 */
public final class VenueLoader extends MediatorLiveData<Resource<Venue>>
    implements VenueCallback, PlacesCallback {

  private static final String TAG = "VenueLoader";

  private final String mVenueId;
  private final VenueRepository mVenueRepository;
  private final VenueCallback mVenueLoadListener;
  private final PlacesCallback mPlacesLoadListener;
  private final boolean mLoadPlaces;
  /**
   * Set only by the places source on success; preCacheVenues reads it to decide when a venue with
   * places is fully cached.
   */
  private boolean mArePlacesLoaded = false;

  /**
   * Assigned only by the public constructor; the private places-only constructor leaves it null
   * and never adds a venue source.
   */
  private LiveData<Resource<Venue>> mVenueLiveData;

  private boolean arePlacesLoaded() {
    return mArePlacesLoaded;
  }

  public VenueLoader(final String venueId, final VenueRepository venueRepository,
      final VenueCallback venueLoadListener) {
    // Passes no places callback and loadPlaces false, so this loader never requests places.
    this(venueId, venueRepository, venueLoadListener, null, false);
  }

  public VenueLoader(final String venueId, final VenueRepository venueRepository,
      final VenueCallback venueLoadListener, final PlacesCallback placesLoadListener, final boolean loadPlaces) {
    mVenueId = venueId;
    mVenueRepository = venueRepository;
    mVenueLoadListener = venueLoadListener;
    mPlacesLoadListener = placesLoadListener;
    mLoadPlaces = loadPlaces;

    // The repository LiveData is only observed while this mediator has an active observer, so the
    // source callback below first runs after observe or observeForever is called on the loader.
    mVenueLiveData = venueRepository.loadVenue(venueId);

    if (LogUtils.isIOLoggable(Log.VERBOSE)) {
      Log.v(TAG, "VenueLoader loadVenue " + venueId);
    }

    // Null values are ignored, and statuses other than SUCCESS with data or ERROR leave the source
    // attached so later values still arrive.
    addSource(mVenueLiveData, (venue) -> {
      if (venue == null) {
        return;
      }
      if (LogUtils.isIOLoggable(Log.VERBOSE)) {
        Log.v(TAG, "VenueLoaderMediator venue load result status = " + venue.status);
      }
      if (venue.status == Status.SUCCESS && venue.data != null) {
        // Removing the venue source first means a later emission of the same venue cannot start a
        // second round of dependency requests.
        removeSource(mVenueLiveData);
        venue.data.sortZones();
        loadVenueDependencies(venue.data);
      } else if (venue.status == Status.ERROR) {
        removeSource(mVenueLiveData);
        // The error is posted as a Resource, so the observer wrapper reports it through
        // onVenueLoadError with this loader's id.
        this.postValue(Resource.error(venue.error));
      }
    });
  }

  /** Forwards venue results to the loader's callbacks before passing them to the wrapped observer. */
  private class VenueResourceObserver implements Observer<Resource<Venue>> {
    private final Observer<? super Resource<Venue>> wrapped;

    VenueResourceObserver(final Observer<? super Resource<Venue>> wrapped) {
      this.wrapped = wrapped;
    }

    @Override
    public void onChanged(Resource<Venue> venueResource) {
      if (venueResource == null) {
        return;
      }
      // Only a venue reporting isLoaded() triggers onVenueLoaded; partial SUCCESS values skip the
      // callback and go straight to the wrapped observer.
      if ((venueResource.status == Status.SUCCESS) && venueResource.data != null) {
        if (venueResource.data.isLoaded()) {
          onVenueLoaded(venueResource.data);
        }
      } else if (venueResource.status == Status.ERROR) {
        onVenueLoadError(mVenueId, new Exception(venueResource.error));
      }
      // The wrapped observer sees every non-null value after the callbacks have run, so it can
      // check isLoaded() to decide whether to stop observing.
      this.wrapped.onChanged(venueResource);
    }
  }

  public String getVenueId() {
    return mVenueId;
  }

  private void loadVenueDependencies(final Venue venue) {
    if (LogUtils.isIOLoggable(Log.VERBOSE)) {
      Log.v(TAG, "loadVenueDependencies for " + venue.getUUID());
    }
    // A venue that reports isLoaded() skips every dependency request but places and is posted
    // as-is.
    if (!venue.isLoaded()) {
      // Only zone images of type DEFAULT5 are requested, each through its own source; other image
      // types are never loaded here.
      for (ZoneImage zoneImage : venue.getAllZoneImages()) {
        if (zoneImage.getImageType() == ZoneImageEntity.ImageType.DEFAULT5) {
          LiveData<Resource<ZoneImage>> imageLiveData =
              mVenueRepository.loadVenueZoneImage(venue.getUUID(), zoneImage.getZoneImageEntity());
          addSource(imageLiveData, image -> {
            if (image == null) {
              return;
            }
            if (LogUtils.isIOLoggable(Log.VERBOSE)) {
              Log.v(TAG, "zoneImageResource result status = " + image.status);
            }
            // A success without a local file keeps the source attached while it waits for a later
            // emission. On a real success the venue is reposted unchanged, because the image
            // result is not stored on it.
            if (image.status == Status.SUCCESS && image.data != null && image.data.getLocalFile()
                != null) {
              removeSource(imageLiveData);
              this.postValue(Resource.success(venue));
            } else {
              if (image.status == Status.ERROR) {
                removeSource(imageLiveData);
                this.postValue(Resource.error(image.error));
              }
            }
          });
        }
      }
      // The stylesheet, icons and objects are requested together and may complete in any order.
      // Each one posts the whole venue, so observers receive one SUCCESS per finished part.
      LiveData<Resource<VenueEntity>> stylesheetLiveData =
          mVenueRepository.loadStylesheet(venue);
      addSource(stylesheetLiveData, stylesheet -> {
        if (stylesheet == null) {
          return;
        }
        if (LogUtils.isIOLoggable(Log.VERBOSE)) {
          Log.d(TAG, "Load stylesheet result status = " + stylesheet.status);
        }
        if (stylesheet.status == Status.SUCCESS && stylesheet.data != null && stylesheet.data.getStylesheetFile() != null) {
          removeSource(stylesheetLiveData);
          // The file is stored on the venue before the post, so observers of that SUCCESS already
          // see it.
          venue.setStylesheet(Resource.success(stylesheet.data.getStylesheetFile()));
          this.postValue(Resource.success(venue));
        } else {
          if (stylesheet.status == Status.ERROR) {
            removeSource(stylesheetLiveData);
            // A failure is recorded on the venue as well as posted, so the venue itself also
            // carries the stylesheet error.
            venue.setStylesheet(Resource.error(stylesheet.error));
            this.postValue(Resource.error(stylesheet.error));
          }
        }
      });
      LiveData<Resource<VenueEntity>> iconsLiveData = mVenueRepository.loadIcons(venue);
      addSource(iconsLiveData, icons -> {
        if (icons == null) {
          return;
        }
        if (LogUtils.isIOLoggable(Log.VERBOSE)) {
          Log.v(TAG, "Load icons result status = " + icons.status);
        }
        // Same pattern as the stylesheet: a success missing the icons file is ignored, and only
        // SUCCESS with a file or ERROR detaches the source.
        if (icons.status == Status.SUCCESS && icons.data != null && icons.data.getIconsFile() != null) {
          removeSource(iconsLiveData);
          venue.setIconFile(Resource.success(icons.data.getIconsFile()));
          this.postValue(Resource.success(venue));
        } else {
          if (icons.status == Status.ERROR) {
            removeSource(iconsLiveData);
            venue.setIconFile(Resource.error(icons.error));
            this.postValue(Resource.error(icons.error));
          }
        }
      });

      LiveData<Resource<VenueEntity>> objectsLiveData = mVenueRepository.loadObjects(venue);
      addSource(objectsLiveData, objects -> {
        if (objects == null) {
          return;
        }

        if (LogUtils.isIOLoggable(Log.VERBOSE)) {
          Log.v(TAG, "Load objects result status = " + objects.status);
        }

        // A success missing the objects file leaves the source attached, exactly as for icons and
        // stylesheet.
        if (objects.status == Status.SUCCESS && objects.data != null && objects.data.getObjectsFile() != null) {
          removeSource(objectsLiveData);
          if (LogUtils.isIOLoggable(Log.VERBOSE)) {
            Log.v(TAG, "Load objects resource = " + objects.data.getObjectsFile().uri);
          }
          venue.set3DObjectsArchiveFile(Resource.success(objects.data.getObjectsFile()));
          this.postValue(Resource.success(venue));
        } else {
          if (objects.status == Status.ERROR) {
            removeSource(objectsLiveData);
            Log.w(TAG, "Unable to load objects");
            venue.set3DObjectsArchiveFile(Resource.error(objects.error));
            this.postValue(Resource.error(objects.error));
          }
        }
      });

      // Places load in parallel with the other dependencies and post the venue again when they
      // arrive.
      if (mLoadPlaces) {
        loadPlaces(venue);
      }
    } else {
      // A venue that is already loaded is posted once right away; if places were requested, they
      // post it a second time when they finish.
      postValue(Resource.success(venue));
      if (LogUtils.isIOLoggable(Log.VERBOSE)) {
        Log.v(TAG, "Venue already loaded - loadVenueDependencies ");
      }
      if (mLoadPlaces) {
        loadPlaces(venue);
      }
    }
  }

  @Override
  public void observe(LifecycleOwner owner, Observer<? super Resource<Venue>> observer) {
    // Every observer attached through observe goes through the wrapper. observeForever is not
    // overridden, so observers added that way, as in preCacheVenues, receive raw values with no
    // callbacks.
    super.observe(owner, new VenueResourceObserver(observer));
  }

  /**
   * Places-only loader for a venue that is already loaded: it has no venue source and no venue
   * callback, and it requests places immediately.
   */
  private VenueLoader(final Venue venue, final VenueRepository venueRepository,
      final PlacesCallback placesLoadListener) {
    mVenueId = venue.getUUID();
    mVenueRepository = venueRepository;
    mVenueLoadListener = null;
    mPlacesLoadListener = placesLoadListener;
    mLoadPlaces = true;

    loadPlaces(venue);
  }

  public static void load(Context context, PIContext piContext, LifecycleOwner host,
      VenueCallback venueCallback, String venueId) {
    load(context, piContext, host, venueCallback, null, false, venueId);
  }

  /**
   * A loaded venue needs only places, so it gets the places-only loader. Otherwise a full load
   * runs with places enabled and no venue callback.
   */
  public static void loadPlaces(final Context context, final PIContext piContext, LifecycleOwner host,
      final PlacesCallback placesCallback, final Venue venue) {
    if (venue.isLoaded()) {
      VenueLoader loader = new VenueLoader(venue,
          piContext.getVenueRepository(context), placesCallback);
      // The first value this loader ever posts is the venue after places succeed, so the observer
      // detaches then. A places error posts nothing, so in that case the observer stays attached
      // to the host.
      loader.observe(host, result -> {
        if (result == null) {
          return;
        }
        if (LogUtils.isIOLoggable(Log.VERBOSE)) {
          Log.v(TAG, "venueLoaderMediator load places result status = " + result.status);
        }
        loader.removeObservers(host);
      });
    } else {
      load(context, piContext, host, null, placesCallback, true, venue.getUUID());
    }
  }

  public static void load(final Context context,
      final PIContext piContext,
      final LifecycleOwner host,
      final VenueCallback venueCallback,
      final PlacesCallback placesCallback,
      final boolean loadPlaces,
      final String venueId) {
    VenueLoader loader = new VenueLoader(venueId,
        piContext.getVenueRepository(context), venueCallback, placesCallback, loadPlaces);
    // Observing also activates the mediator, which is what starts delivery from the venue source
    // added in the constructor.
    loader.observe(host, result -> {
      if (result == null) {
        return;
      }
      if (LogUtils.isIOLoggable(Log.VERBOSE)) {
        Log.v(TAG, "venueLoaderMediator result status = " + result.status);
      }
      // Observers are removed only once the venue is fully loaded, because partial SUCCESS values
      // arrive while dependencies are still loading; the wrapping observer has already handed the
      // loaded venue to the venue callback.
      if (result.status == Status.SUCCESS && result.data != null) {
        if (result.data.isLoaded()) {
          loader.removeObservers(host);
        }
      } else if (result.status == Status.ERROR) {
        // The wrapping observer has already reported the error to the venue callback. An error
        // with a venue that is already fully loaded is also reported as a load; this covers a
        // failure that comes after every part has arrived.
        if (result.data != null && result.data.isLoaded()) {
          loader.onVenueLoaded(result.data);
        }
        loader.removeObservers(host);
      }
    });
  }

  /**
   * On success the places go to the callback and the venue is reposted, so precache observers
   * waiting on arePlacesLoaded check again. Errors reach only the callback and post nothing.
   */
  private void loadPlaces(final Venue venue) {
    LiveData<Resource<List<Place>>> placesLiveData =
        mVenueRepository.loadPlacesForVenue(venue.getUUID());
    addSource(placesLiveData, places -> {
      if (places == null) {
        return;
      }
      if (places.status == Status.SUCCESS && places.data != null) {
        if (LogUtils.isIOLoggable(Log.VERBOSE)) {
          Log.v(TAG, "Load places result status = " + places.status);
        }
        removeSource(placesLiveData);
        mArePlacesLoaded = true;
        onPlacesLoaded(places.data);
        this.postValue(Resource.success(venue));
      } else if (places.status == Status.ERROR) {
        removeSource(placesLiveData);
        Log.w(TAG, "Unable to load places");
        onPlacesLoadedError(new Exception(places.error));
      }
    });
  }

  public static void preCacheVenue(final Context context, final PIContext piContext,
      final String venueId, final boolean loadPlaces) {
    // Wraps the single id in a one-element list so that both paths share preCacheVenues.
    List<String> identifiers = new ArrayList<>(1);
    identifiers.add(venueId);
    preCacheVenues(context, piContext, identifiers, loadPlaces);
  }

  public static void preCacheVenues(final Context context, final PIContext piContext,
      final List<String> venueIds, final boolean loadPlaces) {
    // Runs on the main thread because LiveData.observeForever must be called there.
    Executors.getInstance().mainThread().execute(() -> {
      LiveData<Resource<List<VenueEntity>>> venuesForVenueIds =
          piContext.getVenueRepository(context).getVenuesByVenueIdsOrStoreIds(venueIds);
      venuesForVenueIds.observeForever(new Observer<Resource<List<VenueEntity>>>() {
        @Override
        public void onChanged(Resource<List<VenueEntity>> result) {
          if (result != null) {
            if (result.status == Status.SUCCESS) {
              List<VenueEntity> venues = result.data;
              VenueRepository venueRepository = piContext.getVenueRepository(context);
              if (venues != null) {
                for (VenueEntity venue : venues) {
                  VenueLoader venueLoader =
                      new VenueLoader(venue.id, venueRepository, null, null, loadPlaces);
                  // Without a lifecycle, observeForever keeps each loader active. It detaches once
                  // the venue is loaded and, when loadPlaces is true, places are loaded too, or on
                  // the first error. For example, with loadPlaces true, a loaded venue whose
                  // places are still pending keeps the observer attached.
                  venueLoader.observeForever(new Observer<Resource<Venue>>() {
                    @Override
                    public void onChanged(final Resource<Venue> result) {
                      if (result != null) {
                        if (result.status == Status.SUCCESS && result.data != null) {
                          if (result.data.isLoaded() && (!loadPlaces
                              || venueLoader.arePlacesLoaded())) {
                            Log.d(TAG, "Venue cache loaded = " + result.data.getName());
                            venueLoader.removeObserver(this);
                          }
                        } else if (result.status == Status.ERROR) {
                          Log.e(TAG, "Unable to cache venue", result.error);
                          venueLoader.removeObserver(this);
                        }
                      }
                    }
                  });
                }
              }
            } else if (result.status == Status.ERROR) {
              // Only an ERROR detaches the observer on the venue list; SUCCESS values leave it
              // attached.
              Log.e(TAG, "Unable to retrieve venues", result.error);
              venuesForVenueIds.removeObserver(this);
            }
          }
        }
      });
    });
  }

  /**
   * Each callback method below forwards only when a listener was supplied. Loaders created by
   * preCacheVenues have neither listener, so these calls do nothing for them.
   */
  @Override
  public void onVenueLoaded(Venue venue) {
    if (mVenueLoadListener != null) {
      mVenueLoadListener.onVenueLoaded(venue);
    }
  }

  @Override
  public void onVenueUpdated(Venue venue) {
    if (mVenueLoadListener != null) {
      mVenueLoadListener.onVenueUpdated(venue);
    }
  }

  @Override
  public void onVenueLoadError(String id, Exception e) {
    if (mVenueLoadListener != null) {
      mVenueLoadListener.onVenueLoadError(id, e);
    }
  }

  @Override
  public void onPlacesLoaded(List<Place> places) {
    if (mPlacesLoadListener != null) {
      mPlacesLoadListener.onPlacesLoaded(places);
    }
  }

  @Override
  public void onPlacesLoadedError(Exception e) {
    if (mPlacesLoadListener != null) {
      mPlacesLoadListener.onPlacesLoadedError(e);
    }
  }
}
