/*
 * Runs as a low-priority thread that rebuilds the current time about once per ttConst.ONE_SECOND.
 * It shifts the time by the zone offset unless local is set, adds a fixed correction, and writes
 * Julian.date2ietf of the result into the given text field. getTimezoneString formats the stored
 * offset on its own.
 */
import java.util.Date;

import javax.swing.JTextField;

public class timeThread
    extends Thread
    {
    JTextField text;
    Date        date;
    long        timezoneOffset;
    long        correction;
    boolean     local;



    public
    String
    getTimezoneString ()
	{
	boolean     isPositive;
	String      hour;
	String      minute;
	long        offset;


	offset     = timezoneOffset;
	// Date.getTimezoneOffset gives the minutes to add to local time to reach UTC. For -90,
	// isPositive is false, hour "1" is padded to "01", the minute is 90 - 60 = 30, and the result
	// is "-01:30"; an offset of 0 gives "+00:00".
	isPositive = (0L > offset) ? (false) : (true);
	offset     = Math.abs(offset);
	hour       = Long.toString(offset / 60L);
	minute     = Long.toString(offset - Long.valueOf(hour).longValue() * 60L);

	if (1 == hour.length())
	    {
	    hour = "0" + hour;
	    }

	if (1 == minute.length())
	    {
	    minute = "0" + minute;
	    }

	return (isPositive ? "+" : "-") + hour + ":" + minute;
	}



    public
    timeThread (JTextField jTextField, boolean isLocal)
	{
	text           = jTextField;
	date           = new Date ();
	// Offset in minutes; run() takes it again on every pass, so it follows daylight saving.
	timezoneOffset = date.getTimezoneOffset ();
	correction     = 0L;
	local          = isLocal;
	}



    public
    timeThread (JTextField jTextField, long seconds, boolean isLocal)
	{
	text           = jTextField;
	date           = new Date ();
	timezoneOffset = date.getTimezoneOffset ();
	// The correction is given in seconds and kept in milliseconds, so 5 becomes 5000.
	correction     = seconds * 1000L;
	local          = isLocal;
	}


    public
    void
    run ()
	{
	setPriority(Thread.MIN_PRIORITY);
	
	while (true)
	    {
	    date = new Date ();
	    timezoneOffset = date.getTimezoneOffset ();
      // For a zone five hours behind UTC the offset is 300, so 18,000,000 ms plus the correction
      // are added.
      if(local == false)
	      date.setTime(date.getTime() + timezoneOffset * 60L * 1000L + correction);
      else if(local == true)
	      date.setTime(date.getTime() + correction);
	    
			text.setText(Julian.date2ietf(date));
              
	    // An interrupt only cuts one sleep short; the loop never exits.
	    try
		{
			Thread.sleep(ttConst.ONE_SECOND);
		}
			catch (InterruptedException interruptedException)	{ ; }
		}
			
	  }
  }
