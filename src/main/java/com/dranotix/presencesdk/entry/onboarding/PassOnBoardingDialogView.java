/*
 * Shows an NFC onboarding dialog: a Lottie animation plays while description texts fade in one
 * after another, and the Okay button, hidden while the animation runs, closes it. onAttach looks
 * up the host callback, onCreate builds the model and presenter from the arguments, onCreateView
 * binds the views, and onViewCreated styles the button and starts the tutorial. The view only
 * renders, while PassOnBoardingDialogPresenter decides what to show and whether closing hands the
 * ticket and pay URL to the host. A main-thread Handler drives the text sequence and is cleared in
 * onDestroy.
 */
package com.dranotix.presencesdk.entry.onboarding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.dranotix.presencesdk.R;
import com.dranotix.tickets.entry.PresenceEntry;
import com.dranotix.tickets.event_tickets.TmxEventTicketsResponseBody;
import com.dranotix.tickets.util.Log;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsThemeUtil;

/**
 * Displays On Boarding pages for the user to learn how the SDK works. On dismissal, if an event
 * ticket and pay URL were provided, hands them to the parent's PassOnBoardingCallback.
 * Can be customized by providing Bundle with the KEY_XXXXXS constants when using the newInstance method.
 */

public class PassOnBoardingDialogView extends DialogFragment implements View.OnClickListener,
        Contract.OnBoardingView {

    private static final String TAG = "POBDialogView";
    /**
     * Argument keys read in onCreate; a missing key leaves that model value null, so dismissal
     * just closes the dialog.
     */
    public static final String KEY_EVENT_TICKET = "event_ticket";
    public static final String KEY_ANDROID_PAY_URL = "android_pay_url";

    /**
     * Stays null when the host Context does not implement the callback; displayAddPassUI then only
     * dismisses.
     */
    private PassOnBoardingCallback passOnBoardingCallback;
    private PassOnBoardingDialogPresenter presenter;
    private LottieAnimationView ivAnimation;
    private AppCompatTextView txtDescription;
    private AppCompatButton buttonOkay;
    private AlphaAnimation alphaAnimation;
    /**
     * Index of the next description to show; the Handler loop advances it from 0 and stops once it
     * reaches the item count.
     */
    private int currentFrame;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Delay between description changes in milliseconds: with three items the text changes at 0, 4
     * and 8 seconds, and the run at 12 seconds finds currentFrame equal to 3 and stops reposting.
     */
    private static final Long TEXT_DISPLAY_TIME_INTERVAL = 4000L;

    public interface PassOnBoardingCallback {
        void onCompleteOnBoarding(TmxEventTicketsResponseBody.EventTicket eventTicket, String androidPayUrl);
    }

    /**
     * When args is null no arguments are set, so onCreate builds a model without a ticket or URL.
     */
    public static PassOnBoardingDialogView newInstance(Bundle args) {

        PassOnBoardingDialogView passOnBoardingDialogView = new PassOnBoardingDialogView();
        if (args != null) {
            passOnBoardingDialogView.setArguments(args);
        }
        return passOnBoardingDialogView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        
        try {
            // In the usual case the attached Context is the host activity, so that activity must
            // implement the interface to receive the ticket.
            this.passOnBoardingCallback = (PassOnBoardingCallback) context;
        } catch (ClassCastException ex) {
            Log.d(TAG, "PassOnBoardingDialogView.PassOnBoardingCallback not implemented in parent, " +
                    "Okay button will just dismiss this view");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        OnBoardingModel model;
        String[] descriptions = getResources().getStringArray(R.array.presence_sdk_ftux_descriptions);

        if (args != null) {

            // getSerializable returns null when the key is absent, and the presenter treats that
            // as no ticket.
            TmxEventTicketsResponseBody.EventTicket eventTicket = (TmxEventTicketsResponseBody.EventTicket) args.
                    getSerializable(KEY_EVENT_TICKET);
            String url = args.getString(KEY_ANDROID_PAY_URL);
            model = new OnBoardingModel(descriptions, eventTicket, url);
        } else {
            model = new OnBoardingModel(descriptions, null, null);
        }

        this.presenter = new PassOnBoardingDialogPresenter(this, model);
        // Fades the text out over 300 ms, then the single reversed repeat fades it back in, 600 ms
        // in all; displayAndAnimateDescription swaps the text at the repeat, while it is
        // invisible.
        this.alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        this.alphaAnimation.setDuration(300);
        this.alphaAnimation.setRepeatCount(1);
        this.alphaAnimation.setRepeatMode(Animation.REVERSE);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {

        //Inflate the ViewGroup
        final View rootView = inflater.inflate(R.layout.presence_sdk_pass_walkthrough,
                container, false);

        //Initialize Views
        this.ivAnimation = rootView.findViewById(R.id.presence_sdk_ftux_animation_view);
        this.txtDescription = rootView.findViewById(R.id.presence_sdk_walkthrough_description);
        this.buttonOkay = rootView.findViewById(R.id.presence_sdk_pass_walthrough_dismiss_button);
        // Clicks reach onClick, which records completion and lets the presenter choose how to
        // close.
        this.buttonOkay.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The button background is tinted with the branding color, while its text takes the
        // theme's color.
        ColorStateList brandAwareColorStateList = ColorStateList.valueOf(TMTicketsBrandingColor.getBrandingColor(getActivity()));
        ViewCompat.setBackgroundTintList(this.buttonOkay, brandAwareColorStateList);
        int brandingColor = TMTicketsThemeUtil.INSTANCE.getTheme(getActivity()).getColor();
        this.buttonOkay.setTextColor(brandingColor);
        // The animation is loaded before the tutorial starts, because displayOnBoardingForNFC
        // plays it at once.
        this.ivAnimation.setAnimation(R.raw.entry_3screens);
        this.presenter.startOnBoardingTutorialForNFC();
    }

    @Override
    public void onDestroy() {

        super.onDestroy();
        // Drops the pending description runnable so the loop stops touching views once the
        // fragment is destroyed.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(final View view) {

        // Completion is recorded before either close path runs, so it happens whether or not a
        // callback exists.
        PresenceEntry.shared.onBoardCompleted(view.getContext());
        this.presenter.dismissPressed();
    }

    @Override
    public void dismissOnBoardingForNFC() {

        dismiss();
    }

    @Override
    public void displayOnBoardingForNFC(final int itemsLength) {

        this.ivAnimation.playAnimation();
        this.ivAnimation.addAnimatorListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {

                super.onAnimationStart(animation);
                // The button stays hidden while the animation runs and reappears when it ends.
                buttonOkay.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                super.onAnimationEnd(animation);
                if (buttonOkay.getVisibility() == View.GONE) {
                    buttonOkay.setVisibility(View.VISIBLE);
                }
            }
        });

        // The first step runs on the next main-loop pass; each step shows one description and
        // reposts itself until every item has been shown.
        handler.post(new Runnable() {
            @Override
            public void run() {

                if (currentFrame < itemsLength) {
                    presenter.onChangeDescription(currentFrame);
                    currentFrame++;
                    handler.postDelayed(this, TEXT_DISPLAY_TIME_INTERVAL);
                }
            }
        });
    }

    @Override
    public void displayAndAnimateDescription(final String description) {

        // The shared animation gets a new listener on each call, so only the latest description is
        // applied at the repeat.
        this.alphaAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationEnd(Animation animation) {

                txtDescription.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

                txtDescription.setText(description);
            }

            @Override
            public void onAnimationStart(Animation animation) {}
        });
        txtDescription.startAnimation(this.alphaAnimation);
    }

    @Override
    public void displayAddPassUI(final TmxEventTicketsResponseBody.EventTicket eventTicket,
                                 final String androidPayUrl) {

        // Without a host callback the ticket and URL are dropped and the dialog only closes.
        if (this.passOnBoardingCallback != null) {
            this.passOnBoardingCallback.onCompleteOnBoarding(eventTicket, androidPayUrl);
        }
        dismiss();
    }
}
