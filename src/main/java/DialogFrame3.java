/*
 * Shows a modal-style Swing form for one forecast record: two watch lines, five forecast lines,
 * four range fields and two combo choices. The values are held in three places: the widgets
 * themselves, the F3-prefixed fields of the shared commonData object, and a local text file,
 * myfor3file.txt, with one value per line. save_file additionally passes nine comma-prefixed
 * records to a Configuration built on a path derived from data.sl1. The constructor builds the
 * form, then loads widget values from data and, on first construction, overwrites them from the
 * local file and copies them back into data. The OK, Cancel, Reset and Recall buttons then move
 * values between these stores.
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
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

/**
 * A JDialog whose fields are both the input widgets and the bridge to the shared commonData
 * snapshot, so every load or save method works on the same set of eleven text fields and two
 * combos.
 */
public class DialogFrame3 extends JDialog
{
    Dialog d;
    /**
     * Replaced with a new Configuration on every save_file call, one per target file path.
     */
    Configuration cfg;
    /**
     * Shared snapshot of this form's values; restore_values reads it, while savefirst_file and
     * save_file write it, so Cancel can revert to the last saved state.
     */
    commonData data;
    /**
     * Final window size in pixels, applied by resize in the constructor after the earlier 400 by
     * 400 setSize.
     */
    int H_SIZE = 920;
    int V_SIZE = 550;

    public static final String OK = "OK";
    public static final String CANCEL = "Cancel";
    /**
     * textfield1 to textfield7 hold WATCH1, WATCH2 and LINE1 to LINE5 in that order, which is also
     * their order in the local file and in the Configuration records.
     */
    JTextField textfield11, textfield22, textfield1, textfield2, textfield3, textfield4;
    JTextField textfield5, textfield6, textfield7, textfield0;
    JTextField sp1, sp2, sp3, sp4;
    /**
     * Last combo selections copied from data by restore_values before being applied to the two
     * combos.
     */
    Object currentItem1;
    Object currentItem2;
    JComboBox weatherCombo = new JComboBox(ttConst.CHOICELIST);
    JComboBox backgroundCombo = new JComboBox(ttConst.CHOICELIST2);
    /**
     * Starts true on each new instance, so the file-recall branch in the constructor runs once per
     * dialog built.
     */
    boolean first_time = true;
    public static final String FONTSTRING = "Helvetica";
    public static final int FONTHEIGHT = 10;
    public static final String LABEL = "5 DAY WEATHER FORECAST";
    public static final String LABEL_0 = "High Temp               ";
    public static final String LABEL_1 = "Low  Temp                  ";
    public static final String LABEL_2 = "Weather                   ";
    public static final String LABEL_3 = "Low                   ";
    public static final String LABEL_4 = "Weather Publishing Tool v1.0";

    /**
     * Builds a raised-bevel button with a 10-point bold Dialog font; the constructor later sets a
     * 12-point Times-Roman font on each button, so that is the font that ends up shown.
     */
    public JButton make_button(String name)
    {
        JButton b = new JButton(name);
        b.setBorder(new BevelBorder(BevelBorder.RAISED));
        b.setFont(new Font("Dialog", Font.BOLD, FONTHEIGHT));
        return b;
    }

    /**
     * Reloads the widgets from myfor3file.txt, the same file save_file writes, mapping line n to
     * the nth widget in save order. Any exception while opening or reading is caught and ignored,
     * and the widget assignments still run, so slots left unread are null.
     */
    public void recall_file()
    {

        // Room for 15 lines; save_file writes 13, indices 0 to 12.
        String[] values1 = new String[15];

        try (FileInputStream fstream1 = new FileInputStream("myfor3file.txt"))
        {

            DataInputStream dstream1 = new DataInputStream(new BufferedInputStream(fstream1));

            int s1 = 0;
            // readLine returns null at end of file, which ends the loop; the null is stored in the
            // slot after the last line read.
            while ((values1[s1] = dstream1.readLine()) != null)
            {
                ++s1;
            }
        }
        catch (Exception e)
        {

        }
        

        // JTextComponent.setText with null empties the field, so a missing file or a short file
        // leaves the corresponding fields blank.
        textfield1.setText(values1[0]);
        textfield2.setText(values1[1]);
        textfield3.setText(values1[2]);
        textfield4.setText(values1[3]);
        textfield5.setText(values1[4]);
        textfield6.setText(values1[5]);
        textfield7.setText(values1[6]);
        sp1.setText(values1[7]);
        sp2.setText(values1[8]);
        sp3.setText(values1[9]);
        sp4.setText(values1[10]);

        // String.valueOf turns a null slot into the text "null"; for a non-editable JComboBox,
        // setSelectedItem with an item not in its list leaves the current selection unchanged.
        weatherCombo.setSelectedItem(String.valueOf(values1[11]));
        backgroundCombo.setSelectedItem(String.valueOf(values1[12]));

    }

