/*
 * Holds one side's goal count and shots-on-goal count, with getters and a multi-line toString for
 * logs; with no setter or constructor argument, both stay zero unless the fields are filled by
 * reflection.
 */
package com.obdezo.gc1112.free.games.model;

public class Goal {

    private int goals;
    private int shotsOnGoal;

    @Override
    public String toString() {
        String newLine = System.getProperty("line.separator");
        StringBuffer sb = new StringBuffer();
        sb.append("***").append(Goal.class.getSimpleName()).append("***").append(newLine);

        sb.append("goal: ").append(this.goals).append(newLine);
        sb.append("shotsOnGoal: ").append(this.shotsOnGoal);
        return sb.toString();
    }

    public int getGoals() {
        return goals;
    }

    public int getShotsOnGoal() {
        return shotsOnGoal;
    }
}
