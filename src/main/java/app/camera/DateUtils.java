/*
 * Calendar-day helpers in the default time zone. They give the whole-day difference between two
 * dates, cut a timestamp down to local midnight, and format a timestamp as year/month/day.
 */
package app.camera;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * Formatting and then reparsing with a day-only pattern drops the time of day, so late one
     * evening and early the next morning count as 1 day. The result is negative when bdate is
     * earlier, and the original times are used if parsing fails.
     */
    public static int daysBetween(Date smdate, Date bdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        // 86400000 is the number of milliseconds in a day, and the quotient is rounded to the nearest whole day.
        long days = Math.round((cal.getTimeInMillis() - time1) / 86400000.0);
        return (int) days;
    }

    /**
     * Returns the Date at local midnight of the given instant, or null if reparsing fails.
     */
    public static Date truncateToDay(long timeInMills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMills);
        Date date = cal.getTime();
        try {
            String mDate = sdf.format(date);
            return sdf.parse(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatDate(long time) {
        Calendar ca = Calendar.getInstance();//得到一个Calendar的实例
        ca.setTimeInMillis(time);
        int year = ca.get(Calendar.YEAR);//获取年份
        int month = ca.get(Calendar.MONTH) + 1;//获取月份
        String sMonth = String.valueOf(month);
        // Month and day are padded to two digits, so month 3 and day 7 come out as 03 and 07.
        if (month < 10) {
            sMonth = "0" + sMonth;
        }
        int day = ca.get(Calendar.DATE);//获取日
        String sDay = String.valueOf(day);
        if (day < 10) {
            sDay = "0" + sDay;
        }
        StringBuilder buffer = new StringBuilder();
        buffer.append(year).append("/").append(sMonth).append("/").append(sDay).append("");
        return buffer.toString();
    }
}
