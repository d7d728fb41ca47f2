package com.obdezo.gc1112.free.stats.viewcontroller.fragments;

import com.obdezo.gc1112.free.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.obdezo.core.model.config.ConfigManager;
import com.obdezo.core.model.stats.Season;
import com.obdezo.core.model.stats.StatFilter;
import com.obdezo.core.model.stats.StatsFilterTeamGroupItem;
import com.obdezo.gc1112.free.R;
import com.obdezo.gc1112.free.core.viewcontrollers.fragments.BaseContentFragment;
import com.obdezo.gc1112.free.stats.views.StatsFilterRadioButton;
import com.obdezo.gc1112.free.stats.views.StatsFilterSpinner;

import java.util.List;

import javax.inject.Inject;

import unnamed.CategoryNames;
import unnamed.FilterPageListener;
import unnamed.FilterUpdateListener;
import dagger.android.support.AndroidSupportInjection;
import com.obdezo.gc1112.free.stats.adapters.StatsSeasonsAdapter;
import unnamed.SeasonManager;
import unnamed.StatsTracker;

/**
 * This is the fragment for the filters page used in Stats.
 */
public class StatsFiltersFragment extends BaseContentFragment implements FilterUpdateListener, SeasonManager.SeasonsLoadedListener {

	/** used to create new instances of this fragment */
	public static StatsFiltersFragment newInstance(StatFilter filter) {
		// The filter travels as a parcelable argument so it survives fragment recreation; onCreate
		// reads it back under the same "filter" key.
		Bundle filterBundle = new Bundle();
		filterBundle.putParcelable("filter", filter);

		StatsFiltersFragment filtersFragment = new StatsFiltersFragment();
		filtersFragment.setArguments(filterBundle);
		return filtersFragment;
	}

	@Inject CategoryNames statsFilterStore;
	@Inject SeasonManager seasonManager;
	@Inject StatsTracker tracker;
	@Inject ConfigManager configManager;

	@BindView(R.id.season_type_group) RadioGroup seasonTypeGroup;
	@BindView(R.id.past_seasons_spinner) StatsFilterSpinner pastSeasonsSpinner;
	@BindView(R.id.filter_regular_season) StatsFilterRadioButton regularSeasonBtn;
	@BindView(R.id.filter_playoff) StatsFilterRadioButton playoffsBtn;
	@BindView(R.id.action_reset_button) TextView clearSelectionTxt;

	private FilterPageListener filterListener;
	private StatFilter filter;
	private StatFilter originalFilter;
	private StatFilter editedFilter;
	private Season selectedSeason;
	private String teamId;
	private boolean spinnerInitialized;
	private boolean defaultFilterFlag;

	@Override public void injectDependencies() {
		AndroidSupportInjection.inject(this);
	}

	public void disableClearSelection() {
		if (clearSelectionTxt != null && clearSelectionTxt.isEnabled()) {
			clearSelectionTxt.setEnabled(false);
		}
	}

	public void enableClearSelection() {
		if (clearSelectionTxt != null && !clearSelectionTxt.isEnabled()) {
			clearSelectionTxt.setEnabled(true);
		}
	}

	/**
	 * Implementation of the team group selected listener
	 */
	@Override public void onTeamGroupSelected(String id,
	                                          int groupType,
	                                          int statsType,
	                                          StatsFilterTeamGroupItem.TeamType teamType,
	                                          String teamLogoUrl,
	                                          boolean defaultTeam) {
		// Stored before seasons load so the spinner callback can tell whether the default filter
		// still applies.
		defaultFilterFlag = defaultTeam;
		teamId = id;
		filter.setTeamLogoUrl(teamLogoUrl);
		seasonManager.loadSeasons(groupType, statsType, configManager.getAppConfig().getHideStatsSeasons());
	}

