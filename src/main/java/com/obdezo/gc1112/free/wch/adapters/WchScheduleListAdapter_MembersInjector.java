package com.obdezo.gc1112.free.wch.adapters;

import androidx.recyclerview.widget.RecyclerView;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.obdezo.core.model.BaseViewHolder;
import com.obdezo.core.model.User;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WchScheduleListAdapter_MembersInjector implements MembersInjector<WchScheduleListAdapter> {
    private final MembersInjector<RecyclerView.Adapter<BaseViewHolder>> supertypeInjector;
    private final Provider<User> userProvider;
    private final Provider<ConfigManager> configManagerProvider;
    private final Provider<OverrideStrings> overrideStringsProvider;
    private final Provider<NHLImageUtil> nhlImageUtilProvider;

    public WchScheduleListAdapter_MembersInjector(MembersInjector<RecyclerView.Adapter<BaseViewHolder>> supertypeInjector, Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {
        // These asserts only run with assertions enabled; otherwise null providers fail later in
        // injectMembers.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert userProvider != null;
        this.userProvider = userProvider;
        assert configManagerProvider != null;
        this.configManagerProvider = configManagerProvider;
        assert overrideStringsProvider != null;
        this.overrideStringsProvider = overrideStringsProvider;
        assert nhlImageUtilProvider != null;
        this.nhlImageUtilProvider = nhlImageUtilProvider;
    }

    @Override
    public void injectMembers(WchScheduleListAdapter instance) {
        // Fails fast with a clear message instead of a bare NullPointerException on the first
        // field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype members are injected before this class's own fields.
        supertypeInjector.injectMembers(instance);
        // Each provider is queried once per injection, so whether instances are shared depends on
        // the provider's scope.
        instance.user = userProvider.get();
        instance.configManager = configManagerProvider.get();
        instance.overrideStrings = overrideStringsProvider.get();
        instance.nhlImageUtil = nhlImageUtilProvider.get();
    }

    public static MembersInjector<WchScheduleListAdapter> create(MembersInjector<RecyclerView.Adapter<BaseViewHolder>> supertypeInjector, Provider<User> userProvider, Provider<ConfigManager> configManagerProvider, Provider<OverrideStrings> overrideStringsProvider, Provider<NHLImageUtil> nhlImageUtilProvider) {
        // Static factory taking the same arguments as the constructor, so the same null rules
        // apply.
        return new WchScheduleListAdapter_MembersInjector(supertypeInjector, userProvider, configManagerProvider, overrideStringsProvider, nhlImageUtilProvider);
    }
}
