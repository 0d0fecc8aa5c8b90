/*
 * Checks that DialogFrame5 turns ten temperatures and five condition choices into five DAY records
 * and a NAME record in the region's _5DAY file, and that a new dialog loads them back. With real
 * key presses, it also checks that a temperature field keeps digits and the point but drops
 * letters and the minus sign.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;

public class FiveDayDialogTest {

    @Test
    public void okWritesTheFiveDayFileAndANewDialogRecallsIt() throws Exception {
        commonData.sl1 = "NJ";
        commonData.sl2 = "Dean";
        DialogFrame5 dialog = new DialogFrame5();
        // Highs and lows alternate, so 50 + i gives DAY1 50 and 51 through DAY5 58 and 59.
        NumberTextField[] temps = { dialog.high1, dialog.low1, dialog.high2, dialog.low2, dialog.high3,
                dialog.low3, dialog.high4, dialog.low4, dialog.high5, dialog.low5 };
        for (int i = 0; i < temps.length; i++)
            temps[i].setText(String.valueOf(50 + i));
        dialog.C1.setSelectedItem("SUNNY");
        dialog.C2.setSelectedItem("FOG");
        dialog.C3.setSelectedItem("CLOUDY");
        dialog.C4.setSelectedItem("SLEET");
        dialog.C5.setSelectedItem("HEAVY_SNOW");
        dialog.setVisible(true);
        Gui.button(dialog, "OK").doClick();

        assertEquals(Arrays.asList("DAY1,50,51,SUNNY", "DAY2,52,53,FOG", "DAY3,54,55,CLOUDY",
                "DAY4,56,57,SLEET", "DAY5,58,59,HEAVY_SNOW", "NAME,Dean's Five Day Forecast"),
                Files.readAllLines(Paths.get(ttConst.PTFILES + "NJ_5DAY")));
        assertEquals(15, Files.readAllLines(Paths.get("my5dayfile.txt")).size());

        DialogFrame5 again = new DialogFrame5();
        assertEquals("50", again.high1.getText());
        assertEquals("59", again.low5.getText());
        assertEquals("SUNNY", again.C1.getSelectedItem());
        assertEquals("HEAVY_SNOW", again.C5.getSelectedItem());
        again.dispose();
    }

    @Test
    public void highFieldTakesTypedDigitsAndRefusesLetters() throws Exception {
        DialogFrame5 dialog = new DialogFrame5();
        dialog.setVisible(true);
        dialog.high1.setText("");
        dialog.high1.requestFocus();
        // requestFocus is asynchronous, so this polls fifty times at 50 ms, up to 2.5 s, for
        // focus. Robot keys go to whichever component owns it.
        for (int i = 0; i < 50 && !dialog.high1.isFocusOwner(); i++)
            Thread.sleep(50);
        assertTrue(dialog.high1.isFocusOwner());
        Robot robot = new Robot();
        robot.setAutoDelay(20);
        for (int key : new int[] { KeyEvent.VK_A, KeyEvent.VK_7, KeyEvent.VK_B, KeyEvent.VK_PERIOD,
                KeyEvent.VK_5, KeyEvent.VK_MINUS }) {
            robot.keyPress(key);
            robot.keyRelease(key);
        }
        // waitForIdle lets the event queue handle the key events before the text is read.
        robot.waitForIdle();
        String typed = dialog.high1.getText();
        dialog.dispose();
        assertEquals("7.5", typed);
    }
}