	@Override public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (getActivity() instanceof FilterPageListener) {
			filterListener = (FilterPageListener) getActivity();
		}
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		// A missing argument yields a fresh default filter rather than a null one.
		filter = getArguments().getParcelable("filter");
		if (filter == null) {
			filter = new StatFilter();
		}

		// The saved filter is the baseline for the clear-selection state; editedFilter is a
		// separate copy so comparing view state never touches the working filter.
		originalFilter = statsFilterStore.getSavedFilter(filter.getStatsType());
		editedFilter = filter.clone();
	}

	@Override public void onDestroy() {
		seasonManager.cancelLoading();
		super.onDestroy();
	}

	@Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		super.onCreateOptionsMenu(menu, inflater);
		menu.clear();
		inflater.inflate(R.menu.fragment_filters, menu);
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
		Bundle savedInstanceState) {
		return super.createContentView(inflater, container, savedInstanceState, R.layout.fragment_stats_filters);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.apply_filters) {
			applyFilter();
			tracker.trackFilterApplied(filter);
			return true;
		} else {
			return super.onOptionsItemSelected(item);
		}
	}

	@Override public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		bindFilter();

		clearSelectionTxt.setOnClickListener(this::resetFilter);

		// Clear selection is offered only when the incoming filter differs from the saved one.
		if (!originalFilter.equals(filter)) {
			enableClearSelection();
		} else {
			disableClearSelection();
		}
	}

	/**
	 * This callback is from our implementation of the seasons loaded listener and is used to set the
	 * adapter of the pastSeasonsSpinner.
	 */
	@Override public void onSeasonsLoaded(List<Season> seasons) {
		if (getView() != null) {
			// Marks the next spinner selection as coming from this adapter setup rather than from
			// the user.
			spinnerInitialized = true;
			pastSeasonsSpinner.setAdapter(new StatsSeasonsAdapter(seasons));
			//if we have a season set select it
			if (seasons != null && selectedSeason != null) {
				boolean isPresent = false;
				//find the position of the selected season in the list
				int pos = 0;
				while (!isPresent && pos < seasons.size()) {
					// Seasons are matched by id, not by object identity; an unmatched season falls
					// back to the first entry.
					if (selectedSeason.getSeasonId() == seasons.get(pos).getSeasonId()) {
						isPresent = true;
					} else {
						pos++;
					}
				}
				if (isPresent) {
					pastSeasonsSpinner.setSelection(pos);
				} else {
					pastSeasonsSpinner.setSelection(0);
				}
			}
		}
	}

	/**
	 * Listens for season selections in the season spinner
	 */
	private void setupSeasonSpinner() {
		pastSeasonsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
				long id) {
				final Season season = ((StatsSeasonsAdapter) parentView.getAdapter()).getItem(position);
				// The spinner has no child view until it is laid out, so selections before that
				// are ignored.
				TextView childView = (TextView) parentView.getChildAt(0);
				//only react once the spinner shows a view
				if (childView != null) {
					//changed if no season was set, a different season was picked,
					//or the default filter is still applied outside of the initial adapter setup
					boolean changed = selectedSeason == null || selectedSeason.getSeasonId() != season.getSeasonId()
						|| (defaultFilterFlag && !spinnerInitialized);
					//outside of the initial adapter setup the default filter no longer applies
					if (!spinnerInitialized) {
						defaultFilterFlag = false;
					}
					//if changed notify the listener
					if (changed && filterListener != null) {
						// The selection is only recorded when a listener exists, so without a host
						// listener selectedSeason stays unchanged.
						selectedSeason = season;
						filterListener.onSeasonSelected(selectedSeason);
					}
					// Any later selection is treated as user driven.
					spinnerInitialized = false;
					updateClearState();
				}
			}

			@Override public void onNothingSelected(AdapterView<?> parentView) {
			}
		});
	}

	/**
	 * Checks the button matching the filter's season type and notifies the filter listener
	 * when the season type gets changed to regular or playoffs.
	 */
	private void setupSeasonTypeGroup() {
		// Reset the listener while we set the checks, then set it again
		seasonTypeGroup.setOnCheckedChangeListener(null);
		if (filter.isPlayoffSeasonSelected()) {
			playoffsBtn.setChecked(true);
		} else {
			regularSeasonBtn.setChecked(true);
		}
		seasonTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override public void onCheckedChanged(RadioGroup group, int checkedId) {
				defaultFilterFlag = false;
				if (checkedId == R.id.filter_regular_season) {
					// Assumes filterListener was set in onActivityCreated; a host not implementing
					// FilterPageListener leaves it null here.
					filterListener.onGameTypeSelected("R");
				} else if (checkedId == R.id.filter_playoff) {
					filterListener.onGameTypeSelected("P");
				}
				updateClearState();
			}
		});
	}

	/**
	 * This method sets up the teams fragment for the current filter.
	 */
	private void setupTeamsFragment() {
		teamId = filter.getTeamId();
		FragmentTransaction transaction = getFragmentManager().beginTransaction();
		// Replaces the teams panel with one built from the current filter, so rebinding after a
		// reset shows the saved team.
		transaction.replace(R.id.filter_teams_fragment, StatsFiltersTeamsFragment.newInstance(filter));
		transaction.commit();
	}

	/**
	 * This method re-populates the page items with the current filter values
	 */
	private void bindFilter() {
		defaultFilterFlag = filter.isDefaultFilter();
		setupSeasonSpinner();
		setupSeasonTypeGroup();
		setupTeamsFragment();

		// Season id 0 or below means no season, leaving selectedSeason as it was.
		if (filter.getSeasonId() > 0) {
			selectedSeason = seasonManager.getSeasonById(filter.getSeasonId());
		}
	}

	/**
	 * This method copies the current state of the fragments UI filters to the given filter.
	 */
	private void copyViewStateTo(StatFilter target) {
		target.setDefaultFilter(defaultFilterFlag);
		target.setSeason(selectedSeason);
		if (seasonTypeGroup.getCheckedRadioButtonId() == R.id.filter_regular_season) {
			target.setSeasonType("R");
		} else {
			// Any checked id other than regular season, including none, is stored as playoffs.
			target.setSeasonType("P");
		}
		final StatsFiltersTeamsFragment teamsFragment = (StatsFiltersTeamsFragment) getFragmentManager().findFragmentById(
			R.id.filter_teams_fragment);
		if (teamsFragment != null) {
			final StatsFilterTeamGroupItem selectedItem = teamsFragment.getSelectedItem();
			// Team fields are only overwritten when the teams panel has a selection, otherwise the
			// target keeps its own.
			if (selectedItem != null) {
				target.setTeam(selectedItem.getTeam());
				target.setTeamType(selectedItem.getTeamType().toString());
			}
		}
	}

	/**
	 * Copies the current UI values into the edited filter and enables the clear selection
	 * only when it differs from the saved filter.
	 */
	private void updateClearState() {
		copyViewStateTo(editedFilter);
		if (!editedFilter.equals(originalFilter)) {
			enableClearSelection();
		} else {
			disableClearSelection();
		}
	}

	/**
	 * This method resets the stats filter view to the saved filter.
	 */
	private void resetFilter(View view) {
		// The working filter now refers to the saved filter object itself, so a later apply edits
		// that instance.
		filter = originalFilter;
		bindFilter();
		disableClearSelection();
	}

	/**
	 * Applies the selected filters by saving the filter and finishing the activity.
	 */
	private void applyFilter() {
		// Hash before and after copying the view state is used as the change test; a changed
		// filter loses its id and is saved as new.
		int hash = filter.hashCode();
		copyViewStateTo(filter);
		//reset the id when the filter changed
		if (filter.hashCode() != hash) {
			filter.setId(0L);
		}
		statsFilterStore.save(filter, "statsFilterSet");
		// Applying always closes the host activity after saving.
		requireActivity().finish();
	}

}
