/*
 * A full-screen dialog fragment that lists one ticket's details. newInstance places the column
 * count and the ticket in the arguments. onCreate reads the count back and creates a fresh
 * presenter. onCreateDialog builds a white, full-screen window with no title. onCreateView styles
 * the toolbar, sets up the RecyclerView and hands the fragment to the presenter, which can then
 * supply an adapter through populateEventList. onDestroyView passes the teardown on to the
 * presenter.
 */
package com.dranotix.presencesdk.event_tickets;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotix.presencesdk.R;
import com.dranotix.tickets.util.TMTicketsBrandingColor;
import com.dranotix.tickets.util.TMTicketsTheme;
import com.dranotix.tickets.util.TMTicketsThemeUtil;

import androidx.core.content.ContextCompat;
import unnamed.TicketDetailsAdapter;
import unnamed.TicketDetailsPresenter;

public class TmxTicketDetailsView extends DialogFragment {


    /**
     * Package-visible key under which the ticket is serialized into the arguments; this class
     * itself never reads it back.
     */
    static final String TICKET_DETAILS_INFO_KEY = "ticket_details_info_key";
    private static final String ARG_COLUMN_COUNT = "column-count";

    private TicketDetailsPresenter mPresenter;
    private RecyclerView m_rvTicketDetails;
    /**
     * Stays 1, which gives a linear list, when the fragment was created without arguments.
     */
    private int mColumnCount = 1;

    public static TmxTicketDetailsView newInstance(int columnCount, TmxEventTicketsResponseBody.EventTicket eventTicket) {
        TmxTicketDetailsView fragment = new TmxTicketDetailsView();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putSerializable(TICKET_DETAILS_INFO_KEY, eventTicket);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt returns 0 if the key is absent, and the later <= 1 check treats 0 as a single
            // column.
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
        }
        // A new presenter is made on every onCreate, so a recreated fragment does not reuse the
        // old one.
        mPresenter = new TicketDetailsPresenter();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A placeholder root only; DialogFragment replaces the dialog's content with the view
        // returned from onCreateView.
        RelativeLayout root = new RelativeLayout(getActivity());
        root.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getActivity());
        // Must come before setContentView; a window feature requested after content is set throws
        // an AndroidRuntimeException.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.WHITE));
            // Both dimensions set to MATCH_PARENT make the dialog fill the screen instead of using
            // the default dialog size.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.tickets_fragment_ticketdetailsitem_list, container, false);

        Toolbar toolbar = (Toolbar) view.findViewById(R.id.tickets_tb_ticket_details);

        // The branding colour fills the toolbar, and the theme colour is used for the title text.
        int color = TMTicketsBrandingColor.getBrandingColor(getContext());
        int textColor = TMTicketsThemeUtil.INSTANCE.getTheme(getContext()).getColor();
        toolbar.setBackgroundColor(color);

        // Overriding the text color of the title on the Action bar or Toolbar
        toolbar.setTitleTextColor(textColor);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TmxTicketDetailsView.this.dismiss();
            }
        });

        // Overriding the color of the app bar navigation icon for the dark theme
        Drawable navIcon = TMTicketsThemeUtil.INSTANCE.getTheme(getActivity()) == TMTicketsTheme.DARK ?
                ContextCompat.getDrawable(getActivity(), R.drawable.tickets_ic_cancel_black) :
                ContextCompat.getDrawable(getActivity(), R.drawable.tickets_ic_cancel_white);
        toolbar.setNavigationIcon(navIcon);

        // Set up the list
        Context context = view.getContext();
        m_rvTicketDetails = (RecyclerView) view.findViewById(R.id.tickets_ticket_details_list);

        // For example, a column count of 3 gives a grid with 3 spans, while 0 or 1 gives a
        // vertical linear list.
        if (mColumnCount <= 1) {
            m_rvTicketDetails.setLayoutManager(new LinearLayoutManager(context));
        } else {
            m_rvTicketDetails.setLayoutManager(new GridLayoutManager(context, mColumnCount));
        }

        // Add divider decoration
        m_rvTicketDetails.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Tells the RecyclerView that adapter changes won't change its own size, so it can skip
        // re-measuring itself on updates.
        m_rvTicketDetails.setHasFixedSize(true);

        // Placed after m_rvTicketDetails is assigned, so a populateEventList call made by the
        // presenter during onTakeView finds the list ready.
        mPresenter.onTakeView(this);

        return view;
    }

    /**
     * Depends on onCreateView having run; before that, m_rvTicketDetails is null.
     */
    public void populateEventList(TicketDetailsAdapter adapter){
            m_rvTicketDetails.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, so the presenter is told only once the view has been
        // torn down.
        mPresenter.onDestroy();
    }
}
