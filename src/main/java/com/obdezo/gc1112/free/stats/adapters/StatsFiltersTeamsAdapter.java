/*
 * Backs an expandable filter list whose entries form two runs: single team rows first, then
 * historicOrActiveCount expandable groups at the tail whose children are teams. Group type, layout
 * choice and divider placement all test positions against that split. The count must therefore
 * equal the number of group items at the end of itemList; addGroupItem, setTeams and reset keep it
 * so, while setHistoricOrActiveCount overwrites it directly. The constructor keeps the caller's
 * list and changes it in place. selectedItem is only stored and read back, to show the chosen name
 * under the expandable group of the same team type.
 */
package com.obdezo.gc1112.free.stats.adapters;

import android.content.Context;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdezo.gc1112.free.R;
import com.obdezo.core.model.club.Team;
import com.obdezo.core.model.stats.StatsFilterTeamGroupItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

/**
 * Adapter class to display team filter items in the filters listView
 */
public class StatsFiltersTeamsAdapter extends BaseExpandableListAdapter {
  /**
   * The caller's list, assigned as given in the constructor, so every add and clear here changes
   * that same list.
   */
  private final List<StatsFilterTeamGroupItem> itemList;
  private final LayoutInflater inflater;
  private StatsFilterTeamGroupItem selectedItem;
  private ImageLoader nhlImageUtil;
  /**
   * How many entries at the end of itemList are expandable groups, not single team rows.
   */
  private int historicOrActiveCount;

  public StatsFiltersTeamsAdapter(Context context, List<StatsFilterTeamGroupItem> parentItemList, ImageLoader nhlImageUtil) {
    inflater = LayoutInflater.from(context);
    this.itemList = parentItemList;
    this.nhlImageUtil = nhlImageUtil;
  }

  /**
   * A team row (league, favourite, followed) goes after the other team rows, before the
   * expandable groups.
   */
  public void addGroupItem(StatsFilterTeamGroupItem item) {
    // Example: with [league, favorite, active, historic] and a count of 2, the index is 4 - 2 = 2,
    // so the new row lands before both groups.
    itemList.add(itemList.size() - historicOrActiveCount, item);
  }

  /**
   * The expandable group of the type (active or historic teams) gets the teams; the group is
   * added at the end the first time.
   */
  public void setTeams(StatsFilterTeamGroupItem.TeamType type, List<Team> teams) {
    StatsFilterTeamGroupItem group = null;
    // A group is recognised by its type together with a null team; if several match, the last one
    // wins.
    for (StatsFilterTeamGroupItem item : itemList) {
      if (item.getTeamType() == type && item.getTeam() == null) {
        group = item;
      }
    }
    // The first call for a type creates its group at the tail and bumps the count, keeping the
    // tail invariant.
    if (group == null) {
      String label = inflater.getContext().getString(type == StatsFilterTeamGroupItem.TeamType.HISTORIC
          ? R.string.stats_filter_historic_teams : R.string.stats_filter_active_teams);
      group = new StatsFilterTeamGroupItem(label, type);
      itemList.add(group);
      historicOrActiveCount++;
    }
    // Children are replaced, not appended; null teams leave the group present but empty.
    group.getChildItemList().clear();
    if (teams != null) {
      group.getChildItemList().addAll(teams);
    }
  }

  /**
   * Keeps the league row only; favourite and followed rows and the expandable groups are added
   * again when the teams load.
   */
  public void reset() {
    // Only LEAGUE entries survive, and none of them are expandable groups, so the count returns to
    // zero with them.
    List<StatsFilterTeamGroupItem> league = new ArrayList<>();
    for (StatsFilterTeamGroupItem item : itemList) {
      if (item.getTeamType() == StatsFilterTeamGroupItem.TeamType.LEAGUE) {
        league.add(item);
      }
    }
    itemList.clear();
    itemList.addAll(league);
    historicOrActiveCount = 0;
  }

  public List<StatsFilterTeamGroupItem> getGroupItems() {
    return itemList;
  }

  public StatsFilterTeamGroupItem getGroupItem(int groupPosition) {
    return itemList.get(groupPosition);
  }

  /**
   * Child ids are plain positions, so they stay stable only while the list is not reordered.
   */
  @Override
  public Team getChild(int groupPosition, int childPosition) {
    return itemList.get(groupPosition).getChildItemList().get(childPosition);
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return itemList.get(groupPosition).getChildItemList().size();
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                           ViewGroup parent) {
    ViewHolder holder;
    // A new row is inflated only when no recycled view is offered; its looked-up views are cached
    // in the tag for reuse.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.stats_filter_team_item, parent, false);

      holder = new ViewHolder();
      holder.textLabel = (TextView) convertView.findViewById(R.id.itemTextView);
      holder.imageView = (ImageView) convertView.findViewById(R.id.itemImageView);
      holder.secondaryTextLabel = (TextView) convertView.findViewById(R.id.itemSecondaryTextView);
      holder.topDivider = convertView.findViewById(R.id.itemTopDivider);
      holder.bottomDivider = convertView.findViewById(R.id.itemBottomDivider);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    Team team = getChild(groupPosition, childPosition);

    // Every state set below is reset first, so a recycled row does not keep a divider or label
    // from its previous child.
    holder.secondaryTextLabel.setVisibility(View.GONE);
    holder.textLabel.setText(team.getName());
    // Child rows load the image from the Team itself, while team group rows use the group's image
    // code.
    nhlImageUtil.loadTeamImage(holder.imageView, team);

    holder.bottomDivider.setVisibility(View.INVISIBLE);
    holder.topDivider.setVisibility(View.INVISIBLE);

    // Show the bottom divider only under the last child of the last group
    if (groupPosition == (getGroupCount()-1) && childPosition == getChildrenCount(groupPosition)-1) {
      holder.bottomDivider.setVisibility(View.VISIBLE);
    }

    return convertView;
  }

