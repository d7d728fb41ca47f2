package com.obdezo.gc1112.free.widget;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdezo.core.model.club.ClubListManager;
import com.obdezo.core.model.club.Team;
import com.obdezo.gc1112.free.samsung.widgets.news.NewsWidgetRefresher;
import com.obdezo.gc1112.free.settings.util.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.android.AndroidInjection;

/**
 * The team widget's configuration screen: the user picks the team (or the whole league) whose
 * news the widget shows; the choice is stored where the widget reads it
 * (PreferencesHelper.getCurrentTeamForNews) and the widget is drawn once before the host adds it.
 */
public class TeamWidgetConfigActivity extends AppCompatActivity {

    @Inject ClubListManager clubListManager;

    private int appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Backing out leaves the widget unplaced (the widget-config contract).
        setResult(RESULT_CANCELED);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            appWidgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }
        if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish();
            return;
        }

        final List<Team> teams = clubListManager.getListWithLeague();
        List<String> names = new ArrayList<>();
        for (Team team : teams) {
            names.add(team.getName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> onTeamChosen(teams.get(position)));
        setContentView(list);
    }

    private void onTeamChosen(Team team) {
        new PreferencesHelper(this).setCurrentTeamForNews(team.getId().getValue());
        new NewsWidgetRefresher(this).updateWidget(false, appWidgetId);

        Intent result = new Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        setResult(RESULT_OK, result);
        finish();
    }
}
