/*
 * Builds a window with a ten-row, six-column table and tries to fill each column from a text file
 * whose name is a region prefix plus a per-column suffix, one line per cell. The constructor does
 * all the work: it shapes the backing array, creates the table over it, reads the files, writes
 * fixed marker strings into five diagonal cells, and adds two listeners, one that dumps the model
 * on a click and one that ends the process on close. main packs and shows the frame.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.FileInputStream;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableModel;

	public class SimpleTableDemo extends JFrame 
	{
	    private boolean DEBUG = true;
		commonData data;

	    public SimpleTableDemo() 
		{
	        super("SimpleTableDemo");
						
		    // Create test data : non static, 2 dimens., contains| string
				Object[][] data = 
					{
				{ "DAY1", "TITLE,Today", "TITLE,Tonight", "WATCH1,HIgh Tides","ADVISORY1,Choppy Seas","DATE,Nov 27" },
				{ "DAY2", "WATCH1,High Winds", "WATCH1,High Winds", "WATCH2,Gail Warning","ADVISORY2,Blustery","NORMALHI,56" },
				{ "DAY3", "WATCH2,Very Hot", "WATCH2,Gail warning", "LINE1,77", "LINE3,10 mph","NORMALLO,32" },
				{ "DAY4", "LINE1,Very Pleasant", "LINE1,76", "LINE2,44", "LINE4,6 ft", "LINE3,77" },
				{ "DAY5", "LINE2,Chilly Night", "LINE2,55", "LINE3,55", "LINE5,2 miles","LINE4,1935" },
				{ "NAME", "LINE3,Sun Cloud Mix", "LINE3,68", "LINE4,66", "LINE6,36","LINE5,7" },
				{ "", "LINE4,74", "LINE4,80", "LINE5,77", "LINE7,0.72","LINE6,1857" },
				{ "", "LINE5,7 mph", "LINE5,20 mph", "RANGES,33-66,44-77,42-72,55-75","","LINE7,5:09 am" },
				{ "", "RANGES,55-44,66-54,77-64,88-55", "RANGES,57-77,33-80,44-66,40-70","RANGES,33-66,44-77,42-72,55-75","","LINE8,4:38 pm" },
				{ "", "ICON,SUN_AM_MIX,MARINE", "ICON,SUN_AM_MIX,THURSDAY", "ICON,SUNNY,MONDAY","","" }
 					};
				
				Object[][] data2D = new Object[10][6];
				
				// Rows 0 to 5 are given arrays of uneven length. The read loop uses row i's length
				// as the number of lines to read for column i, so column 1 gets 10 lines, column 3
				// gets 9 and column 4 gets 7. Every row still has at least six slots, so each
				// column index fits.
				data2D[0] = new Object[6];
				data2D[1] = new Object[10];
				data2D[2] = new Object[10];
				data2D[3] = new Object[9];
				data2D[4] = new Object[7];
				data2D[5] = new Object[9];

		     // Create column names...
	        String[]  columnNames = {"5 Day", "Forecast I", "Forecast II", "Forecast III",  "Marine", "Almanac"}; 
			String[]  fileNames = {"_5DAY", "_FORECAST1", "_FORECAST2", "_FORECAST3",  "_MARINE", "_ALMANAC"};

			// Create a JTable object 
	        final JTable table = new JTable(data2D, columnNames);
	        table.setPreferredScrollableViewportSize(new Dimension(800, 170));

			data2D[0][0] = "demo";
			
		    int rows = table.getRowCount();
   	        int cols = table.getColumnCount();
			
			System.out.print("rows: "+rows);
			System.out.print("cols: "+cols);


			String region = "LI";

   	        for(int i = 0; i < fileNames.length ; i++) 
			{	
   	       		// A failure on one file is caught inside the loop, so the next column is still
   	       		// tried. Cells read before the failure keep their values, and the rest of that
   	       		// column is left as it was.
   	       		try
	       		{       	
					// For i = 2 this gives "LI_FORECAST2", looked up in a fixed directory.
					String fileName=region+fileNames[i]; 
		    		String path = "/wxdisk/Show_FX/data/publishing_tool/PT_files/"+fileName; 
					try (FileInputStream fstream = new FileInputStream(path))
					{
						DataInputStream in = new DataInputStream(new BufferedInputStream(fstream));

						for(int j = 0; j < (data2D[i].length); j++) 
						{   
							// readLine returns null once the file runs out, so a short file leaves
							// null cells below its last line; try-with-resources closes the file
							// stream after each column.
							data2D[j][i] = in.readLine();
						}
					}
	      		} // try  
				
            	catch(Exception e)
            	{ 
					System.out.println("Exception: " + e);

					// the file could not be opened or read
 			 	} // catch	

			// These five writes sit inside the loop, so they run after every file and leave cells
			// (1,1) to (5,5) holding the marker strings whatever the files held. Cell (0,0) keeps
			// "demo" only when the first file could not be read.
			data2D[1][1] = "demo1";
			data2D[2][2] = "demo2";
			data2D[3][3] = "demo3";
			data2D[4][4] = "demo4";
			data2D[5][5] = "demo5";

 		} // for i
	
            // DEBUG is set to true, so the listener is always added, and each click prints the
            // whole model.
            if (DEBUG) 
			{
                table.addMouseListener(new MouseAdapter() 
				{
                    public void mouseClicked(MouseEvent e) 
					{
                        printDebugData(table);
                    } // end mouseClicked
            }); // end addMouseListener
		} // end debug if


        //Create the scroll pane and add the table to it. 
            JScrollPane scrollPane = new JScrollPane(table);

            //Add the scroll pane to this window. 
            getContentPane().add(scrollPane, BorderLayout.CENTER);

   	        addWindowListener( new WindowAdapter() 
			{ 
				//exit the application
				public void windowClosing(WindowEvent e) 
				{ 
					System.exit(0); 
				} // end window closing
			} );// end add listener to window		

	    } // end SimpleTableDemo constructor
	
			/**
			 * Walks the model row by row and prints each cell after two spaces; cells never filled
			 * print as null.
			 */
			final void printDebugData(JTable table) 
	{
            int rowCount = table.getRowCount();
            int columnCount = table.getColumnCount();
            TableModel model = table.getModel();

            System.out.println("Value of data: ");
            for (int i=0; i < rowCount; i++) 
			{
                System.out.print("    row " + i + ":");
                for (int j=0; j < columnCount; j++) 
				{
                    System.out.print("  " + model.getValueAt(i, j));
				}
                System.out.println();
            }
            System.out.println("--------------------------");
	} // end printdebugdata function

/**
	Creates and displays a frame with the SimpleTableDemo table.
*/
	
	public static void main(String[] args) 
	{
		SimpleTableDemo frame = new SimpleTableDemo();
		frame.pack();
		frame.setVisible(true);
	} // end main
	
	} // end class
