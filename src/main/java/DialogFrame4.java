/*
 * Builds a modal-style Swing dialog with seven labelled text fields for entering a marine
 * forecast, arranged by a single GridBagLayout, plus OK, Cancel, Reset and Recall buttons. The
 * dialog keeps the field values in three places: the text fields, the MAtextfield1..7 strings of
 * the shared data object, and a local file mymarfile.txt with one line per field. On construction
 * the fields are loaded from data and then overwritten from the file, and that snapshot is copied
 * back into data so Cancel can return to it. OK copies the fields into data, hands tagged lines to
 * a Configuration built on a path from commonData.sl1, and rewrites the local file.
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

public class DialogFrame4 extends JDialog {
 Dialog d;
 Configuration cfg;
 /**
  * Holder whose MAtextfield1..MAtextfield7 strings mirror textfield1..textfield7; they are read by
  * restore_values and written by savefirst_file and save_file.
  */
 commonData data;

 /**
  * Final dialog size in pixels, applied by resize near the end of the constructor, so 700 by 450
  * replaces the earlier setSize of 400 by 400.
  */
 int H_SIZE = 700;
 int V_SIZE = 450;

 public static final String OK = "OK";
 public static final String CANCEL = "Cancel";
 JTextField textfield11;
 JTextField textfield22;
 JTextField textfield1;
 JTextField textfield2;
 JTextField textfield3;
 JTextField textfield4;
 JTextField textfield5;
 JTextField textfield6;
 JTextField textfield7;
 /**
  * Starts true for every new dialog, so the initial recall-and-snapshot block in the constructor
  * runs on each construction.
  */
 boolean first_time = true;
 public static final String FONTSTRING = "Helvetica";
 public static final int  FONTHEIGHT = 10;
 public static final String LABEL = "5 DAY WEATHER FORECAST";
 public static final String LABEL_0 = "High Temp               ";
 public static final String LABEL_1 = "Low  Temp                  ";
 public static final String LABEL_2 = "Weather                   ";
 public static final String LABEL_3 = "Low                   ";
 public static final String LABEL_4 = "Weather Publishing Tool v1.0";

 /**
  * Gives each button a raised bevel and a bold Dialog font at FONTHEIGHT; the constructor later
  * sets the bevel again and replaces the font with a 12-point Times-Roman one.
  */
 public JButton make_button( String text )
 {
   JButton button = new JButton(text);
   button.setBorder(new BevelBorder(BevelBorder.RAISED));
   button.setFont(new Font("Dialog", Font.BOLD, FONTHEIGHT));
   return( button );
 }

 /**
  * Fills the seven fields from the first seven lines of mymarfile.txt, the order save_file writes
  * them in. The array holds 15 lines; any exception, including a missing file, is swallowed, and
  * array entries not read stay null and are still passed to setText.
  */
 public void recall_file()
  {
   String mystring[] = new String[15];
   try (FileInputStream in = new FileInputStream ("mymarfile.txt")) {
         DataInputStream data_in = new DataInputStream (
                                   new BufferedInputStream (in));
         int i = 0;
         // The loop stores the null that ends the file into the slot after the last line, so a
         // file of 7 lines fills indexes 0 to 6 and sets index 7 to null.
         while ((mystring[i] = data_in.readLine ()) != null)
           {
            i++;
           }
       } catch (Exception e) { }
         // Only indexes 0 to 6 are used; with a three-line file, textfield4 to textfield7 receive
         // null.
         textfield1.setText(mystring[0]);
         textfield2.setText(mystring[1]);
         textfield3.setText(mystring[2]);
         textfield4.setText(mystring[3]);
         textfield5.setText(mystring[4]);
         textfield6.setText(mystring[5]);
         textfield7.setText(mystring[6]);
}

 /**
  * Puts the snapshot in data back into the fields; Cancel relies on this to drop edits made since
  * the dialog opened or since the last OK.
  */
 public void restore_values()
  {
   textfield1.setText(data.MAtextfield1); 
   textfield2.setText(data.MAtextfield2); 
   textfield3.setText(data.MAtextfield3); 
   textfield4.setText(data.MAtextfield4); 
   textfield5.setText(data.MAtextfield5); 
   textfield6.setText(data.MAtextfield6); 
   textfield7.setText(data.MAtextfield7); 
  }

 /**
  * Clears only the fields; data and the file keep their values, so Cancel or Recall after Reset
  * brings the text back.
  */
 public void resetfile()
  {
   textfield1.setText(""); 
   textfield2.setText(""); 
   textfield3.setText(""); 
   textfield4.setText(""); 
   textfield5.setText(""); 
   textfield6.setText(""); 
   textfield7.setText(""); 
  }

 /**
  * Captures the fields into data as the baseline that restore_values returns to.
  */
 public void savefirst_file()
  {
    data.MAtextfield1 = textfield1.getText();
    data.MAtextfield2 = textfield2.getText();
    data.MAtextfield3 = textfield3.getText();
    data.MAtextfield4 = textfield4.getText();
    data.MAtextfield5 = textfield5.getText();
    data.MAtextfield6 = textfield6.getText();
    data.MAtextfield7 = textfield7.getText();
  }

 /**
  * Commits the fields in three places: into data, into the Configuration as tagged lines, and into
  * mymarfile.txt for later recall.
  */
 public boolean save_file()
  {
    String ADVISORY1;
    String ADVISORY2;
    String LINE3;
    String LINE4;
    String LINE5;
    String LINE6;
    String LINE7;

    data.MAtextfield1 = textfield1.getText();
    data.MAtextfield2 = textfield2.getText();
    data.MAtextfield3 = textfield3.getText();
    data.MAtextfield4 = textfield4.getText();
    data.MAtextfield5 = textfield5.getText();
    data.MAtextfield6 = textfield6.getText();
    data.MAtextfield7 = textfield7.getText();

    // Each value is prefixed with its tag and a comma, for example textfield3 holding " NW 10 KT "
    // gives "LINE3, NW 10 KT ", which trim below turns into "LINE3, NW 10 KT"; only leading and
    // trailing blanks are removed.
    ADVISORY1 = "ADVISORY1," + textfield1.getText();
    ADVISORY2 = "ADVISORY2," + textfield2.getText();
    LINE3 = "LINE3," + textfield3.getText();
    LINE4 = "LINE4," + textfield4.getText();
    LINE5 = "LINE5," + textfield5.getText();
    LINE6 = "LINE6," + textfield6.getText();
    LINE7 = "LINE7," + textfield7.getText();

    // A new Configuration is built on every save, and its path depends on the static
    // commonData.sl1 at that moment.
    cfg = new Configuration("/wxdisk/Show_FX/data/publishing_tool/PT_files/" + commonData.sl1 + "_MARINE");
    cfg.setConfig1(ADVISORY1.trim(),ADVISORY2.trim(),LINE3.trim(),LINE4.trim(),LINE5.trim(),
                  LINE6.trim(),LINE7.trim());

    try
     {
      // Opening the stream truncates any earlier file, and each PrintStream wraps the same stream,
      // so the seven lines land in field order and recall_file can read them back by index.
      FileOutputStream omyfile = new FileOutputStream("mymarfile.txt");
      PrintStream op1 = new PrintStream(omyfile);
      op1.println(textfield1.getText());
      PrintStream op2 = new PrintStream(omyfile);
      op2.println(textfield2.getText());
      PrintStream op3 = new PrintStream(omyfile);
      op3.println(textfield3.getText());
      PrintStream op4 = new PrintStream(omyfile);
      op4.println(textfield4.getText());
      PrintStream op5 = new PrintStream(omyfile);
      op5.println(textfield5.getText());
      PrintStream op6 = new PrintStream(omyfile);
      op6.println(textfield6.getText());
      PrintStream op7 = new PrintStream(omyfile);
      op7.println(textfield7.getText());
      omyfile.close();
      // Returns true only after all seven lines are written and the file is closed. Any
      // IOException returns false, including a write error that a PrintStream only records.
      return !(op1.checkError() || op2.checkError() || op3.checkError() || op4.checkError()
               || op5.checkError() || op6.checkError() || op7.checkError());
    }
    catch(IOException e)
    {
     // Reached when the file cannot be opened or closed; data and the Configuration have already
     // been updated by then.
     System.err.println( "Unable to create File mymarfile.txt");
     return( false );
    }
  }

 /**
  * Lays out a header row, then seven rows each made of a label followed by a field, then a button
  * row, and finally loads the initial values and wires the buttons.
  */
 public DialogFrame4()
  {
	setTitle("DialogFrame4");
	setSize(400,400);

	GridBagLayout gbag = new GridBagLayout();
	GridBagConstraints gbc = new GridBagConstraints();

	getContentPane().setFont(new Font(FONTSTRING, Font.BOLD, FONTHEIGHT));
	getContentPane().setLayout(gbag);
	setBackground(Color.lightGray);

        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
	gbc.weighty = 1.0;

        gbc.insets = new Insets(5,5,0,5);

        setTitle("MARINE");

	gbc.insets = new Insets(5,5,0,0);
	gbc.gridwidth = 5;
	gbc.anchor = GridBagConstraints.CENTER;
	// REMAINDER replaces the width of 5 set just above, so the header label ends its row and spans
	// the full width.
	gbc.gridwidth = GridBagConstraints.REMAINDER;

	JLabel header_label2 = new JLabel("Enter MARINE Forecast Info");
	Font bold14font = new Font("Dialog", Font.BOLD, 14);
	header_label2.setForeground(Color.black);
	header_label2.setFont(bold14font);
	gbag.setConstraints(header_label2, gbc);
	getContentPane().add(header_label2);

	gbc.insets = new Insets(0,5,0,0);
	// In every row the label takes one cell with a left inset of 5, and the field that follows
	// uses REMAINDER to close the row; changing that order would put several labels or fields on
	// one line.
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.WEST;

	// LABEL advisories etc for MARINE----------------------------------------
	JLabel label1c = new JLabel("LINE1 Advisories");
	label1c.setForeground(Color.black);
	label1c.setFont(bold14font);
	gbag.setConstraints(label1c, gbc);
	getContentPane().add(label1c);

	gbc.insets = new Insets(0,0,0,0);
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;

	// TEXTFIELD  for MARINE----------------------------------------------------
	textfield1 = new JTextField("",35);
        textfield1.setFont(new Font("Times-Roman", Font.BOLD, 14));
	// A field width of 35 columns sets its preferred width; fill is NONE, so the layout does not
	// stretch it.
	gbag.setConstraints(textfield1, gbc);
	getContentPane().add(textfield1);

	gbc.insets = new Insets(0,5,0,0);
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.WEST;

	// LABEL for MARINE ---------------------------------------------------------
	JLabel label1d = new JLabel("LINE2 Advisories");
	label1d.setForeground(Color.black);
	label1d.setFont(bold14font);
	gbag.setConstraints(label1d, gbc);
	getContentPane().add(label1d);

	gbc.insets = new Insets(0,0,0,0);
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;

	// TEXTFIELD for MARINE -------------------------------------------------------
	textfield2 = new JTextField("",35);
        textfield2.setFont(new Font("Times-Roman", Font.BOLD, 14));
	gbag.setConstraints(textfield2, gbc);
	getContentPane().add(textfield2);

	gbc.insets = new Insets(0,5,0,0);
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.WEST;

	// LABEL for MARINE-----------------------------------------------------------
	JLabel label1e = new JLabel("LINE3 Wind");
	label1e.setForeground(Color.black);
	label1e.setFont(bold14font);
	gbag.setConstraints(label1e, gbc);
	getContentPane().add(label1e);

	gbc.insets = new Insets(0,0,0,0);
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;

	// TEXTFIELD for MARINE -----------------------------------------------------
	textfield3 = new JTextField("",35);
        textfield3.setFont(new Font("Times-Roman", Font.BOLD, 14));
	gbag.setConstraints(textfield3, gbc);
	getContentPane().add(textfield3);

	gbc.insets = new Insets(0,5,0,0);
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.WEST;

	// LABEL for MARINE -------------------------------------------------------
	JLabel label1f = new JLabel("LINE4 Waves");
	label1f.setForeground(Color.black);
	label1f.setFont(bold14font);
	gbag.setConstraints(label1f, gbc);
	getContentPane().add(label1f);

	gbc.insets = new Insets(0,0,0,0);
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;

	// TEXTFIELD for MARINE --------------------------------------------------
	textfield4 = new JTextField("",35);
        textfield4.setFont(new Font("Times-Roman", Font.BOLD, 14));
	gbag.setConstraints(textfield4, gbc);
	getContentPane().add(textfield4);

	gbc.insets = new Insets(0,5,0,0);
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.WEST;

	// LABEL for MARINE ------------------------------------------------------
	JLabel label1g = new JLabel("LINE5 Visibility");
	label1g.setForeground(Color.black);
	label1g.setFont(bold14font);
	gbag.setConstraints(label1g, gbc);
	getContentPane().add(label1g);

	gbc.insets = new Insets(0,0,0,0);
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;

	// TEXTFIELD for MARINE -------------------------------------------------------
	textfield5 = new JTextField("",35);
        textfield5.setFont(new Font("Times-Roman", Font.BOLD, 14));
	gbag.setConstraints(textfield5, gbc);
	getContentPane().add(textfield5);

	gbc.insets = new Insets(0,5,0,0);
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.WEST;

	// LABEL for MARINE ------------------------------------------------------
	JLabel label1h = new JLabel("LINE6 Water Temp");
	label1h.setForeground(Color.black);
	label1h.setFont(bold14font);
	gbag.setConstraints(label1h, gbc);
	getContentPane().add(label1h);

	gbc.insets = new Insets(0,0,0,0);
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;

	// TEXTFIELD for MARINE -------------------------------------------
	textfield6 = new JTextField("",35);
        textfield6.setFont(new Font("Times-Roman", Font.BOLD, 14));
	gbag.setConstraints(textfield6, gbc);
	getContentPane().add(textfield6);

	gbc.insets = new Insets(0,5,0,0);
	gbc.gridwidth = 1;
	gbc.anchor = GridBagConstraints.WEST;

	// LABEL for MARINE ------------------------------------------------------
        JLabel label1i = new JLabel("LINE7 UV Index, Misc Info");
	label1i.setForeground(Color.black);
	label1i.setFont(bold14font);
	gbag.setConstraints(label1i, gbc);
	getContentPane().add(label1i);

	gbc.insets = new Insets(0,0,0,0);
	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridwidth = GridBagConstraints.REMAINDER;

	// TEXTFIELD for MARINE ---------------------------------------
	textfield7 = new JTextField("",35);
        textfield7.setFont(new Font("Times-Roman", Font.BOLD, 14));
	gbag.setConstraints(textfield7, gbc);
	getContentPane().add(textfield7);

	// Runs after all rows are added and sets the final size to H_SIZE by V_SIZE.
	resize(H_SIZE,V_SIZE);


        // -----------------------------------------------------------
        // Create ok, cancel, reset and recall buttons
        JPanel panel = new JPanel(new GridLayout(1, 4, 15, 10));
        // The button panel is a single row of four equal cells with 15 pixels between them, added
        // below as a full-width centered row.
        panel.setBorder(BorderFactory.createEmptyBorder(5,5,0,5));

        JButton okButton = null, cancelButton = null,
                resetButton = null, recallButton = null;

        panel.add(okButton = make_button(OK));
        panel.add(cancelButton = make_button("CANCEL"));
        panel.add(resetButton  = make_button("Reset"));
        panel.add(recallButton  = make_button("Recall"));

        // These calls repeat the bevel set by make_button and override its font, so all four
        // buttons use Times-Roman at 12 points.
        okButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        cancelButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        resetButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        recallButton.setBorder(new BevelBorder(BevelBorder.RAISED));

        okButton.setFont(new Font("Times-Roman", Font.BOLD, 12));
        cancelButton.setFont(new Font("Times-Roman", Font.BOLD, 12));
        resetButton.setFont(new Font("Times-Roman", Font.BOLD, 12));
        recallButton.setFont(new Font("Times-Roman", Font.BOLD, 12));

        gbc.insets = new Insets(2,5,2,5);
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.anchor = GridBagConstraints.CENTER;
        gbag.setConstraints(panel, gbc);
        getContentPane().add(panel);

        setTitle("WX MARINE Window");
        setCursor(new Cursor(Cursor.HAND_CURSOR));

        // The order matters: restore_values loads data, recall_file then overwrites the fields
        // from the file, and savefirst_file copies that result into data as the baseline for
        // Cancel.
        restore_values();
        if (first_time == true) { 
          recall_file();
          savefirst_file(); 
          first_time = false;
         }

       // Button Processing
       okButton.addActionListener(new ActionListener() {
        // Saves and closes; the boolean from save_file is not checked, so the dialog closes
        // whether or not the file was written.
        public void actionPerformed(ActionEvent e) {
         save_file();
         setVisible(false);
         dispose();

       } });

      // Reset only blanks the fields and leaves the dialog open.
      resetButton.addActionListener(new ActionListener() {            
         public void actionPerformed(ActionEvent e) {
           resetfile();
       } });

      // Recall reloads the fields from the last written file, discarding current edits but not
      // touching data.
      recallButton.addActionListener(new ActionListener() {            
       public void actionPerformed(ActionEvent e) {
           recall_file();
       } });

       // Cancel puts the data snapshot back into the fields before disposing, so nothing typed
       // since the last OK or since opening reaches data or the file.
       cancelButton.addActionListener(new ActionListener() {            
         public void actionPerformed(ActionEvent e) {
           restore_values();
           setVisible(false);
           dispose();
       } });
  }
}
