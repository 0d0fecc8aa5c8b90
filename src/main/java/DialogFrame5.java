/*
 * Builds a Swing dialog for a five day forecast: each of five rows holds a high and a low number
 * field and a weather choice box, followed by an output log, a status line and four buttons.
 * Values move between the widgets, the static fields of commonData, and a local text file
 * my5dayfile.txt of fifteen lines in fixed order. On construction the dialog loads that file into
 * the widgets and copies the widgets into commonData, so Cancel can later put back the values held
 * there. OK copies the widgets into commonData again, writes a Configuration file under a path
 * built from commonData.sl1, rewrites the local file, then closes the dialog. Reset clears the
 * widgets and Recall reloads the local file.
 */
import java.awt.BorderLayout;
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
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/** Dialog for entering, saving and recalling a five day weather forecast. */

public class DialogFrame5 extends JDialog {
	Dialog d;
	/**
	 * Replaced with a new Configuration on every save_file call, bound to that call's target path.
	 */
	Configuration cfg;
	/**
	 * Applied by resize at the end of the constructor, overriding the earlier 400 by 400 size.
	 */
	int H_SIZE = 770, V_SIZE = 650;
	public static final String OK = "OK";
	public static final String CANCEL = "Cancel";

	/**
	 * Day N's temperatures sit in highN and lowN; the constructor creates all ten, so the methods
	 * below may only be called after construction.
	 */
	NumberTextField high1, low1;
	NumberTextField high2, low2;
	NumberTextField high3, low3;
	NumberTextField high4, low4;
	NumberTextField high5, low5;

	/**
	 * Assigned only in restore_values, from the commonData snapshot, just before they are applied
	 * to the combo boxes.
	 */
	Object currentItem1, currentItem2, currentItem3, currentItem4, currentItem5;
	/**
	 * All five boxes share the list ttConst.CHOICELIST; reset_file selects its first entry, and
	 * saved text is matched against it by equality.
	 */
	JComboBox C1 = new JComboBox(ttConst.CHOICELIST);
	JComboBox C2 = new JComboBox(ttConst.CHOICELIST);
	JComboBox C3 = new JComboBox(ttConst.CHOICELIST);
	JComboBox C4 = new JComboBox(ttConst.CHOICELIST);
	JComboBox C5 = new JComboBox(ttConst.CHOICELIST);

	Date date;
	Scroller scroller;
	/**
	 * True on every new instance, so the constructor's first-time block runs exactly once per
	 * dialog.
	 */
	boolean first_time = true;
	commonData data;

	public static final String FONTSTRING = "Helvetica";
	public static final String FONTSTRING_AR = "Arial";
	public static final int    FONTHEIGHT = 10;
	public static final int    FONTHEIGHT1 = 8;

	public static final String LABEL = "5 DAY WEATHER FORECAST";
	public static final String LABEL_0 = "High Temp               ";
	public static final String LABEL_1 = "Low  Temp                  ";
	public static final String LABEL_2 = "Weather                   ";
	public static final String LABEL_3 = "Low                   ";
	public static final String DAY_1   = "Day1:";
	public static final String DAY_2   = "Day2:";
	public static final String DAY_3   = "Day3:";
	public static final String DAY_4   = "Day4:";
	public static final String DAY_5   = "Day5:";
	public static final String LABEL_4 = "Weather Publishing Tool v1.0";

	/**
	 * Gives a button a raised bevel and a bold 10 point Dialog font; the constructor then replaces
	 * both font and border on its four buttons.
	 */
	public JButton make_button(String bname) {
		JButton b;

		b=new JButton(bname);
		b.setBorder(new BevelBorder(BevelBorder.RAISED));
		b.setFont(new Font("Dialog", Font.BOLD, FONTHEIGHT));
		return b;
	}

