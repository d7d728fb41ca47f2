/*
 * Drives the WCH page: loadSections subscribes to the repository's sections on the given
 * scheduler, and showSections rebuilds the view from each result. Each section is routed by its
 * type to the view's matching add method, and article and video sections are passed along with the
 * repository's stream of their items; other types are skipped. The view is cleared first. Only
 * after every section has been added is it told to commit its pending fragments, show the
 * watermark and report readiness, so all staged sections appear in one commit.
 */
package unnamed;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.User;
import com.obdezo.core.model.club.pageSections.ArticleSection;
import com.obdezo.core.model.club.pageSections.ClubPageSection;
import com.obdezo.core.model.club.pageSections.InsiderMoreSection;
import com.obdezo.core.model.club.pageSections.VideoSection;
import com.obdezo.core.model.config.AppConfig;
import com.obdezo.core.model.news.NewsItemModel;
import com.obdezo.core.model.videos.VideoModel;
import com.obdezo.core.model.wch.WchPageContent;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

/**
 * The WCH page: loads its sections and hands each article, video and insider section to the view,
 * which stages one fragment per section and commits them together.
 */
public class WchPagePresenter {

    private final View view;
    private final SectionsRepository repository;
    private final AppConfig appConfig;
    private final StringProvider strings;
    private final AccessPolicy accessPolicy;
    private final Scheduler observeScheduler;
    private final User user;
    private Disposable disposable;

    public WchPagePresenter(View view, SectionsRepository repository, AppConfig appConfig, StringProvider strings,
                            AccessPolicy accessPolicy, Scheduler observeScheduler, User user) {
        this.view = view;
        this.repository = repository;
        this.appConfig = appConfig;
        this.strings = strings;
        this.accessPolicy = accessPolicy;
        this.observeScheduler = observeScheduler;
        this.user = user;
    }

    /** A load still running is dropped, so only the newest sections reach the view. */
    public void loadSections() {
        // The spinner is set up on every call, before the load starts, even when an earlier load
        // is being replaced.
        view.setupClubSpinner();
        if (disposable != null) {
            disposable.dispose();
        }
        // Errors are only logged, and clearSections is never reached, so a failed load leaves
        // whatever sections the view already shows.
        disposable = repository.getSections()
                .observeOn(observeScheduler)
                .subscribe(this::showSections, throwable -> Logger.error(throwable, "Failed to load the WCH page sections"));
    }

    private void showSections(WchPageContent content) {
        // Clearing first keeps the sections of a previous load from piling up under the new ones.
        view.clearSections();
        List<ClubPageSection> sections = content.getItemsList();
        // A null list still goes on to commit and readiness, which gives an empty page.
        if (sections != null) {
            for (ClubPageSection section : sections) {
                // The casts depend on each section's type value matching its subclass; a mismatch
                // throws ClassCastException.
                switch (section.getSectionType()) {
                    case article:
                        view.addNewsSection((ArticleSection) section, repository.getArticles((ArticleSection) section));
                        break;
                    case video:
                        view.addVideoSection((VideoSection) section, repository.getVideos((VideoSection) section));
                        break;
                    case more:
                        view.addInsiderSection((InsiderMoreSection) section);
                        break;
                    default:
                        break;
                }
            }
        }
        view.commitPendingFragments();
        view.showWatermark();
        view.onSectionsReady();
    }

    public interface View {
        void setupClubSpinner();

        void clearSections();

        void addNewsSection(ArticleSection articleSection, Observable<List<NewsItemModel>> observeItems);

        void addVideoSection(VideoSection videoSection, Observable<List<VideoModel>> observeItems);

        void addInsiderSection(InsiderMoreSection insiderMoreSection);

        void commitPendingFragments();

        void onSectionsReady();

        void showWatermark();
    }
}
