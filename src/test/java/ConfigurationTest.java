/*
 * Checks that Configuration writes two command lines to a file and that a second instance reads
 * them back. It also checks that a null second command reads back as null, even over a longer old
 * file. With no file, getConfig returns false and leaves the commands null.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ConfigurationTest {

    /**
     * The rule gives each test a new empty folder and deletes it afterwards, so the shared "cfg"
     * name never meets another test's file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void setConfigWritesTwoLinesThatGetConfigReadsBack() throws Exception {
        String path = new File(folder.getRoot(), "cfg").getPath();
        Configuration cfg = new Configuration(path);
        assertTrue(cfg.setConfig("first command", "second command"));

        // Reading through a new instance checks the file itself, not the writer's fields.
        Configuration back = new Configuration(path);
        assertTrue(back.getConfig());
        assertEquals("first command", back.getCommand1());
        assertEquals("second command", back.getCommand2());
    }

    @Test
    public void oneLineFileGivesNullSecondCommand() throws Exception {
        String path = new File(folder.getRoot(), "cfg").getPath();
        // A longer file first: setConfig must replace it, not leave its old second line behind.
        new Configuration(path).setConfig("an older and longer first line", "old second");
        new Configuration(path).setConfig("only", null);

        Configuration back = new Configuration(path);
        assertTrue(back.getConfig());
        assertEquals("only", back.getCommand1());
        assertNull(back.getCommand2());
    }

    @Test
    public void missingFileMakesGetConfigReturnFalse() {
        Configuration cfg = new Configuration(new File(folder.getRoot(), "none").getPath());
        assertFalse(cfg.getConfig());
        assertNull(cfg.getCommand1());
    }
}
