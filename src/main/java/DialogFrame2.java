/*
 * A form for a second forecast: a title, two watch lines, five forecast lines, four range values
 * and two choice lists. Values move between three places: the widgets, the F2 fields of the shared
 * data object, and a 14-line text file, myfor2file.txt, in the working directory. The constructor
 * fills the widgets from data, then from the file, and copies the result back into data. OK stores
 * the widgets into data, passes ten keyed strings to a Configuration and rewrites the text file.
 * Cancel refills the widgets from data, so edits made since the last save are dropped.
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

public class DialogFrame2 extends javax.swing.JDialog {
    
    Dialog            d;
    

	/**
	 * Replaced by a new Configuration on each save_file call, built from a path that depends on
	 * data.sl1.
	 */
	Configuration cfg;
	/**
	 * Holds the F2 values that outlive the dialog. restore_values reads them, and savefirst_file
	 * and save_file write them.
	 */
	commonData data;
    /**
     * The window size, applied near the end of the constructor.
     */
    int H_SIZE         = 920;
    int V_SIZE         = 550;
    
    public static final  String      OK          = "OK";
    public static final  String      CANCEL      = "Cancel";         
    
    JTextField textfield11;
    JTextField textfield22;
    JTextField textfield1;
    JTextField textfield2;
    JTextField textfield3;
    JTextField textfield4;
    JTextField textfield5;
    JTextField textfield6;
    JTextField textfield7;
    JTextField textfield0;
    JTextField sp1;
    JTextField sp2;
    JTextField sp3;
    JTextField sp4;
    
    /**
     * These hold the combo selections last taken from data in restore_values.
     */
    Object currentItem1;
    Object currentItem2;
    /**
     * Both choice lists come from ttConst. Entry 0 of each is the default that the constructor and
     * resetfile select.
     */
    JComboBox C1 = new JComboBox(ttConst.CHOICELIST);
    JComboBox C2 = new JComboBox(ttConst.CHOICELIST1);
    /**
     * True for every new instance and cleared only by the constructor, so the file is always read
     * once during construction.
     */
    boolean first_time = true;
    
    public static final  String     FONTSTRING  = "Helvetica";
    public static final  int        FONTHEIGHT  = 10;
    public static final  String     LABEL       = "5 DAY WEATHER FORECAST";
    public static final  String     LABEL_0     = "High Temp               ";
    public static final  String     LABEL_1     = "Low  Temp                  ";
    
    public static final  String     LABEL_2     = "Weather                   ";
    public static final  String     LABEL_3     = "Low                   ";
    public static final  String     DAY_1       = "Day1:";
    public static final  String     DAY_2       = "Day2:";
    public static final  String     DAY_3       = "Day3:";
    public static final  String     DAY_4       = "Day4:";
    public static final  String     DAY_5       = "Day5:";
    
    public static final String	LABEL_4       = "Weather Publishing Tool v1.0";
    
    
    /**
     * Builds a button with a raised bevel and a 10-point bold Dialog font.
     */
    public  JButton make_button(String title) {
                             
        JButton b = new JButton(title);
        b.setBorder(new BevelBorder(BevelBorder.RAISED));
        b.setFont(new Font("Dialog", Font.BOLD, FONTHEIGHT));
        return b;
        
    }
   
    
    
    /**
     * Reads myfor2file.txt into a 15-slot array in the order save_file writes it: slots 0-7 for
     * the text fields, 8-11 for the range fields and 12-13 for the two choices. Any exception is
     * swallowed, so a missing file leaves every slot null.
     */
    public void recall_file() {
    	String[] values;
     	
      	values= new String[15];
    	String line;int i;
    	try (FileInputStream in= new FileInputStream("myfor2file.txt")) {
    		// buffered input stream
    		DataInputStream inFile=new DataInputStream(new BufferedInputStream(in));
    		// read the lines
    			for(i=0;(line=inFile.readLine())!=null;i++ )
    		{   	       
    				// Each line goes to the slot matching its position in the file, so the file's
    				// tenth line (index 9) lands in sp2.
    				values[i]=line; 
    		}
    			   			
    	}
    	catch(Exception e){}
    	
    	// When the file could not be read these values are null, and setText(null) on a Swing text
    	// field leaves it empty.
    	textfield0.setText(values[0]);
        textfield1.setText(values[1]);
    	textfield2.setText(values[2]);
    	textfield3.setText(values[3]);
    	textfield4.setText(values[4]);
    	textfield5.setText(values[5]);
    	textfield6.setText(values[6]);
    	textfield7.setText(values[7]);
    	
    	sp1.setText(values[8]);
    	sp2.setText(values[9]);
    	sp3.setText(values[10]);
    	sp4.setText(values[11]);
      
    	// String.valueOf turns a null slot into the text "null". An uneditable combo box given an
    	// item that is not in its list keeps its current selection.
    	C1.setSelectedItem(String.valueOf(values[12]));
    	C2.setSelectedItem(String.valueOf(values[13]));
        
    }
    
    /**
     * Copies the F2 values held in data into the widgets. The constructor calls it first, and
     * Cancel calls it to throw away edits made since the last save.
     */
    public void restore_values() {
        
    	
        textfield0.setText(data.F2textfield0);
        textfield1.setText(data.F2textfield1);
        textfield2.setText(data.F2textfield2);
        textfield3.setText(data.F2textfield3);
        textfield4.setText(data.F2textfield4);
        textfield5.setText(data.F2textfield5);
        textfield6.setText(data.F2textfield6);
        textfield7.setText(data.F2textfield7);
        
        sp1.setText(data.F2sp1);
        sp2.setText(data.F2sp2);
        sp3.setText(data.F2sp3);
        sp4.setText(data.F2sp4);
                        
        // Selections pass through currentItem1 and currentItem2 before they reach the combo boxes.
        currentItem1=data.F2C1;
        currentItem2=data.F2C2;
       	C1.setSelectedItem(currentItem1);
        C2.setSelectedItem(currentItem2);
       
    }
    
    /**
     * Clears every text field and selects entry 0 of each choice list. Neither data nor the file
     * is touched, so Recall can still bring the saved values back.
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
        
    	C1.setSelectedItem(ttConst.CHOICELIST[0]);
    	C2.setSelectedItem(ttConst.CHOICELIST1[0]);
    }
    
    /**
     * Makes the same copy into data as the start of save_file, without writing anything. The
     * constructor calls it after recall_file so that data matches what the file supplied.
     */
    public void savefirst_file() {
        
        data.F2textfield0=textfield0.getText();
        data.F2textfield1=textfield1.getText();
        data.F2textfield2=textfield2.getText();
        data.F2textfield3=textfield3.getText();
        data.F2textfield4=textfield4.getText();
        data.F2textfield5=textfield5.getText();
        data.F2textfield6=textfield6.getText();
        data.F2textfield7=textfield7.getText();
        
        data.F2sp1=sp1.getText();
        data.F2sp2=sp2.getText();
        data.F2sp3=sp3.getText();
        data.F2sp4=sp4.getText();
        // The selection is stored as text, so a null selection becomes the string "null".
        data.F2C1=String.valueOf(C1.getSelectedItem());
        data.F2C2=String.valueOf(C2.getSelectedItem());
       
    }
   
    /**
     * A centered label that shows the caller's text inside the caller's border and keeps a
     * reference to the owning dialog.
     */
    static class BorderLabel extends JLabel {
        
        private final DialogFrame2 owner;

        public BorderLabel(DialogFrame2 owner, String title, Border b) {
            
            super(title);
            this.owner = owner;
            setBorder( b );
            setHorizontalAlignment(JLabel.CENTER);
        }
    };

    //----------------------------------------------------------------------------
    public DialogFrame2() {
        // Builds the grid one row at a time, then loads values and attaches the button actions.
        // The order matters, because the load methods need every field to exist.
        super();
        
        setTitle("DialogFrame2");
        setSize(400, 400);
        
        
        JButton b;
        JButton b1;
        JButton b2;
        JButton b3;
        
        // A single GridBagConstraints is reused for every component. setConstraints stores a copy,
        // so changing gc later affects only components added afterwards.
        GridBagLayout gb = new GridBagLayout();
        GridBagConstraints gc = new GridBagConstraints();
        getContentPane().setFont(new Font("Helvetica", Font.BOLD, FONTHEIGHT));
        getContentPane().setLayout(gb);
        setBackground(Color.lightGray);
        // NONE keeps each component at its preferred size, while the weights of 1.0 spread spare
        // space around the cells.
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1.0;
        gc.weighty = 1.0;
        gc.insets = new Insets(5,5,0,5);
         
        JLabel label;Font font;
        // sep, n2l and n3l are all 5. Fields use n2r*2, a left inset of 10 pixels, so they sit
        // slightly further from their labels.
        int sep=5,n2l=sep,n2r=5,n3l=sep,n3r=5;
        
        // Only the last setTitle call near the end of the constructor is what the window finally
        // shows.
        setTitle("FORECAST II");
        
          
        gc.insets = new Insets(n3l,n3r,0,0); gc.gridwidth=5;
        gc.anchor=GridBagConstraints.CENTER;
        // REMAINDER overrides the width of 5 set just above, so the heading spans the whole row.
        gc.gridwidth=GridBagConstraints.REMAINDER;
        
        label = new JLabel("Enter FORECAST II Info" );
        // This 14-point font is reused for every row label below.
        font = new Font("Dialog", Font.BOLD, 14);
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
           
        
        
                
        // Each row pairs a label of width 1 with a field whose REMAINDER width closes the row. The
        // same inset and anchor settings repeat for every row that follows.
        gc.insets = new Insets(0,sep,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("TITLE Enter Period (Tonight/Tomorrow)" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
       
        
        gc.insets = new Insets(0,n2r*2,0,0); 
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        // 35 columns set the field's preferred width. Because fill is NONE, the field keeps that
        // width.
        textfield0 = new JTextField( "", 35 );
        textfield0.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(textfield0,gc);getContentPane().add(textfield0);
        
        
        gc.insets = new Insets(0,sep,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("WATCH1 Watches/Warnings/Advisories" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
                
        
        gc.insets = new Insets(0,n2r*2,0,0); 
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        textfield1 = new JTextField( "", 35 );
        textfield1.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(textfield1,gc);getContentPane().add(textfield1);
         
        
        
        gc.insets = new Insets(0,n2l,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("WATCH2 Watches/Warnings/Advisories" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
                
        
        gc.insets = new Insets(0,n2r*2,0,0); 
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        textfield2 = new JTextField( "", 35 );
        textfield2.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(textfield2,gc);getContentPane().add(textfield2);
        
       
        
        
        gc.insets = new Insets(0,n2l,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("LINE1 Forecast" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
                
        
        gc.insets = new Insets(0,n2r*2,0,0); 
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        textfield3 = new JTextField( "", 35 );
        textfield3.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(textfield3,gc);getContentPane().add(textfield3);
        
      
        
        
        gc.insets = new Insets(0,n2l,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("LINE2 Forecast" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
                
        
        gc.insets = new Insets(0,n2r*2,0,0); 
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        textfield4 = new JTextField( "", 35 );
        textfield4.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(textfield4,gc);getContentPane().add(textfield4);
        
 
        
        gc.insets = new Insets(0,n2l,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("LINE3 Forecast" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
                
        
        gc.insets = new Insets(0,n2r*2,0,0); 
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        textfield5 = new JTextField( "", 35 );
        textfield5.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(textfield5,gc);getContentPane().add(textfield5);
        
 
        gc.insets = new Insets(0,n2l,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("LINE4 High or Low Range" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
                
        
        gc.insets = new Insets(0,n2r*2,0,0); 
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        textfield6 = new JTextField( "", 35 );
        textfield6.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(textfield6,gc);getContentPane().add(textfield6);
        
 
        gc.insets = new Insets(0,n2l,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("LINE5 Winds" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
                
        
        gc.insets = new Insets(0,n2r*2,0,0); 
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        textfield7 = new JTextField( "", 35 );
        textfield7.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(textfield7,gc);getContentPane().add(textfield7);
        
       
              
        
        gc.insets = new Insets(0,n2l,0,0); 
        gc.gridwidth=1;
        gc.anchor=GridBagConstraints.WEST;
        
        label = new JLabel("LINE6 Special Ranges" );
        label.setForeground(  Color.black  );
        label.setFont(font);
        gb.setConstraints(label,gc);getContentPane().add(label);
       
      
                
        // The four range fields share one row. sp1 takes width 4 and sp2 inherits it, sp3 gets
        // RELATIVE and becomes next-to-last, and sp4 ends the row.
        gc.insets = new Insets(0,n2r*2,0,0); gc.gridwidth=4;	 
        gc.anchor=GridBagConstraints.WEST;
        // Each range field is 7 columns wide, so all four fit in the space of one long field.
        sp1 = new JTextField( "", 7);
        sp1.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(sp1,gc);getContentPane().add(sp1);
        
     
        gc.insets = new Insets(0,n2r*2,0,0);  
        gc.anchor=GridBagConstraints.WEST;
        sp2 = new JTextField( "", 7);
        sp2.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(sp2,gc);getContentPane().add(sp2);
              
        gc.insets = new Insets(0,n2r*2,0,0);  
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.RELATIVE;
        sp3 = new JTextField( "", 7);
        sp3.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(sp3,gc);getContentPane().add(sp3);
        
               
        gc.insets = new Insets(0,n2r*2,0,0);  
        gc.anchor=GridBagConstraints.WEST;
        gc.gridwidth=GridBagConstraints.REMAINDER;
        sp4 = new JTextField( "", 7);
        sp4.setFont(  new Font( "Times-Roman", Font.BOLD, 14 )  );
        gb.setConstraints(sp4,gc);getContentPane().add(sp4);	
        
       
       
       // This is only a starting selection. restore_values and recall_file, run later in the
       // constructor, may change it.
       C1.setSelectedIndex(0);
        
        // Shows four entries before the popup list needs to scroll.
        C1.setMaximumRowCount(4);
        C1.setBackground(Color.white); 
        JPanel pane1= new JPanel();
        pane1.setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createTitledBorder(LineBorder.createBlackLineBorder(), "Weather", TitledBorder.LEFT, TitledBorder.TOP, new Font( "Dialog", Font.BOLD, 14 ), Color.black), 
                BorderFactory.createEmptyBorder(1,1,1,1)));  
        pane1.add(C1);
        // The 10-pixel top inset separates the choice lists from the range row. pane1 is RELATIVE
        // and pane2 is REMAINDER, which puts both on one row, and pane2 inherits these insets.
        gc.insets = new Insets(10,n2r,2,5);  
        gc.gridwidth=GridBagConstraints.RELATIVE;
        gc.anchor=GridBagConstraints.WEST;
        gb.setConstraints(pane1,gc); getContentPane().add(pane1);
          
        
        C2.setSelectedIndex(0);
       
       
        C2.setMaximumRowCount(4);
        C2.setBackground(Color.white); 
        JPanel pane2= new JPanel();
        pane2.setBorder(BorderFactory.createCompoundBorder(
          BorderFactory.createTitledBorder(LineBorder.createBlackLineBorder(), "Background", TitledBorder.LEFT, TitledBorder.TOP, new Font( "Dialog", Font.BOLD, 14 ), Color.black), 
                BorderFactory.createEmptyBorder(1,1,1,1)));
        pane2.add(C2);
        gc.gridwidth=GridBagConstraints.REMAINDER;
        gc.anchor=GridBagConstraints.WEST;
        gb.setConstraints(pane2,gc); getContentPane().add(pane2);
        
                 
       
        // Replaces the 400x400 size set above with H_SIZE by V_SIZE, which is 920x550.
        resize( H_SIZE, V_SIZE );
        
        
        // The four buttons sit in a single row of equal cells with 10-pixel gaps.
        JPanel southPane = new JPanel(new GridLayout(1,4,10,10));
        southPane.setBorder( BorderFactory.createEmptyBorder( 5, 5, 0, 5) );
         
        southPane.add( b = make_button(OK) );
        southPane.add( b1= make_button("CANCEL") );   
        southPane.add( b2= make_button("Reset") );
        southPane.add( b3= make_button("Recall") );
      
          // The borders match what make_button already set. The fonts replace its 10-point Dialog
          // font with 12-point Times-Roman.
          b.setBorder(  new BevelBorder(BevelBorder.RAISED));
          b1.setBorder( new BevelBorder(BevelBorder.RAISED));
          b2.setBorder(  new BevelBorder(BevelBorder.RAISED));
          b3.setBorder( new BevelBorder(BevelBorder.RAISED));
          b.setFont(new Font("Times-Roman",Font.BOLD,12));
          b1.setFont(new Font("Times-Roman",Font.BOLD,12));
          b2.setFont(new Font("Times-Roman",Font.BOLD,12));
          b3.setFont(new Font("Times-Roman",Font.BOLD,12));
          
        gc.insets = new Insets(2,5,2,5); 
        gc.gridwidth=GridBagConstraints.REMAINDER;
        gc.anchor=GridBagConstraints.CENTER;
        // The button row is the last row and is centered across the full width.
        gb.setConstraints(southPane,gc); getContentPane().add(southPane);
        Font myf2 = new Font("Times-Roman",Font.BOLD,14);
        C1.setFont(myf2);
        C2.setFont(myf2);
        setTitle("WX FORECAST II Window");
         
        // The hand cursor applies to the whole dialog, not only to the buttons.
        setCursor(new Cursor(Cursor.HAND_CURSOR));
        // Values from data come first and the file's values then overwrite them. If the file is
        // missing, every text field ends up empty while the combo boxes keep data's choices, and
        // savefirst_file then stores those empty strings into data.
        restore_values();
        if (first_time) {recall_file();savefirst_file();first_time=false;}
        
           b.addActionListener(new ActionListener() {
          
            // Saves, then hides and disposes. The boolean from save_file is not used here, so the
            // dialog closes whatever it returns.
            public void actionPerformed(ActionEvent e) {
              	 save_file();
               	 setVisible(false);
      		     dispose();
                 
                 
            }
         });
           
          
          b2.addActionListener(new ActionListener() {
            
                // Only the widgets are cleared. Closing with Cancel afterwards restores the values
                // held in data.
                public void actionPerformed(ActionEvent e) {
                   resetfile();
                }
                
            });
          
           b3.addActionListener(new ActionListener() {
              
                // Reloads the values last written to the text file, replacing whatever is
                // currently typed.
                public void actionPerformed(ActionEvent e) {
                   recall_file();
                }
                
            });
            
           
         b1.addActionListener(new ActionListener() {
         // Puts the widgets back to the values in data before hiding, so nothing typed since the
         // last save reaches data or the files.
         public void actionPerformed(ActionEvent e) {
                 restore_values();
                 setVisible(false);
      			 dispose();
                 
            }
         });
        
         
        
    }
    
    
         /**
          * Copies the widgets into data and hands ten keyed strings to a Configuration. It then
          * rewrites myfor2file.txt in the order recall_file reads it. Returns false if the text
          * file cannot be opened or closed, otherwise whether the PrintStream recorded no error.
          */
         public boolean save_file() {
        	
       		 data.F2textfield0=textfield0.getText();
       		 data.F2textfield1=textfield1.getText();
       	     data.F2textfield2=textfield2.getText();
       	     data.F2textfield3=textfield3.getText();
       		 data.F2textfield4=textfield4.getText();
       		 data.F2textfield5=textfield5.getText();
       		 data.F2textfield6=textfield6.getText();
       		 data.F2textfield7=textfield7.getText();
       		
       		 data.F2sp1=sp1.getText();
       		 data.F2sp2=sp2.getText();
       		 data.F2sp3=sp3.getText();
       		 data.F2sp4=sp4.getText();
       	
       		 data.F2C1=String.valueOf(C1.getSelectedItem());
       		 data.F2C2=String.valueOf(C2.getSelectedItem());
     	
      // Each string is its key, a comma and the field text. For example, a title of Tonight gives
      // "TITLE,Tonight".
      String title="TITLE,"+textfield0.getText();
      String watch1="WATCH1,"+textfield1.getText();
      String watch2="WATCH2,"+textfield2.getText();
      String line1="LINE1,"+textfield3.getText();
      String line2="LINE2,"+textfield4.getText();
      String line3="LINE3,"+textfield5.getText();
      String line4="LINE4,"+textfield6.getText();
      String line5="LINE5,"+textfield7.getText();
      // The four range values are joined with commas, with empty ones kept in place. sp1 "10", sp2
      // "20", sp3 "" and sp4 "30" give "RANGES,10,20,,30".
      String ranges="RANGES,"+sp1.getText()+","+sp2.getText()+","+sp3.getText()+","+sp4.getText();
      // String concatenation turns the selected items into text the same way String.valueOf does,
      // so the ICON line matches what the file stores.
      String icon="ICON,"+C1.getSelectedItem()+","+C2.getSelectedItem();
      
     
      String fx_path = "/wxdisk/Show_FX/data/publishing_tool/PT_files/";
      String fx_suffix = "_FORECAST2";
     
      
      // The target is fx_path, then data.sl1, then "_FORECAST2". An sl1 of ABC gives
      // ".../PT_files/ABC_FORECAST2".
      cfg = new Configuration(fx_path+data.sl1+fx_suffix);
     
    
      // trim removes only outer whitespace. Because the key comes first, "TITLE, Tonight " becomes
      // "TITLE, Tonight" and the space after the comma stays.
      cfg.setConfig6(title.trim(),watch1.trim(),watch2.trim(),line1.trim(),line2.trim(),line3.trim(),line4.trim(),line5.trim(),ranges.trim(),icon.trim());
   
     
    	FileOutputStream out;           // declare a file output object
        PrintStream p;
    
       

        // Opening a FileOutputStream this way truncates an existing file, so each save replaces
        // the whole previous content.
        try                                        // to open the file ...
        { 
          // open the file
           out= new FileOutputStream("myfor2file.txt");  
           // create a print stream - this is more user friendly
           // to clients
           p=new PrintStream(out);  
        }
        catch (IOException e)
        {
          System.err.println("Unable to create File myfor2file.txt");  
          return false;
        }
              
        // we have a stream, write something
        p.println(textfield0.getText());
        p.println(textfield1.getText());
        p.println(textfield2.getText());
        p.println(textfield3.getText());
        p.println(textfield4.getText());
        p.println(textfield5.getText());
        p.println(textfield6.getText());
        p.println(textfield7.getText());
       
        p.println(sp1.getText());
        p.println(sp2.getText());
        p.println(sp3.getText());
        p.println(sp4.getText());
        
        p.println(String.valueOf(C1.getSelectedItem()));
        p.println(String.valueOf(C2.getSelectedItem()));
        
        
        	// Closing out releases the file. Only a failure here, or at open time, is reported as
        	// false before the error check below.
        	try{        
                out.close();}
            catch (IOException e)
            {
                System.err.println("Unable to create File myfor2file.txt");  
                return false;
            }   
            
             // A write error is only recorded by the PrintStream.
             return !p.checkError();
        
    }
    
};