	/**
	 * Reads my5dayfile.txt line by line into a 16 slot array and maps slots 0 to 9 to the high and
	 * low fields day by day and slots 10 to 14 to the combo boxes, matching the order save_file
	 * writes. Any read error, including a missing file or a seventeenth line overflowing the
	 * array, is logged and the fields are still filled from whatever slots were read.
	 */
	public void recall_file() {
		String lp;
		// Slots that were never read stay null; a file of only 12 lines leaves slots 12 to 15
		// null.
		String lines[] = new String[16];
		DataInputStream b;

		int i=0;

		try (FileInputStream F = new FileInputStream("my5dayfile.txt")) {
			b=new DataInputStream(new BufferedInputStream(F));

			// DataInputStream.readLine splits on line ends and returns null at end of file, which
			// ends the loop.
			while ((lp = b.readLine()) != null) {
				lines[i] = lp;
				i++;
			}
		} catch(Exception e) {
			scroller.newLine();
			scroller.append("Exception: " + e);
		}

		// setText with a null slot leaves the text field empty, so a missing or short file clears
		// those fields.
		high1.setText(lines[0]);
		low1.setText(lines[1]);
		high2.setText(lines[2]);
		low2.setText(lines[3]);
		high3.setText(lines[4]);
		low3.setText(lines[5]);
		high4.setText(lines[6]);
		low4.setText(lines[7]);
		high5.setText(lines[8]);
		low5.setText(lines[9]);

		// A null slot turns into the text "null", and a non-editable combo box keeps its current
		// choice when given an item that is not in its list.
		C1.setSelectedItem(String.valueOf(lines[10]));
		C2.setSelectedItem(String.valueOf(lines[11]));
		C3.setSelectedItem(String.valueOf(lines[12]));
		C4.setSelectedItem(String.valueOf(lines[13]));
		C5.setSelectedItem(String.valueOf(lines[14]));

		scroller.newLine();
		scroller.append("Recall field values from saved file");
		scroller.newLine();
		scroller.append("----------------");
	}
		
	/**
	 * Puts back into the widgets the values held in commonData, which come from the
	 * construction-time snapshot or the last successful save_file; commonData itself is not
	 * changed here.
	 */
	public void restore_values() {
		high1.setText(commonData.high1);
		low1.setText(commonData.low1);

		high2.setText(commonData.high2);
		low2.setText(commonData.low2);

		high3.setText(commonData.high3);
		low3.setText(commonData.low3);

		high4.setText(commonData.high4);
		low4.setText(commonData.low4);

		high5.setText(commonData.high5);
		low5.setText(commonData.low5);

		currentItem1 = commonData.C1;
		currentItem2 = commonData.C2;
		currentItem3 = commonData.C3;
		currentItem4 = commonData.C4;
		currentItem5 = commonData.C5;

		C1.setSelectedItem(currentItem1);
		C2.setSelectedItem(currentItem2);
		C3.setSelectedItem(currentItem3);
		C4.setSelectedItem(currentItem4);
		C5.setSelectedItem(currentItem5);

		scroller.newLine();
		scroller.append("Restore fields");
		scroller.newLine();
		scroller.append("----------------");
	}

	/**
	 * Blanks all ten temperature fields and sets every combo box to the first choice; neither
	 * commonData nor any file is touched, so Recall or Cancel can still bring values back.
	 */
	public void reset_file() {
		high1.setText("");
		low1.setText("");

		high2.setText("");
		low2.setText("");

		high3.setText("");
		low3.setText("");

		high4.setText("");
		low4.setText("");

		high5.setText("");
		low5.setText("");

		C1.setSelectedItem(ttConst.CHOICELIST[0]);
		C2.setSelectedItem(ttConst.CHOICELIST[0]);
		C3.setSelectedItem(ttConst.CHOICELIST[0]);
		C4.setSelectedItem(ttConst.CHOICELIST[0]);
		C5.setSelectedItem(ttConst.CHOICELIST[0]);

		scroller.newLine();
		scroller.append("Reset fields");
		scroller.newLine();
		scroller.append("----------------");
	}	
		
	/**
	 * Snapshot of the widgets into commonData without writing any file; called once right after
	 * the first recall so Cancel has values to restore.
	 */
	public void savefirst_file() {
		commonData.high1 = high1.getText();
		commonData.low1 = low1.getText();

		commonData.high2 = high2.getText();
		commonData.low2 = low2.getText();

		commonData.high3 = high3.getText();
		commonData.low3 = low3.getText();

		commonData.high4 = high4.getText();
		commonData.low4 = low4.getText();

		commonData.high5 = high5.getText();
		commonData.low5 = low5.getText();

		commonData.C1 = String.valueOf(C1.getSelectedItem());
		commonData.C2 = String.valueOf(C2.getSelectedItem());
		commonData.C3 = String.valueOf(C3.getSelectedItem());
		commonData.C4 = String.valueOf(C4.getSelectedItem());
		commonData.C5 = String.valueOf(C5.getSelectedItem());
	}

