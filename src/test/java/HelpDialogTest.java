/*
 * Opens DialogFrame8 and checks that its text shows every line of wxpt.hlp from the working
 * directory and holds no exception text.
 */
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;

public class HelpDialogTest {

    @Test
    public void helpShowsTheLinesOfWxptHlp() throws Exception {
        DialogFrame8 help = new DialogFrame8();
        String shown = help.dfscroller.getText();
        help.dispose();
        assertFalse(shown, shown.contains("Exception"));
        for (String line : Files.readAllLines(Paths.get("wxpt.hlp")))
            assertTrue(line, shown.contains(line));
    }
}
