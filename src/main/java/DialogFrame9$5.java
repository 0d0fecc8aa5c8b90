import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * When fired, hides the given DialogFrame9 and then disposes it.
 */
class DialogFrame9$5
	implements ActionListener
{

	DialogFrame9$5(DialogFrame9 dialogframe9)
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
