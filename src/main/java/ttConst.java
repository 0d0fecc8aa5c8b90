/**
 * Collects the program's shared constants in one interface, so a class that implements it can use
 * the lists, labels, directory paths, font settings and timing value by their bare names. Every
 * field is implicitly public, static and final, so each name is fixed, though the array contents
 * can still be changed by code that holds them. Each string list except keys ends in a null entry,
 * so a reader can walk a list until it reaches null rather than relying on its length.
 */
public interface ttConst {

    /**
     * Standard Java system property names, each usable with System.getProperty; unlike the lists
     * below it has no null terminator, so it has to be walked by its length.
     */
    public static final String[] keys = {

            "java.vendor",          // Vendor-specific string
            "java.vendor.url",      // Vendor URL
            "java.version",         // Java version number
            "java.class.version",   // Java class version number
            "os.name",              // Operating system name
            "os.arch",              // Operating system architecture
            "os.version",           // Operating system version
    };

    /**
     * The trailing null marks the end rather than being a choice, so the usable count is one less
     * than the array length: five regions in a six-slot array.
     */
    static final String SERVERLIST[] = {

            "Long Island", "Connecticut", "Bronx",
            "New Jersey", "Westchester", null

    };


    /**
     * Twenty-five names, ending in the catch-all "Other", followed by the null terminator, so the
     * array length is 26.
     */
    static final String SERVERLIST1[] = {

            "Alan", "Ben", "Carla", "Dean", "Eric", "Fred", "Gary",
            "Hank", "Ian", "Jack", "Kyle", "Leo", "Max", "Nina", "Oscar",
            "Pete", "Quinn", "Ray", "Sam", "Tom", "Uma", "Vic", "Walt",
            "Zoe", "Other", null
    };


    /**
     * Three alignment keywords, then the null terminator.
     */
    static final String SERVERLIST2[] = {

            "LEFT", "CENTER", "RIGHT", null
    };


