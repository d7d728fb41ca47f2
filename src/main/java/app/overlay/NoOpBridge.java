package app.overlay;

import appconfig.AppConfigRepository;

// No-op implementation of AppConfigRepository
public final class NoOpBridge implements AppConfigRepository {
}
