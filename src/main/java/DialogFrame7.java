/*
 * Swing dialog for nine almanac entries, laid out as label and field rows in a GridBagLayout with
 * four buttons beneath. The labels cover a date, normal highs and lows, records with their years,
 * sunrise and sunset. Values are kept in three places: the data fields ALtextfield0 to
 * ALtextfield8, the local file myalmfile.txt with one raw value per line, and the text fields. On
 * construction the fields are filled from data, then reloaded from the file and copied back into
 * data. OK saves to data, to a Configuration built on a per-sl1 almanac path and to the local
 * file, then closes; Cancel restores from data, Reset clears the fields and Recall rereads the
 * file.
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
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

public class DialogFrame7 extends JDialog {

	Dialog d;				

	/**
	 * Replaced with a new Configuration on every save_file call, pointed at the almanac file for
	 * the current data.sl1.
	 */
	Configuration 	cfg;    
	commonData data;  

	int  H_SIZE = 695;
	int  V_SIZE = 400;

	public static final String OK = "OK",
							   CANCEL = "Cancel";

	JTextField textfield11;
	JTextField textfield22;
	JTextField textfield1;
	JTextField textfield2;
	JTextField textfield3;
	JTextField textfield4;
	JTextField textfield5;
	JTextField textfield6;
	JTextField textfield7;
	JTextField textfield8;
	JTextField textfield0;
	/**
	 * Starts true in each new instance, so the constructor's first-time block runs on every
	 * construction.
	 */
	boolean 	first_time = true;

	public static final String FONTSTRING = "Helvetica",
	LABEL = "5 DAY WEATHER FORECAST",
	    LABEL_0 = "High Temp               ",
	    LABEL_1 = "Low  Temp                  ",
	    LABEL_2 = "Weather                   ",
	    LABEL_3 = "Low                   ",
	    LABEL_4 = "Weather Publishing Tool v1.0"
	    ;

	public static final int FONTHEIGHT = 10;

	/**
	 * Gives a raised bevel and a bold Dialog font at FONTHEIGHT. The constructor later reapplies
	 * the bevel and swaps the font for 12-point Times-Roman.
	 */
	public JButton make_button(String the_name)
	{
		JButton button = new JButton(the_name);
		button.setBorder( new BevelBorder(BevelBorder.RAISED) );
		button.setFont(new Font("Dialog", Font.BOLD, FONTHEIGHT));
		return(button);
	}

	public void recall_file()
	{
		// Ten slots for nine fields: a nine-line file fills s1[0] to s1[8], and the terminating
		// null lands in s1[9].
		String s1[] = new String[10];

		// Open an input stream
		try (FileInputStream fs = new FileInputStream("myalmfile.txt")) {
			DataInputStream ds = new DataInputStream(new BufferedInputStream(fs));

			// Read lines of text
			int i = 0;
			while((s1[i++] = ds.readLine()) != null);
		} catch (Exception e) {}

		// Null slots clear their fields. For a five-line file, textfield5 to textfield8 end up
		// empty; s1[9] is never shown.
		textfield0.setText(s1[0]);
		textfield1.setText(s1[1]);
		textfield2.setText(s1[2]);
		textfield3.setText(s1[3]);
		textfield4.setText(s1[4]);
		textfield5.setText(s1[5]);
		textfield6.setText(s1[6]);
		textfield7.setText(s1[7]);
		textfield8.setText(s1[8]);
	}

	/**
	 * Refills all nine fields from the last accepted values. It is used at construction, before
	 * the file is read, and by Cancel.
	 */
	public void restore_values()
	{
		textfield0.setText(data.ALtextfield0);
		textfield1.setText(data.ALtextfield1);
		textfield2.setText(data.ALtextfield2);
		textfield3.setText(data.ALtextfield3);
		textfield4.setText(data.ALtextfield4);
		textfield5.setText(data.ALtextfield5);
		textfield6.setText(data.ALtextfield6);
		textfield7.setText(data.ALtextfield7);
		textfield8.setText(data.ALtextfield8);
	}
	/**
	 * Clears only the fields; data, the local file and the Configuration keep their values until
	 * OK, so Cancel undoes a reset.
	 */
	public void resetfile()
	{

		textfield0.setText("");
		textfield1.setText("");
		textfield2.setText("");
		textfield3.setText("");
		textfield4.setText("");
		textfield5.setText("");
		textfield6.setText("");
		textfield7.setText("");
		textfield8.setText("");

	}
	/**
	 * Copies the fields into data without writing any file. The constructor calls it right after
	 * recall_file so that data matches what was loaded.
	 */
	public void savefirst_file()
	{
		data.ALtextfield0 = textfield0.getText();
		data.ALtextfield1 = textfield1.getText();
		data.ALtextfield2 = textfield2.getText();
		data.ALtextfield3 = textfield3.getText();
		data.ALtextfield4 = textfield4.getText();
		data.ALtextfield5 = textfield5.getText();
		data.ALtextfield6 = textfield6.getText();
		data.ALtextfield7 = textfield7.getText();
		data.ALtextfield8 = textfield8.getText();
	}

	/**
	 * Saves in order: data fields, then the Configuration, then myalmfile.txt. It returns false
	 * only if the local file cannot be written, and by then data has been updated and setConfig4
	 * already called.
	 */
	public boolean save_file()
	{
		data.ALtextfield0 = textfield0.getText();
		data.ALtextfield1 = textfield1.getText();
		data.ALtextfield2 = textfield2.getText();
		data.ALtextfield3 = textfield3.getText();
		data.ALtextfield4 = textfield4.getText();
		data.ALtextfield5 = textfield5.getText();
		data.ALtextfield6 = textfield6.getText();
		data.ALtextfield7 = textfield7.getText();
		data.ALtextfield8 = textfield8.getText();

		// Each entry becomes a KEY,value line. The first three keys are DATE, NORMALHI and
		// NORMALLO, while the rest are LINE3 to LINE8, matching the field index.
		String l0 = "DATE," + textfield0.getText(); 
		String l1 = "NORMALHI," + textfield1.getText(); 
		String l2 = "NORMALLO," + textfield2.getText(); 
		String l3 = "LINE3," + textfield3.getText(); 
		String l4 = "LINE4," + textfield4.getText(); 
		String l5 = "LINE5," + textfield5.getText(); 
		String l6 = "LINE6," + textfield6.getText();
		String l7 = "LINE7," + textfield7.getText(); 
		String l8 = "LINE8," + textfield8.getText(); 

		// One almanac file per sl1 value: for sl1 "ABC" the path is
		// /wxdisk/Show_FX/data/publishing_tool/PT_files/ABC_ALMANAC.
		String Line_File = 
			"/wxdisk/Show_FX/data/publishing_tool/PT_files/" + data.sl1 + "_ALMANAC";

		cfg = new Configuration(Line_File);

		// trim acts on the whole KEY,value string, so only blanks at the end of the value are
		// removed: "NORMALHI,  85 " becomes "NORMALHI,  85". An empty field still yields a line
		// holding just the key and comma.
		cfg.setConfig4(l0.trim(), l1.trim(), l2.trim(), l3.trim(), l4.trim(),l5.trim(), l6.trim(), l7.trim(), l8.trim());

	  // Create an output stream to write to the file
      try {
      	// Opening truncates the file. It then receives the nine raw values without keys, one per
      	// line in field order, which is the slot order recall_file reads back.
      	FileOutputStream fs = new FileOutputStream("myalmfile.txt");
	  	new PrintStream(fs).println(textfield0.getText());
	  	new PrintStream(fs).println(textfield1.getText());
	  	new PrintStream(fs).println(textfield2.getText());
	  	new PrintStream(fs).println(textfield3.getText());
	  	new PrintStream(fs).println(textfield4.getText());
	  	new PrintStream(fs).println(textfield5.getText());
	  	new PrintStream(fs).println(textfield6.getText());
	  	new PrintStream(fs).println(textfield7.getText());
	  	new PrintStream(fs).println(textfield8.getText());

	  	fs.close();
      } catch (IOException e) {
         System.err.println("Unable to create File myalmfile.txt");
         return false;
      }

	return true;
	}

	public DialogFrame7() {
		// The title is set twice more below, and the one shown is the last, "WX ALMANAC Window".
		setTitle("DialogFrame7");
		setSize(400,400);


		// One constraints object is reused for every component. setConstraints stores a copy, so
		// each later change affects only components registered afterwards.
		GridBagLayout layout = new GridBagLayout();
		GridBagConstraints constraints = new GridBagConstraints();

		getContentPane().setFont(new Font(FONTSTRING, Font.BOLD, FONTHEIGHT));
		getContentPane().setLayout(layout);
		setBackground(Color.lightGray);

		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.insets = new Insets( 5, 5, 0, 5 );
		setTitle("ALMANAC");
		constraints.insets = new Insets( 5, 5, 0, 0 );
		// Superseded at once by REMAINDER, which puts the heading alone on the first row.
		constraints.gridwidth = 5;
		constraints.anchor = GridBagConstraints.CENTER;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		JLabel htitle = new JLabel("Enter ALMANAC Info");
		Font f1 = new Font("Dialog", Font.BOLD, 14);

        htitle.setForeground(Color.black);
        htitle.setFont(f1);
		layout.setConstraints(htitle, constraints);
		getContentPane().add(htitle);

        // Each entry forms a two-cell row: the label takes one cell with gridwidth 1 and a 5-pixel
        // left inset, then the field uses REMAINDER to end the row. The same pattern repeats for
        // all nine entries.
        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
		JLabel l0 = new JLabel ("Enter DATE");
        l0.setForeground(Color.black);
        l0.setFont(f1);
		layout.setConstraints(l0, constraints);
		getContentPane().add(l0);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		textfield0 = new JTextField("",35);
		textfield0.setFont(new Font("Times-Roman", Font.BOLD, 14));

		layout.setConstraints(textfield0, constraints);
		getContentPane().add(textfield0);

        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;

        // The label says LINE1 for field index 1, but save_file writes this field under the
        // NORMALHI key.
        JLabel l1 = new JLabel ("LINE1 Normal HI");
        l1.setForeground(Color.black);
        l1.setFont(f1);
		layout.setConstraints(l1, constraints);
		getContentPane().add(l1);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		textfield1 = new JTextField("",35);
		textfield1.setFont(new Font("Times-Roman", Font.BOLD, 14));

		layout.setConstraints(textfield1, constraints);
		getContentPane().add(textfield1);

        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
        JLabel l2 = new JLabel ("LINE2 Normal LOW");
        l2.setForeground(Color.black);
        l2.setFont(f1);
		layout.setConstraints(l2, constraints);
		getContentPane().add(l2);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		textfield2 = new JTextField("",35);
		textfield2.setFont(new Font("Times-Roman", Font.BOLD, 14));
		layout.setConstraints(textfield2, constraints);
		getContentPane().add(textfield2);

        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
        JLabel l3 = new JLabel ("LINE3 Record HI");
        l3.setForeground(Color.black);
        l3.setFont(f1);
		layout.setConstraints(l3, constraints);
		getContentPane().add(l3);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		textfield3 = new JTextField("",35);
		textfield3.setFont(new Font("Times-Roman", Font.BOLD, 14));
		layout.setConstraints(textfield3, constraints);
		getContentPane().add(textfield3);

        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
        JLabel l4 = new JLabel ("LINE4 Record HI Year");
        l4.setForeground(Color.black);
        l4.setFont(f1);
		layout.setConstraints(l4, constraints);
		getContentPane().add(l4);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;

		textfield4 = new JTextField("",35);
		textfield4.setFont(new Font("Times-Roman", Font.BOLD, 14));
		layout.setConstraints(textfield4, constraints);
		getContentPane().add(textfield4);

        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
        JLabel l5 = new JLabel ("LINE5 Record LOW");
        l5.setForeground(Color.black);
        l5.setFont(f1);
		layout.setConstraints(l5, constraints);
		getContentPane().add(l5);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		textfield5 = new JTextField("",35);
		textfield5.setFont(new Font("Times-Roman", Font.BOLD, 14));
		layout.setConstraints(textfield5, constraints);
		getContentPane().add(textfield5);

        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
        JLabel l6 = new JLabel ("LINE6 Record LOW Year");
        l6.setForeground(Color.black);
        l6.setFont(f1);
		layout.setConstraints(l6, constraints);
		getContentPane().add(l6);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		textfield6 = new JTextField("",35);
		textfield6.setFont(new Font("Times-Roman", Font.BOLD, 14));
		layout.setConstraints(textfield6, constraints);
		getContentPane().add(textfield6);

        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
        JLabel l7 = new JLabel ("LINE7 Sunrise");
        l7.setForeground(Color.black);
        l7.setFont(f1);
		layout.setConstraints(l7, constraints);
		getContentPane().add(l7);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		textfield7 = new JTextField("",35);
		textfield7.setFont(new Font("Times-Roman", Font.BOLD, 14));
		layout.setConstraints(textfield7, constraints);
		getContentPane().add(textfield7);

        constraints.insets = new Insets( 0, 5, 0, 0 );
		constraints.gridwidth = 1;
		constraints.anchor = GridBagConstraints.WEST;
        JLabel l8 = new JLabel ("LINE8 Sunset");
        l8.setForeground(Color.black);
        l8.setFont(f1);
		layout.setConstraints(l8, constraints);
		getContentPane().add(l8);

		constraints.insets = new Insets( 0, 0, 0, 0 );
		constraints.anchor = GridBagConstraints.WEST;
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		textfield8 = new JTextField("",35);
		textfield8.setFont(new Font("Times-Roman", Font.BOLD, 14));
		layout.setConstraints(textfield8, constraints);
		getContentPane().add(textfield8);

		// With no pack call later, this 695 by 400 size replaces setSize(400,400) and is the size
		// the dialog opens at.
		resize(H_SIZE, V_SIZE);


		// One row of four equal cells, with 15-pixel gaps between the buttons.
		JPanel panel = new JPanel(new GridLayout(1,4, /* rows, cols */ 15, 10 /* h-gap, v-gap */));
		panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));

		panel.add(make_button(OK));
		panel.add(make_button("CANCEL"));
		panel.add(make_button("Reset"));
		panel.add(make_button("Recall"));

		// Buttons are recovered by position, so these indexes depend on the add order above: 0 OK,
		// 1 CANCEL, 2 Reset, 3 Recall.
		JButton button = (JButton) panel.getComponent(0);
		JButton button1 = (JButton) panel.getComponent(1);
		JButton button2 = (JButton) panel.getComponent(2);
		JButton button3 = (JButton) panel.getComponent(3);

		button.setBorder( new BevelBorder(BevelBorder.RAISED) );
		button1.setBorder( new BevelBorder(BevelBorder.RAISED) );
		button2.setBorder( new BevelBorder(BevelBorder.RAISED) );
		button3.setBorder( new BevelBorder(BevelBorder.RAISED) );


		// Replaces the Dialog font set in make_button, so the buttons show 12-point Times-Roman.
		Font f = new Font("Times-Roman", Font.BOLD, 12);
		button.setFont(f);
		button1.setFont(f);
		button2.setFont(f);
		button3.setFont(f);


		// The button panel takes a full row of its own below the nine entries, centred.
		constraints.insets = new Insets( 2, 5, 2, 5 );
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.anchor = GridBagConstraints.CENTER;
		layout.setConstraints(panel, constraints);
		getContentPane().add(panel);

		setTitle("WX ALMANAC Window");
		setCursor(new Cursor(Cursor.HAND_CURSOR));

		// Fields first show the values held in data; the block below then replaces them with the
		// file's contents.
		restore_values();

		// Because the file wins over data, a missing file leaves all fields empty, and
		// savefirst_file then copies those empty values into data.
		if(first_time) {
			recall_file();
			savefirst_file();
			first_time = false;
		}

		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The result is ignored, so the dialog closes even when the local file could not
				// be written.
				save_file();
				setVisible(false);
				dispose();
			}
		});

		// Reset leaves the dialog open and saves nothing.
		button2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				resetfile();
			}
		});

		// Recall overwrites unsaved edits with the file contents; data is not updated until OK.
		button3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				recall_file();
			}
		});

		button1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Discards edits by restoring the values in data, which hold what was loaded at
				// construction or last saved by OK.
				restore_values();
				setVisible(false);
				dispose();
			}
		});
	}
}
