/*
 * Shows the account row of the settings screen and lets the user act on it by swiping it left.
 * setUpListView fills a one-entry list, binds it to LinkedAccountsAdapter and attaches an
 * ItemTouchHelper. A swipe either opens an unlink confirmation dialog, when the user is logged in,
 * or starts SignInActivity for a result. The dialog and onActivityResult both rebuild the shared
 * values list and then notify the adapter. The swiped row position is stored in a field so that
 * cancelling the dialog can redraw that row.
 */
package com.belrelia.sdk.ui.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrelia.sdk.core.analytics.AnalyticsManager;
import com.belrelia.sdk.core.managers.AXSLoginManager;
import com.belrelia.sdk.core.models.UserPreference;
import com.belrelia.sdk.ui.R;
import com.belrelia.sdk.ui.adapters.LinkedAccountsAdapter;
import com.belrelia.sdk.ui.presentation.login.signin.SignInActivity;

import java.util.ArrayList;

public class SettingsActivity extends BaseActivity {

    /**
     * Public request code. When a result with this code comes back OK, onActivityResult rebuilds
     * the row from the current login state.
     */
    public static final int LINK_ACCOUNT_REQUEST_CODE = 1231;

    private RecyclerView linkedAccountsList;
    private LinkedAccountsAdapter linkedAccountAdapter;
    /**
     * Backing list shared with the adapter. Every change to it is followed by an adapter notify
     * call, and this activity's code only ever leaves one entry in it.
     */
    private ArrayList<String> values;
    public static final String TAG = "SettingsActivity";
    private static final int SIGN_IN_REQUEST_CODE = 4568;
    private static final String IS_SETTINGS_FLOW = "isSettingsFlow";
    /**
     * Adapter position whose swipe is ignored: onSwiped takes no action for it and onChildDraw
     * draws no background for it.
     */
    private static final int SWIPE_TO_LEFT_POSITION = 1;

