/*
 * Shows a centred splash window with a title, a caption, a status label and a progress bar, then
 * steps the bar through a fixed delay and beeps. Construction runs everything: createSplashScreen
 * builds and positions a separate JWindow held in splashScreen, showSplashScreen displays it, and
 * init drives the bar. The window stays up until hideSplash is called. The label and bar are
 * static, so every instance shares them and each new build replaces them.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JWindow;
import javax.swing.SwingConstants;

public class SplashScreen_sw1 extends JWindow
{
		public JWindow splashScreen = null;
		public JLabel splashLabel = null;

		public JLabel lbl1;
		public JLabel lbl2;
		public JLabel lbl22;
		public JLabel lbl3;

		public static JLabel progressLabel = null;
		public static JProgressBar progressBar = null;
		public static int currentProgressValue;


		public SplashScreen_sw1()
		{
			init();
		}

		public void init() 
		{
			createSplashScreen();
			showSplashScreen();
			splashScreen.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			currentProgressValue = 0;
	
			// The loop runs 101 times and takes the value from 1 to 101, so the last step lies
			// past the bar's maximum of 100. Each step spins an empty loop five million times, so
			// the delay depends on CPU speed and holds the calling thread.
			for (int i = 0; i <= 100; i++) 
			{
				++currentProgressValue;
				progressBar.setValue(currentProgressValue);
					// busy wait to slow the progress bar down
					for(int j=0;j<5000000;j++)
					{      	
					}

			}

		Toolkit.getDefaultToolkit().beep();
		splashScreen.getContentPane().setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

		}// init()

		public ImageIcon createImageIcon(String path,String description) 
		{
			return new ImageIcon(getClass().getResource(path));
		}

		public void createSplashScreen( )
		{
			Font fbl = new Font("Arial", Font.BOLD, 16);
			Font fb = new Font("Arial", Font.BOLD, 12);
			Font fi = new Font("Arial", Font.ITALIC, 10);
			Font fp = new Font("Arial", Font.PLAIN, 12);

			lbl1 = new JLabel ("  Weather Publishing Tool v1.1" ,SwingConstants.CENTER); 
			lbl1.setFont(fbl);
			lbl1.setForeground(Color.black);

			lbl3 = new JLabel("Alex Sample, Example Corp.");
			lbl3.setFont(fi);
			lbl3.setForeground(Color.black);

			splashScreen = new JWindow();
			JPanel splashContentPane = (JPanel)splashScreen.getContentPane();

			splashContentPane.add(lbl1,BorderLayout.NORTH);
			splashContentPane.add(lbl3,BorderLayout.SOUTH);
			splashContentPane.setBorder(BorderFactory.createLineBorder(Color.gray,5));
			splashContentPane.setBackground(new Color(158, 204, 255));

			JPanel panel = new JPanel() 
			{

				// Pads the vertically stacked label and bar by 40 on top, 30 on the left, 20 at
				// the bottom and 30 on the right.
				public Insets getInsets() 
				{ return new Insets(40, 30, 20, 30); }

			};
			panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

			panel.setBackground(new Color(158, 204, 255));
			panel.setForeground(Color.black);

			splashContentPane.add(panel,BorderLayout.CENTER);

			Dimension dim;
			dim = new Dimension(300,10);
			progressLabel = new JLabel("Loading Application, please wait...");
			progressLabel.setFont(fb);
			progressLabel.setForeground(Color.black);
			progressLabel.setAlignmentX(Component.CENTER_ALIGNMENT);
			// Fixing both the maximum and preferred size at 300 by 10 keeps the Y-axis box layout
			// from widening the label.
			progressLabel.setMaximumSize(dim);
			progressLabel.setPreferredSize(dim);
			panel.add(progressLabel);

			panel.add(Box.createRigidArea(new Dimension(1, 20))); // arg1: width, arg2; height

			progressBar = new JProgressBar(0, 100);
			progressBar.setStringPainted(true); // true: string within GUI
			progressLabel.setLabelFor(progressBar);
			progressBar.setAlignmentX(Component.CENTER_ALIGNMENT);
			progressBar.getAccessibleContext().setAccessibleName("cwwxpt loading progress");
			panel.add(progressBar);

			// pack has to come first so that getSize returns the real size. For a 1920 by 1080
			// screen and a 360 by 200 window, the corner lands at (780, 440).
			splashScreen.pack();	
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			splashScreen.setLocation(screenSize.width/2 - (splashScreen.getSize().width/2),
				 screenSize.height/2 - (splashScreen.getSize().height/2));
		 }
			
		 public void showSplashScreen() 
		 {
			splashScreen.show();
		 }

		 public void hideSplash() 
		 {
			 splashScreen.setVisible(false);
			 // With splashScreen cleared, a later call to showSplashScreen or init would hit a
			 // null window.
			 splashScreen = null;
			 splashLabel = null;
		 }
		 

} // end class SplashScreen
