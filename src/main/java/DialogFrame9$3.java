import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Keeps a reference to its DialogFrame9 and does nothing when fired.
 */
class DialogFrame9$3
	implements ActionListener
{

	DialogFrame9$3(DialogFrame9 dialogframe9)
	{
		frame = dialogframe9;
	}

	public void actionPerformed(ActionEvent actionevent)
	{
	}

	private final DialogFrame9 frame;
}
