/*
 * Drives the render dialog DialogFrame for region LI with CENTER justification. Its channel boxes
 * n1 to n3 and forecast boxes m1 to m6 start selected. Save checks the choice, writes two list
 * files at fixed absolute paths and enables Render, which runs a process named wxrender and shows
 * its output. @Before deletes both files so a refused Save can be shown to write nothing; the
 * process check reads /proc.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.JCheckBox;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RenderDialogTest {

    static final Path CHANNELS = Paths.get("/wxdisk/wxws/ccc/pubtool/channel_list1");
    static final Path FORECASTS = Paths.get("/wxdisk/wxws/ccc/pubtool/forecast_list1");

    DialogFrame dialog;

    @Before
    public void open() throws Exception {
        commonData.sl1 = "LI";
        commonData.sl3 = "CENTER";
        Files.deleteIfExists(CHANNELS);
        Files.deleteIfExists(FORECASTS);
        dialog = new DialogFrame();
        dialog.setVisible(true);
    }

    @After
    public void close() {
        dialog.stop();
        dialog.dispose();
    }

    static void click(JCheckBox... boxes) {
        for (JCheckBox box : boxes)
            box.doClick();
    }

    /** Whether a process named wxrender is running. */
    static boolean wxrenderRunning() throws Exception {
        for (File proc : new File("/proc").listFiles()) {
            File comm = new File(proc, "comm");
            // Only numeric entries of /proc are processes, and comm holds a process's short name.
            if (proc.getName().matches("\\d+") && comm.canRead()
                    && new String(Files.readAllBytes(comm.toPath())).trim().equals("wxrender"))
                return true;
        }
        return false;
    }

    /** Waits up to 20 s for the Status field to read the given text. */
    void waitForStatus(String status) throws Exception {
        for (int i = 0; i < 200 && !dialog.textfield1.getText().equals(status); i++)
            Thread.sleep(100);
        assertEquals(status, dialog.textfield1.getText());
    }

    /** Metro with 5day alone: one channel, one forecast, so a render takes about two seconds. */
    void saveMetroFiveDay() {
        // Each click turns off a box that starts on, leaving n2 and m1 selected.
        click(dialog.n1, dialog.n3, dialog.m2, dialog.m3, dialog.m4, dialog.m5, dialog.m6);
        dialog.Save.doClick();
    }

    void assertRefused(String message, String status) {
        dialog.Save.doClick();
        assertTrue(dialog.dfscroller.getText(), dialog.dfscroller.getText().contains(message));
        assertEquals(status, dialog.textfield1.getText());
        assertFalse(dialog.Render.isEnabled());
        // The channel list was deleted in @Before, so its absence shows the refused Save wrote
        // nothing.
        assertFalse(Files.exists(CHANNELS));
        // Reset selects every box again, so each refused case starts from the full selection.
        dialog.Reset.doClick();
    }

    @Test
    public void saveRefusesEmptyOrMetroOnlyForecast3ChoicesAndWritesValidOnes() throws Exception {
        click(dialog.n1, dialog.n2, dialog.n3);
        assertRefused("Either news12, metro or itv must be enabled", "Please Reconfigure Channel(s)");

        click(dialog.m1, dialog.m2, dialog.m3, dialog.m4, dialog.m5, dialog.m6);
        assertRefused("Either 5day, forecast1/2/3, Marine or Almanac must be enabled",
                "Please Reconfigure Forecast(s)");

        click(dialog.n1, dialog.n3, dialog.m1, dialog.m2, dialog.m3, dialog.m4, dialog.m5);
        assertRefused("Only forecast3 selection for metro not valid", "Please Reconfigure Forecast(s)");

        click(dialog.n1, dialog.m2, dialog.m4);
        dialog.Save.doClick();
        assertEquals("Configuration Files Saved...", dialog.textfield1.getText());
        assertTrue(dialog.Render.isEnabled());
        assertFalse(dialog.Save.isEnabled());
        // Clicking n1, m2 and m4 leaves n2, n3, m1, m3, m5 and m6 on. These are written as METRO,
        // ITV and 5DAY, FORECAST2, FORECAST3, ALMANAC, with 24HOUR after the chosen forecasts.
        assertEquals("METRO\nITV\n", new String(Files.readAllBytes(CHANNELS)));
        assertEquals("5DAY\nFORECAST2\nFORECAST3\nALMANAC\n24HOUR\n",
                new String(Files.readAllBytes(FORECASTS)));
    }

    @Test
    public void renderRunsWxrenderAndShowsItsOutput() throws Exception {
        saveMetroFiveDay();
        dialog.Render.doClick();
        waitForStatus("Rendering Done...");
        String out = dialog.dfscroller.getText();
        assertTrue(out, out.contains("wxrender stand-in: justification CENTER region LI"));
        assertTrue(out, out.contains("channel METRO forecast 5DAY region LI"));
        assertTrue(out, out.contains("channel METRO forecast 24HOUR region LI"));
        assertTrue(out, out.contains("Run time in seconds was:"));
        assertEquals("Done", dialog.Cancel.getText());
        assertTrue(dialog.Cancel.isEnabled());
    }

    @Test
    public void abortKillsTheRunningRender() throws Exception {
        dialog.Save.doClick(); // everything: 21 lines, so the render would run for 21 s
        dialog.Render.doClick();
        // Waits up to 5 s for the first NEWS12 output, so Abort arrives while wxrender is running.
        for (int i = 0; i < 100 && !dialog.dfscroller.getText().contains("channel NEWS12"); i++)
            Thread.sleep(50);
        assertTrue(wxrenderRunning());

        dialog.Abort.doClick();
        assertEquals("Rendering Terminated...", dialog.textfield1.getText());
        // killall only sends the signal: give the process a moment to end and be reaped.
        for (int i = 0; i < 40 && wxrenderRunning(); i++)
            Thread.sleep(50);
        assertFalse(wxrenderRunning());
        assertFalse(dialog.Abort.isEnabled());
        assertEquals("Done", dialog.Cancel.getText());
    }

    @Test
    public void statusReadsLocalAfterOpeningAndAfterReset() {
        // The dialog opens with Status reading Local; Reset restores both that text and the local
        // radio button.
        assertEquals("Local", dialog.textfield1.getText());
        dialog.remote.doClick();
        assertEquals("Remote", dialog.textfield1.getText());
        dialog.Reset.doClick();
        assertEquals("Local", dialog.textfield1.getText());
        assertTrue(dialog.local.isSelected());
    }
}
