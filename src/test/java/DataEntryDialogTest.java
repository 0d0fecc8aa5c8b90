/*
 * Fills the data-entry dialogs through their components, presses their buttons and checks the
 * records written under ttConst.PTFILES and what a freshly opened dialog shows. fill and values
 * walk the same layout order, so a list read before OK can be compared with one read from a later
 * dialog. Each file checked is named after region CT, which the @Before method stores in the
 * static commonData that other test classes also change.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Supplier;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Test;

public class DataEntryDialogTest {

    @Before
    public void region() {
        commonData.sl1 = "CT";
        commonData.sl2 = "Ray";
    }

    /** Puts prefix+i into the i-th editable text field and selects entry index of every combo. */
    static void fill(JDialog dialog, String prefix, int index) {
        // Only editable fields take a number, so read-only fields don't shift the values: the
        // first editable field gets prefix + "0".
        int i = 0;
        for (Component c : Gui.all(dialog)) {
            if (c instanceof JTextField && ((JTextField) c).isEditable())
                ((JTextField) c).setText(prefix + i++);
            // Every combo gets the same index; with 3, the two forecast combos land on
            // CLOUDY_AM_MIX and MARINE_RIGHT, the values in the ICON record.
            if (c instanceof JComboBox)
                ((JComboBox) c).setSelectedIndex(index);
        }
    }

    /**
     * The editable text fields' texts and the combos' choices, in layout order; with cleared, what
     * Reset should leave instead: empty text fields and each combo on its first entry.
     */
    static List<String> values(JDialog dialog, boolean cleared) {
        List<String> values = new ArrayList<>();
        for (Component c : Gui.all(dialog)) {
            if (c instanceof JTextField && ((JTextField) c).isEditable())
                values.add(cleared ? "" : ((JTextField) c).getText());
            if (c instanceof JComboBox) {
                JComboBox combo = (JComboBox) c;
                // String.valueOf turns a null item into "null" instead of throwing, so both sides
                // of a comparison stay comparable.
                values.add(String.valueOf(cleared ? combo.getItemAt(0) : combo.getSelectedItem()));
            }
        }
        return values;
    }

    /** Every file in the forecast folder and the working directory, with its content. */
    static Map<String, String> files() throws Exception {
        // Keys are sorted paths, so two snapshots compare equal whatever order listFiles returns.
        // The working directory is included because some dialogs write there, such as
        // myotherfile.txt.
        Map<String, String> files = new TreeMap<>();
        for (File dir : new File[] { new File(ttConst.PTFILES), new File(".") })
            for (File f : dir.listFiles())
                if (f.isFile())
                    files.put(f.getPath(), new String(Files.readAllBytes(f.toPath())));
        return files;
    }

    /** Fills a new dialog, presses OK, checks the forecast file, and that a new dialog shows it all. */
    static void assertOkSavesAndRecalls(Supplier<JDialog> open, String suffix, String... records)
            throws Exception {
        JDialog dialog = open.get();
        fill(dialog, "v", 3);
        List<String> saved = values(dialog, false);
        // The file is read right after doClick returns, so OK must have written it by then.
        Gui.button(dialog, "OK").doClick();
        assertEquals(Arrays.asList(records),
                Files.readAllLines(Paths.get(ttConst.PTFILES + "CT" + suffix)));
        JDialog again = open.get();
        assertEquals(saved, values(again, false));
        again.dispose();
    }

    @Test
    public void forecastOneOkWritesItsRecords() throws Exception {
        // Twelve editable fields take v0 to v11 in layout order: TITLE, two WATCH lines, five LINE
        // lines, then four values on one RANGES record.
        assertOkSavesAndRecalls(DialogFrame1::new, "_FORECAST1", "TITLE,v0", "WATCH1,v1", "WATCH2,v2",
                "LINE1,v3", "LINE2,v4", "LINE3,v5", "LINE4,v6", "LINE5,v7", "RANGES,v8,v9,v10,v11",
                "ICON,CLOUDY_AM_MIX,MARINE_RIGHT");
    }

    @Test
    public void forecastTwoOkWritesItsRecords() throws Exception {
        assertOkSavesAndRecalls(DialogFrame2::new, "_FORECAST2", "TITLE,v0", "WATCH1,v1", "WATCH2,v2",
                "LINE1,v3", "LINE2,v4", "LINE3,v5", "LINE4,v6", "LINE5,v7", "RANGES,v8,v9,v10,v11",
                "ICON,CLOUDY_AM_MIX,MARINE_RIGHT");
    }

    @Test
    public void forecastThreeOkWritesItsRecordsWithoutTitle() throws Exception {
        // With no title field, numbering starts at WATCH1, so RANGES holds v7 to v10.
        assertOkSavesAndRecalls(DialogFrame3::new, "_FORECAST3", "WATCH1,v0", "WATCH2,v1", "LINE1,v2",
                "LINE2,v3", "LINE3,v4", "LINE4,v5", "LINE5,v6", "RANGES,v7,v8,v9,v10",
                "ICON,CLOUDY_AM_MIX,MARINE_RIGHT");
    }

    @Test
    public void forecastDialogsShowEveryTextFieldAtItsFullWidth() throws Exception {
        List<Supplier<JDialog>> dialogs = Arrays.asList(DialogFrame1::new, DialogFrame2::new,
                DialogFrame3::new);
        for (Supplier<JDialog> open : dialogs) {
            JDialog dialog = open.get();
            dialog.setVisible(true);
            // validate runs on the event thread and invokeAndWait returns after it, so the sizes
            // are laid out before they are read.
            SwingUtilities.invokeAndWait(dialog::validate);
            for (Component c : Gui.all(dialog))
                if (c instanceof JTextField)
                    assertTrue(dialog.getTitle() + " is " + dialog.getWidth() + " wide",
                            c.getWidth() >= c.getPreferredSize().width);
            dialog.dispose();
        }
    }

    @Test
    public void marineOkWritesItsRecords() throws Exception {
        assertOkSavesAndRecalls(DialogFrame4::new, "_MARINE", "ADVISORY1,v0", "ADVISORY2,v1", "LINE3,v2",
                "LINE4,v3", "LINE5,v4", "LINE6,v5", "LINE7,v6");
    }

    @Test
    public void almanacOkWritesItsRecords() throws Exception {
        assertOkSavesAndRecalls(DialogFrame7::new, "_ALMANAC", "DATE,v0", "NORMALHI,v1", "NORMALLO,v2",
                "LINE3,v3", "LINE4,v4", "LINE5,v5", "LINE6,v6", "LINE7,v7", "LINE8,v8");
    }

    @Test
    public void otherMeteorologistOkSetsTheNameAndResetClearsIt() throws Exception {
        // DialogFrame6 stores the name both in commonData.sl2 and in myotherfile.txt in the
        // working directory. A new instance shows it again, and Reset empties sl2.
        DialogFrame6 dialog = new DialogFrame6();
        dialog.textfield0.setText("Yolanda");
        Gui.button(dialog, "OK").doClick();
        assertEquals("Yolanda", commonData.sl2);
        assertEquals(Arrays.asList("Yolanda"), Files.readAllLines(Paths.get("myotherfile.txt")));

        DialogFrame6 again = new DialogFrame6();
        assertEquals("Yolanda", again.textfield0.getText());
        Gui.button(again, "Reset").doClick();
        assertEquals("", commonData.sl2);
        again.dispose();
    }

    @Test
    public void cancelRestoresResetClearsWithoutWritingAndRecallReloads() throws Exception {
        List<Supplier<JDialog>> dialogs = Arrays.asList(DialogFrame1::new, DialogFrame2::new,
                DialogFrame3::new, DialogFrame4::new, DialogFrame5::new, DialogFrame6::new,
                DialogFrame7::new);
        // For each dialog: OK saves one set of values, and CANCEL on an edited new dialog brings
        // them back. Reset clears to empty fields and first combo entries without changing any
        // file, and Recall restores the saved values. The class name labels each failure.
        for (Supplier<JDialog> open : dialogs) {
            JDialog dialog = open.get();
            fill(dialog, "s", 2);
            List<String> saved = values(dialog, false);
            Gui.button(dialog, "OK").doClick();
            String name = dialog.getClass().getName();

            dialog = open.get();
            fill(dialog, "edit", 4);
            Gui.button(dialog, "CANCEL").doClick();
            assertEquals(name, saved, values(dialog, false));

            dialog = open.get();
            Map<String, String> before = files();
            Gui.button(dialog, "Reset").doClick();
            assertEquals(name, values(dialog, true), values(dialog, false));
            assertEquals(name, before, files());
            Gui.button(dialog, "Recall").doClick();
            assertEquals(name, saved, values(dialog, false));
            dialog.dispose();
        }
    }
}
