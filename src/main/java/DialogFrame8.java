/*
 * Builds a centred help dialog: a Scroller inside a vertical-scrolling pane fills the centre and a
 * DONE button sits below. The constructor reads the file wxpt.hlp line by line into that Scroller,
 * calling newLine before appending each line. If opening or reading fails, the exception text goes
 * into the same Scroller instead. DONE hides the dialog and disposes it. Building the dialog also
 * sets the shared static flag commonData.sl4 to false.
 */
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class DialogFrame8 extends JDialog
{
	Dialog d;
	Scroller dfscroller = null;

	String fcl1, ch1, ch2, ch3, fc1, fc2, fc3, fc4, fc5, fc6; 
	public static final String LABEL    = "5 DAY WEATHER FORECAST";
	public static final String PTDIR    = "/wxdisk/wxws/ccc/pubtool/";
	
	public static final String FONTSTRING = "Helvetica";   
	public static final int FONTHEIGHT1 = 8; 
	public static final int FONTHEIGHT  = 10;   
	
	int H_SIZE=560, V_SIZE=700;  

        Button Save, Render, Reset;
		
	TextField textfield1, textfield2, textfield3, textfield4;

	commonData data;
	
	public DialogFrame8()
	{
			
		setTitle("DialogFrame");
		setSize(450,550);
		setFont(new Font(FONTSTRING, Font.BOLD, FONTHEIGHT)); 
		setBackground(Color.lightGray);       
	
	// The static flag shared through commonData is set to false each time this dialog is
	// constructed, whatever it held before.
	commonData.sl4 = false;

	Container centerPanel = new Panel();
       	
	dfscroller= new Scroller("WX PUB TOOL v1.1",30, 50);
	Container p1 = new JPanel();
	p1.setLayout(new BorderLayout());
	JScrollPane dfsp = new JScrollPane(dfscroller,  JScrollPane.VERTICAL_SCROLLBAR_ALWAYS,
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	p1.add(dfsp);
	centerPanel.add(p1);

	Font f = new Font("TimesRoman", Font.PLAIN, 10);
	dfscroller.setFont(f);
	
	JButton done;

        
	Container buttonPanel = new Panel();

	buttonPanel.add (done = new JButton ("DONE"));
	getContentPane().add("Center", centerPanel);
	getContentPane().add("South", buttonPanel);
	
	// This replaces the 450x550 size set above; H_SIZE and V_SIZE are also used for centring, so
	// changing one pair without the other moves the dialog off centre.
	resize(H_SIZE,V_SIZE);
	
	Dimension dm = getToolkit().getScreenSize();
        
        // Centres the dialog on screen, e.g. on a 1920x1080 screen the origin is ((1920-560)/2,
        // (1080-700)/2) = (680, 190).
        move((dm.width-H_SIZE)/2, (dm.height-V_SIZE)/2);

        // This later title replaces "DialogFrame", because only the last setTitle call shows.
        setTitle( "WXPT Help Window" );        setCursor( new Cursor( Cursor.HAND_CURSOR ) );
          
	// The relative name is resolved against the process working directory, and try-with-resources
	// closes the stream when the block ends.
	try (FileInputStream fis = new FileInputStream("wxpt.hlp"))
	{
	        DataInputStream dis = new DataInputStream(new BufferedInputStream(fis));
                String s=null;
                while ((s=dis.readLine())!=null)
          	{
	      	// newLine comes before each append, so every line of the file, and the exception
	      	// message below, is preceded by its own newLine call.
	      	dfscroller.newLine(); 

		dfscroller.append(s);
           	}
	}

	catch (Exception e1)
	{
		// Any exception lands here, including a missing file; lines already appended before a read
		// failure stay in the Scroller, followed by the message.
		dfscroller.newLine(); 
		dfscroller.append("Exception: "+e1);
	}
	
	done.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent event)
            {
            	// The dialog is hidden first and then disposed, which releases its window
            	// resources; it is not reused afterwards.
            	setVisible(false);
    		dispose();    		
            } //end actionPerformed
              
        }); //end addActionListener
           
	} //end public DialogFrame8()

}
