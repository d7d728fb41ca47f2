package unnamed;

import com.brivovex.mobile.android.lib.calvetra_services.util.LogHelper;
import com.obdezo.core.model.playoffs.PlayoffsInteractor;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The playoffs rounds overview: asks for the playoffs' current round and turns the pager to it.
 */
public class PlayoffsRoundOverviewPresenter {

    private final RoundOverviewView view;
    private final PlayoffsInteractor interactor;
    private Disposable roundDisposable;

    @Inject
    public PlayoffsRoundOverviewPresenter(RoundOverviewView view, PlayoffsInteractor interactor) {
        this.view = view;
        this.interactor = interactor;
    }

    public void start() {
        loadRounds();
    }

    public void stop() {
        if (roundDisposable != null) {
            roundDisposable.dispose();
            roundDisposable = null;
        }
    }

    /**
     * The overview hears the current round (1-based; page 0 is the loading state it starts in) and
     * its tabs scroll to that round.
     */
    public void loadRounds() {
        stop();
        roundDisposable = interactor.getDefaultRound()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(round -> {
                    view.onPageChanged(round);
                    view.scrollToRound(round);
                }, error -> LogHelper.e("PlayoffsRoundOverview", "Playoffs rounds failed to load", error));
    }
}
