/*
 * Shows one user's barcode image and the stored email. The user is found from the member id placed
 * in the arguments. The image is drawn on each resume and again every 60 seconds, and a countdown
 * label updates every second. Each image is built on a background thread and applied on the main
 * thread, and the countdown starts only after that result arrives. onStop cancels the countdown.
 */
package com.belrelia.sdk.ui.presentation.myevents.upcoming.barcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrelia.sdk.core.exceptions.FlashSeatsAccountException;
import com.belrelia.sdk.core.managers.flashseats.user.UserManager;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.core.models.flashseats.User;
import com.belrelia.sdk.ui.R;
import com.google.zxing.WriterException;

import java.util.concurrent.TimeUnit;

public class BarcodeFragment extends Fragment {

    private static final String MEMBER_ID_KEY = "member_id";
    /**
     * One full countdown lasts 60 s, the time between barcode refreshes. The label ticks every 1
     * s.
     */
    private static final long BARCODE_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(60L);
    private static final long TIMER_UPDATE_INTERVAL = TimeUnit.SECONDS.toMillis(1L);

    /**
     * Tied to the main looper so that the image view, the toast and the timer are only touched on
     * the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());

    private User user;
    private String userEmail;
    private TextView timerView;
    private ImageView barcodeView;
    private CountDownTimer timer;

    public BarcodeFragment() {}

    /**
     * The member id goes into the arguments rather than a field, so it is still there when the
     * system recreates the fragment from saved state.
     */
    public static BarcodeFragment createInstance(long memberId) {
        BarcodeFragment fragment = new BarcodeFragment();
        Bundle args = new Bundle();
        args.putLong(MEMBER_ID_KEY, memberId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        long memberId = getArguments().getLong(MEMBER_ID_KEY);
        user = UserManager.getInstance().getUser(memberId);
        userEmail = UserPreference.getInstance().getEmail();

        timer = new CountDownTimer(BARCODE_UPDATE_INTERVAL, TIMER_UPDATE_INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates. For example, 59,500 ms left shows 59.
                int ticks = (int) (millisUntilFinished / 1000L);
                timerView.setText(getString(R.string.offline_barcode_refresh_timer, ticks));
            }

            @Override
            public void onFinish() {
                // Starts a new image build and restarts the countdown at once. When the image
                // arrives, restartTimer resets the countdown again to the full interval.
                updateBarcode();
                start();
            }
        };
    }

    @Override
    public void onStop() {
        super.onStop();
        // No countdown runs while stopped, and onResume later draws a new image, which restarts
        // the countdown.
        timer.cancel();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_barcode, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        timerView = view.findViewById(R.id.offlineBarcodeTimer);
        barcodeView = view.findViewById(R.id.offlineBarcodeImage);
        TextView emailView = view.findViewById(R.id.offlineBarcodeEmail);

        emailView.setText(userEmail);
    }

    @Override
    public void onResume() {
        super.onResume();

        updateBarcode();
    }

    private void updateBarcode() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap barcode = null;

                try {
                    // Both exceptions are swallowed, so a failure leaves barcode null, and the
                    // error toast is shown on the main thread.
                    barcode = UserManager.getInstance().getMobileIdImage(400, user.getMemberId(), user.getMobileId());
                } catch (WriterException | FlashSeatsAccountException ignored) {}

                final Bitmap finalBarcode = barcode;
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A page no longer resumed (the user left it) is left as it is: onResume
                        // draws a fresh barcode and starts the countdown again.
                        if (!isResumed()) return;
                        if (finalBarcode != null) {
                            barcodeView.setImageBitmap(finalBarcode);
                        } else {
                            showBarcodeError();
                        }
                        // The countdown restarts after a failure too, so a failed build is retried
                        // after the next full interval.
                        restartTimer();
                    }
                });
            }
        }).start();
    }

    private void showBarcodeError() {
        Toast.makeText(getContext(), R.string.msg_barcode_updating_error, Toast.LENGTH_SHORT).show();
    }

    private void restartTimer() {
        // Cancelling first makes the countdown start again from the full interval.
        timer.cancel();
        timer.start();
    }
}