    /**
     * Entries are upper-case identifiers with underscores, so any text compared against them has
     * to use the same spelling and case.
     */
    static final String CHOICELIST[] = {

        "AM_RAIN_PARTLY_SUNNY_BREEZY", "BLIZZARD", "CLOUDY", "CLOUDY_AM_MIX",
        "CLOUDY_AM_RAIN", "CLOUDY_AM_SNOW", "CLOUDY_AM_SNOW", "CLOUDY_BREEZY",
        "CLOUDY_FLURRIES", "CLOUDY_PM_MIX", "CLOUDY_PM_RAIN", "CLOUDY_PM_SNOW",
        "CLOUDY_PM_SNOW", "CLOUDY_SPRINKLES", "CLOUDY_WINDY", "DRIZZLE",
        "FLURRIES_BREEZY", "FOG", "FOG_DRIZZLE", "FREEZING_DRIZZLE",
        "FREEZING_RAIN_ICE", "HAZY_SUNSHINE", "HEAVY_RAIN", "HEAVY_SNOW",
        "HHH_PM_TSTORM", "HHH_SUNNY", "HURRICANE", "LIGHT_RAIN", "LIGHT_SNOW",
        "MIX_TO_RAIN", "MODERATE_RAIN", "MODERATE_SNOW", "MOSTLY_CLOUDY",
        "MOSTLY_CLOUDY_MIX", "MOSTLY_CLOUDY_SHOWERS",
        "MOSTLY_CLOUDY_SHOWERS_BREEZY", "MOSTLY_CLOUDY_THUNDERSTORM",
        "MOSTLY_SUNNY", "NIGHT_CLEAR", "NIGHT_FLURRIES",
        "NIGHT_FLURRIES_BREEZY", "NIGHT_FOG", "NIGHT_FOG_DRIZZLE",
        "NIGHT_HIGH_CLOUDS", "NIGHT_LATE_RAIN", "NIGHT_LATE_SNOW",
        "NIGHT_MOSTLY_CLOUDY", "NIGHT_MOSTLY_CLOUDY_MIX",
        "NIGHT_MOSTLY_CLOUDY_SPRINKLES", "NIGHT_PARTLY_CLOUDY",
        "NIGHT_RAIN_DRIZZLE_FOG", "NIGHT_RAIN_SHOWERS",
        "NIGHT_SHOWERS_BREEZY", "NIGHT_SLEET",
        "NIGHT_SNOW_SHOWERS", "NIGHT_THUNDERSHOWERS",
        "NIGHT_WINDY_MOSTLY_CLOUDY", "NIGHT_WINDY_SHOWERS",
        "NIGHT_WINDY_WINTRY_MIX", "PARTLY_SUNNY",
        "PARTLY_SUNNY_BREEZY", "RAIN_ENDING", "RAIN_SNOW_MIX",
        "RAIN_TO_SLEET_TO_SNOW", "RAIN_TO_SNOW", "RAIN_WINDY",
        "SHOWERS_BREEZY", "SLEET", "SNOW_ENDING",
        "SNOW_SLEET", "SNOW_TO_RAIN", "SNOW_TO_SLEET_TO_RAIN",
        "SNOW_WINDY", "SUNNY", "SUNNY_BREEZY",
        "SUNNY_WINDY", "SUN_AM_CLOUDS", "SUN_AM_FOG_DRIZZLE",
        "SUN_AM_MIX", "SUN_AM_RAIN", "SUN_AM_SHOWERS",
        "SUN_AM_SNOW", "SUN_AND_CLOUDS", "SUN_AND_CLOUDS_WINDY",
        "SUN_FLURRIES", "SUN_HIGH_THIN_CLOUDS", "SUN_PM_CLOUDS",
        "SUN_PM_MIX", "SUN_PM_RAIN", "SUN_PM_RAIN_WINDY",
        "SUN_PM_SHOWERS", "SUN_PM_SNOW", "SUN_RAIN_SHOWERS",
        "SUN_RAIN_SNOW_SHOWERS", "SUN_SNOW_SHOWERS",
        "SUN_THUNDERSTORM", "THUNDERSTORMS", "THUNDERSTORMS_WINDY",
        "TROPICAL_STORM", "WINDY_AM_RAIN", "WINDY_AM_SNOW", "WINDY_MOSTLY_CLOUDY",
        "WINDY_MOSTLY_CLOUDY_SHOWERS", "WINDY_SHOWERS", "WINDY_WINTRY_MIX",
        "WINTRY_MIX", null
    };

    /**
     * Most entries come in pairs, with a _RIGHT variant right after its base name; the first 20
     * entries match CHOICELIST2 position for position, but after that the order differs, so index
     * 20 is TONIGHT here and OVERNIGHT there, and an index taken from one list can't be reused in
     * the other.
     */
    static final String CHOICELIST1[] = {
        "ALMANAC", "ALMANAC_RIGHT", "MARINE", "MARINE_RIGHT",
        "SUNDAY", "SUNDAY_RIGHT", "MONDAY", "MONDAY_RIGHT",
	"TUESDAY", "TUESDAY_RIGHT", "WEDNESDAY", "WEDNESDAY_RIGHT",
        "THURSDAY", "THURSDAY_RIGHT", "FRIDAY", "FRIDAY_RIGHT",
	"SATURDAY", "SATURDAY_RIGHT", "TODAY", "TODAY_RIGHT",
        "TONIGHT", "TONIGHT_RIGHT", "OVERNIGHT", "OVERNIGHT_RIGHT",
        "TOMORROW", "TOMORROW_RIGHT", "FIVE_DAY_NJ", "HEADIN_NJ",
        "LUNCH_NJ","NJ_WAKEUP", "NJ_TODAY", "NJ_TODAY_RIGHT",
        "THIS_EVENING_NJ", "THIS_EVENING_NJ_RIGHT", "NJ_TOMORROW",
        "NJ_TOMORROW_RIGHT", "OVERNIGHT_NJ", "OVERNIGHT_NJ_RIGHT",
        "NJ_TONIGHT", null
    };

