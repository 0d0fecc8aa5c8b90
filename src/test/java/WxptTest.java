/*
 * Starts the program through main and checks the shown window, the hidden splash, the first choice
 * of each list in commonData and a ticking clock. It checks that a timeThread built with false
 * shows UTC even when the default zone changes after construction. It also checks that each choice
 * updates commonData and each button opens its dialog. @After disposes every window, so one test's
 * dialog can't satisfy Gui.showing in the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.TimeZone;

import javax.swing.JButton;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Test;

public class WxptTest {

    @After
    public void closeWindows() {
        for (Window w : Window.getWindows())
            w.dispose();
    }

    @Test
    public void mainShowsTheWindowWithARunningClockAndTheFirstChoices() throws Exception {
        wxpt.main(new String[0]);
        wxpt frame = (wxpt) Gui.showing(wxpt.class);
        assertNotNull(frame);
        assertTrue(!SplashScreen_sw1.progressBar.isShowing());
        assertEquals(100, SplashScreen_sw1.progressBar.getValue());

        // assertSame passes only for the very String object; string literals are interned, so the
        // REGIONS entry and this literal are the same object.
        assertSame("LI", commonData.sl1);
        assertEquals("Alan", commonData.sl2);
        assertEquals("LEFT", commonData.sl3);

        Thread.sleep(300);
        String first = frame.systemTime.getText();
        // 300 ms gives the clock thread time for its first write; the pattern is three letters, a
        // day number, three letters, a four-digit year and hh:mm:ss.
        assertTrue(first, first.matches("\\w{3} \\d{1,2} \\w{3} \\d{4} \\d{2}:\\d{2}:\\d{2}"));
        Thread.sleep(1500);
        assertNotEquals(first, frame.systemTime.getText());
    }

    @Test
    public void utcClockFollowsTheOffsetInForceAfterADaylightSavingChange() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        JTextField field = new JTextField();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-04:00"));
            timeThread clock = new timeThread(field, false);
            // The zone changes after the clock is built but before it starts, so the shown time
            // must not rest on the offset in force at construction.
            TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00"));
            clock.start();
            Thread.sleep(300);
        } finally {
            TimeZone.setDefault(zone);
        }
        String shown = field.getText();
        LocalTime time = LocalTime.parse(shown.substring(shown.length() - 8));
        int off = time.toSecondOfDay() - LocalTime.now(ZoneOffset.UTC).toSecondOfDay();
        // The tolerance allows a few seconds of lag and the wrap at midnight: shown 23:59:58
        // against a current 00:00:01 gives 86397, above 86395.
        assertTrue(shown, Math.abs(off) < 5 || Math.abs(off) > 86395);
    }

    @Test
    public void choicesSetCommonDataAndEachButtonOpensItsDialog() {
        wxpt frame = new wxpt();
        frame.pack();
        frame.setVisible(true);

        frame.region.setSelectedItem("Bronx");
        assertSame("BX", commonData.sl1);
        frame.region.setSelectedItem("Westchester");
        assertSame("WS", commonData.sl1);
        frame.meteorologist.setSelectedItem("Carla");
        assertEquals("Carla", commonData.sl2);
        frame.justification.setSelectedItem("RIGHT");
        assertEquals("RIGHT", commonData.sl3);

        frame.meteorologist.setSelectedItem("Other");
        assertNotNull(Gui.showing(DialogFrame6.class));
        assertEquals("Carla", commonData.sl2);

        frame.debug.doClick();
        assertTrue(commonData.debug);
        frame.debug.doClick();
        assertTrue(!commonData.debug);

        // quit is left out because its branch calls System.exit, which would end the test run.
        JButton[] buttons = { frame.fiveDay, frame.forecast1, frame.forecast2, frame.forecast3,
                frame.marine, frame.almanac, frame.dataFiles, frame.render, frame.help };
        Class<?>[] dialogs = { DialogFrame5.class, DialogFrame1.class, DialogFrame2.class,
                DialogFrame3.class, DialogFrame4.class, DialogFrame7.class, DialogFrame9.class,
                DialogFrame.class, DialogFrame8.class };
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].doClick();
            Window dialog = Gui.showing(dialogs[i]);
            assertNotNull(buttons[i].getText(), dialog);
            dialog.dispose();
        }
    }
}