  @Override
  public StatsFilterTeamGroupItem getGroup(int groupPosition) {
    return itemList.get(groupPosition);
  }

  @Override
  public int getGroupCount() {
    return itemList.size();
  }

  @Override
  public long getGroupId(int groupPosition) {
    // The id follows the item object rather than its position, so a group keeps its id when rows
    // are inserted ahead of it.
    return System.identityHashCode(itemList.get(groupPosition));
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    StatsFilterTeamGroupItem group = getGroup(groupPosition);

    ViewHolder holder;
    if (convertView == null) {
      // The layout is picked only at inflation; a recycled view is expected to match the row's
      // type, since two group types are reported.
      int layoutId = getGroupType(groupPosition) == 0 ? R.layout.stats_filter_team_item : R.layout.stats_filter_team_group;
      convertView = inflater.inflate(layoutId, parent, false);

      holder = new ViewHolder();
      holder.textLabel = (TextView) convertView.findViewById(R.id.itemTextView);
      holder.secondaryTextLabel = (TextView) convertView.findViewById(R.id.itemSecondaryTextView);
      holder.imageView = (ImageView) convertView.findViewById(R.id.itemImageView);
      holder.topDivider = convertView.findViewById(R.id.itemTopDivider);
      holder.bottomDivider = convertView.findViewById(R.id.itemBottomDivider);

      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    holder.textLabel.setText(group.getText());

    // Only the final group shows a bottom divider, closing off the list.
    if(groupPosition < getGroupCount() - 1) {
      holder.bottomDivider.setVisibility(View.INVISIBLE);
    } else {
      holder.bottomDivider.setVisibility(View.VISIBLE);
    }

    if (getGroupType(groupPosition) == 0) {
      //Team Items
      nhlImageUtil.loadTeamImage(holder.imageView, group.getImageCode());

      // Favourite and following rows get a caption; league and any other type hide it.
      switch (group.getTeamType()) {
        case FAVORITE: {
          holder.secondaryTextLabel.setVisibility(View.VISIBLE);
          holder.secondaryTextLabel.setText(convertView.getResources().getString(R.string.favorite));
          break;
        }
        case FOLLOWING: {
          holder.secondaryTextLabel.setVisibility(View.VISIBLE);
          holder.secondaryTextLabel.setText(convertView.getResources().getString(R.string.following));
          break;
        }
        default: {
          holder.secondaryTextLabel.setVisibility(View.GONE);
          break;
        }
      }

      // Example: with five entries and two groups, team rows sit at positions 0 to 2, and of those
      // only position 0 shows the top divider.
      if (groupPosition <= 0 || groupPosition > (getGroupCount()-1)-historicOrActiveCount) {
        holder.topDivider.setVisibility(View.VISIBLE);
      } else {
        holder.topDivider.setVisibility(View.INVISIBLE);
      }
    } else {
      //Group Items
      holder.secondaryTextLabel.setVisibility(View.VISIBLE);

      // When the last group is expanded its own bottom divider is hidden; its last child then
      // draws it instead.
      if (isExpanded) {
        if (groupPosition == (getGroupCount()-1)) {
          holder.bottomDivider.setVisibility(View.INVISIBLE);
        }

        holder.imageView.setImageResource(R.drawable.ic_up);
      } else {
        holder.imageView.setImageResource(R.drawable.ic_down);
      }

      // The secondary text shows the selected name on a match and is cleared otherwise.
      if (group.getTeamType() == getSelectedTeamType()) {
        holder.secondaryTextLabel.setText(getSelectedTeamName());
      } else {
        holder.secondaryTextLabel.setText(null);
      }
    }

    return convertView;
  }

  @Override
  public int getGroupTypeCount() {
    // Matches the two values getGroupType returns: 0 for a single team row, 1 for an expandable
    // group.
    return 2;
  }

  @Override
  public int getGroupType(int groupPosition) {
    // Example: five entries with a count of 2 give type 0 at positions 0 to 2 and type 1 at
    // positions 3 and 4.
    return groupPosition < getGroupCount() - historicOrActiveCount ? 0 : 1;
  }

  @Override
  public boolean hasStableIds() {
    // Group ids come from object identity and child ids from child positions.
    return true;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }

  public StatsFilterTeamGroupItem getSelectedItem() {
    return selectedItem;
  }

  public void setSelectedItem(StatsFilterTeamGroupItem item) {
    selectedItem = item;
  }

  @Nullable private String getSelectedTeamName() {
    return selectedItem != null ? selectedItem.getText() : null;
  }

  @Nullable private StatsFilterTeamGroupItem.TeamType getSelectedTeamType() {
    return selectedItem != null ? selectedItem.getTeamType() : null;
  }

  public int getExpandableGroupCount() {
    return historicOrActiveCount;
  }

  /**
   * Changes only the count, not the list, so the value must equal the number of groups at the tail
   * or every position test shifts.
   */
  public void setHistoricOrActiveCount(int historicOrActiveCount) {
    this.historicOrActiveCount = historicOrActiveCount;
  }

  /**
   * Binding dereferences all five views, so each layout inflated here is expected to contain every
   * one of these ids.
   */
  static final class ViewHolder {
    TextView textLabel;
    TextView secondaryTextLabel;
    ImageView imageView;
    View topDivider;
    View bottomDivider;

    private ViewHolder() {}
  }
}
