/*
 * Maps an API kind and a deployment environment to a host string kept in the Android string
 * resources, read through the stored Context. The constructor keeps a non-null Context, and
 * getHost chooses one resource id with a nested switch (environment first, then API kind) before
 * reading it with Context.getString. Nothing changes after construction, so getHost can be called
 * any number of times in any order.
 */
package com.belrelia.sdk.core.api;

import android.content.Context;

import com.belrelia.sdk.core.base.AXSEnvironment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class HostResolver {
    /**
     * Used only to look up string resources in getHost.
     */
    private final Context context;

    public final Context getContext() {
        return this.context;
    }

    public HostResolver(Context context) {
        // Fails at once on a null Context, so getHost never has to check the field.
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    // Picks the host string resource for the given API and environment.
    public final String getHost(ApiType apiType, AXSEnvironment env) {
        // Both enums are checked before the switch, where a null would otherwise fail with a less
        // clear NullPointerException.
        Intrinsics.checkParameterIsNotNull(apiType, "apiType");
        Intrinsics.checkParameterIsNotNull(env, "env");
        final Context context = this.context;
        final int hostRes;
        // Each branch sets the final hostRes exactly once or throws, so Java sees it as definitely
        // assigned when getString runs.
        switch (env) {
            case QA:
                switch (apiType) {
                    case Batch: hostRes = R.string.axs_api_qa_batch; break;
                    case Identity: hostRes = R.string.axs_api_qa_identity; break;
                    case Veritix: hostRes = R.string.axs_api_qa_veritix; break;
                    case OAuth: hostRes = R.string.axs_api_qa_oauth; break;
                    case Reporting: hostRes = R.string.axs_api_qa_reporting; break;
                    case Notification: hostRes = R.string.axs_api_qa_notification; break;
                    // User reads the order_history resource, not one named after users.
                    case User: hostRes = R.string.axs_api_qa_order_history; break;
                    case Region: hostRes = R.string.axs_api_qa_region; break;
                    case TeleSign: hostRes = R.string.axs_api_qa_telesign; break;
                    case Website: hostRes = R.string.axs_api_qa_web; break;
                    case Login: hostRes = R.string.axs_api_qa_login; break;
                    // The three unified entries differ only by suffix; for example Web2 under
                    // STAGING resolves to axs_api_staging_unified_v2, and Web to
                    // axs_api_staging_unified.
                    case Web2: hostRes = R.string.axs_api_qa_unified_v2; break;
                    case Web2_1: hostRes = R.string.axs_api_qa_unified_v2_1; break;
                    case Web: hostRes = R.string.axs_api_qa_unified; break;
                    // Reached only by an ApiType constant not listed here; all three inner
                    // switches list the same fourteen cases, so a new constant needs a case in
                    // each of them.
                    default: throw new NoWhenBranchMatchedException();
                }
                break;
            case STAGING:
                switch (apiType) {
                    case Batch: hostRes = R.string.axs_api_staging_batch; break;
                    case Identity: hostRes = R.string.axs_api_staging_identity; break;
                    case Veritix: hostRes = R.string.axs_api_staging_veritix; break;
                    case OAuth: hostRes = R.string.axs_api_staging_oauth; break;
                    case Reporting: hostRes = R.string.axs_api_staging_reporting; break;
                    case Notification: hostRes = R.string.axs_api_staging_notification; break;
                    case User: hostRes = R.string.axs_api_staging_order_history; break;
                    case Region: hostRes = R.string.axs_api_staging_region; break;
                    case TeleSign: hostRes = R.string.axs_api_staging_telesign; break;
                    case Website: hostRes = R.string.axs_api_staging_web; break;
                    case Login: hostRes = R.string.axs_api_staging_login; break;
                    case Web2: hostRes = R.string.axs_api_staging_unified_v2; break;
                    case Web2_1: hostRes = R.string.axs_api_staging_unified_v2_1; break;
                    case Web: hostRes = R.string.axs_api_staging_unified; break;
                    default: throw new NoWhenBranchMatchedException();
                }
                break;
            case PRODUCTION:
                switch (apiType) {
                    case Batch: hostRes = R.string.axs_api_production_batch; break;
                    case Identity: hostRes = R.string.axs_api_production_identity; break;
                    case Veritix: hostRes = R.string.axs_api_production_veritix; break;
                    case OAuth: hostRes = R.string.axs_api_production_oauth; break;
                    case Reporting: hostRes = R.string.axs_api_production_reporting; break;
                    case Notification: hostRes = R.string.axs_api_production_notification; break;
                    case User: hostRes = R.string.axs_api_production_order_history; break;
                    case Region: hostRes = R.string.axs_api_production_region; break;
                    case TeleSign: hostRes = R.string.axs_api_production_telesign; break;
                    case Website: hostRes = R.string.axs_api_production_web; break;
                    case Login: hostRes = R.string.axs_api_production_login; break;
                    case Web2: hostRes = R.string.axs_api_production_unified_v2; break;
                    case Web2_1: hostRes = R.string.axs_api_production_unified_v2_1; break;
                    case Web: hostRes = R.string.axs_api_production_unified; break;
                    default: throw new NoWhenBranchMatchedException();
                }
                break;
            // Reached only by an environment other than QA, STAGING or PRODUCTION.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Resolves the id against the current resource configuration; an id with no matching
        // resource makes getString throw Resources.NotFoundException.
        final String host = context.getString(hostRes);
        // Kotlin runtime check that the result is non-null; the message text is only the source
        // expression shown if it fails.
        Intrinsics.checkExpressionValueIsNotNull(host, "context.getString(\n     …         }\n            })");
        return host;
    }
}
