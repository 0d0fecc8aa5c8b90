/*
 * Swing dialog that edits a single name in one text field and keeps it in step with the shared
 * data object and the local file myotherfile.txt. On construction the field is filled from
 * data.OTHERtextfield0, then reloaded from the file's first line and copied back into data. OK
 * stores the field into data and rewrites the file before closing. Cancel restores the value from
 * data and closes, Reset clears the field and data.sl2, and Recall rereads the file.
 */
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class DialogFrame6 extends JDialog {

	JDialog d;				
	JDialog aboutBox;

	Configuration 	cfg;    
	commonData data;  

	int  H_SIZE = 300;
	int  V_SIZE = 250;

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
	
	public void recall_file()
	{
		String s1[] = new String[2];

	    // Open an input stream
	    try (FileInputStream fs = new FileInputStream("myotherfile.txt")) {
	     DataInputStream ds = new DataInputStream(new BufferedInputStream(fs));

	       // Read lines of text
	      int i = 0;
	      while((s1[i++] = ds.readLine()) != null);
	    } catch (Exception e) {}

	    // A null from a missing or empty file clears the field.
	    textfield0.setText(s1[0]);

	}

        public void restore_values()
        {
          textfield0.setText(data.OTHERtextfield0);
        }
        	/**
        	 * Clears the field and data.sl2 at once but leaves OTHERtextfield0 and the file
        	 * untouched, so Cancel can still bring back the last accepted name.
        	 */
        	public void resetfile()
	{

          textfield0.setText("");
          data.sl2 = textfield0.getText();

	}
        public void savefirst_file()
        {
          data.OTHERtextfield0 = textfield0.getText();
        }

	/**
	 * Both data fields are updated before the file is written, so they hold the new name even when
	 * this returns false. Opening the stream truncates the file to this one line.
	 */
	public boolean save_file()
	{
	  data.OTHERtextfield0 = textfield0.getText();
	  data.sl2 = textfield0.getText();

	  // Create an output stream to write to the file
      try {
      	FileOutputStream fs = new FileOutputStream("myotherfile.txt");
	  	new PrintStream(fs).println(textfield0.getText());
	  	fs.close();
      } catch (IOException e) {
         System.err.println("Unable to create File myotherfile.txt");
         return false;
      }

	return true;
	}

	public DialogFrame6() {
		JPanel panel = new JPanel();
		panel.setLayout(new BorderLayout());
		getContentPane().add(panel);
		setSize(400,400);


		setTitle("Other Meteorologist Name Dialog");
		JLabel htitle = new JLabel("Other Meteorologist Info");
		htitle.setFont(new Font("Times-Roman", Font.BOLD, 14));
        panel.add(htitle,"North");
        JLabel l0 = new JLabel ("Enter Name");
		l0.setFont(new Font("Times-Roman", Font.BOLD, 14));
        panel.add(l0,"West");
		
        textfield0 = new JTextField("",15);
        textfield0.setFont(new Font("Times-Roman", Font.BOLD, 14));

		panel.add(textfield0,"Center");

        panel.add(new JLabel("      "),"East");
		// Both this size and the setSize above are replaced by the pack call below, which fits the
		// dialog to its components.
		resize(H_SIZE, V_SIZE);


		JPanel p2 = new JPanel();
        JButton button;
        p2.add(button = new JButton(OK));
        JButton button1;
        p2.add(button1 = new JButton("CANCEL"));
        JButton button2;
        p2.add(button2 = new JButton("Reset"));
        JButton button3;
        p2.add(button3 = new JButton("Recall"));
        panel.add(p2,"South");

		setCursor(new Cursor(Cursor.HAND_CURSOR));

                restore_values();

                // The file takes precedence: its first line replaces the restored value, and
                // savefirst_file copies it back into data.
                if(first_time) {
                   recall_file();
                   savefirst_file();
                   first_time = false;
                }

        pack();

	    button.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
                          // The result is ignored, so the dialog closes even if the file could not
                          // be written.
                          save_file();
                	  setVisible(false);		
                	  dispose();
            	}
	    });

	    button2.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
                          resetfile();
            	}
	    });

	    button3.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
                          recall_file();
            	}
	    });

	    button1.addActionListener(new ActionListener() {
		        public void actionPerformed(ActionEvent e) {
                          restore_values();
                	  setVisible(false);		
                	  dispose();
            	}
	    });
  
	}
}
