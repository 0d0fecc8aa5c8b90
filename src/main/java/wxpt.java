/*
 * Builds the main window. Its three combo boxes and debug checkbox write the shared static fields
 * of commonData that the dialogs read, and its ten buttons each open a new dialog or end the
 * program. The constructor lays out four label rows with add_row, sets commonData from the first
 * entry of each list, starts a clock thread writing into the read-only time field, then adds the
 * button panel and the checkbox. One ButtonListener instance gets every event and picks its branch
 * by comparing the event source with the fields.
 */
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;

/**
 * Main window: the region, meteorologist and justification choices that the dialogs read from
 * commonData, the running clock, and one button per dialog.
 */
public class wxpt extends JFrame implements ttConst {

	/**
	 * Region codes in SERVERLIST order. DialogFrame9 compares sl1 with ==, so these stay string
	 * literals.
	 */
	static final String REGIONS[] = { "LI", "CT", "BX", "NJ", "WS" };

	/**
	 * Each combo shows only the entries before its list's first null, so index 0 of a combo is
	 * index 0 of its list.
	 */
	JComboBox region = new JComboBox(choices(SERVERLIST));
	JComboBox meteorologist = new JComboBox(choices(SERVERLIST1));
	JComboBox justification = new JComboBox(choices(SERVERLIST2));
	JTextField systemTime = new JTextField("", 25);
	JCheckBox debug = new JCheckBox(TEST24);
	JButton fiveDay, forecast1, forecast2, forecast3, marine, almanac, dataFiles, render, help, quit;
	/**
	 * Field initialisers run before the constructor body, so this listener already exists when
	 * make_button registers it on each button.
	 */
	ButtonListener listener = new ButtonListener();

	/**
	 * The entries of a choice list before its closing null.
	 */
	static String[] choices(String list[]) {
		// indexOf(null) gives the count of entries before the terminator: for {"A", "B", null,
		// "C"} it is 2, and copyOf returns {"A", "B"}. The list must hold a null; with none,
		// indexOf returns -1 and copyOf throws NegativeArraySizeException.
		return Arrays.copyOf(list, Arrays.asList(list).indexOf(null));
	}

	/**
	 * The shared listener tells buttons apart by reference, so each result must be kept in the
	 * field the listener compares against.
	 */
	public JButton make_button(String name) {
		JButton b = new JButton(name);
		b.setBorder(new BevelBorder(BevelBorder.RAISED));
		b.setFont(new Font("Times-Roman", Font.BOLD, 12));
		b.addActionListener(listener);
		return b;
	}

	/**
	 * A label of width 1, then the component, which ends the row.
	 */
	void add_row(GridBagLayout gridbag, GridBagConstraints c, String name, JComponent field) {
		// The constructor and every call share c, so each setting the row needs is written again
		// here; setConstraints stores a copy, so later changes to c don't move parts already
		// added.
		c.insets = new Insets(0, 5, 0, 0);
		c.gridwidth = 1;
		c.anchor = GridBagConstraints.WEST;
		JLabel lab = new JLabel(name);
		lab.setForeground(Color.black);
		lab.setFont(new Font("Dialog", Font.BOLD, 14));
		gridbag.setConstraints(lab, c);
		getContentPane().add(lab);

		c.insets = new Insets(0, 10, 0, 0);
		// REMAINDER ends the row, so the next call's label starts a new row.
		c.gridwidth = GridBagConstraints.REMAINDER;
		field.setFont(new Font("Times-Roman", Font.BOLD, 14));
		gridbag.setConstraints(field, c);
		getContentPane().add(field);
	}

