/*
 * Runs one of two jobs chosen by the type code. Type 0 runs a pending query through its own
 * executor. Any other code builds a PerAppIdSignal from two id providers, with settings flags and
 * the signal mode deciding which ones are read. An IOException from that work is reported and
 * replaced by a fallback signal, so the caller gets a signal rather than that exception.
 */
package app.ads2;

import android.content.Context;

import globals.AppGlobals;
import settings.AdSettings;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class SignalCallable implements Callable
{
    public final int type;

    public final Object source;

    public SignalCallable(Object source, int type)
    {
        this.type = type;

        this.source = source;
    }

    @Override
    public final Object call()
    {
        // Only 0 is matched explicitly, so every other type value, negative ones included, takes
        // the signal branch.
        switch (this.type)
        {
            case 0 ->
            {
                PendingQuery pendingQuery = (PendingQuery) this.source;

                // The PendingQuery passes itself as the last argument, so its executor receives
                // both the query data and the query object.
                return pendingQuery.executor.execute(pendingQuery.query, pendingQuery.arguments, pendingQuery);
            }

            default ->
            {
                // The getClass() call throws NullPointerException right away if the source is
                // null.
                PerAppIdSignalSource signalSource = (PerAppIdSignalSource) this.source;
                signalSource.getClass();

                PerAppIdSignal signal;
                try
                {
                    Context context = signalSource.context;
                    // The active flag decides which flags apply below: inactive mode reads the
                    // plain flags and active mode reads the IN_ACTIVE_MODE ones.
                    boolean is2 = signalSource.mode.isActive();

                    AppIdInfo publisherSignal = new AppIdInfo();
                    AppIdInfo userSignal = new AppIdInfo();

                    // In active mode with ACTIVE_MODE_SIGNAL_ENABLED off, nothing is fetched and
                    // the else branch returns PerAppIdSignal(true).
                    if (!is2 || (Boolean) AdSettings.instance.flags.get(AdConfigKeys.ACTIVE_MODE_SIGNAL_ENABLED))
                    {
                        // If the mode's app-id flag is off, publisherSignal stays as the empty
                        // AppIdInfo created above.
                        if (!is2 && (Boolean) AdSettings.instance.flags.get(AdConfigKeys.APP_ID_ENABLED) || is2 && (Boolean) AdSettings.instance.flags.get(AdConfigKeys.APP_ID_ENABLED_IN_ACTIVE_MODE))
                        {
                            AppIdProvider adId2 = AppIdManager.getInstance(context);

                            long configTime = (Long) AdSettings.instance.flags.get(AdConfigKeys.APP_ID_FETCH_PARAM);
                            boolean isGoogle = AppGlobals.instance.appState.getSettings().isRestricted();

                            adId2.getClass();
                            // The fetch runs while holding the AppIdManager class lock, so fetches
                            // through this path never overlap.
                            synchronized (AppIdManager.class)
                            {
                                publisherSignal = adId2.fetch(configTime, null, null, isGoogle);
                            }
                        }

                        // The reset runs only for client versions below the minimum, which are the
                        // same versions the paid fetch below skips. For example, version 5 with a
                        // minimum of 7 is reset when the flag allows, and it is not fetched.
                        if ((Boolean) AdSettings.instance.flags.get(AdConfigKeys.PAID_APP_ID_RESET_ENABLED) && signalSource.clientInfo.version < (Integer) AdSettings.instance.flags.get(AdConfigKeys.PAID_APP_ID_MIN_VERSION))
                        {
                            PaidAppIdManager.getInstance(context).reset();
                        }

                        boolean publisher_option = true;
                        boolean user_option = true;

                        if (!is2 && (Boolean) AdSettings.instance.flags.get(AdConfigKeys.PAID_APP_ID_ENABLED) || is2 && (Boolean) AdSettings.instance.flags.get(AdConfigKeys.PAID_APP_ID_ENABLED_IN_ACTIVE_MODE))
                        {
                            AppIdProvider paidId2 = PaidAppIdManager.getInstance(context);

                            // Below the minimum version, userSignal stays empty and
                            // publisher_option keeps its default of true.
                            if (signalSource.clientInfo.version >= (Integer) AdSettings.instance.flags.get(AdConfigKeys.PAID_APP_ID_MIN_VERSION))
                            {
                                long configTime = (Long) AdSettings.instance.flags.get(AdConfigKeys.PAID_APP_ID_FETCH_PARAM);
                                boolean isGoogle = AppGlobals.instance.appState.getSettings().isRestricted();

                                paidId2.getClass();
                                synchronized (PaidAppIdManager.class)
                                {
                                    // The stored publisher option defaults to true. When it is
                                    // false, userSignal is an empty AppIdInfo and no fetch
                                    // happens.
                                    boolean isPublisher = paidId2.store.preferences.getBoolean("paidv2_publisher_option", true);

                                    if (!isPublisher)
                                    {
                                        userSignal = new AppIdInfo();
                                    }
                                    else
                                    {
                                        userSignal = paidId2.fetch(configTime, null, null, isGoogle);
                                    }
                                }

                                // The option is read again after the lock is released, so it can
                                // differ from the value checked inside the lock.
                                publisher_option = paidId2.store.preferences.getBoolean("paidv2_publisher_option", true);
                            }

                            // The user option is read whenever the paid id is enabled for this
                            // mode, whatever the version, and it defaults to true.
                            user_option = paidId2.store.preferences.getBoolean("paidv2_user_option", true);
                        }

                        signal = new PerAppIdSignal(publisherSignal, userSignal, publisher_option, user_option, is2);
                    }
                    else
                    {
                        signal = new PerAppIdSignal(true);
                    }

                }
                catch (IOException error)
                {
                    // The fallback signal carries only the mode's active flag and none of the ids
                    // fetched before the failure.
                    AppGlobals.instance.appState.reportException("PerAppIdSignal", error);
                    SignalMode mode = signalSource.mode;
                    signal = new PerAppIdSignal(mode.isActive());
                }

                return signal;
            }
        }
    }
}
