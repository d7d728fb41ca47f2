package com.obdezo.gc1112.free.schedule.views;

import com.obdezo.core.model.games.Schedule;
import com.obdezo.core.model.games.ScheduleDate;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

/**
 * This class holds the data structure for a given month
 */
public class MonthGrid
{
    /**
     * Indexed as days[dayOfWeek][week]: 7 columns, Sunday first, by 6 rows, which fits any month
     * since a 31-day month starting on Saturday spans 6 weeks.
     */
    private DayData[][] days;
    private LocalDate cal;

    public static class DayData
    {
        public ScheduleDate scheduleDate;
        public boolean isToday = false;
        public int doy = -1;  //day of year
        public int dom = -1;  //day of month
        public int month = -1;
        public String day = "";

        /**
         * Returns true if this day of the month has valid day of month info
         */
        public boolean isPopulated()
        {
            return this.dom != -1;
        }
    }

    public MonthGrid(LocalDate localDate)
    {
        days = new DayData[7][6];
        for (int i = 0; i < 6; i++)  //for each week
        {
            for (int j = 0; j < 7; j++)  //for each day of the week
                days[j][i] = new DayData();
        }
        cal = localDate;
        initGrid();
    }

    /**
     * Returns a list of DayData for the number of populated weeks (rows) in this grid
     */
    public List<DayData> getPopulatedWeeks()
    {
        List<DayData> dayDataList = new ArrayList<>();
        int weeks = getNumberOfPoupulatedWeeks();

        for (int i=0;i<weeks;i++) {
            for (int j=0;j<7;j++) {
                dayDataList.add(days[j][i]);
            }
        }
        return dayDataList;
    }

    /**
     * Adds the schedule information into the month.  Each object in schedule will have date information
     */
    public void setSchedule(Schedule schedule)
    {
        if (schedule.getDates() == null)
            return;

        for (ScheduleDate scheduleDate : schedule.getDates())
        {
            LocalDate localDate = new LocalDate(scheduleDate.getDateString());
            int width = days.length;   //7 days of week
            int height = days[0].length; //6 weeks of month
            for (int i = 0; i < width; i++)
            {
                for (int j = 0; j < height; j++)
                {
                    // Matches by day of year only, which is safe because every populated cell
                    // belongs to the same month and year; unpopulated cells keep -1 and never
                    // match.
                    final int doy = days[i][j].doy;
                    // A later date entry replaces an earlier one only if it has items or games, so
                    // an empty duplicate never hides a filled one.
                    if (doy == localDate.getDayOfYear() &&
                            //Store dates with totalItems then the ones without
                            (days[i][j].scheduleDate == null || scheduleDate.getTotalItems() > 0 ||
                                    (scheduleDate.getGames() != null && scheduleDate.getGames().size() > 0)))
                    {
                        days[i][j].scheduleDate = scheduleDate;
                        // Exits only the inner row loop; the remaining columns are still scanned,
                        // but no other cell can hold the same day.
                        break;
                    }
                }
            }
        }
    }

    private void initGrid() {
        LocalDate curDate = new LocalDate();

        int month = cal.getMonthOfYear();
        // Rewinds to the 1st so the loop below walks the whole month whatever day was passed in.
        cal = cal.dayOfMonth().setCopy(1);
        int dayOfWeek = cal.getDayOfWeek();

        int startIdx = 0;
        // Joda numbers Monday 1 to Sunday 7, so a month starting on Wednesday (3) begins in column
        // 3 and one starting on Sunday in column 0.
        if (dayOfWeek != 7) //jodatime numbers sunday as 7; sunday goes to column 0, other days to their own number
            startIdx = dayOfWeek;

        int weekRow = 0;
        int dayCol = 0;
        dayCol = startIdx;
        // Ends at the first day of the next month; cal is left pointing there.
        while (cal.getMonthOfYear() == month) {
            int dayOfMonth = cal.getDayOfMonth();
            days[dayCol][weekRow].day = Integer.toString(dayOfMonth);
            days[dayCol][weekRow].doy = cal.getDayOfYear();
            days[dayCol][weekRow].dom = dayOfMonth;
            days[dayCol][weekRow].month = month;
            if ((dayOfMonth == curDate.getDayOfMonth()) && (month == curDate.getMonthOfYear())
                    && (cal.getYear() == curDate.getYear()))
                days[dayCol][weekRow].isToday = true;

            dayOfWeek = cal.getDayOfWeek();
            // Saturday is the last column, so the row advances after filling it; the column wraps
            // to 0 on the same step.
            if (dayOfWeek == 6) //Sat
                weekRow++;

            dayCol = (dayCol+1)%7;
            cal =cal.plusDays(1);
        }
    }

    /**
     * Returns the number of weeks (rows) that contain at least one day of the month
     */
    private int getNumberOfPoupulatedWeeks() {
        int weekCnt = 0;

        // Rows fill top-down, so counting rows with any populated day gives 4, 5 or 6 leading
        // rows.
        for (int i=0;i<6;i++) {
            for (int j=0;j<7;j++) {
                if (days[j][i].isPopulated()) {
                    weekCnt++;
                    break;
                }
            }
        }
        return weekCnt;
    }
}
