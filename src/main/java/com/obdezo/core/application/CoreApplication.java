package com.obdezo.core.application;

import com.brivovex.mobile.android.lib.calvetra_services.util.ContextProvider;

import dagger.android.support.DaggerApplication;

import unnamed.DeviceInfo;
import unnamed.MediaFlowCallback;

/**
 * The application both older programs stand on: dagger-android injects it in onCreate, then the
 * program's hooks run in order (extras, services, the application's own callbacks, then
 * initialize). It holds the activity state the activity tracker keeps, and answers the media
 * flow's device question.
 */
public abstract class CoreApplication extends DaggerApplication implements MediaFlowCallback {

    protected final ActivityStateHolder activityStateHolder = new ActivityStateHolder();
    protected final NotificationRouter notificationRouter = new NotificationRouter(activityStateHolder);

    @Override
    public void onCreate() {
        super.onCreate();
        configureExtras();
        configureServices();
        configureApplication();
        initialize();
    }

    /**
     * Libraries set up before the services. JsonPath reads the Gson trees core's and the programs'
     * deserializers hand it (JsonPath.parse(JsonElement): standings, club page, event hub, playoffs):
     * its defaults are Gson's provider and mapper.
     */
    protected void configureExtras() {
        com.jayway.jsonpath.Configuration.setDefaults(new com.jayway.jsonpath.Configuration.Defaults() {
            private final com.jayway.jsonpath.spi.json.JsonProvider jsonProvider = new com.jayway.jsonpath.spi.json.GsonJsonProvider();
            private final com.jayway.jsonpath.spi.mapper.MappingProvider mappingProvider = new com.jayway.jsonpath.spi.mapper.GsonMappingProvider();
            @Override public com.jayway.jsonpath.spi.json.JsonProvider jsonProvider() { return jsonProvider; }
            @Override public com.jayway.jsonpath.spi.mapper.MappingProvider mappingProvider() { return mappingProvider; }
            @Override public java.util.Set<com.jayway.jsonpath.Option> options() { return java.util.EnumSet.noneOf(com.jayway.jsonpath.Option.class); }
        });
    }

    /** The vendor libraries' application context and the device's id. */
    protected void configureServices() {
        ContextProvider.setContext(this);
        DeviceInfo.init(this);
    }

    /** The program's own callbacks and observers. */
    protected void configureApplication() {
    }

    /** Anything the program sets up last. */
    protected void initialize() {
    }

    public ActivityStateHolder getActivityStateHolder() {
        return activityStateHolder;
    }

    public NotificationRouter getNotificationRouter() {
        return notificationRouter;
    }

    @Override
    public String getDeviceInfo() {
        return DeviceInfo.getDeviceId();
    }
}
