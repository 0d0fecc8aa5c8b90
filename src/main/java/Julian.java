/*
 * Formats a Date as weekday, day of month, month name, four-digit year and a zero-padded time,
 * taking each three-letter name out of a packed string.
 */
import java.util.Date;

public class Julian {
   static final String months = "JanFebMarAprMayJunJulAugSepOctNovDec";
   static final String days = "SunMonTueWedThuFriSat";
   static public String date2ietf (Date d) {
      if (null == d)
         return null;

      String hr = String.valueOf (d.getHours ());
      String min = String.valueOf (d.getMinutes ());
      String sec = String.valueOf (d.getSeconds ());
      // getMonth counts from 0, so March (2) takes characters 6 to 9, "Mar"; the weekday is found
      // the same way, with Sunday at 0.
      String m = months.substring (d.getMonth() * 3, 3 + d.getMonth() * 3);
      String dst = days.substring (d.getDay() * 3, 3 + d.getDay() * 3);
      String year = String.valueOf (d.getYear() + 1900);
      String dt = String.valueOf (d.getDate ());

      // Only the time fields are padded: day of month 5 stays "5", while hour 9 becomes "09".
      if (hr.length () < 2)
         hr = "0" + hr;

      if (min.length () < 2)
         min = "0" + min;

      if (sec.length () < 2)
         sec = "0" + sec;

      return dst + " " + dt + " " + m + " " + year + " " +
               hr + ":" + min + ":" + sec;
   }
}