	/**
	 * Copies the widgets into commonData, writes six trimmed records through
	 * Configuration.setConfig2, then rewrites my5dayfile.txt. It returns false only when the local
	 * file write throws IOException; the Configuration write and the commonData update have
	 * already happened by then.
	 */
	public boolean save_file() {
		commonData.high1 = high1.getText();
		commonData.low1 = low1.getText();

		commonData.high2 = high2.getText();
		commonData.low2 = low2.getText();

		commonData.high3 = high3.getText();
		commonData.low3 = low3.getText();

		commonData.high4 = high4.getText();
		commonData.low4 = low4.getText();

		commonData.high5 = high5.getText();
		commonData.low5 = low5.getText();

		commonData.C1 = String.valueOf(C1.getSelectedItem());
		commonData.C2 = String.valueOf(C2.getSelectedItem());
		commonData.C3 = String.valueOf(C3.getSelectedItem());
		commonData.C4 = String.valueOf(C4.getSelectedItem());
		commonData.C5 = String.valueOf(C5.getSelectedItem());

		// Each day record is "DAYn,high,low,choice"; a high of 75, a low of 60 and a choice of
		// Sunny give "DAY1,75,60,Sunny". An empty field gives an empty slot, as in
		// "DAY1,,60,Sunny".
		String DAY1 = "DAY1," + high1.getText() + "," +
					low1.getText() + "," +
					C1.getSelectedItem();

		String DAY2 = "DAY2," + high2.getText() + "," +
					low2.getText() + "," +
					C2.getSelectedItem();

		String DAY3 = "DAY3," + high3.getText() + "," +
					low3.getText() + "," +
					C3.getSelectedItem();
		
		String DAY4 = "DAY4," + high4.getText() + "," +
					low4.getText() + "," +
					C4.getSelectedItem();

		String DAY5 = "DAY5," + high5.getText() + "," +
					low5.getText() + "," +
					C5.getSelectedItem();

		// With commonData.sl2 = "XYZ" this yields "NAME,XYZ's Five Day Forecast".
		String NAME = "NAME," + commonData.sl2 + "'s Five Day Forecast";

		// The target path is built from commonData.sl1 plus a fixed suffix. With sl1 = "ABC" it
		// ends in ".../PT_files/ABC_5DAY".
		String path = "/wxdisk/Show_FX/data/publishing_tool/PT_files/"+commonData.sl1+"_5DAY";

		cfg = new Configuration(path);
		// trim removes whitespace only at the two ends of each record, not around the commas
		// inside it.
		cfg.setConfig2(DAY1.trim(),DAY2.trim(),DAY3.trim(),DAY4.trim(),DAY5.trim(),NAME.trim());

		try {
			// The fifteen lines must keep this order, ten temperatures day by day then five
			// choices, because recall_file reads them back by position.
			FileOutputStream F = new FileOutputStream("my5dayfile.txt");

			new PrintStream(F).println(high1.getText());
			new PrintStream(F).println(low1.getText());

			new PrintStream(F).println(high2.getText());
			new PrintStream(F).println(low2.getText());

			new PrintStream(F).println(high3.getText());
			new PrintStream(F).println(low3.getText());

			new PrintStream(F).println(high4.getText());
			new PrintStream(F).println(low4.getText());

			new PrintStream(F).println(high5.getText());
			new PrintStream(F).println(low5.getText());

			// String.valueOf turns a null selection into the text "null" rather than throwing.
			new PrintStream(F).println(String.valueOf(C1.getSelectedItem()));
			new PrintStream(F).println(String.valueOf(C2.getSelectedItem()));
			new PrintStream(F).println(String.valueOf(C3.getSelectedItem()));
			new PrintStream(F).println(String.valueOf(C4.getSelectedItem()));
			new PrintStream(F).println(String.valueOf(C5.getSelectedItem()));

			F.close();
		} catch(IOException e) {
		  // The error goes both to standard error and to the dialog's log.
		  System.err.println("Unable to write to file");
		  scroller.newLine();
		  scroller.append("Unable to create File my5dayfile.txt");
		  return false;
		}

		// Success log lines name the local file, the Configuration target path and the current
		// time formatted by Julian.date2ietf.
		scroller.newLine();
		scroller.append("File my5dayfile.txt created");
		scroller.newLine();
		scroller.append("5DAY file created:" + path);

		scroller.newLine();
		date = new Date();
		scroller.append(Julian.date2ietf(date));
		scroller.newLine();
		scroller.append("----------------");

		return true;
	}

