/*
 * Hosts the Centennial page. onCreate builds the presenter over a content interactor sized to the
 * screen density, and each onResume calls its start. The presenter brackets each update: it calls
 * onStartContentUpdate, then the show methods, then onFinishContentUpdate. Each show method adds a
 * full-width container to contentHolder and queues a fragment into the one open transaction, which
 * the finish call commits. sectionIds carries the fragment tags from one update to the next, so
 * the next start removes the previous fragments. The show methods therefore need a start call
 * first, while the transaction field is set.
 */
package com.obdezo.gc1112.free.centennial.viewcontrollers.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivovex.mobile.android.lib.calvetra_services.config.OverrideStrings;
import com.brivovex.mobile.android.lib.calvetra_services.config.Platform;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.ScheduleSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.centennial.interactors.CentennialPageInteractor;
import com.obdezo.gc1112.free.centennial.presenters.CentennialPagePresenter;
import com.obdezo.gc1112.free.centennial.presenters.CentennialPagePresenterView;
import com.obdezo.gc1112.free.core.content.IContentApi;
import com.obdezo.gc1112.free.core.utils.NHLImageUtil;
import com.obdezo.gc1112.free.core.viewcontrollers.activities.NHLDrawerActivity;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchMoreFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageNewsMediaFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageScheduleFragment;
import com.obdezo.gc1112.free.wch.viewcontrollers.fragments.WchPageVideoMediaFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * The Centennial page: the sections the presenter loads, each in its own container and fragment,
 * staged in one transaction between onStartContentUpdate and onFinishContentUpdate (the WCH page's
 * layout and section fragments).
 */
public class CentennialPageActivity extends NHLDrawerActivity implements CentennialPagePresenterView {

    public static void launch(final Context context) {
        context.startActivity(new Intent(context, CentennialPageActivity.class));
    }
    /**
     * The schedule fragment is tagged with this fixed name rather than its section id. It is still
     * recorded in sectionIds, so the next update removes it.
     */
    private static final String FRAGMENT_TAG_MINI_SCHEDULE = "MiniScheduleSection";

    @Inject
    OverrideStrings overrideStrings;
    @Inject
    User user;
    @Inject
    IContentApi contentApi;
    @Inject
    ConfigManager configManager;
    @Inject
    NHLImageUtil nhlImageUtil;
    @Inject
    PreferencesHelper prefsHelper;
    @Inject
    Platform platform;

    /**
     * The component's holder type for this page; no field of it is read yet.
     */
    public static class InjectedDependencies {
    }

    private CentennialPagePresenter presenter;
    /**
     * Set only between onStartContentUpdate and onFinishContentUpdate; null otherwise.
     */
    private FragmentTransaction fragmentTransaction;
    private LinearLayout contentHolder;
    private ImageView watermark;

    /**
     * Ids of the sections added since the last update; also their fragments' tags.
     */
    private final List<String> sectionIds = new ArrayList<>();

    @Override
    public void injectDaggerMembers() {
        getInjectorComponent().inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.centennial_page_activity);
        contentHolder = findViewById(R.id.wch_live_content_holder);
        watermark = findViewById(R.id.wch_live_watermark);

