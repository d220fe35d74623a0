/*
 * Builds a short display string for today's date from the default Calendar, such as weekday, month
 * and day. Numeric fields are turned into strings and then matched against fixed English
 * abbreviations.
 */
package app.screenlock;

import java.util.Calendar;

public class DateFormatter {

    public static String formatToday(){

        Calendar calendar  = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so adding 1 gives 1 for January through 12 for December,
        // which the month chain below matches.
        String month = String.valueOf(calendar.get(Calendar.MONTH)+1);
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, which is the order the chain below
        // uses.
        String week = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));

        if("1".equals(week)){
            week ="Sun";
        }else if("2".equals(week)){
            week ="Mon";
        }else if("3".equals(week)){
            week ="Tue";
        }else if("4".equals(week)){
            week ="Wed";
        }else if("5".equals(week)){
            week ="Thu";
        }else if("6".equals(week)){
            week ="Fri";
        }else if("7".equals(week)){
            week ="Sat";
        }

        if ("1".equals(month)){
            month ="Jan";
        }else if ("2".equals(month)){
            month ="Feb";
        }else if ("3".equals(month)){
            month ="Mar";
        }else if ("4".equals(month)){
            month ="Apr";
        }else if ("5".equals(month)){
            month ="May";
        }else if ("6".equals(month)){
            month ="June";
        }else if ("7".equals(month)){
            month ="July";
        }else if ("8".equals(month)){
            month ="Aug";
        }else if ("9".equals(month)){
            month ="Sept";
        }else if ("10".equals(month)){
            month ="Oct";
        }else if ("11".equals(month)){
            month ="Nov";
        }else if ("12".equals(month)){
            month ="Dec";
        }

        // Parts are joined with two spaces, and the day is not zero-padded; a Tuesday on March 5
        // gives "Tue  Mar  5". Month names are not all three letters: June, July and Sept are
        // longer.
        return week + "  " + month + "  " + day;

    }

}