	/**
	 * Centred label that keeps a reference to its owning dialog and takes any Border; nothing in
	 * this dialog builds one.
	 */
	static class BorderLabel extends JLabel {
		private final DialogFrame5 owner;

		public BorderLabel(final DialogFrame5 owner, String name, Border border) {
			super(name);
			this.owner = owner;
			this.setBorder(border);
			this.setHorizontalAlignment(CENTER);
		}
	}

	/**
	 * Lays out the whole dialog with one GridBagLayout, writes a banner and timestamp to the log,
	 * loads and snapshots saved values, then wires the four buttons.
	 */
	public DialogFrame5() {
		this.setTitle("DialogFrame5");
		this.setSize(400, 400);
		GridBagLayout gbag = new GridBagLayout();
		GridBagConstraints gbc = new GridBagConstraints();
		this.getContentPane().setFont(new Font(FONTSTRING, Font.BOLD, FONTHEIGHT));
		this.getContentPane().setLayout(gbag);
		this.setBackground(Color.lightGray);
      	// These defaults carry into the heading row; later rows change insets, anchor and
      	// gridwidth step by step before each component is added.
      	gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(5, 5, 0, 5);

		///////////////////////////////// HEADING 

		this.setTitle("5 DAY");

		gbc.insets = new Insets(5, 5, 0, 0);
		gbc.gridwidth = 5;
 		gbc.anchor = GridBagConstraints.CENTER;
		// REMAINDER overrides the earlier width of 5, so the heading panel takes a whole row by
		// itself.
		gbc.gridwidth = GridBagConstraints.REMAINDER;

		// The heading uses a FlowLayout panel with padded label texts instead of grid cells, so it
		// does not line up exactly with the field columns below.
		JPanel textPanel = new JPanel();
		Font f = new Font("Dialog", Font.BOLD, 14);

		JLabel l0 = new JLabel(LABEL_0, JLabel.LEFT);
		l0.setForeground(Color.black);
		l0.setFont(f);
		textPanel.add(l0);
		JLabel l01 = new JLabel("              ", JLabel.LEFT);
		textPanel.add(l01);
		JLabel l1 = new JLabel(LABEL_1, JLabel.CENTER);
		l1.setForeground(Color.black);
		l1.setFont(f);
		textPanel.add(l1);
		textPanel.add(l01);
		JLabel l2 = new JLabel(LABEL_2, JLabel.RIGHT);
		l2.setForeground(Color.black);
		l2.setFont(f);
		textPanel.add(l2);
		gbag.setConstraints(textPanel, gbc);
      	this.getContentPane().add(textPanel);

		///////////////////////////////// DAY LINES 
		///////////////////////////////// DAY1 LINE 

		gbc.insets = new Insets(0, 5, 0, 0);
		// Each day row follows the same pattern: label with width 1, high field with width 4, low
		// field with RELATIVE so it ends next to last, then the combo box with REMAINDER to close
		// the row.
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		JLabel l3 = new JLabel(DAY_1);
		l3.setForeground(Color.black);
		l3.setFont(f);
		gbag.setConstraints(l3, gbc);
		this.getContentPane().add(l3);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = 4;
		gbc.anchor = GridBagConstraints.WEST;

		high1 = new NumberTextField(10);
      	high1.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(high1, gbc);
		this.getContentPane().add(high1);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;

		low1 = new NumberTextField(10);
      	low1.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(low1, gbc);
		this.getContentPane().add(low1);

		C1.setSelectedIndex(0);
		// Day 1's list can show up to 36 rows before scrolling, while the other four boxes show 4.
		C1.setMaximumRowCount(36);
		C1.setBackground(Color.white);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbag.setConstraints(C1, gbc);
		this.getContentPane().add(C1);

		///////////////////////////////// DAY2 LINE 

		gbc.insets = new Insets(0, 5, 0, 0);
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		JLabel l4 = new JLabel(DAY_2);
		l4.setForeground(Color.black);
		l4.setFont(f);
		gbag.setConstraints(l4, gbc);
		this.getContentPane().add(l4);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = 4;
		gbc.anchor = GridBagConstraints.WEST;

		high2 = new NumberTextField(10);
      	high2.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(high2, gbc);
		this.getContentPane().add(high2);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;

		low2 = new NumberTextField(10);
      	low2.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(low2, gbc);
		this.getContentPane().add(low2);

		gbc.insets = new Insets(0, 0, 0, 0);
		// The width set here is set again before C2 is added, so this line does not affect the
		// layout.
		gbc.gridwidth = GridBagConstraints.REMAINDER;

		C2.setSelectedIndex(0);
		C2.setMaximumRowCount(4);
		C2.setBackground(Color.white);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbag.setConstraints(C2, gbc);
		this.getContentPane().add(C2);

		///////////////////////////////// DAY3 LINE 

		gbc.insets = new Insets(0, 5, 0, 0);
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		JLabel l5 = new JLabel(DAY_3);
		l5.setForeground(Color.black);
		l5.setFont(f);
		gbag.setConstraints(l5, gbc);
		this.getContentPane().add(l5);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = 4;
		gbc.anchor = GridBagConstraints.WEST;

		high3 = new NumberTextField(10);
      	high3.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(high3, gbc);
		this.getContentPane().add(high3);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;

		low3 = new NumberTextField(10);
      	low3.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(low3, gbc);
		this.getContentPane().add(low3);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = GridBagConstraints.REMAINDER;

		C3.setSelectedIndex(0);
		C3.setMaximumRowCount(4);
		C3.setBackground(Color.white);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbag.setConstraints(C3, gbc);
		this.getContentPane().add(C3);

		///////////////////////////////// DAY4 LINE 

		gbc.insets = new Insets(0, 5, 0, 0);
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		JLabel l6 = new JLabel(DAY_4);
		l6.setForeground(Color.black);
		l6.setFont(f);
		gbag.setConstraints(l6, gbc);
		this.getContentPane().add(l6);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = 4;
		gbc.anchor = GridBagConstraints.WEST;

		high4 = new NumberTextField(10);
      	high4.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(high4, gbc);
		this.getContentPane().add(high4);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;

		low4 = new NumberTextField(10);
      	low4.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(low4, gbc);
		this.getContentPane().add(low4);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = GridBagConstraints.REMAINDER;

		C4.setSelectedIndex(0);
		C4.setMaximumRowCount(4);
		C4.setBackground(Color.white);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbag.setConstraints(C4, gbc);
		this.getContentPane().add(C4);

		///////////////////////////////// DAY5 LINE 

		gbc.insets = new Insets(0, 5, 0, 0);
		gbc.gridwidth = 1;
		gbc.anchor = GridBagConstraints.WEST;
		JLabel l7 = new JLabel(DAY_5);
		l7.setForeground(Color.black);
		l7.setFont(f);
		gbag.setConstraints(l7, gbc);
		this.getContentPane().add(l7);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = 4;
		gbc.anchor = GridBagConstraints.WEST;

		high5 = new NumberTextField(10);
      	high5.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(high5, gbc);
		this.getContentPane().add(high5);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.anchor = GridBagConstraints.WEST;
		gbc.gridwidth = GridBagConstraints.RELATIVE;

		low5 = new NumberTextField(10);
      	low5.setFont(new Font("Times-Roman",Font.BOLD,14));
		gbag.setConstraints(low5, gbc);
		this.getContentPane().add(low5);

		gbc.insets = new Insets(0, 0, 0, 0);
		gbc.gridwidth = GridBagConstraints.REMAINDER;

		C5.setSelectedIndex(0);
		C5.setMaximumRowCount(4);
		C5.setBackground(Color.white);


		gbc.gridwidth = GridBagConstraints.REMAINDER;
		gbc.anchor = GridBagConstraints.WEST;
		gbag.setConstraints(C5, gbc);
		this.getContentPane().add(C5);

		gbc.gridwidth = GridBagConstraints.REMAINDER;
		// BOTH fill lets the log panel stretch in both directions with the dialog, unlike the NONE
		// fill used for the rows above.
		gbc.fill = GridBagConstraints.BOTH;
		gbc.insets = new Insets(10,5,10,5);

		// The log starts empty; setText below replaces its contents with the banner before any
		// further appends.
		scroller = new Scroller("", 5, 50);
		JPanel scrollPanel = new JPanel();

		scrollPanel.setLayout( new BorderLayout());
		scrollPanel.setBorder(BorderFactory.createCompoundBorder(
		BorderFactory.createTitledBorder(
		LineBorder.createBlackLineBorder(),"Output Text Display",
		TitledBorder.LEFT,TitledBorder.TOP,new Font("Dialog",Font.BOLD,14),Color.black),
		BorderFactory.createEmptyBorder(1,5,5,5)));

		scrollPanel.add(new JScrollPane(	
		scroller, JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
		JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED));

		gbag.setConstraints(scrollPanel, gbc);
		scroller.setBackground(Color.white);
		scroller.setForeground(Color.black);
		Font sf = new Font(FONTSTRING_AR, Font.PLAIN, 10);
		scroller.setFont(sf);
		this.getContentPane().add(scrollPanel);

		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.insets = new Insets(3, 3, 10, 5);
		gbc.gridwidth = GridBagConstraints.REMAINDER;

		// The status field is read-only and keeps the text "Ready..."; nothing here updates it.
		JTextField tw = new JTextField("Ready...", 50);
		tw.setBackground(Color.white);
		tw.setFont(new Font("Times-Roman",Font.BOLD,14));
		tw.setEditable(false);

		JPanel sp = new JPanel();
		sp.setBorder(BorderFactory.createCompoundBorder(
		BorderFactory.createTitledBorder(
		LineBorder.createBlackLineBorder(),"Status",TitledBorder.LEFT,
		TitledBorder.TOP,new Font("Dialog",Font.BOLD,14),Color.black),
		BorderFactory.createEmptyBorder(0,10,5,10)));

		sp.add(tw);

		gbag.setConstraints(sp, gbc);
		this.getContentPane().add(sp);

		scroller.setText(LABEL_4);
		scroller.newLine();
		scroller.append("----------------");
		scroller.newLine();
		date = new Date();
		scroller.append(Julian.date2ietf(date));
		scroller.newLine();

		// Sets the final size; it runs before the button panel is added, so that row is placed
		// into the already sized dialog.
		this.resize(H_SIZE, V_SIZE);


		JButton b1, b2, b3, b4;

		// One row of four equal cells with 15 pixel horizontal and 10 pixel vertical gaps between
		// the buttons.
		JPanel buttonPanel = new JPanel(new GridLayout(1, 4, 15, 10));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(
		15,30,15,30));
		buttonPanel.add(b1 = make_button(OK));
		buttonPanel.add(b2 = make_button("CANCEL"));
		buttonPanel.add(b3 = make_button("Reset"));
		buttonPanel.add(b4 = make_button("Recall"));

