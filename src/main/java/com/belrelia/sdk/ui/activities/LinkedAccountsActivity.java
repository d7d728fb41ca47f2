/*
 * Lists one row describing the linked account. When the user is logged in, the row holds the
 * my-accounts title and the user's email joined by a comma; otherwise it holds the linked-account
 * title. The row list is built in setUpListView and rebuilt in onResume, and the adapter is
 * notified after each change. Swiping a row left opens an unlink confirmation when logged in, or
 * starts sign-in with a settings-flow flag when logged out. Confirming unlink resets the row and
 * logs out, while cancelling redraws the swiped row.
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

public class LinkedAccountsActivity extends BaseActivity {

    /**
     * Intent extra key marking that sign-in was started from this settings screen.
     */
    private static final String IS_SETTINGS_FLOW = "isSettingsFlow";
    /**
     * Adapter position that swipes ignore: onSwiped takes no action and onChildDraw draws nothing
     * for a row at this position.
     */
    private static final int SWIPE_TO_LEFT_POSITION = 1;
    /**
     * Position of the row last drawn or swiped. It is shared by the touch callback and the
     * dialog's cancel button, which uses it to restore that row.
     */
    private int currentItemPosition = 0;
    private RecyclerView linkedAccountsList;
    /**
     * Backing list handed to the adapter. It is changed in place and followed by a notify call,
     * never replaced, so the adapter keeps seeing the same list.
     */
    private ArrayList<String> values;
    private ItemTouchHelper itemTouchHelper;
    private LinkedAccountsAdapter linkedAccountAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsManager.getInstance().trackPageView( "linked accounts page" );

        setContentView(R.layout.activity_linked_accounts);

        setUpListView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuild the row so it matches the current login state, e.g. after returning from sign-in.
        values.clear();

        if (UserPreference.getInstance().isUserLoggedIn()) {

            // The title and email are joined with a comma into one string, so the adapter receives
            // both in a single entry.
            values.add(getResources().getString(R.string.title_row_my_accounts) + "," + UserPreference.getInstance().getEmail());

        } else {

            values.add(getResources().getString(R.string.title_row_linked_account));

        }

        linkedAccountAdapter.notifyDataSetChanged();
    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_linked_accounts, menu);

        return true;
    }

    private void setUpListView() {

        linkedAccountsList = (RecyclerView) findViewById(android.R.id.list);

        // Values to show in the list
        values = new ArrayList<>();

        // Same branch as in onResume; onResume runs right after onCreate, so this first fill is
        // rebuilt there straight away.
        if (UserPreference.getInstance().isUserLoggedIn()) {

            values.add(getResources().getString(R.string.title_row_my_accounts) + "," + UserPreference.getInstance().getEmail());

        } else {

            values.add(getResources().getString(R.string.title_row_linked_account));

        }

        // use a linear layout manager
        linkedAccountsList.setLayoutManager(new LinearLayoutManager(this));

        // specify an adapter
        linkedAccountAdapter = new LinkedAccountsAdapter( this, values);
        linkedAccountsList.setAdapter(linkedAccountAdapter);

        // Drag flags are 0 and the swipe flag is LEFT, so rows can only be swiped left and never
        // reordered.
        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            @Override

            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {


                // The row is not removed from the adapter here; it stays swiped away until
                // notifyItemChanged or notifyDataSetChanged rebinds it.
                currentItemPosition = viewHolder.getAdapterPosition();
                if (currentItemPosition != SWIPE_TO_LEFT_POSITION) {
                    if (UserPreference.getInstance().isUserLoggedIn()) {

                        unlinkAccount();

                    } else {
                        Intent intent = new Intent(LinkedAccountsActivity.this, SignInActivity.class);
                        intent.putExtra(IS_SETTINGS_FLOW, true);
                        // The intent is started from the application context, which has no task of
                        // its own, so FLAG_ACTIVITY_NEW_TASK is needed for the launch to succeed.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getApplicationContext().startActivity(intent);
                    }
                }
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                currentItemPosition = viewHolder.getAdapterPosition();
                // When the user is logged out, nothing is drawn and super.onChildDraw is skipped,
                // so the row does not move while being swiped.
                if(UserPreference.getInstance().isUserLoggedIn() ) {
                    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && currentItemPosition != SWIPE_TO_LEFT_POSITION) {


                        View itemView = viewHolder.itemView;

                        Paint p = new Paint();

                        p.setColor(getResources().getColor(android.R.color.holo_red_light));


                        // The icon is decoded from resources again on every draw frame during the
                        // swipe.
                        Bitmap removeIcon = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.ic_remove_circle_white_24dp);


                        float width;


                        // Top offset that centres the icon vertically in the row, using integer
                        // division; for example, a 144-pixel row and a 48-pixel icon give 72 - 24
                        // = 48.
                        float height = itemView.getHeight() / 2 - removeIcon.getHeight() / 2;


                        width = removeIcon.getWidth();


                        // dX is negative for a left swipe, so the red rectangle spans from where
                        // the row has been dragged to its right edge and grows as the swipe
                        // continues.
                        c.drawRect(itemView.getRight() + dX, itemView.getTop(), (float) itemView.getRight(), (float) itemView.getBottom(), p);
                        // The icon's left edge sits its own width plus 96 pixels in from the row's
                        // right edge.
                        c.drawBitmap(removeIcon, (float) itemView.getRight() - width - 96f, (float) itemView.getTop() + height, null);





                        // super.onChildDraw applies the swipe translation to the row and is
                        // reached only inside this branch.
                        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                    }
                }
            }
        };


        itemTouchHelper = new ItemTouchHelper(callback);

        itemTouchHelper.attachToRecyclerView(linkedAccountsList);

    }

    /**
     * Asks for confirmation in a non-cancelable dialog, so the user must pick a button; the
     * message is the unlink text with the email appended directly.
     */
    public void unlinkAccount(){

        new AlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.title_unlink_account_alert))
                .setCancelable(false)
                .setMessage(getResources().getString(R.string.title_unlink_account_message) + UserPreference.getInstance().getEmail())
                .setPositiveButton(getResources().getString(R.string.title_unlink_account_button), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsManager.getInstance().trackAction( "linked accounts page" ,"tapped", "unlink_account");
                        // The row is switched to the logged-out title before logout is called.
                        values.clear();
                        values.add(getResources().getString(R.string.title_row_linked_account));

                        linkedAccountAdapter.notifyDataSetChanged();

                        AXSLoginManager.getInstance().logout();
                    }
                })
                .setNegativeButton(getResources().getString(R.string.button_title_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Rebinding the swiped row makes it slide back into place after the user
                        // cancels.
                        linkedAccountAdapter.notifyItemChanged(currentItemPosition);
                    }
                })
                .setIcon(R.drawable.ic_account_circle_black_24dp)
                .show();
    }

}
