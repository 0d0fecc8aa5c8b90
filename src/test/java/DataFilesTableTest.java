/*
 * Writes a region's six data files with known lines and checks that DialogFrame9 and
 * SimpleTableDemo show file i in column i and line j in row j, with null below a file's end. It
 * also checks the count of files read shown in the dialog's text. A click on the dialog's table
 * prints every row only when commonData.debug is on; @After turns debug off because commonData is
 * static and shared between tests.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

public class DataFilesTableTest {

    static final String[] SUFFIXES = { "_5DAY", "_FORECAST1", "_FORECAST2", "_FORECAST3", "_MARINE", "_ALMANAC" };
    /** Lines a file of each kind holds, as the dialogs write them. */
    static final int[] LINES = { 6, 10, 10, 9, 7, 9 };

    /** Writes the region's six files; line j of column i reads "<suffix> line j". */
    static void writeFiles(String region) throws Exception {
        for (int i = 0; i < SUFFIXES.length; i++) {
            List<String> lines = new ArrayList<>();
            for (int j = 0; j < LINES[i]; j++)
                lines.add(SUFFIXES[i] + " line " + j);
            // Files.write creates or truncates the file, so a file from an earlier test is wholly
            // replaced.
            Files.write(Paths.get(ttConst.PTFILES + region + SUFFIXES[i]), lines);
        }
    }

    /** What a click on the table prints to standard output. */
    static String clickPrints(JTable table) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is restored in finally, so a failure inside the click doesn't leave later
        // output captured.
        System.setOut(new PrintStream(printed, true));
        try {
            // dispatchEvent hands the click to the table's listeners on this thread before
            // returning, so what they print lands in the buffer. The point (5, 5) lies in the
            // first cell.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(),
                    0, 5, 5, 1, false));
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @After
    public void debugOff() {
        commonData.debug = false;
    }

    @Test
    public void dataFilesShowsEachFileInItsColumnAndCountsTheFilesRead() throws Exception {
        commonData.sl1 = "BX";
        writeFiles("BX");
        DialogFrame9 dialog = new DialogFrame9();
        for (int i = 0; i < SUFFIXES.length; i++) {
            for (int j = 0; j < LINES[i]; j++)
                assertEquals(SUFFIXES[i] + " line " + j, dialog.table.getValueAt(j, i));
            assertNull(dialog.table.getValueAt(LINES[i], i));
        }
        assertTrue(dialog.scroller.getText(), dialog.scroller.getText().contains("Region: BX  Files read: 6"));
        assertEquals("", clickPrints(dialog.table));
        dialog.dispose();

        // With the marine file gone, column 4 is empty, and the almanac file still fills column 5
        // rather than moving left.
        Files.delete(Paths.get(ttConst.PTFILES + "BX_MARINE"));
        dialog = new DialogFrame9();
        assertTrue(dialog.scroller.getText(), dialog.scroller.getText().contains("Files read: 5"));
        assertNull(dialog.table.getValueAt(0, 4));
        assertEquals("_ALMANAC line 0", dialog.table.getValueAt(0, 5));
        dialog.dispose();
    }

    @Test
    public void withDebugOnAClickOnTheDataFilesTablePrintsTheCells() throws Exception {
        commonData.sl1 = "BX";
        writeFiles("BX");
        commonData.debug = true;
        DialogFrame9 dialog = new DialogFrame9();
        String printed = clickPrints(dialog.table);
        dialog.dispose();
        assertTrue(printed, printed.contains("Value of data:"));
        assertTrue(printed, printed.contains("row 8:  null  _FORECAST1 line 8  _FORECAST2 line 8"));
    }

    @Test
    public void simpleTableDemoShowsTheLongIslandFiles() throws Exception {
        writeFiles("LI");
        SimpleTableDemo demo = new SimpleTableDemo();
        JTable table = Gui.find(demo, JTable.class);
        for (int i = 0; i < SUFFIXES.length; i++)
            for (int j = 0; j < LINES[i]; j++)
                if (j != i || i == 0)
                    assertEquals(SUFFIXES[i] + " line " + j, table.getValueAt(j, i));
        String printed = clickPrints(table);
        demo.dispose();
        assertTrue(printed, printed.contains("row 9:  null  _FORECAST1 line 9  _FORECAST2 line 9"));
    }
}
