/*
 * Lets a user request a password reset for an email address and reports the outcome on screen. A
 * send-button tap runs startReset on the main thread. It shows the progress bar, hides the status
 * text and copies the entered email into pendingEmail before queuing sendTask on AsyncTask's
 * shared thread pool. sendTask runs off the main thread, makes the blocking reset request and
 * records any failure in error. It then posts showErrorTask or showSuccessTask through the handler
 * created in onCreate, so all view updates happen on the main thread.
 */
package com.obdezo.gc1112.free.settings.viewControllers.fragments;

import com.obdezo.gc1112.free.R;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvetra.config.strings.StringProvider;
import com.brivovex.mobile.android.lib.calvetra_services.data.CalvetraRequest;
import com.obdezo.core.model.User;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;

import javax.inject.Inject;

import android.os.AsyncTask;
import dagger.android.support.AndroidSupportInjection;

public class ForgotPasswordFragment extends BaseContentFragment {

    @BindView(R.id.email_input_text) EditText emailTextView;
    @BindView(R.id.instructions) TextView instructionsTextView;
    @BindView(R.id.status_text) TextView statusTextView;
    @BindView(R.id.send_button) View sendButton;
    @BindView(R.id.progress_bar_forgot_password) ProgressBar progressBar;

    @Inject User user;

    @Inject StringProvider strings;

    // Posts status updates back to the thread that created the fragment
    Handler handler;
    /**
     * Set on the worker thread just before showErrorTask is posted and read by that task; it is
     * never cleared, and showSuccessTask does not look at it.
     */
    ResetError error;
    // Email read on the main thread in startReset and handed to sendTask
    private String pendingEmail;

    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, so the Handler uses the main thread's looper; startReset must not
        // run before this.
        handler = new Handler();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields annotated with BindView are filled by ForgotPasswordFragment_ViewBinding, which
        // also routes send-button clicks to sendButtonClicked.
        return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_forgot_password);
    }

    @OnClick(R.id.send_button) public void sendButtonClicked() {
        startReset();
    }

    private Runnable sendTask = new Runnable() {
        @Override
        public void run() {
            String email = pendingEmail;
            // Blank input such as "   " trims to length 0 and is reported as EMAIL_EMPTY without
            // making the reset request.
            if(email == null || email.trim().length() == 0) {
                error = ResetError.EMAIL_EMPTY;
                notifyError(ForgotPasswordFragment.this);
            } else {
                try {
                    // Blocks this worker thread until the request returns; any exception it throws
                    // becomes the EXCEPTION error.
                    CalvetraRequest.getInstance().resetPassword(email);
                } catch (Exception e) {
                    error = ResetError.EXCEPTION;
                    notifyError(ForgotPasswordFragment.this);
                    // Returning here keeps notifySuccess from also running after a failure.
                    return;
                }
                notifySuccess(ForgotPasswordFragment.this);
            }
        }
    };

    private Runnable showErrorTask = new Runnable() {
        @Override
        public void run() {
            progressBar.setVisibility(View.GONE);
            // Falls back to the generic message when no ResetError has been recorded.
            if(error!= null) {
                statusTextView.setText(error.getErrorText(getContext()));
            } else {
                statusTextView.setText(R.string.forgot_password_error_generic);
            }
            statusTextView.setVisibility(View.VISIBLE);
        }
    };

    private Runnable showSuccessTask = new Runnable() {
        @Override
        public void run() {
            progressBar.setVisibility(View.GONE);
            statusTextView.setText(R.string.forgot_password_success);
            statusTextView.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Must run on the main thread, because it touches the views and reads the EditText; the worker
     * only ever sees the copied string.
     */
    private void startReset() {
        progressBar.setVisibility(View.VISIBLE);
        statusTextView.setVisibility(View.INVISIBLE);
        pendingEmail = emailTextView.getText().toString();
        // Running sendTask on the shared pool keeps the network call off the main thread.
        AsyncTask.THREAD_POOL_EXECUTOR.execute(sendTask);
    }

    /**
     * Maps each failure kind to a user-facing string through its numeric code: EXCEPTION has code
     * 0 and EMAIL_EMPTY has code 1.
     */
    enum ResetError {
        EXCEPTION(0),
        EMAIL_EMPTY(1);

        private final int errorCode;

        ResetError(int code) {
            errorCode = code;
        }

        public String getErrorText(Context c) {
            switch(errorCode) {
                case 0: return c.getResources().getString(R.string.forgot_password_exception);
                case 1: return c.getResources().getString(R.string.forgot_password_email_empty);
                // Reached only for a code other than 0 or 1, which neither constant has.
                default: return "";
            }
        }
    }

    // handlers to show status

    private void showErrorStatus() {
        // Posting moves the view update onto the handler's thread, the one that ran onCreate.
        handler.post(showErrorTask);
    }

    private void showSuccessStatus() {
        handler.post(showSuccessTask);
    }

    /**
     * Static bridges used by the Runnables, which pass the enclosing fragment explicitly.
     */
    static void notifyError(ForgotPasswordFragment fragment) {
        fragment.showErrorStatus();
    }

    static void notifySuccess(ForgotPasswordFragment fragment) {
        fragment.showSuccessStatus();
    }
}