    /**
     * Copies the snapshot in data back into every widget; Cancel uses this to discard edits made
     * since the last save.
     */
    public void restore_values()
    {
        
        textfield1.setText(data.F3textfield1);
        textfield2.setText(data.F3textfield2);
        textfield3.setText(data.F3textfield3);
        textfield4.setText(data.F3textfield4);
        textfield5.setText(data.F3textfield5);
        textfield6.setText(data.F3textfield6);
        textfield7.setText(data.F3textfield7);
        sp1.setText(data.F3sp1);
        sp2.setText(data.F3sp2);
        sp3.setText(data.F3sp3);
        sp4.setText(data.F3sp4);
        // Routed through currentItem1 and currentItem2 so those fields always reflect what was
        // last restored.
        currentItem1 = data.F3C1;
        currentItem2 = data.F3C2;
        weatherCombo.setSelectedItem(currentItem1);
        backgroundCombo.setSelectedItem(currentItem2);
    }

    /**
     * Blanks every text field and puts both combos back on their first list entry, the same
     * selection the constructor starts with; nothing is written to data or to any file.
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
        sp1.setText("");
        sp2.setText("");
        sp3.setText("");
        sp4.setText("");
       weatherCombo.setSelectedItem(ttConst.CHOICELIST[0]);
       backgroundCombo.setSelectedItem(ttConst.CHOICELIST2[0]); 
        
        
    }

    /**
     * Copies the current widget values into data without touching any file. The constructor calls
     * it right after recall_file, so data starts out matching the file contents.
     */
    public void savefirst_file()
    {
        data.F3textfield1 = (textfield1.getText());
        data.F3textfield2 = (textfield2.getText());
        data.F3textfield3 = (textfield3.getText());
        data.F3textfield4 = (textfield4.getText());
        data.F3textfield5 = (textfield5.getText());
        data.F3textfield6 = (textfield6.getText());
        data.F3textfield7 = (textfield7.getText());
        data.F3sp1 = (sp1.getText());
        data.F3sp2 = (sp2.getText());
        data.F3sp3 = (sp3.getText());
        data.F3sp4 = (sp4.getText());
        // Stored as strings, so restore_values can only reselect an item whose list entry equals
        // this string.
        data.F3C1 = String.valueOf(weatherCombo.getSelectedItem());
        data.F3C2 = String.valueOf(backgroundCombo.getSelectedItem());

    }
    /**
     * Saves in three steps: update data, write the Configuration records, then rewrite the local
     * file. Returns false only when the local file cannot be written, and by that point data and
     * the Configuration have already been updated.
     */
    public boolean save_file()
    {

        data.F3textfield1 = (textfield1.getText());
        data.F3textfield2 = (textfield2.getText());
        data.F3textfield3 = (textfield3.getText());
        data.F3textfield4 = (textfield4.getText());
        data.F3textfield5 = (textfield5.getText());
        data.F3textfield6 = (textfield6.getText());
        data.F3textfield7 = (textfield7.getText());
        data.F3sp1 = (sp1.getText());
        data.F3sp2 = (sp2.getText());
        data.F3sp3 = (sp3.getText());
        data.F3sp4 = (sp4.getText());
        data.F3C1 = String.valueOf(weatherCombo.getSelectedItem());
        data.F3C2 = String.valueOf(backgroundCombo.getSelectedItem());

        // Each record is a tag, a comma and the raw field text. For example, textfield3 containing
        // "Sunny" gives "LINE1,Sunny".
        String rec1 = "WATCH1,"+textfield1.getText();
        String rec2 = "WATCH2,"+textfield2.getText();
        String rec3 = "LINE1,"+textfield3.getText();
        String rec4 = "LINE2,"+textfield4.getText();
        String rec5 = "LINE3,"+textfield5.getText();
        String rec6 = "LINE4,"+textfield6.getText();
        String rec7 = "LINE5,"+textfield7.getText();
        // The four range boxes become one comma-separated record. For example, 10, 20, 30 and 40
        // give "RANGES,10,20,30,40", and empty boxes give "RANGES,,,,".
        String rec8 = "RANGES,"+sp1.getText()+","+sp2.getText()+","+sp3.getText()+","+sp4.getText();
        // Combo selections are concatenated directly, so a null selection appears as "null" in the
        // record.
        String rec9 = "ICON,"+weatherCombo.getSelectedItem()+","+backgroundCombo.getSelectedItem();
        // Each data.sl1 value gets its own _FORECAST3 file under this fixed directory.
        String filename = "/wxdisk/Show_FX/data/publishing_tool/PT_files/"+data.sl1+"_FORECAST3";
        cfg = new Configuration(filename);
        // trim acts on the whole record, not on the field text. For example, "  Storm  " becomes
        // "WATCH1,  Storm": the trailing spaces are removed, but those after the comma are kept.
        cfg.setConfig4(rec1.trim(), rec2.trim(), rec3.trim(),rec4.trim(),rec5.trim(),rec6.trim(),rec7.trim(),rec8.trim(),rec9.trim());
              
        try
        {  
           
            // FileOutputStream truncates any existing myfor3file.txt. The 13 println calls below
            // must stay in the order that recall_file reads them back.
            FileOutputStream fout = new FileOutputStream("myfor3file.txt");
            new PrintStream(fout).println(textfield1.getText());
            new PrintStream(fout).println(textfield2.getText());
            new PrintStream(fout).println(textfield3.getText());
            new PrintStream(fout).println(textfield4.getText());
            new PrintStream(fout).println(textfield5.getText());
            new PrintStream(fout).println(textfield6.getText());
            new PrintStream(fout).println(textfield7.getText());
            new PrintStream(fout).println(sp1.getText());
            new PrintStream(fout).println(sp2.getText());
            new PrintStream(fout).println(sp3.getText());
            new PrintStream(fout).println(sp4.getText());
            new PrintStream(fout).println(String.valueOf(weatherCombo.getSelectedItem()));
            new PrintStream(fout).println(String.valueOf(backgroundCombo.getSelectedItem()));
            
            fout.close();
        }
        catch (IOException e)
        {
            // A failure is reported on standard error only; the caller receives false.
            System.err.println("Unable to create File myfor3file.txt");
            return false;
        }
        return true;
    }

