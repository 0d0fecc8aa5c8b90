/*
 * Keeps configuration text lines for a single file path given at construction. getConfig reads the
 * first two lines of that file, trims them and caches them in command1 and command2, which the two
 * getters then return. The setConfig methods each rewrite the whole file, one argument per line,
 * and do not touch the cached values, so getConfig must be called again to see what was written.
 * Reading and writing methods report failure by returning false rather than throwing.
 */
import java.io.File;
import java.io.RandomAccessFile;

public class Configuration {
    /**
     * Trimmed first line from the last successful getConfig; null before any read.
     */
    String command1 = null;
    /**
     * Trimmed second line, or null when the file held only one line.
     */
    String command2 = null;
    String filename = null;

    // constructor
    public Configuration(String file)
    {
        super();
        // The path is not checked here; a missing or unwritable file only shows up as false from
        // later calls.
        filename = file;
    }

    /*
    Get config information form the configuration file and save it
    in the RAM
     */
    public boolean getConfig()
    {
        File tmp = new File(filename);

        // A missing file returns false and leaves the cached commands unchanged.
        if(!(tmp.exists()))
            return false;

        try (RandomAccessFile fp = new RandomAccessFile(tmp, "r")) {
            String line = fp.readLine();
            // On an empty file readLine returns null, trim throws, and the outer catch returns
            // false with command1 unchanged.
            command1= line.trim();
            try
            {
                line = fp.readLine();
                // A one-line file gives null here; the resulting exception is caught by the inner
                // handler, so the read still succeeds with command2 set to null.
                command2= line.trim();
            } catch (Exception e)
            {
                command2=null;
            }

        }catch(Exception e){
            return false;
        }

        return true;
    }

    /*
        Get the commands held in the RAM
     */
    public String getCommand1()
    {
        return command1;
    }

    public String getCommand2()
    {
        return command2;
    }

    public boolean setConfig(String c1, String c2) {
        File tmp = new File(filename);
        // RandomAccessFile in rw mode does not truncate, so deleting first keeps bytes of a longer
        // old file from remaining after the new content.
        if (tmp.exists())
            tmp.delete();

        // readLine accepts \n, \r or \r\n, so whichever separator the platform gives is read back
        // correctly by getConfig.
        String newline = System.getProperty("line.separator");

        try {
            RandomAccessFile fp = new RandomAccessFile(tmp, "rw");
            // writeBytes keeps only the low eight bits of each char, so text outside that range is
            // not stored as typed.
            fp.writeBytes(c1 + newline);
            // With a null c2 the file holds one line, which getConfig reads back as command2 null;
            // a null c1 is written as the text null.
            if (null != c2)
                fp.writeBytes(c2 + newline);
            fp.close();

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Writes seven lines, c1 first; getConfig reads back only c1 and c2. Any null argument is
     * written as the text null.
     */
    public boolean setConfig1(String c1, String c2,String c3,String c4,String c5,String c6,String c7) {
        File tmp = new File(filename);
        if (tmp.exists())
            tmp.delete();

        String newline = System.getProperty("line.separator");

        try {
            RandomAccessFile fp = new RandomAccessFile(tmp, "rw");
            fp.writeBytes(c1 + newline);
            fp.writeBytes(c2 + newline);
            fp.writeBytes(c3 + newline);
            fp.writeBytes(c4 + newline);
            fp.writeBytes(c5 + newline);
            fp.writeBytes(c6 + newline);
            fp.writeBytes(c7 + newline);
            fp.close();

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Same layout with six lines, c1 to c6.
     */
    public boolean setConfig2(String c1, String c2,String c3,String c4,String c5,String c6) {
        File tmp = new File(filename);
        if (tmp.exists())
            tmp.delete();

        String newline = System.getProperty("line.separator");

        try {
            RandomAccessFile fp = new RandomAccessFile(tmp, "rw");
            fp.writeBytes(c1 + newline);
            fp.writeBytes(c2 + newline);
            fp.writeBytes(c3 + newline);
            fp.writeBytes(c4 + newline);
            fp.writeBytes(c5 + newline);
            fp.writeBytes(c6 + newline);
            fp.close();

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Same layout with eight lines, c1 to c8.
     */
    public boolean setConfig3(String c1, String c2,String c3,String c4,String c5,String c6,String c7,String c8) {
        File tmp = new File(filename);
        if (tmp.exists())
            tmp.delete();

        String newline = System.getProperty("line.separator");

        try {
            RandomAccessFile fp = new RandomAccessFile(tmp, "rw");
            fp.writeBytes(c1 + newline);
            fp.writeBytes(c2 + newline);
            fp.writeBytes(c3 + newline);
            fp.writeBytes(c4 + newline);
            fp.writeBytes(c5 + newline);
            fp.writeBytes(c6 + newline);
            fp.writeBytes(c7 + newline);
            fp.writeBytes(c8 + newline);
            fp.close();

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Same layout with nine lines, c1 to c9.
     */
    public boolean setConfig4(String c1, String c2,String c3,String c4,String c5,String c6,String c7,String c8,String c9) {
        File tmp = new File(filename);
        if (tmp.exists())
            tmp.delete();

        String newline = System.getProperty("line.separator");

        try {
            RandomAccessFile fp = new RandomAccessFile(tmp, "rw");
            fp.writeBytes(c1 + newline);
            fp.writeBytes(c2 + newline);
            fp.writeBytes(c3 + newline);
            fp.writeBytes(c4 + newline);
            fp.writeBytes(c5 + newline);
            fp.writeBytes(c6 + newline);
            fp.writeBytes(c7 + newline);
            fp.writeBytes(c8 + newline);
            fp.writeBytes(c9 + newline);
            fp.close();

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Same as setConfig3: eight lines in argument order.
     */
    public boolean setConfig5(String c1, String c2,String c3,String c4,String c5,String c6,String c7,String c8) {
        File tmp = new File(filename);
        if (tmp.exists())
            tmp.delete();

        String newline = System.getProperty("line.separator");

        try {
            RandomAccessFile fp = new RandomAccessFile(tmp, "rw");
            fp.writeBytes(c1 + newline);
            fp.writeBytes(c2 + newline);
            fp.writeBytes(c3 + newline);
            fp.writeBytes(c4 + newline);
            fp.writeBytes(c5 + newline);
            fp.writeBytes(c6 + newline);
            fp.writeBytes(c7 + newline);
            fp.writeBytes(c8 + newline);
            fp.close();

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    /**
     * Same layout with ten lines, c1 to c10.
     */
    public boolean setConfig6(String c1, String c2,String c3,String c4,String c5,String c6,String c7,String c8,String c9,String c10) {
        File tmp = new File(filename);
        if (tmp.exists())
            tmp.delete();

        String newline = System.getProperty("line.separator");

        try {
            RandomAccessFile fp = new RandomAccessFile(tmp, "rw");
            fp.writeBytes(c1 + newline);
            fp.writeBytes(c2 + newline);
            fp.writeBytes(c3 + newline);
            fp.writeBytes(c4 + newline);
            fp.writeBytes(c5 + newline);
            fp.writeBytes(c6 + newline);
            fp.writeBytes(c7 + newline);
            fp.writeBytes(c8 + newline);
            fp.writeBytes(c9 + newline);
            fp.writeBytes(c10 + newline);
            fp.close();

        } catch (Exception e) {
            return false;
        }

        return true;
    }


}