		b1.setBorder(new BevelBorder(BevelBorder.RAISED));
		b2.setBorder(new BevelBorder(BevelBorder.RAISED));
		b3.setBorder(new BevelBorder(BevelBorder.RAISED));
		b4.setBorder(new BevelBorder(BevelBorder.RAISED));

		b1.setFont(new Font("Times-Roman",Font.BOLD,12));
		b2.setFont(new Font("Times-Roman",Font.BOLD,12));
		b3.setFont(new Font("Times-Roman",Font.BOLD,12));
		b4.setFont(new Font("Times-Roman",Font.BOLD,12));

		Font fb;

		fb=new Font("Times-Roman",Font.BOLD,14);
		C1.setFont(fb);
		C2.setFont(fb);
		C3.setFont(fb);
		C4.setFont(fb);
		C5.setFont(fb);

		gbc.insets = new Insets(2, 5, 2, 5);
		gbc.gridwidth = GridBagConstraints.REMAINDER;
      	gbc.anchor = GridBagConstraints.CENTER;
		gbag.setConstraints(buttonPanel, gbc);
		getContentPane().add(buttonPanel);

		this.setTitle("WXPT Five Day Forecast Window");

		setCursor(new Cursor(Cursor.HAND_CURSOR));

		// recall_file must run before savefirst_file so the snapshot copies the file's values and
		// not the blank new widgets.
		if (first_time) {
			scroller.newLine();
			scroller.append("first time... recall saved values");
			scroller.newLine();
			scroller.append("----------------");
			recall_file();
			savefirst_file();
			first_time = false;
		}

		// OK saves and then closes whatever save_file returns, so a failed local write is reported
		// only in the log that is closed along with the dialog.
		b1.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					save_file();

					setVisible(false);
					dispose();
				}
			}
		);

		// Cancel brings the widgets back to the commonData values before closing, so work in the
		// fields is thrown away but commonData keeps its last saved values.
		b2.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{

					restore_values();

					setVisible(false);
					dispose();
				}
				}
			);

		// Reset only clears the widgets and leaves the dialog open.
		b3.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					reset_file();
				}
			}
		);

		// Recall reloads the local file into the widgets without updating commonData, so a later
		// Cancel still restores the older snapshot.
		b4.addActionListener(
			new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					recall_file();
			}
			}
		);
	}

}
