/*
 * Shows a full-screen fragment with either a progress indicator or an error message. The factory
 * methods store a type code, and for errors the message, in the fragment's arguments bundle.
 * onCreate copies these into fields, and onCreateView inflates the layout and sets which panel is
 * visible from them. Because the state lives in the arguments, it survives the framework
 * recreating the fragment.
 */
package com.dranotix.presencesdk.util;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dranotix.presencesdk.R;

/**
 * Presents a full screen view
 * with either a progress bar
 * or an error message
 */
public class ConfigMessageView extends Fragment {


    /**
     * Bundle keys and type codes; Bundle.getInt returns 0 for a missing key, which matches neither
     * type code.
     */
    private static final String CONFIG_MESSAGE_VIEW_TYPE = "config_message_type";
    private static final int CONFIG_MESSAGE_VIEW_TYPE_WAIT = 1;
    private static final int CONFIG_MESSAGE_VIEW_TYPE_ERROR = 2;
    private static final String CONFIG_MESSAGE_VIEW_MESSAGE = "config_message_message";
    private View progressView;
    private View messageView;
    private TextView messageTextView;

    private String mMessage;
    private int mType;

    /**
     * Create an instance with a progress spinner
     */
    public static ConfigMessageView newWaitView() {
        ConfigMessageView messageView = new ConfigMessageView();
        Bundle args = new Bundle();
        // Only the type is stored, so mMessage reads back as null in onCreate and no text is set.
        args.putInt(CONFIG_MESSAGE_VIEW_TYPE, CONFIG_MESSAGE_VIEW_TYPE_WAIT);
        messageView.setArguments(args);
        return messageView;
    }

    /**
     * Create an instance with an error message
     */
    public static ConfigMessageView newErrorView(String message) {
        ConfigMessageView messageView = new ConfigMessageView();
        Bundle args = new Bundle();
        args.putInt(CONFIG_MESSAGE_VIEW_TYPE, CONFIG_MESSAGE_VIEW_TYPE_ERROR);
        args.putString(CONFIG_MESSAGE_VIEW_MESSAGE, message);
        messageView.setArguments(args);
        return messageView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments mType stays 0 and mMessage null, so onCreateView changes no visibility
        // and the layout's own defaults show.
        if (null != args) {
            mType = args.getInt(CONFIG_MESSAGE_VIEW_TYPE);
            mMessage = args.getString(CONFIG_MESSAGE_VIEW_MESSAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.presence_sdk_fragment_config_message, container, false);
        progressView = root.findViewById(R.id.presence_sdk_config_progress);
        messageView = root.findViewById(R.id.presence_sdk_config_error);
        messageTextView = root.findViewById(R.id.presence_sdk_config_error_text);
        // The two type checks are independent; any other type value leaves both panels as
        // inflated.
        if (mType == CONFIG_MESSAGE_VIEW_TYPE_WAIT) {
            progressView.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.GONE);
        }
        if (mType == CONFIG_MESSAGE_VIEW_TYPE_ERROR) {
            progressView.setVisibility(View.GONE);
            messageView.setVisibility(View.VISIBLE);
        }
        // Any non-empty message makes the message panel visible whatever the type; a null or empty
        // message leaves the layout's text unchanged.
        if (!TextUtils.isEmpty(mMessage)) {
            messageView.setVisibility(View.VISIBLE);
            messageTextView.setText(mMessage);
        }
        return root;
    }
}
