/*
 * A modal-style Swing form for entering the first forecast period: a title, two watch lines, five
 * forecast lines, four range values and two icon choices. The constructor lays the widgets out in
 * a GridBagLayout, fills them from the shared data object, and on first construction reloads them
 * from a local text file. OK mirrors the widgets back into the shared data, writes them as tagged
 * lines through a Configuration, and saves the raw values to that text file. Recall reads the file
 * back and Reset blanks the form. The fourteen values keep the same order in the file, the shared
 * data and the tagged output.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DialogFrame1 extends JDialog {

	/**
	 * Held but never assigned or read here.
	 */
	Dialog d;
	/**
	 * Replaced with a new Configuration on every save, pointed at the output path for the current
	 * data.sl1.
	 */
	Configuration cfg;
	/**
	 * Shared store whose F1 fields outlive this dialog, so reopening the window can show the last
	 * confirmed entries; it must be non-null before the constructor calls restore_values.
	 */
	commonData data;

	/**
	 * Final dialog width and height in pixels, applied by resize once the layout is built.
	 */
	int H_SIZE = 920;
	int V_SIZE = 500;


	public static final String OK = "OK";
	public static final String CANCEL = "Cancel";


	/* Item Definitions */
	JTextField textfield11, textfield22;
	/**
	 * Title (textfield0), watch lines (textfield1 and textfield2) and forecast lines one to five
	 * (textfield3 to textfield7), in the order saved and recalled.
	 */
	JTextField textfield1, textfield2, textfield3,
			textfield4, textfield5, textfield6, textfield7, textfield0;
	/**
	 * The four special range values, written together on the RANGES line.
	 */
	JTextField sp1, sp2, sp3, sp4;
	/**
	 * Only restore_values sets these, as a copy of the stored combo selections.
	 */
	Object currentItem1, currentItem2;

	/**
	 * Icon pickers; the first is shown under "Weather" and the second under "Background".
	 */
	JComboBox C1 = new JComboBox(ttConst.CHOICELIST);
	JComboBox C2 = new JComboBox(ttConst.CHOICELIST1);
	/**
	 * Starts true on every new instance, so the constructor's recall block runs exactly once per
	 * dialog built.
	 */
	boolean first_time = true;

	public static final String FONTSTRING = "Helvetica";
	public static final int FONTHEIGHT = 10;

	/* Labels Here */

	public static final String LABEL = "5 DAY WEATHER FORECAST";
	public static final String LABEL_0 = "High Temp               ";
	public static final String LABEL_1 = "Low  Temp                  ";
	public static final String LABEL_2 = "Weather                   ";
	public static final String LABEL_3 = "Low                   ";
	public static final String DAY_1 = "Day1:";
	public static final String DAY_2 = "Day2:";
	public static final String DAY_3 = "Day3:";
	public static final String DAY_4 = "Day4:";
	public static final String DAY_5 = "Day5:";

	public static final String LABEL_4 = "Weather Publishing Tool v1.0";

	/**
	 * Builds a button with a raised bevel and the bold Dialog font; the constructor later
	 * overrides both the border and the font.
	 */
	public JButton make_button(String name) {
		JButton button = new JButton(name);
		button.setBorder(new BevelBorder(BevelBorder.RAISED));
		button.setFont(new Font("Dialog", Font.BOLD, FONTHEIGHT));
		return button;
	}


	public void recall_file() {
		String[] res = new String[15];
		// Any failure is swallowed, including a missing file or a sixteenth line that overruns the
		// 15-slot array; in every case the lines read so far are still applied below.
		try (FileInputStream fstream = new FileInputStream("myfor1file.txt")) {
			DataInputStream in = new DataInputStream(new BufferedInputStream(fstream));
			String strLine;
			int i = 0;
			while ((strLine = in.readLine()) != null) {
				res[i] = strLine;
				i++;
			}
		} catch (Exception e) {}

		// Slots with no line stay null, and setText(null) empties the field, so a missing file
		// clears all twelve text fields.
		textfield0.setText(res[0]);
		textfield1.setText(res[1]);
		textfield2.setText(res[2]);
		textfield3.setText(res[3]);
		textfield4.setText(res[4]);
		textfield5.setText(res[5]);
		textfield6.setText(res[6]);
		textfield7.setText(res[7]);
		sp1.setText(res[8]);
		sp2.setText(res[9]);
		sp3.setText(res[10]);
		sp4.setText(res[11]);
		// String.valueOf turns a missing line into the text "null". These combos are not editable,
		// so a value that is not in the choice list leaves the current selection unchanged.
		C1.setSelectedItem(String.valueOf(res[12]));
		C2.setSelectedItem(String.valueOf(res[13]));
	}

	/**
	 * Puts the values held in the shared data back into the widgets, undoing any edits made since
	 * the last save.
	 */
	public void restore_values() {

		textfield0.setText(data.F1textfield0);
		textfield1.setText(data.F1textfield1);
		textfield2.setText(data.F1textfield2);
		textfield3.setText(data.F1textfield3);
		textfield4.setText(data.F1textfield4);
		textfield5.setText(data.F1textfield5);
		textfield6.setText(data.F1textfield6);
		textfield7.setText(data.F1textfield7);
		sp1.setText(data.F1sp1);
		sp2.setText(data.F1sp2);
		sp3.setText(data.F1sp3);
		sp4.setText(data.F1sp4);
		// The stored strings are kept in currentItem1 and currentItem2 before selection; a value
		// that is not in the choice list leaves the selection unchanged.
		currentItem1 = data.F1C1;
		currentItem2 = data.F1C2;
		C1.setSelectedItem(currentItem1);
		C2.setSelectedItem(currentItem2);
	}

	/**
	 * Clears every text field and selects the first entry of each choice list, without touching
	 * the shared data or the file.
	 */
	public void resetfile() {
		textfield0.setText("");
		textfield1.setText("");
		textfield2.setText("");
		textfield3.setText("");
		textfield4.setText("");
		textfield5.setText("");
		textfield6.setText("");
		textfield7.setText("");
		sp1.setText("");
		sp2.setText("");
		sp3.setText("");
		sp4.setText("");
		// The first element of each list is the default, the same one the constructor selects.
		C1.setSelectedItem(ttConst.CHOICELIST[0]);
		C2.setSelectedItem(ttConst.CHOICELIST1[0]);
	}

	/**
	 * Copies the widgets into the shared data so that a later Cancel restores what recall_file
	 * loaded instead of the earlier stored values.
	 */
	public void savefirst_file() {
		data.F1textfield0 = textfield0.getText();
		data.F1textfield1 = textfield1.getText();
		data.F1textfield2 = textfield2.getText();
		data.F1textfield3 = textfield3.getText();
		data.F1textfield4 = textfield4.getText();
		data.F1textfield5 = textfield5.getText();
		data.F1textfield6 = textfield6.getText();
		data.F1textfield7 = textfield7.getText();
		data.F1sp1 = sp1.getText();
		data.F1sp2 = sp2.getText();
		data.F1sp3 = sp3.getText();
		data.F1sp4 = sp4.getText();
		data.F1C1 = String.valueOf(C1.getSelectedItem());
		data.F1C2 = String.valueOf(C2.getSelectedItem());
	}

	/**
	 * Commits the form in three places: the shared data, the tagged configuration output and the
	 * local recall file. Returns false only when the recall file cannot be opened or written; the
	 * configuration write is not checked here.
	 */
	public boolean save_file() {

		data.F1textfield0 = textfield0.getText();
		data.F1textfield1 = textfield1.getText();
		data.F1textfield2 = textfield2.getText();
		data.F1textfield3 = textfield3.getText();
		data.F1textfield4 = textfield4.getText();
		data.F1textfield5 = textfield5.getText();
		data.F1textfield6 = textfield6.getText();
		data.F1textfield7 = textfield7.getText();
		data.F1sp1 = sp1.getText();
		data.F1sp2 = sp2.getText();
		data.F1sp3 = sp3.getText();
		data.F1sp4 = sp4.getText();
		data.F1C1 = String.valueOf(C1.getSelectedItem());
		data.F1C2 = String.valueOf(C2.getSelectedItem());

		// Each tagged line is its tag, a comma, then the field text; for example a title of
		// "Today" becomes "TITLE,Today".
		String TL1, TL2, TL3, TL5, TL6, TL7, TL8, TL9, TL10, selected1, loc;
		TL1 = "TITLE," + textfield0.getText();
		TL2 = "WATCH1," + textfield1.getText();
		TL3 = "WATCH2," + textfield2.getText();
		TL5 = "LINE1," + textfield3.getText();
		TL6 = "LINE2," + textfield4.getText();
		TL7 = "LINE3," + textfield5.getText();
		TL8 = "LINE4," + textfield6.getText();
		TL9 = "LINE5," + textfield7.getText();
		// The four range fields share one line, so 10, 20, 30 and 40 become "RANGES,10,20,30,40".
		// An empty field leaves two commas side by side, which keeps each value in its position.
		TL10 = "RANGES," + sp1.getText() + "," + sp2.getText() + "," + sp3.getText() + "," + sp4.getText();
		// Both selections are concatenated as they are, so a null selection would appear as the
		// text "null".
		selected1 = "ICON," + C1.getSelectedItem() + "," + C2.getSelectedItem();
		// The output name is built from the data.sl1 value, so each distinct value writes its own
		// forecast file.
		loc = "/wxdisk/Show_FX/data/publishing_tool/PT_files/" + data.sl1 + "_FORECAST1";
		cfg = new Configuration(loc);
		// trim only removes surrounding whitespace; because each line starts with its tag, only
		// trailing spaces of the last value are cut.
		cfg.setConfig6(TL1.trim(), TL2.trim(), TL3.trim(), TL5.trim(), TL6.trim(), TL7.trim(),
				TL8.trim(), TL9.trim(), TL10.trim(), selected1.trim());

		try {
			// Opening the stream truncates any earlier recall file; the line order must match what
			// recall_file expects.
			FileOutputStream file_out = new FileOutputStream("myfor1file.txt");
			PrintStream data_out = new PrintStream(file_out);
			data_out.println(textfield0.getText());
			data_out.println(textfield1.getText());
			data_out.println(textfield2.getText());
			data_out.println(textfield3.getText());
			data_out.println(textfield4.getText());
			data_out.println(textfield5.getText());
			data_out.println(textfield6.getText());
			data_out.println(textfield7.getText());
			data_out.println(sp1.getText());
			data_out.println(sp2.getText());
			data_out.println(sp3.getText());
			data_out.println(sp4.getText());
			data_out.println(String.valueOf(C1.getSelectedItem()));
			data_out.println(String.valueOf(C2.getSelectedItem()));
			// Closing the underlying stream before the check means that checkError reports errors
			// from the println calls above.
			file_out.close();
			// A write error is only recorded by the PrintStream.
			if (data_out.checkError())
				return false;
		} catch (IOException e) {
			// An open failure is reported on standard error; the shared data and the configuration
			// have already been updated by then.
			System.err.println("Unable to create File myfor1file.txt");
			return false;
		}
		return true;
	}

	/**
	 * A label with centered text and a caller-supplied border. It keeps a reference to the dialog
	 * that created it.
	 */
	static class BorderLabel extends JLabel {
		private final DialogFrame1 owner;

		public BorderLabel(DialogFrame1 owner, String text, Border border) {

			super(text);
			this.owner = owner;
			setBorder(border);
			setHorizontalAlignment(JLabel.CENTER);
		}
	}

	/**
	 * Builds the form row by row. Each label takes one grid cell and its text field ends the row
	 * with REMAINDER. The constructor then restores and recalls values and wires the four buttons.
	 */
	public DialogFrame1() {

	super();
	setTitle("DialogFrame1");
	setSize(400, 400);
		 
		// A single constraints object is reused for every component; each setConstraints call
		// copies its current state, so changing it afterwards affects only later components.
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();

		getContentPane().setFont(new Font(FONTSTRING, Font.BOLD, FONTHEIGHT));
		getContentPane().setLayout(gridbag);
		setBackground(Color.lightGray);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.insets = new Insets(5, 5, 0, 5);
		setTitle("FORECAST I");

		c.insets = new Insets(5, 5, 0, 0);
		c.gridwidth = 5;
		c.anchor = GridBagConstraints.CENTER;
		// REMAINDER makes the heading fill its own row.
		c.gridwidth = GridBagConstraints.REMAINDER;

		JLabel lab = new JLabel("Enter FORECAST I Info");
		Font font = new Font("Dialog", Font.BOLD, 14);
		lab.setForeground(Color.black);
		lab.setFont(font);

		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);
		c.insets = new Insets(0, 5, 0, 0);
		// Width 1 for each row label, so the field that follows ends the row.
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("TITLE Enter Period (Today/Tonight)");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		// Every 35-column entry field ends its row, which gives one label and one field per line.
		c.gridwidth = GridBagConstraints.REMAINDER;
		textfield0 = new JTextField("", 35);
		Font myFont0 = new Font("Times-Roman", Font.BOLD, 14);
		textfield0.setFont(myFont0);
		gridbag.setConstraints(textfield0, c);
		getContentPane().add(textfield0);
		c.insets = new Insets(0, 5, 0, 0);

		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("WATCH1 Watches/Warnings/Advisories");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		textfield1 = new JTextField("", 35);
		Font WATCH1 = new Font("Times-Roman", Font.BOLD, 14);
		textfield1.setFont(WATCH1);
		gridbag.setConstraints(textfield1, c);
		getContentPane().add(textfield1);
		c.insets = new Insets(0, 5, 0, 0);

		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("WATCH2 Watches/Warnings/Advisories");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		textfield2 = new JTextField("", 35);
		Font WATCH2 = new Font("Times-Roman", Font.BOLD, 14);
		textfield2.setFont(WATCH2);
		gridbag.setConstraints(textfield2, c);
		getContentPane().add(textfield2);
		c.insets = new Insets(0, 5, 0, 0);

		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("LINE1 Forecast");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);
		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		textfield3 = new JTextField("", 35);
		Font LINE1 = new Font("Times-Roman", Font.BOLD, 14);
		textfield3.setFont(LINE1);
		gridbag.setConstraints(textfield3, c);
		getContentPane().add(textfield3);
		c.insets = new Insets(0, 5, 0, 0);

		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("LINE2 Forecast");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		textfield4 = new JTextField("", 35);
		Font LINE2 = new Font("Times-Roman", Font.BOLD, 14);
		textfield4.setFont(LINE2);
		gridbag.setConstraints(textfield4, c);
		getContentPane().add(textfield4);
		c.insets = new Insets(0, 5, 0, 0);

		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("LINE3 Forecast");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		textfield5 = new JTextField("", 35);
		Font LINE3 = new Font("Times-Roman", Font.BOLD, 14);
		textfield5.setFont(LINE3);
		gridbag.setConstraints(textfield5, c);
		getContentPane().add(textfield5);
		c.insets = new Insets(0, 5, 0, 0);

		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("LINE4 High or Low Range");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		textfield6 = new JTextField("", 35);
		Font LINE4 = new Font("Times-Roman", Font.BOLD, 14);
		textfield6.setFont(LINE4);
		gridbag.setConstraints(textfield6, c);
		getContentPane().add(textfield6);
		c.insets = new Insets(0, 5, 0, 0);

		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("LINE5 Winds");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		textfield7 = new JTextField("", 35);
		Font LINE5 = new Font("Times-Roman", Font.BOLD, 14);
		textfield7.setFont(LINE5);
		gridbag.setConstraints(textfield7, c);
		getContentPane().add(textfield7);
		c.insets = new Insets(0, 5, 0, 0);

		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		lab = new JLabel("LINE6 Special Ranges");
		lab.setForeground(Color.black);
		lab.setFont(font);
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		// The range fields share one row. sp1 and sp2 take four cells each, sp3 is RELATIVE (next
		// to last) and sp4 ends the row with REMAINDER.
		c.gridwidth = 4;
		c.anchor = GridBagConstraints.WEST;
		sp1 = new JTextField("", 7);
		Font SP1 = new Font("Times-Roman", Font.BOLD, 14);
		sp1.setFont(SP1);
		gridbag.setConstraints(sp1, c);
		getContentPane().add(sp1);
		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		sp2 = new JTextField("", 7);
		Font SP2 = new Font("Times-Roman", Font.BOLD, 14);
		sp2.setFont(SP2);
		gridbag.setConstraints(sp2, c);
		getContentPane().add(sp2);
		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.RELATIVE;
		sp3 = new JTextField("", 7);
		Font SP3 = new Font("Times-Roman", Font.BOLD, 14);
		sp3.setFont(SP3);
		gridbag.setConstraints(sp3, c);
		getContentPane().add(sp3);
		c.insets = new Insets(0, 10, 0, 0);
		c.anchor = GridBagConstraints.WEST;
		c.gridwidth = GridBagConstraints.REMAINDER;
		sp4 = new JTextField("", 7);
		Font SP4 = new Font("Times-Roman", Font.BOLD, 14);
		sp4.setFont(SP4);
		gridbag.setConstraints(sp4, c);
		getContentPane().add(sp4);

		// Index 0 is selected first; restore_values and recall_file may replace it below.
		C1.setSelectedIndex(0);
		C1.setMaximumRowCount(4);
		C1.setBackground(Color.white);
		JPanel p = new JPanel();
		p.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(
				LineBorder.createBlackLineBorder(), "Weather", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.BOLD,
						14), Color.black), BorderFactory.createEmptyBorder(1, 1, 1, 1)));
		p.add(C1);
		// A RELATIVE width keeps the Weather panel on the same row as the Background panel, which
		// ends the row.
		c.insets = new Insets(10, 5, 2, 5);
		c.gridwidth = GridBagConstraints.RELATIVE;
		c.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(p, c);
		getContentPane().add(p);

		C2.setSelectedIndex(0);
		C2.setMaximumRowCount(4);
		C2.setBackground(Color.white);

		JPanel p1 = new JPanel();
		p1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LineBorder
				.createBlackLineBorder(), "Background", TitledBorder.LEFT, TitledBorder.TOP, new Font("Dialog", Font.BOLD, 14),
				Color.black), BorderFactory.createEmptyBorder(1, 1, 1, 1)));
		p1.add(C2);

		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.WEST;
		gridbag.setConstraints(p1, c);
		getContentPane().add(p1);

		// This replaces the earlier 400 by 400 size, so the dialog opens at 920 by 500 pixels.
		resize(H_SIZE, V_SIZE);
		// The four buttons sit in one row of equal cells with 10-pixel gaps, centered below the
		// form.
		JPanel p2 = new JPanel(new GridLayout(1, 4, 10, 10));
		p2.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
		JButton B1, B2, B3, B4;
		p2.add(B1 = make_button(OK));
		p2.add(B2 = make_button("CANCEL"));
		p2.add(B3 = make_button("Reset"));
		p2.add(B4 = make_button("Recall"));

		B1.setBorder(new BevelBorder(BevelBorder.RAISED));
		B2.setBorder(new BevelBorder(BevelBorder.RAISED));
		B3.setBorder(new BevelBorder(BevelBorder.RAISED));
		B4.setBorder(new BevelBorder(BevelBorder.RAISED));
		// The Times-Roman 12 font replaces the Dialog font that make_button set.
		Font myFont1 = new Font("Times-Roman", Font.BOLD, 12);
		B1.setFont(myFont1);
		B2.setFont(myFont1);
		B3.setFont(myFont1);
		B4.setFont(myFont1);

		c.insets = new Insets(2, 5, 2, 5);
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(p2, c);
		getContentPane().add(p2);

		Font myFont2 = new Font("Times-Roman", Font.BOLD, 14);
		C1.setFont(myFont2);
		C2.setFont(myFont2);
		setTitle("WX FORECAST I Window");
		setCursor(new Cursor(Cursor.HAND_CURSOR));

		/* Restoring the content of the entries in the window from the stored values */
		restore_values();
		// The recall file wins over the stored values, and savefirst_file then makes those
		// recalled values the baseline for Cancel.
		if (first_time) {
			recall_file();
			savefirst_file();
			first_time = false;
		}

		/* Events Definitions */
		
		B1.addActionListener(new ActionListener() { 
			// OK saves, then closes. The boolean from save_file is ignored, so the dialog closes
			// even when the recall file could not be written.
			public void actionPerformed(ActionEvent e)
			{

				save_file();
				setVisible(false);
				  dispose();

			} 
		} );

		B3.addActionListener(new ActionListener() {

			// Reset only clears the widgets; nothing is saved until OK.
			public void actionPerformed(ActionEvent e) {

				resetfile();
			}
		});

		B4.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {

				// Recall reloads from the last saved recall file and discards any unsaved edits.
				recall_file();
			}
		});

		B2.addActionListener(new ActionListener() {

			// Cancel rolls the widgets back to the shared data before disposing, so nothing
			// entered since the last save reaches the data or the files.
			public void actionPerformed(ActionEvent e) {

				restore_values();
				setVisible(false);
				  dispose();

			}
		});
	}

}
