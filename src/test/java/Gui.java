import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JButton;

/** Finds the windows and buttons that the dialogs build as local variables. */
class Gui {

    /** The first showing window of the given class, or null. */
    static Window showing(Class<?> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return w;
        return null;
    }

    /** The button labelled text anywhere inside c, or null. */
    static JButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof JButton && text.equals(((JButton) child).getText()))
                return (JButton) child;
            if (child instanceof Container) {
                JButton found = button((Container) child, text);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}
