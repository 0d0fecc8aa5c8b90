import java.awt.Insets;

import javax.swing.JTextArea;

	public class Scroller extends JTextArea 
	{
		/**
		 * Line break written by newLine: carriage return then line feed, two characters.
		 */
		static final String NEWLINE = "\r\n";
			
		// Constructor: read-only text area with a small margin.
		Scroller( String defaultInfo, int x, int y ) 
		{
			// Initializers...
			super( defaultInfo, x, y );
			
			// Settings...
			setEditable(false);
			// Five pixels on every side keep the text off the area's edge.
			Insets inset = new Insets(5,5,5,5);
			setMargin(inset);
		} // end Scroller

		/// Append a line break...
		public void newLine()
		{
			super.append(NEWLINE);
		} // end newLine
	} // end class Scroller