    /**
     * Leaves out TONIGHT, NJ_TOMORROW and their _RIGHT variants and reorders the rest, giving 35
     * choices instead of the 39 in CHOICELIST1.
     */
    static final String CHOICELIST2[] = {

        "ALMANAC", "ALMANAC_RIGHT", "MARINE", "MARINE_RIGHT",
        "SUNDAY", "SUNDAY_RIGHT", "MONDAY", "MONDAY_RIGHT",
        "TUESDAY", "TUESDAY_RIGHT", "WEDNESDAY", "WEDNESDAY_RIGHT",
        "THURSDAY", "THURSDAY_RIGHT", "FRIDAY", "FRIDAY_RIGHT",
        "SATURDAY", "SATURDAY_RIGHT", "TODAY", "TODAY_RIGHT", "OVERNIGHT",
        "OVERNIGHT_RIGHT", "TOMORROW", "TOMORROW_RIGHT",
        "NJ_WAKEUP", "NJ_TODAY", "NJ_TODAY_RIGHT", "OVERNIGHT_NJ", "OVERNIGHT_NJ_RIGHT",
        "THIS_EVENING_NJ", "THIS_EVENING_NJ_RIGHT", "FIVE_DAY_NJ",
        "LUNCH_NJ", "HEADIN_NJ", "NJ_TONIGHT",null
    };


    /**
     * Branches guarded by this flag never run while it is false; being a constant, its value is
     * copied into each class that reads it, so changing it means rebuilding those classes too.
     */
    static final boolean DEBUG = false;

    /**
     * A bare file name, so if it is opened without a directory it resolves against the process's
     * working directory.
     */
    static final String DEFAULTS40 = "5DAY.cfg";

    static final String LABEL = "5 DAY WEATHER FORECAST" ;

    static final String OTHER = "Other Meteorologist Name Dialog" ;

    static final String LABEL1 = "RSDVR v1.0 CCC 07252009";

    /**
     * The two directory constants end in a slash, so a file name can be appended directly to form
     * a full path.
     */
    static final String PTDIR = "/wxdisk/wxws/ccc/pubtool/";

    static final String PTFILES = "/wxdisk/Show_FX/data/publishing_tool/PT_files/";

    static final String VERSION= "RSDVR TOOL v1.0";

    static final String FONTSTRING = "Helvetica";

    static final String FONTSTRING_TR = "TimesRoman";

    /**
     * Two font heights, 10 for normal text and 8 for FONTHEIGHT1.
     */
    static final int FONTHEIGHT = 10;

    static final int FONTHEIGHT1 = 8;

    /**
     * Milliseconds in a second, so a delay of N seconds is N * ONE_SECOND, for example 5 * 1000 =
     * 5000.
     */
    static final int ONE_SECOND = 1000;

    static final String  CONNECT = "imageview";

    static final String  SET = "Test2" ;

    static final String  RESET = "Reset" ;

    static final String  QUIT = "Quit" ;

    static final String  HELP = "HELP" ;

    static final String  TEST1 = "Render Log" ;

    static final String  TEST2 = "MARINE" ;

    static final String  TEST3 = "WSI guide" ;

    static final String  TEST4 = "5 Day" ;

    static final String  TEST11 = "ALMANAC" ;

    static final String  TEST22 = "FORECAST I" ;

    static final String  TEST23 = "Test4" ;

    static final String  TEST24 = "Debug" ;

    static final String  TEST33 = "FORECAST II" ;

    static final String  TEST44 = "Data Files" ;

    static final String  TEST55 = "Render" ;

    static final String  TEST66 = "FORECAST III" ;

    static final String  T1 = "Test3" ;

    static final String  T2 = "Help" ;

    /**
     * These labels end in a colon and a space, so a value appended directly reads cleanly, such as
     * "Status: " followed by the message.
     */
    static final String  SERVER = "Hostname/IP Address: " ;

    static final String  SYSTEM = "System Time/Date: " ;

    static final String  CORRECTION = "Status: " ;

    /**
     * Unlike the labels above, these end in a bare colon with no trailing space.
     */
    static final String  SERVERNAME = "Region:" ;

    static final String  SERVERNAME1 = "Meteorologist:" ;

    static final String  SERVERNAME2 = "Station Justification:" ;

    /**
     * A fixed run of underscores, usable as a text separator line.
     */
    static final String  LINE = "___________________________________________________________________________________________";

    static final String  USER_RESET = "User Reset!";

}
