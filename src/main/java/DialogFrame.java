/*
 * Shows a Swing dialog where the user picks a Local or Remote mode, a set of forecasts and a set
 * of channels, then writes those choices to two list files and runs an external render command,
 * echoing its output into a Scroller. Check box events are mirrored into boolean fields, and
 * show_selection turns those booleans into summary text and colors. A Save that passes validation
 * and writes both files is what enables Render. Render sets commonData.sl4 and starts a worker
 * thread whose run loop calls render() and then abort(). Abort stops that thread and runs a
 * killall command, and reset() restores the default selections and button states.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dialog;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.ItemSelectable;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;

public class DialogFrame extends JDialog implements Runnable {

    Dialog d;
    JRadioButton local;
    JRadioButton remote;
    JCheckBox n1;
    JCheckBox n2;
    JCheckBox n3;
    JCheckBox n4;
    JCheckBox n5;
    JCheckBox m1;
    JCheckBox m2;
    JCheckBox m3;
    JCheckBox m4;
    JCheckBox m5;
    JCheckBox m6;
    /**
     * Message area for every status line; it is cleared with setText("") at the start of each
     * validation failure, save, render and abort.
     */
    Scroller dfscroller = null;
    /**
     * Path of the list file being written; Save reuses it for the channel list and then the
     * forecast list.
     */
    String fcl1;
    /**
     * Summary pieces filled by show_selection; each is the upper-case name of a checked box or ""
     * when that box is unchecked.
     */
    String ch1;
    String ch2;
    String ch3;
    /**
     * Forecast summary pieces; fc7 depends on the itv channel, not on a forecast box.
     */
    String fc1;
    String fc2;
    String fc3;
    String fc4;
    String fc5;
    String fc6;
    String fc7;
    Date   date;
    /**
     * abort() does nothing unless this is true; the Abort button raises it, and abort() and
     * reset() clear it.
     */
    boolean abort_flag;
    /**
     * Worker thread; non-null while a render run is active, and the run loop keeps going only
     * while it stays non-null.
     */
    Thread kicker = null;
    /**
     * Wall-clock bounds of one render run in milliseconds, turned into seconds in time.
     */
    long  startTime;
    long  endTime;
    double time;

    /**
     * Final dialog size applied by resize at the end of the constructor, replacing the earlier
     * setSize(450,550).
     */
    int H_SIZE = 730;
    int V_SIZE = 600;
    JButton Save;
    JButton Render;
    JButton Reset;
    JButton Cancel;
    JButton Abort;
    JButton Done;
    JTextField textfield1;
    JTextField textfield2;
    JTextField textfield3;
    JTextField textfield4;

    commonData  data;

    /**
     * Mirrors of the check boxes, kept by CheckBoxListener; Save, the file writers and
     * show_selection read these rather than the boxes.
     */
    boolean n1getState;
    boolean n2getState;
    boolean n3getState;
    boolean n4getState;
    boolean n5getState;
    boolean n6getState;
    boolean m1getState;
    boolean m2getState;
    boolean m3getState;
    boolean m4getState;
    boolean m5getState;
    boolean m6getState;
    /**
     * Set by RadioListener on a user click, and by reset(), whose setSelected fires no
     * ActionEvent. Both start false until the constructor's reset() selects Local.
     */
    boolean localgetState;
    /**
     * Set together with localgetState; show_selection decides between Local and Remote from
     * localgetState alone.
     */
    boolean remotegetState;
    /**
     * Action commands set on the radio buttons so RadioListener can tell which one was clicked.
     */
    final String localMessageCommand = "local";
    final String remoteMessageCommand = "remote";

    /**
     * Builds the form as GridBag rows, each a label with gridwidth 1 followed by a component with
     * gridwidth REMAINDER that ends the row. It then writes a banner to the scroller, adds the
     * buttons and calls reset() before the button listeners are attached.
     */
    public DialogFrame() {
	super();

        setTitle("DialogFrame");
	setSize(450,550);

        GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	getContentPane().setFont (new Font("Helvetica",Font.BOLD,10));
	getContentPane().setLayout (gridbag);

	setBackground(Color.lightGray);
	// The single constraints object c is changed before each component; setConstraints stores a
	// copy, so later edits do not move earlier components.
	c.fill = GridBagConstraints.NONE;
	c.weightx = 1.0;
	c.weighty = 1.0;
	c.insets = new Insets(5, 5, 0, 5);
      
	setTitle ("RENDER Dialog"); 	

	// Title Panel
	c.insets = new Insets(5, 5, 0, 0);
        c.gridwidth = 5; 
	c.anchor = GridBagConstraints.CENTER;
	c.gridwidth = GridBagConstraints.REMAINDER;
	JComponent label = new JLabel ("Select RENDER Parameter(s)");
        Font currentFont = new Font("Dialog", Font.BOLD, 14);
	label.setForeground(Color.black);
        label.setFont(currentFont);
	gridbag.setConstraints(label, c);
        getContentPane().add(label);

        // Mode Panel
	c.insets = new Insets(0, 5, 0, 0);
	// A label takes one cell; the component added next with REMAINDER fills the rest of the same
	// row.
	c.gridwidth = 1; 
	c.anchor = GridBagConstraints.WEST;
	JComponent lmode = new JLabel ("Mode:");
	lmode.setForeground(Color.black);
        lmode.setFont(currentFont);
	gridbag.setConstraints(lmode, c);
        getContentPane().add(lmode);
	local = new JRadioButton("Local");
	remote = new JRadioButton("Remote");
	local.setSelected(true);
	remote.setSelected(false);
        local.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));
	remote.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));   
	local.setActionCommand(localMessageCommand);
	remote.setActionCommand(remoteMessageCommand);
	// The group keeps Local and Remote mutually exclusive, so selecting one deselects the other.
	ButtonGroup rb = new ButtonGroup();
	rb.add(local);
	rb.add(remote);
	// One listener serves both radio buttons and tells them apart by action command.
	DialogFrame.RadioListener myListener = new DialogFrame.RadioListener();
	local.addActionListener(myListener);
	remote.addActionListener(myListener);
	Container mpanel = new JPanel();
	mpanel.add(local);
	mpanel.add(remote);

	c.insets = new Insets(2, 5, 2, 5);
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.anchor = GridBagConstraints.WEST;
	gridbag.setConstraints(mpanel, c);
        getContentPane().add(mpanel);

	local.setSelected(true);
	remote.setSelected(false);

        // Forecast Panel
	c.insets = new Insets(0, 5, 0, 0);
	c.gridwidth = 1;
	c.anchor = GridBagConstraints.WEST;
	lmode = new JLabel ("Forecasts:");
	lmode.setForeground(Color.black);
        lmode.setFont(currentFont);
	gridbag.setConstraints(lmode, c);
        getContentPane().add(lmode);
	// The check boxes go into this panel in the order 5day, forecast1, forecast2, forecast3,
	// marine, almanac; the field names m1 to m6 do not follow that order.
	Container fpanel = new JPanel();
	m1 = new JCheckBox("5day");
        m2 = new JCheckBox("forecast1");
        m3 = new JCheckBox("forecast2");
        m6 = new JCheckBox("forecast3");
        m4 = new JCheckBox("marine");
	m5 = new JCheckBox("almanac");
        m1.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));
	m2.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));   
	m3.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));  
        m4.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));   
	m5.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));   
	m6.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));   
	fpanel.add(m1);
	fpanel.add(m2);
	fpanel.add(m3);
	fpanel.add(m6);
	fpanel.add(m4);
	fpanel.add(m5); 
	c.insets = new Insets(2, 5, 2, 5);
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.anchor = GridBagConstraints.WEST;	
	gridbag.setConstraints(fpanel, c);
        getContentPane().add(fpanel);

        // Channel Panel
	c.insets = new Insets(0, 5, 0, 0);
	c.gridwidth = 1;
	c.anchor = GridBagConstraints.WEST;
	lmode = new JLabel ("Channels:");
	lmode.setForeground(Color.black);
        lmode.setFont(currentFont);
	gridbag.setConstraints(lmode, c);
        getContentPane().add(lmode);
	Container cpanel = new JPanel();
	n1 = new JCheckBox("news12");
	n2 = new JCheckBox("metro");
	n3 = new JCheckBox("itv");
	n4 = new JCheckBox("dotcom");
	n5 = new JCheckBox("dkny");
	
        n1.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));
	n2.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));   
	n3.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));   
	n4.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));   
	n5.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));  

	// One item listener serves all eleven boxes. Because it is attached before reset() runs, the
	// setSelected calls in reset() fire item events that set the boolean mirrors, which all start
	// false.
	DialogFrame.CheckBoxListener myListener2 = new DialogFrame.CheckBoxListener();
	m1.addItemListener(myListener2);
	m2.addItemListener(myListener2);
	m3.addItemListener(myListener2);
	m4.addItemListener(myListener2);
	m5.addItemListener(myListener2);
	m6.addItemListener(myListener2);
	n1.addItemListener(myListener2);
	n2.addItemListener(myListener2);
	n3.addItemListener(myListener2);
	n4.addItemListener(myListener2);
	n5.addItemListener(myListener2);
	
	cpanel.add(n1);
	cpanel.add(n2);
	cpanel.add(n3);
        // dotcom and dkny sit in their own titled sub-panel and are disabled just below, so the
        // user cannot check them.
        JPanel dpanel = new JPanel();
	dpanel.setBorder(BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LineBorder.createBlackLineBorder(),
	  "Currently disabled",TitledBorder.LEFT,TitledBorder.TOP,new Font("Dialog",Font.PLAIN,12),Color.black),
	  BorderFactory.createEmptyBorder(0,0,0,0)));
	dpanel.add(n4);
	dpanel.add(n5);
	cpanel.add(dpanel);
	n4.setEnabled(false);
	n5.setEnabled(false);
	c.insets = new Insets(2, 5, 2, 5);
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.anchor = GridBagConstraints.WEST;	
	gridbag.setConstraints(cpanel, c);
        getContentPane().add(cpanel);

        // Status Panel
	c.insets = new Insets(0, 5, 0, 0);
	c.gridwidth = 1;
	c.anchor = GridBagConstraints.WEST;
	lmode = new JLabel ("Status:");
	lmode.setForeground(Color.black);
        lmode.setFont(currentFont);
	gridbag.setConstraints(lmode, c);
        getContentPane().add(lmode);
	
	c.insets = new Insets(0, 0, 0, 0);
	c.anchor = GridBagConstraints.WEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	// textfield1 is the status line. show_selection and RadioListener overwrite it with Local or
	// Remote, and the button handlers put progress messages in it.
	textfield1 = new JTextField("Area: ", 40);
        textfield1.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));
	gridbag.setConstraints (textfield1, c);
        getContentPane().add (textfield1);
	
	c.insets = new Insets(0, 5, 0, 0);
	c.gridwidth = 1; 
	c.anchor = GridBagConstraints.WEST;
	label = new JLabel ("Channel(s):");
	label.setForeground(Color.black);
        label.setFont(currentFont);
	gridbag.setConstraints(label, c);
        getContentPane().add(label);
	
	c.insets = new Insets(0, 0, 0, 0);
	c.anchor = GridBagConstraints.WEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	textfield2 = new JTextField("Channel: ", 40);
        textfield2.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));
	gridbag.setConstraints (textfield2, c);
        getContentPane().add (textfield2);

	c.insets = new Insets(0, 5, 0, 0);
	c.gridwidth = 1;
	c.anchor = GridBagConstraints.WEST;
	label = new JLabel ("Forecast(s):");
	label.setForeground(Color.black);
        label.setFont(currentFont);
	gridbag.setConstraints(label, c);
        getContentPane().add(label);
	
	c.insets = new Insets(0, 0, 0, 0);
	c.anchor = GridBagConstraints.WEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	textfield3 = new JTextField("Forecast: ", 40);
        textfield3.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));
	gridbag.setConstraints (textfield3, c);
        getContentPane().add (textfield3);

	c.insets = new Insets(0, 5, 0, 0);
	c.gridwidth = 1;
	c.anchor = GridBagConstraints.WEST;
	label = new JLabel ("Files:");
	label.setForeground(Color.black); 
        label.setFont(currentFont);
	gridbag.setConstraints(label, c);
        getContentPane().add(label);
	
	c.insets = new Insets(0, 0, 0, 0);
	c.anchor = GridBagConstraints.WEST;
	c.gridwidth = GridBagConstraints.REMAINDER;
	// Shows the path of the last list file written by Save.
	textfield4 = new JTextField("", 40);
        textfield4.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 14));
	gridbag.setConstraints (textfield4, c);
        getContentPane().add (textfield4);
	
        // tracking Message Scroller
	c.gridwidth = GridBagConstraints.REMAINDER; 
	// fill BOTH lets the output panel grow with the dialog, while the rows above keep their
	// preferred size under NONE.
	c.fill = GridBagConstraints.BOTH;
	c.insets = new Insets(0, 5, 0, 5);
	dfscroller = new  Scroller ("WX PUB TOOL v1.1", 5, 50);
	JPanel dfcwPanel = new JPanel();
	dfcwPanel.setLayout (new BorderLayout());	
	dfcwPanel.setBorder (BorderFactory.createCompoundBorder(BorderFactory.createTitledBorder(LineBorder.createBlackLineBorder(),
	  "Output Text Display",TitledBorder.LEFT,TitledBorder.TOP,new Font("Dialog",Font.BOLD,14),Color.black),
	  BorderFactory.createEmptyBorder(1,5,5,5)));
	// The scroller is wrapped in a scroll pane whose vertical bar is always shown and whose
	// horizontal bar appears only when a line is too wide.
	dfcwPanel.add (new JScrollPane (dfscroller,
	  ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS, ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));
	gridbag.setConstraints (dfcwPanel, c);
        getContentPane().add (dfcwPanel);

	dfscroller.setForeground(Color.black);
        dfscroller.setBackground(Color.white);
	currentFont =new Font("TimesRoman",Font.PLAIN,10);
	dfscroller.setFont(currentFont);
	// Banner: a separator, the current date formatted by Julian.date2ietf, and a prompt to save.
	dfscroller.newLine();
        dfscroller.append("----------------");
        dfscroller.newLine();
        date = new Date();
        dfscroller.append(Julian.date2ietf(date));
        dfscroller.newLine();
	dfscroller.newLine();
	dfscroller.append("Select choices & Save Configuration");
	dfscroller.newLine();
	
	// Every boolean is still false at this point, so textfield2 shows "  " (three empty pieces
	// joined by two spaces) and textfield1 shows Remote until reset() runs below.
	show_selection();

        // Button Panel
	JPanel radioPanel = new JPanel(new GridLayout(1, 6, 15, 10));
	radioPanel.setBorder (BorderFactory.createEmptyBorder (5, 5, 0, 5));
	radioPanel.add(Cancel=new JButton("Cancel"));
	radioPanel.add(Save=new JButton("Save"));
	radioPanel.add(Render=new JButton("Render"));
        radioPanel.add(Reset=new JButton("Reset"));
        radioPanel.add(Abort=new JButton("Abort"));
        radioPanel.add(Done=new JButton("Done"));

	Cancel.setBorder (new BevelBorder (BevelBorder.RAISED));
	Save.setBorder (new BevelBorder (BevelBorder.RAISED));
	Render.setBorder (new BevelBorder (BevelBorder.RAISED));
        Reset.setBorder (new BevelBorder (BevelBorder.RAISED));
        Abort.setBorder (new BevelBorder (BevelBorder.RAISED));
        Done.setBorder (new BevelBorder (BevelBorder.RAISED));
        Cancel.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 12));
	Save.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 12));
	Render.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 12));
        Reset.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 12));   
	Abort.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 12));   
	Done.setFont(new Font("Times-Roman", java.awt.Font.BOLD, 12));   
        Done.setEnabled(false);
	c.insets = new Insets(2, 5, 2, 5);
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.anchor = GridBagConstraints.CENTER;
	gridbag.setConstraints(radioPanel, c);
        getContentPane().add(radioPanel);	
	// resize is the older AWT form of setSize; it sets the size to 730 by 600.
	resize (H_SIZE, V_SIZE);
	
	setTitle ("WX Render Dialog Window");
	setCursor (new Cursor (Cursor.HAND_CURSOR));
	
	// reset() must come after the buttons are created, because it enables and disables them. It
	// must also come after the item listener is attached, because its setSelected calls drive the
	// boolean mirrors.
	reset();
	
	// Logs the request and restores the default Local selection and button states.
	Reset.addActionListener (new ActionListener() {
			public void actionPerformed (ActionEvent e) {
			    textfield1.setText ("Reset Configuration...");
			    dfscroller.newLine();
			    dfscroller.append("Reset Configuration...");
			    dfscroller.newLine();
			    reset();
			}
		    });

	// Checks run in order, and the first failure wins: at least one of news12, metro or itv; at
	// least one forecast; and not forecast3 alone with metro alone. For example, metro plus
	// forecast3 only passes the first two checks and is rejected by the third.
	Save.addActionListener (new ActionListener() {
			public void actionPerformed (ActionEvent e) {
			    if(n1getState == false &&
			       n2getState == false &&
			       n3getState == false) {
				dfscroller.setText("");
				dfscroller.newLine();
				dfscroller.append("Either news12, metro or itv must be enabled");
				dfscroller.newLine();
				dfscroller.append("Reconfigure channel...");
				dfscroller.newLine();
				textfield1.setText ("Please Reconfigure Channel(s)");
			    }
			    else if(m1getState == false &&
				    m2getState == false &&      
				    m3getState == false &&
				    m4getState == false &&
				    m5getState == false &&
				    m6getState == false ) {
				dfscroller.setText("");
				dfscroller.newLine();
				dfscroller.append("Either 5day, forecast1/2/3, Marine or Almanac must be enabled");
				dfscroller.newLine();
				dfscroller.append("Reconfigure forecast...");
				dfscroller.newLine();
				textfield1.setText ("Please Reconfigure Forecast(s)");
			    }
			    else if(m1getState == false &&
				    m2getState == false &&      
				    m3getState == false &&
				    m4getState == false &&
				    m5getState == false &&
				    m6getState == true &&
				    n1getState == false &&
				    n3getState == false) {
				dfscroller.setText("");
				dfscroller.newLine();
				dfscroller.append("Only forecast3 selection for metro not valid");
				dfscroller.newLine();
				dfscroller.append("Reconfigure forecast(s)...");
				dfscroller.newLine();
				textfield1.setText ("Please Reconfigure Forecast(s)");
			    }
			    else {
				// Both lists go to fixed paths. After saving, Render is enabled and Save, Reset
				// and Abort are not, so Render needs a successful Save first; a list that cannot
				// be written leaves the buttons as they are.
				textfield1.setText ("Configuration Files Saved...");
				dfscroller.setText("");
				dfscroller.append("Configuration Files Saved...");
				dfscroller.newLine();
				fcl1 = "/wxdisk/wxws/ccc/pubtool/channel_list1";
				if (!savetxt_file1(fcl1))
				    return;
				fcl1 = "/wxdisk/wxws/ccc/pubtool/forecast_list1";
				if (!savetxt_file2(fcl1))
				    return;
				// disable() and enable() are the older AWT forms of setEnabled; the setEnabled
				// calls below set the same states again.
				Save.disable();
				Render.enable();
				Reset.disable();
				Abort.disable();
				Done.disable();

				Save.setEnabled(false);
				Render.setEnabled(true);
				Reset.setEnabled(false);
				Abort.setEnabled(false);
				Done.setEnabled(false);
			    }
			}
		    });
	
	// Starts a render: it locks Save, Reset and Cancel, turns Abort red and enabled, and hands the
	// work to the worker thread.
	Render.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {
			    textfield1.setText ("Rendering - Launching ShowFx... please wait");
			    dfscroller.setText("");
			    dfscroller.newLine();
			    dfscroller.append("Rendering - Launching ShowFx... please wait");
			    dfscroller.newLine();
			    Save.disable();
			    Reset.disable();
			    Cancel.disable();
			    Abort.enable();

			    Save.setEnabled(false);
			    Reset.setEnabled(false);
			    Cancel.setEnabled(false);
			    Abort.setEnabled(true);
			    Abort.setBackground(Color.red);

			    // render() runs the command only while sl4 is true. abort_flag is cleared so that
			    // the abort() call after render() in the run loop does nothing.
			    commonData.sl4 = true;	
			    abort_flag = false;
			    // If a worker already exists, start() returns without creating a second one.
			    start();
			    Render.disable();
			    Reset.disable();
			    Save.disable();
			    Abort.enable();
			    
			    Render.setEnabled(false);
			    Reset.setEnabled(false);
			    Save.setEnabled(false);
			    Abort.setEnabled(true);
			}
		    });
	
	// stop() runs before abort_flag is raised. The worker loop, which also calls abort(), is
	// therefore gone before abort() runs here on the event thread.
	Abort.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {			    
			    dfscroller.setText("");
			    dfscroller.newLine();
			    textfield1.setText ("Aborting Render... please wait");
			    dfscroller.append("Aborting Render... please wait");
			    dfscroller.newLine();
			    Render.disable();
			    Save.disable();
			    Reset.disable();
			    Cancel.enable();

			    Render.setEnabled(false);
			    Save.setEnabled(false);
			    Reset.setEnabled(false);
			    Cancel.setEnabled(true);
			    // After an abort only Cancel stays usable. It is relabeled Done, but its handler
			    // still resets and closes the dialog.
			    Cancel.setLabel("Done");
			    
			    commonData.sl4 = false;	    
			    stop();
			    abort_flag = true;
			    // abort() reads the kill command's output until the stream ends, so the dialog
			    // stays unresponsive until that command finishes.
			    abort();
			    textfield1.setText ("Rendering Terminated...");
			    dfscroller.setText("");
			    dfscroller.newLine();
			    dfscroller.append("Rendering Terminated...");
			    dfscroller.newLine();

			    Render.disable();
			    Reset.disable();
			    Save.disable();
			    Abort.disable();

			    Render.setEnabled(false);
			    Reset.setEnabled(false);
			    Save.setEnabled(false);
			    Abort.setEnabled(false);

			    Abort.setBackground(Color.lightGray);
			}
		    });
	
	// Restores the defaults, then hides the dialog and releases its resources.
	Cancel.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {
			    reset();
			    setVisible (false);
			    dispose();
			}
		    });
	
	// Like Cancel, but it also stops the worker thread before closing.
	Done.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e) {
			    Render.setLabel("Render");
			    reset();
			    stop();
			    setVisible (false);
			    dispose();
			}
		    });
    }
    /**
     * Copies each box's new state into its boolean mirror and refreshes the summaries; it fires
     * for user clicks and for setSelected calls alike.
     */
    class CheckBoxListener implements ItemListener {
	public void itemStateChanged(ItemEvent e) {
	    ItemSelectable box = e.getItemSelectable();
	    // selected is true on a check and false on an uncheck, where the event carries DESELECTED.
	    boolean selected = e.getStateChange()==ItemEvent.SELECTED;
	    // The forecast chain and the channel chain are checked separately; a box matches at most
	    // one branch in the two chains together.
	    if (box == m1)
		m1getState = selected;
	    else if(box == m2)
		m2getState = selected;
	    else if(box == m3)
		m3getState = selected;
	    else if(box == m4)
		m4getState = selected;
	    else if(box == m5)
		m5getState = selected;
	    else if(box == m6)
		m6getState = selected; 

	    if (box == n1)
		n1getState = selected;
	    else if(box == n2)
		n2getState = selected;
	    else if(box == n3)
		n3getState = selected;
	    else if(box == n4 || box == n5) {
		dfscroller.newLine();
		dfscroller.append("dotcom & dkny not currently enabled");
	    }
	    // Runs on every item event, so reset(), which changes up to eleven boxes, refreshes the
	    // summaries once per change.
	    show_selection();
	}
    }
    /**
     * Applies a preset when the user clicks a mode. Local checks all three channels, and Remote
     * checks metro and itv but not news12. Both presets check all six forecasts and leave dotcom
     * and dkny unchecked.
     */
    class RadioListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e)
        {
	    if (e.getActionCommand() == localMessageCommand)
	    {
		// The mode flags are set before the boxes change, so the show_selection calls fired by
		// those item events already show the new mode.
		localgetState = true;
		remotegetState = false;
		n1.setSelected(true);
		n2.setSelected(true);
		n3.setSelected(true);
		n4.setSelected(false);
		n5.setSelected(false);
		m1.setSelected(true);
		m2.setSelected(true);
		m3.setSelected(true);
		m4.setSelected(true);
		m5.setSelected(true);
		m6.setSelected(true); 
		textfield1.setText ("Local");
		show_selection();
	    }
	    else
	    {
		localgetState = false;
		remotegetState = true;
		n1.setSelected(false);
		n2.setSelected(true);
		n3.setSelected(true);
		n4.setSelected(false);
		n5.setSelected(false);
		m1.setSelected(true);
		m2.setSelected(true);
		m3.setSelected(true);
		m4.setSelected(true);
		m5.setSelected(true);
		m6.setSelected(true);
		textfield1.setText ("Remote");
		show_selection();
	    }
        }
    }

    /**
     * Runs on the worker thread. It starts wxrender with commonData.sl3 and sl1 as arguments and
     * copies the process's standard output into the scroller line by line. The command is split on
     * spaces, so a value containing spaces becomes several arguments. Its error output goes to this
     * program's own, so the process never blocks on a full pipe there. The read loop ends only when
     * the process closes its standard output. Any exception is shown in the scroller, and
     * the button reset below still runs.
     */
    void render() {
	// Clears the output and logs the current value of the flag that decides whether anything runs.
	dfscroller.setText("");
	dfscroller.newLine();
	dfscroller.append("render flag= "+commonData.sl4);
	// When the flag is off, for example because Abort cleared it, render() only logs that the flag
	// is off.
	if(commonData.sl4) {
	    startTime = System.currentTimeMillis();
	    String inputLine = null;
	    try {
		commonData.wxcommand = "/wxdisk/wxws/ccc/pubtool/wxrender "+commonData.sl3+" "+commonData.sl1;
		dfscroller.newLine();
		dfscroller.append(commonData.wxcommand);
		Process p = new ProcessBuilder(commonData.wxcommand.split(" "))
		    .redirectError(ProcessBuilder.Redirect.INHERIT).start();
		DataInputStream cmd_in =new DataInputStream (new BufferedInputStream (p.getInputStream()));
		// readLine returns null once the process closes its standard output, which ends the copy
		// loop.
		while((inputLine = cmd_in.readLine()) != null) { 
		    dfscroller.newLine();
		    dfscroller.append(inputLine);
		}
		cmd_in.close();
	    } catch (Exception e) {
		dfscroller.newLine();
		dfscroller.append("Exception: "+e);
	    }
	    // Clears the flag and restores the buttons whether the run succeeded or hit an exception,
	    // leaving Cancel, relabeled Done, as the way out.
	    commonData.sl4 = false;	
	    Abort.disable();
	    Cancel.enable();
	    Cancel.setEnabled(true);
	    Abort.setEnabled(false);
	    Cancel.setLabel("Done");
	    textfield1.setText ("Rendering Done...");  
	    Abort.setBackground(Color.lightGray);
	    
	    endTime = System.currentTimeMillis();	    
	    // Dividing by 1000.0 keeps fractions; for example, a start at 1000 ms and an end at 4500
	    // ms gives 3.5 seconds.
	    time = (endTime - startTime) / 1000.0;
	    dfscroller.newLine();
	    dfscroller.append("Run time in seconds was: " + " "+time);
	    dfscroller.newLine();
	    // Ends the worker from inside its own run, so the loop does not start the command again.
	    stop();
	}
        else {
	    dfscroller.newLine();
	    dfscroller.append("Render flag off...");
	    dfscroller.newLine();    
	}
    }

    /**
     * Runs only when abort_flag is set. It executes a killall for the render processes and copies
     * that command's output into the scroller.
     */
    void abort() {
        String line;
	if(abort_flag) {
	    try {	
		dfscroller.newLine();
		dfscroller.newLine();
		commonData.wxcommand = "/etc/killall skycam start_showfx_wxpt wxrender";
		dfscroller.append(commonData.wxcommand);
		dfscroller.newLine();
		dfscroller.append("Terminating Rendering...");
		dfscroller.newLine();
		// Runtime.exec splits this string on whitespace into the program and its arguments.
		Process p = Runtime.getRuntime().exec (commonData.wxcommand);
		DataInputStream cmd_in =new DataInputStream (new BufferedInputStream (p.getInputStream()));
		while((line = cmd_in.readLine()) != null) {
		    dfscroller.newLine();
		    dfscroller.append(line);
		}
	    } catch (Exception e) {
		dfscroller.newLine();
		dfscroller.append("Exception: "+e);
	    }
	    // Cleared afterwards so that a later run-loop pass does not repeat the kill.
	    abort_flag = false;
	}
    }
    
    /**
     * Overwrites nf with one line per checked channel, in the order NEWS12, METRO, ITV. On
     * IOException a message goes to stderr and to the dialog, and false is returned.
     */
    boolean savetxt_file1(String nf) {
        FileOutputStream fos;
        try {
            // Opening the stream truncates any existing file, so the list always reflects only the
            // current selection.
            fos = new FileOutputStream(nf);
	    if(n1getState == true) {
		// Each PrintStream writes straight through to the same file stream, so the lines appear in
		// the order of these checks.
		PrintStream p_file = new PrintStream(fos);
		p_file.println("NEWS12");
	    }
	    if(n2getState == true) {
		PrintStream p_file = new PrintStream(fos);
		p_file.println("METRO");
	    }
	    if(n3getState == true) {
		PrintStream p_file = new PrintStream(fos);
		p_file.println("ITV");
	    }
            fos.close ();
        } catch (IOException ioe) {
            System.err.println ("Unable to write to file");
	    textfield1.setText("Unable to write to file: "+nf);
	    // The failure text is appended without a newline, so it joins whatever line the scroller
	    // is on.
	    dfscroller.append("Unable to write to file: "+nf);
	    return false;
        }
	textfield4.setText("File created: "+nf);
	dfscroller.newLine();
	dfscroller.append("File created: "+nf);
	dfscroller.newLine();  
	return true;
    }
    
    /**
     * Overwrites nf with one line per checked forecast, in the order 5DAY, FORECAST1, FORECAST2,
     * FORECAST3, MARINE, ALMANAC. It then always writes 24HOUR, whatever is checked. This order
     * differs from the summary shown in textfield3. It fails as savetxt_file1 does.
     */
    boolean savetxt_file2(String nf) {
        FileOutputStream fos;
        try {
            // Truncates the existing forecast list before the new lines are written.
            fos = new FileOutputStream(nf);  
	    if(m1getState == true) {
		PrintStream p_file = new PrintStream(fos);
		p_file.println("5DAY");
	    }
	    if(m2getState == true) {
		PrintStream p_file = new PrintStream(fos);
		p_file.println("FORECAST1");
	    }
	    if(m3getState == true) {
		PrintStream p_file = new PrintStream(fos);
		p_file.println("FORECAST2");
	    }
	    if(m6getState == true) {
		PrintStream p_file = new PrintStream(fos);
		p_file.println("FORECAST3");
	    }
	    if(m4getState == true) {
		PrintStream p_file = new PrintStream(fos);
		p_file.println("MARINE");
	    }
	    if(m5getState == true) {
		PrintStream p_file = new PrintStream(fos);
		p_file.println("ALMANAC");
	    }
	    // Written after every checked forecast, so the file always ends with 24HOUR, even when no
	    // forecast line comes before it.
	    PrintStream p_file = new PrintStream(fos);
	    p_file.println("24HOUR");	
            fos.close ();
        } catch (IOException ioe) {
            System.err.println ("Unable to write to file");
	    textfield1.setText("Unable to write to file: "+nf);
	    dfscroller.append("Unable to write to file: "+nf);
	    return false;
        }
	textfield4.setText("File created: "+nf);
	dfscroller.newLine();
	dfscroller.append("File created: "+nf);
	dfscroller.newLine();
	return true;
    }

    /**
     * Restores the Local preset and the idle button states, with Render off until the next
     * successful Save. The setSelected calls fire item events only for boxes whose state actually
     * changes, and those events update the boolean mirrors. localgetState is set directly because
     * selecting a radio button in code sends no action event.
     */
    void reset() {
	local.setSelected(true);
	remote.setSelected(false);
	localgetState = true;
	remotegetState = false;
	n1.setSelected(true);
	n2.setSelected(true);
	n3.setSelected(true);
	n4.setSelected(false);
	n5.setSelected(false);
	m1.setSelected(true);
	m2.setSelected(true);
	m3.setSelected(true);
	m4.setSelected(true);
	m5.setSelected(true);
	m6.setSelected(true);
	
	// Refreshes the summaries once more, which also covers the case where no box changed and no
	// item event fired.
	show_selection();
	Render.disable();
	Abort.disable();
	Reset.enable();
	Save.enable();
	Cancel.enable();

	Render.setEnabled(false);
	Abort.setEnabled(false);
	Done.setEnabled(false);
	Reset.setEnabled(true);
	Save.setEnabled(true);
	Cancel.setEnabled(true);

	Cancel.setLabel("Cancel");	
	Render.setLabel("Render");
	Abort.setLabel("Abort");
	Abort.setBackground(Color.lightGray);
	// Clears both run flags so that a worker pass left over from an earlier run neither renders
	// nor kills.
	commonData.sl4 = false;
	abort_flag = false;
	local.setForeground(Color.red);
	remote.setForeground(Color.black);
	n1.setForeground(Color.red);
	n2.setForeground(Color.red);
	n3.setForeground(Color.red);
	n4.setForeground(Color.black);
	n5.setForeground(Color.black);
	m1.setForeground(Color.red);
	m2.setForeground(Color.red);
	m3.setForeground(Color.red);
	m4.setForeground(Color.red);
	m5.setForeground(Color.red);
    }

    /**
     * Derives the channel and forecast strings from the state booleans. It colors checked boxes
     * red and unchecked ones black, and writes the summaries into textfield1 to textfield3.
     * textfield1 shows Local when localgetState is set, as reset() leaves it, and Remote otherwise.
     */
    void show_selection() {
	// Each checked box is colored red and contributes its name to the summary; an unchecked box
	// turns black and contributes "".
	if(n1getState == true) {
	    n1.setForeground(Color.red);
	    ch1 = "NEWS12";
	}
	else {
	    n1.setForeground(Color.black);
	    ch1 = "";
	}
	
	if(n2getState == true) {     
	    n2.setForeground(Color.red);
	    ch2 = "METRO";
	}
	else {
	    n2.setForeground(Color.black);
	    ch2 = "";
	}
	
	if(n3getState == true) {
	    n3.setForeground(Color.red);
	    ch3 = "ITV";
	}
	else {
	    n3.setForeground(Color.black);
	    ch3 = "";
	}

	if(m1getState == true) {
	    m1.setForeground(Color.red);
	    fc1 = "5DAY";
	}
	else {
	    m1.setForeground(Color.black);
	    fc1 = "";
	}
	
	if(m2getState == true) {
	    m2.setForeground(Color.red);
	    fc2 = "FORECAST1";
	}
	else {
	    m2.setForeground(Color.black);
	    fc2 = "";
	}

	if(m3getState == true) {
	    m3.setForeground(Color.red);
	    fc3 = "FORECAST2";
	}
	else {
	    m3.setForeground(Color.black);
	    fc3 = "";
	}
        if(m6getState == true) {
	    m6.setForeground(Color.red);
	    fc6 = "FORECAST3";
	}
	else {
	    m6.setForeground(Color.black);
	    fc6 = "";
	}
	if(m4getState == true) {
	    m4.setForeground(Color.red);
	    fc4 = "MARINE";
	}
	else {
	    m4.setForeground(Color.black);
	    fc4 = "";
	}
	if(m5getState == true) {
	    m5.setForeground(Color.red);
	    fc5 = "ALMANAC";
	}
	else {
	    m5.setForeground(Color.black);
	    fc5 = "";
	}

	// 24HOUR appears in the forecast summary only when itv is checked. The forecast list file gets
	// 24HOUR every time.
	if(n3getState == true) {
	    fc7 = "24HOUR";
	}
	else {
	    fc7 = "";
	}
	
	// Empty pieces leave repeated spaces. With Remote, ch1 is "", so the channel summary is "
	// METRO ITV".
	String config_ch = ch1+" "+ch2+" "+ch3;
	// The order here is 5DAY, FORECAST1, FORECAST2, MARINE, ALMANAC, FORECAST3, 24HOUR. With every
	// box checked, the summary reads "5DAY FORECAST1 FORECAST2 MARINE ALMANAC FORECAST3 24HOUR".
	String config_fc = fc1+" "+fc2+" "+fc3+" "+fc4+" "+fc5+" "+fc6+" "+fc7;
	
	textfield2.setText(config_ch);
	textfield3.setText (config_fc);
	if(localgetState == true) {
	    textfield1.setText ("Local");
	    local.setForeground(Color.red);
	    remote.setForeground(Color.black);
	}	else {
	    textfield1.setText("Remote");
	    remote.setForeground(Color.red);
	    local.setForeground(Color.black);
	}
	if(n4getState == true || n5getState == true) {
	    dfscroller.newLine();
	    dfscroller.append("dotcom & dkny not currently enabled");
	    dfscroller.newLine();
	    n4.setSelected(false);
	    n5.setSelected(false);
	}
    }

    /**
     * Worker loop. Each pass logs a timestamp and the thread name, runs render() and then abort(),
     * and sleeps 10 ms before checking kicker again.
     */
    public void run() {
	String name = Thread.currentThread().getName();
	while (kicker != null) {
	    dfscroller.newLine();
	    date = new Date();
	    dfscroller.append(Julian.date2ietf (date));
	    dfscroller.newLine();
	    dfscroller.append(name);
	    dfscroller.newLine();
	    render();
	    abort();
	    try {
		Thread.sleep(10);
	    } catch (Exception e) {
	    }
	}
    }
    /**
     * Creates and starts a worker only when none exists, so repeated Render clicks cannot run two
     * workers at once.
     */
    public void start() {
	if(kicker == null) {
	    kicker = new Thread(this);
	    kicker.start(); //this calls run in new thread
	}
    }
    /**
     * Halts the worker and clears kicker, which ends the run loop condition and lets a later
     * start() create a new thread.
     */
    public void stop() {
	if(kicker != null) {
	    kicker.stop();
	    kicker = null;
	}
    }
}