    private ItemTouchHelper itemTouchHelper;
    /**
     * Written by both onSwiped and onChildDraw. The dialog's cancel button reads it to redraw the
     * row it displaced.
     */
    private int currentItemPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTrackPageName("linked accounts page");
        setContentView(R.layout.activity_linked_accounts);
        setUpListView();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_linked_accounts, menu);
        return true;
    }

    /**
     * Builds the single row from the login state, binds the adapter and attaches the left-swipe
     * handler. onCreate must call it after setContentView, because it looks up android.R.id.list
     * in that layout.
     */
    private void setUpListView() {

        linkedAccountsList = (RecyclerView) findViewById(android.R.id.list);
        values = new ArrayList<>();

        if (UserPreference.getInstance().isUserLoggedIn()) {
            // A logged-in user gets one string holding the row title and the stored email joined
            // by a comma. Otherwise the row holds only the title asking the user to link an
            // account.
            values.add(getResources().getString(R.string.title_row_my_accounts) + "," + UserPreference.getInstance().getEmail());
        } else {
            values.add(getResources().getString(R.string.title_row_linked_account));
        }

        linkedAccountsList.setLayoutManager(new LinearLayoutManager(this));

        linkedAccountAdapter = new LinkedAccountsAdapter(this, values);
        linkedAccountsList.setAdapter(linkedAccountAdapter);

        // Drag flags of 0 turn off dragging, so only leftward swipes reach this callback.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // Returning false refuses every reorder request.
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                currentItemPosition = viewHolder.getAdapterPosition();
                // For any position other than SWIPE_TO_LEFT_POSITION, the login state picks the
                // action: unlink for a logged-in user, sign-in otherwise.
                if (currentItemPosition != SWIPE_TO_LEFT_POSITION) {
                    if (UserPreference.getInstance().isUserLoggedIn()) {
                        unlinkAccount();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), SignInActivity.class);
                        // The result comes back under SIGN_IN_REQUEST_CODE, where onActivityResult
                        // shows the logged-in row.
                        startActivityForResult(intent, SIGN_IN_REQUEST_CODE);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                /* draw the red unlink background and icon behind the swiped row */

                int dragItemPositionVar = viewHolder.getAdapterPosition();
                currentItemPosition = dragItemPositionVar;

                // The red background is drawn only for logged-in users, because only for them does
                // a swipe lead to the unlink dialog.
                if (UserPreference.getInstance().isUserLoggedIn()) {
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dragItemPositionVar != SWIPE_TO_LEFT_POSITION) {

                        View itemView = viewHolder.itemView;

                        Paint p = new Paint();

                        p.setColor(getResources().getColor(android.R.color.holo_red_light));

                        // The icon is decoded again on every draw frame of the swipe.
                        Bitmap icon = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_remove_circle_white_24dp);


                        // The vertical offset that centres the icon uses integer division. For
                        // example, a 144 px row and a 48 px icon give 72 − 24 = 48.
                        float halfIconAboveBelowHeigth = itemView.getHeight() / 2 - icon.getHeight() / 2;
                        float iconWidth = icon.getWidth();

                        // While swiping left, dX is negative, so the red area grows with the swipe
                        // distance. For example, right 1080 and dX −300 give a rectangle from 780
                        // to 1080.
                        canvas.drawRect((float) itemView.getRight() + dX, (float) itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), p);
                        // The icon's x position is the right edge minus the icon width minus 96
                        // px. For example, 1080 − 48 − 96 = 936.
                        canvas.drawBitmap(icon, (float) itemView.getRight() - iconWidth - 96, (float) itemView.getTop() + halfIconAboveBelowHeigth, null);

                        // The base class moves the row by dX after the background is drawn, so the
                        // row slides over the red area.
                        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }
                }
            }
        };

        itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);

        itemTouchHelper.attachToRecyclerView(linkedAccountsList);
    }

    /**
     * Asks for confirmation before unlinking. The dialog cannot be dismissed outside its buttons,
     * so one of the two listeners always runs.
     */
    public void unlinkAccount() {
        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.title_unlink_account_alert))
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.title_unlink_account_message) + UserPreference.getInstance().getEmail())
                .setPositiveButton(getResources().getString(R.string.title_unlink_account_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsManager.getInstance().trackAction("linked accounts page", "tapped", "unlink_account");
                        // The row is switched to the unlinked title and redrawn before logout is
                        // called on the login manager.
                        values.clear();
                        values.add(getResources().getString(R.string.title_row_linked_account));
                        linkedAccountAdapter.notifyDataSetChanged();
                        AXSLoginManager.getInstance().logout();
                    }

                }).setNegativeButton(getResources().getString(R.string.button_title_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // ItemTouchHelper leaves a swiped row displaced until the adapter reports a
                // change. Notifying the stored position brings the row back into place.
                linkedAccountAdapter.notifyItemChanged(currentItemPosition);
            }
        }).setIcon(R.drawable.ic_account_circle_black_24dp).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "requestCode : " + requestCode);
        Log.d(TAG, "resultCode : " + resultCode);

        // After linking, the row is rebuilt from the login state instead of being assumed logged
        // in.
        if (requestCode == LINK_ACCOUNT_REQUEST_CODE && resultCode == RESULT_OK) {
            values.clear();
            if (UserPreference.getInstance().isUserLoggedIn()) {
                values.add(getResources().getString(R.string.title_row_my_accounts) + "," + UserPreference.getInstance().getEmail());
            } else {
                values.add(getResources().getString(R.string.title_row_linked_account));
            }
            linkedAccountAdapter.notifyDataSetChanged();
        } else if (requestCode == SIGN_IN_REQUEST_CODE && resultCode == RESULT_OK) {
            values.clear();
            // After a successful sign-in, the row always shows the logged-in title and email
            // without checking the login state again.
            values.add(getApplicationContext().getResources().getString(R.string.title_row_my_accounts) + "," + UserPreference.getInstance().getEmail());
            linkedAccountAdapter.notifyDataSetChanged();
        }
    }
}