        // densityDpi is read once here, so the interactor keeps the density the activity was
        // created with.
        presenter = new CentennialPagePresenter(this,
                new CentennialPageInteractor(contentApi, overrideStrings, getResources().getDisplayMetrics().densityDpi, platform),
                prefsHelper,
                AndroidSchedulers.mainThread());
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.start();
    }

    /**
     * Starts the transaction the show methods add to, removing the fragments of the last update.
     */
    @Override
    public void onStartContentUpdate() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // Removals are queued in the same transaction as the new sections, so the old fragments go
        // and the new ones appear in one commit. A tag with no fragment is skipped.
        for (String tag : sectionIds) {
            Fragment fragment = fragmentManager.findFragmentByTag(tag);
            if (fragment != null) {
                fragmentTransaction.remove(fragment);
            }
        }
        // Cleared so the list then holds only the ids that the coming show calls add.
        sectionIds.clear();
        if (contentHolder != null) {
            // The old containers are removed at once, while fragment removal waits for the commit
            // in onFinishContentUpdate.
            contentHolder.removeAllViews();
        }
    }

    @Override
    public void onFinishContentUpdate() {
        if (fragmentTransaction != null) {
            // commitAllowingStateLoss lets an update that ends after the activity has saved its
            // state still commit, instead of throwing; that change may then be missing on restore.
            fragmentTransaction.commitAllowingStateLoss();
            // Nulled so a second finish call commits nothing.
            fragmentTransaction = null;
        }
    }

    @Override
    public void showMore(InsiderMoreSection savedSection) {
        addSection(savedSection.getId(), WchMoreFragment.newInstance(savedSection));
    }

    @Override
    public void showSchedule(ScheduleSection savedSection) {
        FrameLayout frameLayout = createSectionLayout(savedSection.getId());
        contentHolder.addView(frameLayout);
        sectionIds.add(FRAGMENT_TAG_MINI_SCHEDULE);
        fragmentTransaction.add(frameLayout.getId(), WchPageScheduleFragment.newInstance(savedSection), FRAGMENT_TAG_MINI_SCHEDULE);
    }

    @Override
    public void showArticleContent(final ArticleSection savedSection, Observable<List<NewsItemModel>> extraContentLoader) {
        final WchPageNewsMediaFragment fragment = WchPageNewsMediaFragment.newInstance(savedSection);
        addSection(savedSection.getId(), fragment);
        // The section is shown first with the base content from newInstance; extra items arrive
        // later on the main thread and go straight to the fragment. An error is only logged, so
        // the section stays as first shown.
        extraContentLoader.observeOn(AndroidSchedulers.mainThread())
                .subscribe(fragment::showNewsItems, e -> Log.e("CentennialPageActivity", "Failed to load news items for section", e));
    }

    @Override
    public void showVideoContent(final VideoSection savedSection, Observable<List<VideoModel>> extraContentLoader) {
        final WchPageVideoMediaFragment fragment = WchPageVideoMediaFragment.newInstance(savedSection);
        addSection(savedSection.getId(), fragment);
        extraContentLoader.observeOn(AndroidSchedulers.mainThread())
                .subscribe(fragment::showVideos, e -> Log.e("CentennialPageActivity", "Failed to load videos for section", e));
    }

    /**
     * No hint dialog is named for this page; the hint counts as shown so it is not offered again.
     */
    @Override
    public void displayHintDialog() {
        prefsHelper.setTeamHintShown(true);
    }

    /**
     * Reloads the schedule fragment by detaching and attaching it again.
     */
    @Override
    public void refreshSchedule(String fragmentTag) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment != null) {
            // Detaching and then attaching in one commit destroys and recreates the fragment's
            // view, so it redraws from its current state.
            getSupportFragmentManager().beginTransaction().detach(fragment).attach(fragment).commit();
        }
    }

    @Override
    public void loadWaterMark() {
        // The watermark view is optional in the layout.
        if (watermark != null) {
            watermark.setImageResource(R.drawable.wch_page_watermark);
        }
    }

    /**
     * Nothing names this page's word mark yet (the WCH page's title spinner is its own).
     */
    @Override
    public void setUpWordMark() {
    }

    private void addSection(String sectionId, Fragment fragment) {
        FrameLayout frameLayout = createSectionLayout(sectionId);
        // The container is added before its fragment is queued, so its id is in the hierarchy when
        // the transaction commits.
        contentHolder.addView(frameLayout);
        sectionIds.add(sectionId);
        // The section id doubles as the fragment tag, which is what onStartContentUpdate looks up.
        fragmentTransaction.add(frameLayout.getId(), fragment, sectionId);
    }

    /**
     * Container for one section, full width; the numeric section id is its view id.
     */
    private FrameLayout createSectionLayout(String sectionId) {
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Integer.valueOf throws NumberFormatException for a non-numeric id: "42" gives view id
        // 42, but "abc" fails. Two sections with the same id would share a view id.
        frameLayout.setId(Integer.valueOf(sectionId));
        return frameLayout;
    }
}
