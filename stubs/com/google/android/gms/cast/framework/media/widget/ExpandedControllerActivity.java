// Stand-in for the Cast SDK (play-services-cast-framework), which the registry does not serve:
// only the members the app calls. The expanded controller shows the current item's title and
// four control buttons; a subclass may restyle the buttons.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController;

public class ExpandedControllerActivity extends AppCompatActivity {
    private final ImageView[] buttons = new ImageView[4];
    private UIMediaController uiMediaController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        root.addView(title);
        LinearLayout bar = new LinearLayout(this);
        for (int i = 0; i < buttons.length; i++) {
            buttons[i] = new ImageView(this);
            bar.addView(buttons[i]);
        }
        root.addView(bar);
        setContentView(root);

        uiMediaController = new UIMediaController(this);
        uiMediaController.bindTextViewToMetadataOfCurrentItem(title, MediaMetadata.KEY_TITLE);
    }

    public final ImageView getButtonImageViewAt(int index) {
        return buttons[index];
    }

    @Override
    public void onDestroy() {
        uiMediaController.dispose();
        super.onDestroy();
    }
}
