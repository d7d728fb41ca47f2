package com.obdezo.gc1112.free.gameCenter.interactor;

import com.calvetra.config.strings.StringProvider;
import com.obdezo.core.model.club.Person;
import com.obdezo.core.model.club.Roster;
import com.obdezo.core.model.games.RosterEntry;

import android.util.Pair;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds the game centre's team rosters from a game's box score: the players who dressed, the
 * scratched players, and goalies' save percentages as shown in the rows.
 */
public class GameRosterInteractor {

    private final StringProvider strings;

    public GameRosterInteractor(StringProvider strings) {
        this.strings = strings;
    }

    /**
     * The persons of the given player ids, in the order of the ids; ids the game's player data
     * does not hold are left out.
     */
    public List<Person> getScratchedPlayers(List<Integer> playerIds, Map<String, Person> players) {
        List<Person> scratched = new ArrayList<>();
        if (playerIds == null || players == null) {
            return scratched;
        }
        for (Integer id : playerIds) {
            Person person = players.get(Person.getPlayerKey(id));
            if (person != null) {
                scratched.add(person);
            }
        }
        return scratched;
    }

    /**
     * One roster row for each box score entry that is not scratched, with the game's full person
     * data where the game holds it, else the entry's own person.
     */
    public List<Roster> buildGameRoster(Map<String, RosterEntry> entries, Map<String, Person> players, Set<Integer> scratches) {
        List<Roster> roster = new ArrayList<>();
        if (entries == null) {
            return roster;
        }
        Set<String> scratchedKeys = new HashSet<>();
        for (Integer id : scratches) {
            scratchedKeys.add(Person.getPlayerKey(id));
        }
        for (Map.Entry<String, RosterEntry> item : entries.entrySet()) {
            if (scratchedKeys.contains(item.getKey())) {
                continue;
            }
            RosterEntry entry = item.getValue();
            Person person = players != null ? players.get(item.getKey()) : null;
            if (person == null) {
                person = entry.getPerson();
            }
            if (person == null) {
                continue;
            }
            Roster row = new Roster();
            row.setPerson(person);
            row.setJerseyNumber(entry.getJerseyNumber());
            row.setPosition(entry.getPosition());
            roster.add(row);
        }
        return roster;
    }

    /**
     * A save percentage given as a percentage ("91.67") or a fraction ("0.9167") as the three
     * decimal fraction hockey shows (".917"); an empty or unreadable value is returned as it is.
     */
    public String formatSavePercentage(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        try {
            double percentage = Double.parseDouble(value);
            if (percentage > 1) {
                percentage = percentage / 100;
            }
            return new DecimalFormat(".000").format(percentage);
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * The skater columns of a game's box score: their titles (first) and the players' stat keys
     * (second).
     */
    public Pair<List<String>, List<String>> getGameStatKeys() {
        return columns(new String[]{"G", "A", "+/-", "PIM", "S", "H", "TOI"},
                new String[]{"goals", "assists", "plusMinus", "penaltyMinutes", "shots", "hits", "timeOnIce"});
    }

    /**
     * The goalie columns of a game's box score: titles (first) and stat keys (second).
     */
    public Pair<List<String>, List<String>> getGameStatTitles() {
        return columns(new String[]{"SA", "SV", "SV%", "TOI"},
                new String[]{"shots", "saves", "savePercentage", "timeOnIce"});
    }

    /**
     * The skater columns of a team's season roster (before the game): titles and stat keys.
     */
    public Pair<List<String>, List<String>> getRosterStatKeys() {
        return columns(new String[]{"GP", "G", "A", "P", "+/-", "PIM"},
                new String[]{"games", "goals", "assists", "points", "plusMinus", "pim"});
    }

    /**
     * The goalie columns of a team's season roster: titles and stat keys.
     */
    public Pair<List<String>, List<String>> getRosterStatTitles() {
        return columns(new String[]{"GP", "W", "L", "GAA", "SV%"},
                new String[]{"games", "wins", "losses", "goalAgainstAverage", "savePercentage"});
    }

    private static Pair<List<String>, List<String>> columns(String[] titles, String[] keys) {
        return new Pair<>(Arrays.asList(titles), Arrays.asList(keys));
    }
}
