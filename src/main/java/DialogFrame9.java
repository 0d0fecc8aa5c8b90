/*
 * Loads forecast text for one region and shows it as a table. showTab builds a file path for each
 * of six file suffixes by joining a fixed directory, a region code and the suffix. It reads a
 * fixed number of lines from each file into one column of the shared dataValues grid and logs
 * every opened path to a Scroller. The constructor calls showTab with commonData.sl1 before it
 * builds the JTable, because the table is created from dataValues and columnNames. The dialog uses
 * a GridBagLayout holding a title, a region label, the file-list panel, the table and an OK button
 * that hides and disposes the dialog.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.TitledBorder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class DialogFrame9 extends JDialog
{
	commonData data1;
	/**
	 * Receives one numbered line per opened file plus a summary line from showTab, and is shown in
	 * the "Data File(s)" panel.
	 */
	Scroller scroller = new Scroller("",3,50);
	
        int H_SIZE=850, V_SIZE=500;
	JButton btn1;
	JTable table;
	String datareg;
	
	/**
	 * Indexed [line][file]: each column holds one file's lines, and an entry stays null when the
	 * file is missing or runs short.
	 */
	String[][] dataValues;

	// number of lines read from each data file
	int[] lineCounts = new int[]  {7, 11, 11, 10, 8, 10};
	
	/**
	 * columnNames, FileNames and lineCounts are matched by index, so all three must keep the same
	 * length, and no lineCounts entry may exceed 11, the row count allocated in showTab.
	 */
	String[] columnNames = {"5 Day",  "Forecast I",  "Forecast II", "Forecast III", "Marine", "Almanac" };

	/**
	 * Each suffix is appended to the region code, e.g. "LI" + "_5DAY" gives the file name LI_5DAY
	 * in the data directory.
	 */
	String[] FileNames = { "_5DAY",  "_FORECAST1",  "_FORECAST2", "_FORECAST3", "_MARINE", "_ALMANAC" };

	public static final String FONTSTRING = "Helvetica";   
	public static final int FONTHEIGHT = 10;   

	/**
	 * Returns a button with a raised bevel border and bold 10-point Dialog font; callers may
	 * override either afterwards.
	 */
	public JButton make_button(String s) 
	{
      		JButton button = new JButton(s);
      		button.setBorder(new BevelBorder(BevelBorder.RAISED));
      		button.setFont(new Font("Dialog", Font.BOLD, FONTHEIGHT));
      		return button;
   	}
	
	/**
	 * A centred label that takes its text and border from the caller and keeps a reference to the
	 * owning dialog.
	 */
	static class BorderLabel extends JLabel 
	{
	 	private final DialogFrame9 frame;
      		public BorderLabel(DialogFrame9 frame,String text, Border border) 
		{
	 		super(text);
	 		this.frame = frame;
         		setBorder(border);
         		setHorizontalAlignment(JLabel.CENTER);
      		}
   	}
	
  	/**
  	 * Prints every cell row by row to standard output, reading the values through the table's
  	 * model so the output matches what the table reports.
  	 */
  	final void printDebugData(JTable table)
	{
        	int numRows = table.getRowCount();
        	int numCols = table.getColumnCount();
        	TableModel model = table.getModel();

			System.out.println("Value of data: ");
			for (int i=0; i < numRows; i++)
			{
				System.out.print("    row " + i + ":");
            			
				for (int j=0; j < numCols; j++)
                			System.out.print("  " + model.getValueAt(i, j));
            			
				System.out.println();
        		}

        		System.out.println("--------------------------");
	}

	public void showTab(String ch1)
	{
		// Eleven rows, the largest line count in lineCounts.
		dataValues = new String[11][columnNames.length];

		// showTab allocates a fresh grid on every call, so values from an earlier region are not
		// carried into the new one.
		FileInputStream fis = null;
	        DataInputStream dis = null;
		int num = 0;
		
		int n1 = FileNames.length;

		for(int i=0; i<n1; i++)
		{
		try
		{
			// For region "CT" and i = 4 this gives
			// /wxdisk/Show_FX/data/publishing_tool/PT_files/CT_MARINE.
			String nam = "/wxdisk/Show_FX/data/publishing_tool/PT_files/" + ch1 + FileNames[i]; 
			
			// starting all strings off as 'null'
			for(int k=0; k<11; k++) 
			{
				dataValues[k][i]= null;
			}
		
			fis = new FileInputStream(nam);
	       		dis = new DataInputStream(new BufferedInputStream(fis));

			// The count goes up only after the file opens, so a missing file throws first and is
			// left out of the "Files read" total.
			num++;
			
			// Produces entries such as "1)  " followed by the full path, numbered by successfully
			// opened files rather than by index i.
			scroller.append((num)+")  "+nam);
			scroller.newLine();
			
                	// Reads exactly lineCounts[i] lines, e.g. 7 for "_5DAY" into rows 0 to 6,
                	// leaving rows 7 to 10 null; readLine returns null at end of stream, so a
                	// shorter file leaves trailing nulls.
                	for(int j=0; j<lineCounts[i]; j++)
                	{
				dataValues[j][i] = dis.readLine();
          		
				if (commonData.debug)
				{
					// Row and column indexes are concatenated with no separator, so row 1 column
					// 10 prints as "110".
					System.out.println("i,j,dataValues[i][j]:  "+j+""+i+""+dataValues[j][i]);
				}
			}
		
				if (commonData.debug)
				{
					System.out.println();
				}
		
			
			dis.close();

		}
		catch (Exception e)
		{
                	// A failure on one file is printed and the loop continues with the next
                	// suffix, so the other columns still fill.
                	System.out.println("Exception: "+e); 
		} 
	
		}
	
		// Summary such as "Region: LI  Files read: 5  out of Total: 6" when one of the six files
		// could not be opened.
		scroller.append("Region: "+ch1  + "  Files read: " + num + "  out of Total: " + FileNames.length );
		scroller.newLine();

	}

	/**
	 * A table model that reads the dialog's columnNames and dataValues live on each call rather
	 * than holding its own copy.
	 */
	static class MyTableModel extends AbstractTableModel 
	{
		private final DialogFrame9 frame;
 		MyTableModel(DialogFrame9 frame) {this.frame = frame;}

   		public int getColumnCount() 
		{
      			return frame.columnNames.length;
   		}

   		public int getRowCount()
		{
      			// Always 11 after showTab, the row count it allocates.
      			return frame.dataValues.length;

   		}

   		public String getColumnName(int col) 
		{
      			return frame.columnNames[col];
   		}

		public Object getValueAt(int row, int col) 
		{
      			return frame.dataValues[row][col];
   		}

   		public Class getColumnClass(int c) 
		{
      			// The column type is taken from the value in row 0 of that column.
      			return getValueAt(0, c).getClass();
   		}

   		public void setValueAt(Object value, int row, int col)
		{
                	if (commonData.debug) 
			{
                	    System.out.println("Setting value at " + row + "," + col
                         	           + " to " + value
                        	           + " (an instance of " 
                                	   + value.getClass() + ")");
			}
			
			// The edited value is written straight into the shared grid, then the active cell
			// editor is cancelled.
			frame.dataValues[row][col] = (String)value;

			frame.table.getCellEditor().cancelCellEditing();
			
                	if (commonData.debug) 
			{
                    		System.out.println("New value of data:");
                    		printDebugData1();
                	}

   		}

   		private void printDebugData1() 
		{
      			int numRows = getRowCount();
      			int numCols = getColumnCount();

      			for (int i=0; i < numRows; i++) 
			{
         			System.out.print("    row " + i + ":");

         			for (int j=0; j < numCols; j++)
            			System.out.print("  " + frame.dataValues[i][j]);

         			System.out.println();
      			}

      			System.out.println("--------------------------");
   		}


  	}

	public DialogFrame9()
	{		
		// This must run before the JTable is created below, because the table is built from the
		// dataValues array that showTab fills.
		showTab(commonData.sl1);
		
		// This JTable constructor wraps the array and column names in its own default model;
		// MyTableModel is not the model used here.
		table = new JTable(dataValues, columnNames);
		table.setPreferredScrollableViewportSize(new Dimension(800, 155));
		table.setShowHorizontalLines(false);
		table.setRowSelectionAllowed(true);
       	     	table.setColumnSelectionAllowed(true); 
		table.setSelectionForeground(Color.white);
		table.setSelectionBackground(Color.red);
		
		JScrollPane scrollPane = new JScrollPane(table);

		// The click listener is added only when commonData.debug is set at construction time;
		// turning debug on later does not add it.
		if (commonData.debug) 
		{
		table.addMouseListener(new MouseAdapter() 
		{
       			public void mouseClicked(MouseEvent e) 
			{
				printDebugData(table);
                        }
                });
		}

		//Create main window within the frame
		setTitle("Forecast Data Table");
        	// Both titles here are replaced by the setTitle call near the end of the constructor,
        	// which is the one that shows.
        	setTitle( "DialogFrame9" );
        	setSize(H_SIZE, V_SIZE);
        	GridBagLayout gridbag = new GridBagLayout();
        	GridBagConstraints c = new GridBagConstraints();

		getContentPane().setFont(new Font(FONTSTRING, Font.BOLD, FONTHEIGHT));
        	getContentPane().setLayout(gridbag);
		setBackground(Color.lightGray);
        
        	// Top row
        	c.fill = GridBagConstraints.NONE;
        	c.weightx = 1.0;
        	c.weighty = 1.0;
        	c.insets = new Insets(5, 5, 0, 5);
		c.insets = new Insets(5, 5, 0, 0);
        	c.gridwidth = 5;
        	c.anchor = GridBagConstraints.CENTER;
        	// REMAINDER replaces the gridwidth of 5 set just above, so the heading label fills its
        	// row alone; the second insets assignment likewise replaces the first.
        	c.gridwidth = GridBagConstraints.REMAINDER;

		JLabel LF = new JLabel("Tabulated FORECAST Data");
		Font f = new Font("Dialog", Font.BOLD, 14);
		LF.setForeground(Color.black);
		LF.setFont(f);
		gridbag.setConstraints(LF, c);
		getContentPane().add(LF);

		c.insets = new Insets(0, 5, 0, 0);
		c.gridwidth = 1;
		c.gridwidth = GridBagConstraints.REMAINDER;
        	c.anchor = GridBagConstraints.WEST;
		String s = null;

		// Any region code not matched by the four tests below is shown as New Jersey.
		if (commonData.sl1 == "LI")
                {
			datareg = "Long Island";
                }
                else if (commonData.sl1 == "BX")
                {
                	datareg = "Bronx";
                }
                else if (commonData.sl1 == "CT")
                {
                        datareg = "Connecticut";
                }
                else if (commonData.sl1 == "WS")
                {
		        datareg = "Westchester";
		} 
		else 
		{
			datareg = "New Jersey";
		}
		
		s = "Region:  " + datareg;
		
		JLabel LG = new JLabel(s);
		LG.setForeground(Color.black);
		LG.setFont(f);
		gridbag.setConstraints(LG, c);
		getContentPane().add(LG);

		c.gridwidth = GridBagConstraints.REMAINDER;
		// From here on, components stretch in both directions to fill their grid cells.
		c.fill = GridBagConstraints.BOTH;
		c.insets = new Insets(10, 5, 10, 5);
		JPanel p5 = new JPanel();
		p5.setLayout(new BorderLayout());
		TitledBorder tb10 = BorderFactory.createTitledBorder(
			    	LineBorder.createBlackLineBorder(), "Data File(s)",
			    	TitledBorder.LEFT, TitledBorder.TOP,
			    	new java.awt.Font("Dialog", java.awt.Font.BOLD, 14), java.awt.Color.black);
		Border eb10    = BorderFactory.createEmptyBorder(1,5,5,5);
		Border cb10    = BorderFactory.createCompoundBorder(tb10,eb10);
		p5.setBorder(cb10);		
		p5.add(new JScrollPane(scroller,
                		ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS,
                		ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED));
		gridbag.setConstraints(p5, c);
		
		scroller.setBackground(Color.white);
		scroller.setForeground(Color.black);
		scroller.setFont(new Font("Arial",Font.BOLD,10)); 
	
		getContentPane().add(p5);
		
		JPanel panel = new JPanel();
        	panel.add(scrollPane, "Center");
		c.gridwidth = GridBagConstraints.REMAINDER;
       	         c.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(panel, c);
		getContentPane().add(panel);

		Dimension dm = getToolkit().getScreenSize();
        
		// Centres the dialog, e.g. on a 1920x1080 screen the origin is ((1920-850)/2,
		// (1080-500)/2) = (535, 290).
		move((dm.width-H_SIZE)/2, (dm.height-V_SIZE)/2); 
		 
		JPanel panel2 = new JPanel();
		// make_button already sets a bevel border and a Dialog font; the next two lines set the
		// border again and replace the font with bold 12-point Times-Roman.
		panel2.add(btn1 = make_button("OK"));
		btn1.setBorder(new BevelBorder(BevelBorder.RAISED));
		btn1.setFont(new Font("Times-Roman", Font.BOLD, 12));
		c.gridwidth = GridBagConstraints.REMAINDER;
                c.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(panel2, c);
		getContentPane().add(panel2);

		setTitle( "WXT FORECAST Data Files Table" );     
		setCursor( new Cursor( Cursor.HAND_CURSOR ) );      
		
		btn1.addActionListener(new ActionListener()
        	{
            		public void actionPerformed(ActionEvent event)
            		{
    				setVisible(false);
        			dispose();    		
            		} // end actionPerformed
              
        	});//end addActionListener
	
	} //end public DialogFrame9()

	/**
	 * Maps an action command to a region code and reloads the grid through showTab; any command
	 * not listed loads "NJ".
	 */
	class RadioListener implements ActionListener 
	{
    		public void actionPerformed(ActionEvent e) 
		{
        		String s = e.getActionCommand();

			if (s == "nad27")
			{
				System.out.println( "LI!!"  ) ;
                        	showTab("LI");
			}
			else if (s == "nad83")
			{
				System.out.println( "CT!!"  ) ;
                        	showTab("CT");
                        }
			else if (s == "nad85")
			{
				System.out.println( "BX!!"  ) ;
                        	showTab("BX");
			}
			else if (s == "nad87")
			{
				System.out.println( "WS!!"  ) ;
                        	showTab("WS");
                        }
			else
			{
				System.out.println( "NJ!!"  ) ;
                        	showTab("NJ");
			}
	        } // actionPerformed
        }// class RadioListener implements ActionListener 

	/**
	 * Receives events and ignores them.
	 */
	static class NoActionListener
		implements ActionListener
	{

		NoActionListener(DialogFrame9 dialogframe9)
		{
			frame = dialogframe9;
		}

		public void actionPerformed(ActionEvent actionevent)
		{
		}

		private final DialogFrame9 frame;
	}

	/**
	 * Performs the same hide-then-dispose sequence as the OK button on the dialog passed to it.
	 */
	static class CloseListener
		implements ActionListener
	{

		CloseListener(DialogFrame9 dialogframe9)
		{
			frame = dialogframe9;
		}

		public void actionPerformed(ActionEvent actionevent)
		{
			frame.setVisible(false);
			frame.dispose();
		}

		private final DialogFrame9 frame;
	}

}//end class DialogFrame9 extends JDialog
