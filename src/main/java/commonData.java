  /**
   * Holds application-wide values as public static fields that any class reads and writes through
   * the class name. It has no methods, and the private constructor keeps other classes from
   * creating instances. Every field starts as null or false until some code assigns it.
   */
  class commonData 
{
	public static String sl1;
	public static String sl2;
	public static String sl3;
	
	public static String wxcommand;

	public static boolean sl4;
	public static boolean debug;
	
	/**
	 * Ten strings paired by suffix, high1 with low1 through high5 with low5, one pair per line.
	 */
	public static String high1;  public static String low1;
	public static String high2;  public static String low2;
	public static String high3;  public static String low3;
	public static String high4;  public static String low4;
	public static String high5;  public static String low5;

	public static String C1;
	public static String C2;
	public static String C3;
	public static String C4;
	public static String C5;
	
	/**
	 * The F1 group has eight text fields numbered 0 to 7, four sp fields and two C fields; the F2
	 * group below has the same shape.
	 */
	public static String F1textfield0;
	public static String F1textfield1;
	public static String F1textfield2;
	public static String F1textfield3;
	public static String F1textfield4;
	public static String F1textfield5;
	public static String F1textfield6;
	public static String F1textfield7;
	public static String F1sp1;
	public static String F1sp2;
	public static String F1sp3;
	public static String F1sp4;
	public static String F1C1;	
	public static String F1C2;

	public static String F2textfield0;
	public static String F2textfield1;
	public static String F2textfield2;
	public static String F2textfield3;
	public static String F2textfield4;
	public static String F2textfield5;
	public static String F2textfield6;
	public static String F2textfield7;
	public static String F2sp1;
	public static String F2sp2;
	public static String F2sp3;
	public static String F2sp4;
	public static String F2C1;	
	public static String F2C2;
	
	/**
	 * The F3 group starts at textfield1, so it has seven text fields instead of the eight in F1
	 * and F2.
	 */
	public static String F3textfield1;
	public static String F3textfield2;
	public static String F3textfield3;
	public static String F3textfield4;
	public static String F3textfield5;
	public static String F3textfield6;
	public static String F3textfield7;
	public static String F3sp1;
	public static String F3sp2;
	public static String F3sp3;
	public static String F3sp4;
	public static String F3C1;	
	public static String F3C2;
	
	/**
	 * The AL fields run from 0 to 8, nine in all, while the MA fields below run from 1 to 8.
	 */
	public static String ALtextfield0;
	public static String ALtextfield1;
	public static String ALtextfield2;
	public static String ALtextfield3;
	public static String ALtextfield4;
	public static String ALtextfield5;
	public static String ALtextfield6;
	public static String ALtextfield7;
	public static String ALtextfield8;

	public static String MAtextfield1;
	public static String MAtextfield2;
	public static String MAtextfield3;
	public static String MAtextfield4;
	public static String MAtextfield5;
	public static String MAtextfield6;
	public static String MAtextfield7;	
	public static String MAtextfield8;	

	public static String OTHERtextfield0;	

	private  commonData(){
	}
}
