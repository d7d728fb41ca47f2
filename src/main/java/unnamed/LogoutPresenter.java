package unnamed;

import android.content.Context;

import com.obdezo.core.model.User;
import com.obdezo.tv.R;

import javax.inject.Inject;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The log-out settings screen: shows whom the user is signed in as, and logs out (the control
 * plane's logout, then the user's local state) before telling the screen.
 */
public class LogoutPresenter {
    private final LogoutView view;
    private final User user;
    private final Context context;
    private Disposable logout;

    @Inject
    public LogoutPresenter(LogoutView view, User user, Context context) {
        this.view = view;
        this.user = user;
        this.context = context;
    }

    public void start() {
        view.setStatus(context.getString(R.string.tv_logout_status, user.getEmail()));
        view.focusLogoutButton();
    }

    public void logout() {
        stop();
        logout = Completable.fromAction(user::logout)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view::notifyLogout, error -> Logger.error(error, "Logout failed"));
    }

    public void stop() {
        if (logout != null) {
            logout.dispose();
            logout = null;
        }
    }
}