    /**
     * Builds the form row by row with one GridBagConstraints object that is mutated before each
     * add. Any setting not reset before a component carries over from the previous one, so the
     * order of these assignments matters.
     */
    public DialogFrame3()
    {

        setTitle("DialogFrame3");
        setSize(400, 400);


        GridBagLayout gridbag = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();

        getContentPane().setFont(new Font("Helvetica", Font.BOLD, FONTHEIGHT));
        getContentPane().setLayout(gridbag);
        setBackground(Color.lightGray);

        c.fill = GridBagConstraints.NONE;
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.insets = new Insets(5, 5, 0, 5);

        // The title is set three times; the last call, "WX FORECAST III Window", is the one that
        // stays.
        setTitle("FORECAST III");

        // Label

        c.insets = new Insets(5, 5, 0, 0);
        c.gridwidth = 5;
        c.anchor = GridBagConstraints.CENTER;
        // REMAINDER overrides the width of 5 set just above, so the heading fills its own row.
        c.gridwidth = GridBagConstraints.REMAINDER;
        JComponent label = new JLabel("Enter FORECAST III Info");
        Font f = new Font("Dialog", Font.BOLD, 14);
        label.setForeground(Color.black);
        label.setFont(f);
        gridbag.setConstraints(label, c);
        getContentPane().add(label);
     
   
        // Each row is a label with gridwidth 1 followed by a field with REMAINDER, which ends the
        // row. The pattern repeats through the seven single-field rows.
        c.insets = new Insets(0, 5, 0, 0);
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.WEST;
        JComponent label1 = new JLabel("WATCH1 Watches/Warnings/Advisories");
        label1.setForeground(Color.black);
        label1.setFont(f);
        gridbag.setConstraints(label1, c);
        getContentPane().add(label1);

        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // INPUT WATCH1

        textfield1 = new JTextField("", 35);
        textfield1.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(textfield1, c);

        getContentPane().add(textfield1);

        // Label2
        c.insets = new Insets(0, 5, 0, 0);
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.WEST;
        JComponent label2 = new JLabel("WATCH2 Watches/Warnings/Advisories");
        label2.setForeground(Color.black);
        label2.setFont(f);
        gridbag.setConstraints(label2, c);
        getContentPane().add(label2);

        // Input2
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // INPUT2

        textfield2 = new JTextField("", 35);
        textfield2.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(textfield2, c);

        getContentPane().add(textfield2);

        // Label3

        c.insets = new Insets(0, 5, 0, 0);
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.WEST;
        JComponent label3 = new JLabel("LINE1 Forecast");
        label3.setForeground(Color.black);
        label3.setFont(f);
        gridbag.setConstraints(label3, c);
        getContentPane().add(label3);

        // Input3
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // INPUT3
        textfield3 = new JTextField("", 35);
        textfield3.setFont(new Font("Times-Roman", Font.BOLD, 14));

        gridbag.setConstraints(textfield3, c);

        getContentPane().add(textfield3);

        // Label4
        c.insets = new Insets(0, 5, 0, 0);
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.WEST;
        JComponent label4 = new JLabel("LINE2 Forecast");
        label4.setForeground(Color.black);
        label4.setFont(f);
        gridbag.setConstraints(label4, c);
        getContentPane().add(label4);

        // Input4
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // INPUT4
        textfield4 = new JTextField("", 35);
        textfield4.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(textfield4, c);
        getContentPane().add(textfield4);

        // Label5
        c.insets = new Insets(0, 5, 0, 0);
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.WEST;
        JComponent label5 = new JLabel("LINE3 Forecast");
        label5.setForeground(Color.black);
        label5.setFont(f);
        gridbag.setConstraints(label5, c);
        getContentPane().add(label5);

        // Input5
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // INPUT5
        textfield5 = new JTextField("", 35);
        textfield5.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(textfield5, c);
        getContentPane().add(textfield5);
        

             // Label6
        c.insets = new Insets(0, 5, 0, 0);
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.WEST;
        JComponent label6 = new JLabel("LINE4 High or Low Range");
        label6.setForeground(Color.black);
        label6.setFont(f);
        gridbag.setConstraints(label6, c);
        getContentPane().add(label6);

        // Input6
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // INPUT6
        textfield6 = new JTextField("", 35);
        textfield6.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(textfield6, c);
        getContentPane().add(textfield6);

                 // Label7
        c.insets = new Insets(0, 5, 0, 0);
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.WEST;
        JComponent label7 = new JLabel("LINE5 Winds");
        label7.setForeground(Color.black);
        label7.setFont(f);
        gridbag.setConstraints(label7, c);
        getContentPane().add(label7);

        // Input7
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        // INPUT7
        textfield7 = new JTextField("", 35);
        textfield7.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(textfield7, c);
        getContentPane().add(textfield7);
        
        
        // Label8
        c.insets = new Insets(0, 5, 0, 0);
        c.gridwidth = 1;
        c.anchor = GridBagConstraints.WEST;
        JComponent label8 = new JLabel("LINE6 Special Ranges");
        label8.setForeground(Color.black);
        label8.setFont(f);
        gridbag.setConstraints(label8, c);
        getContentPane().add(label8);

        // Input8
        c.insets = new Insets(0, 10, 0, 0);
        // The range row: sp1 and sp2 both take width 4, because the value is not reset for sp2;
        // sp3 takes RELATIVE and sp4 takes REMAINDER, which closes the row.
        c.gridwidth = 4;
        c.anchor = GridBagConstraints.WEST;
        sp1 = new JTextField("", 7);
        sp1.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(sp1, c);
        getContentPane().add(sp1);
        
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        sp2 = new JTextField("", 7);
        sp2.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(sp2, c);
        getContentPane().add(sp2);
        
         // Input8
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.RELATIVE;
        sp3 = new JTextField("", 7);
        sp3.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(sp3, c);
        getContentPane().add(sp3);
        
        c.insets = new Insets(0, 10, 0, 0);
        c.anchor = GridBagConstraints.WEST;
        c.gridwidth = GridBagConstraints.REMAINDER;
        sp4 = new JTextField("", 7);
        sp4.setFont(new Font("Times-Roman", Font.BOLD, 14));
        gridbag.setConstraints(sp4, c);
        getContentPane().add(sp4);
        
        
       
        // Set up the combo box.

        weatherCombo.setSelectedIndex(0);
        weatherCombo.setMaximumRowCount(4);
        weatherCombo.setBackground(Color.white);

        // Add the combo box in a panel with a title border.
        JPanel textPanel1 = new JPanel();
        textPanel1.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LineBorder.createBlackLineBorder(),
            "Weather", TitledBorder.ABOVE_TOP, TitledBorder.CENTER, new Font("Dialog", Font.BOLD, 14), Color.black),
            BorderFactory.createEmptyBorder(1, 1, 1, 1)));
        textPanel1.add(weatherCombo);

        c.insets = new Insets(10, 5, 2, 5);
        // RELATIVE here and REMAINDER for the background panel place the two combo panels side by
        // side on one row.
        c.gridwidth = GridBagConstraints.RELATIVE;
        c.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(textPanel1, c);
        this.getContentPane().add(textPanel1);

        backgroundCombo.setSelectedIndex(0);
        backgroundCombo.setMaximumRowCount(4);
        backgroundCombo.setBackground(Color.white);

        JPanel textPanel4 = new JPanel();
        textPanel4.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LineBorder.createBlackLineBorder(),
            "Background", TitledBorder.ABOVE_TOP, TitledBorder.CENTER, new Font("Dialog", Font.BOLD, 14), Color.black),
            BorderFactory.createEmptyBorder(1, 1, 1, 1)));

        textPanel4.add(backgroundCombo);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.WEST;
        gridbag.setConstraints(textPanel4, c);
        this.getContentPane().add(textPanel4);

        // Overrides the earlier 400 by 400 size with H_SIZE by V_SIZE, which is 920 by 550.
        resize(H_SIZE, V_SIZE);


        // Add the buttons.
        JButton okButton, cancelButton,  resetButton,  recallButton;
        // One row of four equal cells with 10-pixel gaps, holding OK, CANCEL, Reset and Recall.
        JPanel buttonPanel = new JPanel(new GridLayout(1, 4, 10, 10));

        buttonPanel.setBorder(
            BorderFactory.createEmptyBorder(5, 5, 0, 5));

        buttonPanel.add(okButton = make_button(OK));
        buttonPanel.add(cancelButton = make_button("CANCEL"));
        buttonPanel.add(resetButton = make_button("Reset"));
        buttonPanel.add(recallButton = make_button("Recall"));

        okButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        cancelButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        resetButton.setBorder(new BevelBorder(BevelBorder.RAISED));
        recallButton.setBorder(new BevelBorder(BevelBorder.RAISED));
            
        okButton.setFont(new Font("Times-Roman", Font.BOLD, 12));
        cancelButton.setFont(new Font("Times-Roman", Font.BOLD, 12));
        resetButton.setFont(new Font("Times-Roman", Font.BOLD, 12));
        recallButton.setFont(new Font("Times-Roman", Font.BOLD, 12));
            
        c.insets = new Insets(2, 5, 2, 5);
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.anchor = GridBagConstraints.CENTER;
        gridbag.setConstraints(buttonPanel, c);
        this.getContentPane().add(buttonPanel);

        // Combo fonts are set after the combos are placed; this does not change the layout,
        // because the layout is computed when the dialog is shown.
        f = new Font("Times-Roman", Font.BOLD, 14);
        weatherCombo.setFont(f);
        backgroundCombo.setFont(f);

        setTitle("WX FORECAST III Window");

        setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        
       // Widgets are filled from data first. On a first construction, recall_file then overwrites
       // them from the file and savefirst_file copies the result back into data, so the widgets
       // and data agree when the dialog opens.
       restore_values();
       if(first_time)
        {
          recall_file();
          savefirst_file();
          first_time = false;
        }

        okButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Saves before hiding and disposing; once dispose has run, the widgets are not
                    // used again in this handler.
                    save_file();
                    setVisible(false);
                    dispose();
                }
            }
        );
        
           resetButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Clears only the widgets; data keeps its values, so a later Cancel still
                    // restores the last saved state.
                    resetfile();
                }
            }
        );
        
        
        recallButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Reloads from the local file written by the last successful save_file,
                    // without changing data.
                    recall_file();
                }
            }
        );
                

        cancelButton.addActionListener(
            new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // Puts the widgets back to the data snapshot, discarding unsaved edits, before
                    // the window is hidden and released.
                    restore_values();
                    setVisible(false);
                    dispose();
                }
            }
        );

    }

}