	public wxpt() {
		super(VERSION);
		GridBagLayout gridbag = new GridBagLayout();
		GridBagConstraints c = new GridBagConstraints();
		getContentPane().setFont(new Font(FONTSTRING, Font.BOLD, FONTHEIGHT));
		getContentPane().setLayout(gridbag);
		setBackground(Color.lightGray);
		// NONE keeps every component at its preferred size, and the weights share any extra space
		// out around them.
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1.0;
		c.weighty = 1.0;

		add_row(gridbag, c, SERVERNAME, region);
		add_row(gridbag, c, SERVERNAME1, meteorologist);
		add_row(gridbag, c, SERVERNAME2, justification);
		add_row(gridbag, c, SYSTEM, systemTime);
		systemTime.setEditable(false);
		new timeThread(systemTime, true).start();

		// The defaults are set before the listeners are added and match each combo's first
		// selection, so a dialog opened before any change sees what the window shows.
		commonData.sl1 = REGIONS[0];
		commonData.sl2 = SERVERLIST1[0];
		commonData.sl3 = SERVERLIST2[0];
		region.addActionListener(listener);
		meteorologist.addActionListener(listener);
		justification.addActionListener(listener);

		// Two rows of five cells take the ten buttons below in order, filling the top row first.
		JPanel p = new JPanel(new GridLayout(2, 5, 15, 10));
		p.setBorder(BorderFactory.createEmptyBorder(5, 5, 0, 5));
		p.add(fiveDay = make_button(TEST4));
		p.add(forecast1 = make_button(TEST22));
		p.add(forecast2 = make_button(TEST33));
		p.add(forecast3 = make_button(TEST66));
		p.add(marine = make_button(TEST2));
		p.add(almanac = make_button(TEST11));
		p.add(dataFiles = make_button(TEST44));
		p.add(render = make_button(TEST55));
		p.add(help = make_button(HELP));
		p.add(quit = make_button(QUIT));
		c.insets = new Insets(10, 5, 2, 5);
		// These settings stay in c and are reused for the debug checkbox, which therefore gets its
		// own centred row under the panel.
		c.gridwidth = GridBagConstraints.REMAINDER;
		c.anchor = GridBagConstraints.CENTER;
		gridbag.setConstraints(p, c);
		getContentPane().add(p);

		debug.setFont(new Font("Times-Roman", Font.BOLD, 14));
		debug.addActionListener(listener);
		gridbag.setConstraints(debug, c);
		getContentPane().add(debug);

		setCursor(new Cursor(Cursor.HAND_CURSOR));
		// The clock thread never ends, so closing the window must end the program.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	/**
	 * Keeps commonData in step with the choices and opens a new dialog for each button.
	 */
	class ButtonListener implements ActionListener {
		/**
		 * Branches are tested in order. The "Other" test precedes the plain meteorologist branch,
		 * so choosing Other opens DialogFrame6 and leaves sl2 as it was. The region branch stores
		 * the REGIONS literal at the chosen index, not the combo's text.
		 */
		public void actionPerformed(ActionEvent e) {
			Object b = e.getSource();
			if (b == region)
				commonData.sl1 = REGIONS[region.getSelectedIndex()];
			else if (b == meteorologist && "Other".equals(meteorologist.getSelectedItem()))
				new DialogFrame6().setVisible(true);
			else if (b == meteorologist)
				commonData.sl2 = (String) meteorologist.getSelectedItem();
			else if (b == justification)
				commonData.sl3 = (String) justification.getSelectedItem();
			else if (b == debug)
				commonData.debug = debug.isSelected();
			else if (b == fiveDay)
				new DialogFrame5().setVisible(true);
			else if (b == forecast1)
				new DialogFrame1().setVisible(true);
			else if (b == forecast2)
				new DialogFrame2().setVisible(true);
			else if (b == forecast3)
				new DialogFrame3().setVisible(true);
			else if (b == marine)
				new DialogFrame4().setVisible(true);
			else if (b == almanac)
				new DialogFrame7().setVisible(true);
			else if (b == dataFiles)
				new DialogFrame9().setVisible(true);
			else if (b == render)
				new DialogFrame().setVisible(true);
			else if (b == help)
				new DialogFrame8().setVisible(true);
			else if (b == quit)
				System.exit(0);
		}
	}

	/**
	 * The splash is created and hidden before the frame is built; pack sizes the window from its
	 * parts' preferred sizes.
	 */
	public static void main(String[] args) {
		SplashScreen_sw1 splash = new SplashScreen_sw1();
		splash.hideSplash();
		wxpt frame = new wxpt();
		frame.pack();
		frame.setVisible(true);
	}
}
