package app.overlay;

import app.config.AppConfigRepository;

// No-op implementation of AppConfigRepository
public final class NoOpBridge implements AppConfigRepository {
}
