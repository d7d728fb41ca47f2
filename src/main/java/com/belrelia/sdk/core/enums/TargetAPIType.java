/*
 * Lists the backend API targets a network client can be asked for; EventsApi passes Batch and
 * ErrorReportingApi passes Reporting to NetworkClientProvider.
 */
package com.belrelia.sdk.core.enums;

public enum TargetAPIType {
    TargetAPITypeIdentity,
    TargetAPITypeWeb,
    TargetAPITypeWeb2,
    TargetAPITypeWeb2_1,
    TargetAPITypeLogin,
    TargetAPITypeOAuth,
    TargetAPITypeReporting,
    TargetAPITypeNotification,
    TargetAPITypeUser,
    TargetAPITypeVeritix,
    TargetAPITypeBatch,
    TargetAPITypeRegion,
    TargetAPITypeTeleSign,
    TargetAPITypeWebsite
}
