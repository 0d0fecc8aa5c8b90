import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;

/** Finds the windows and the components that the dialogs build as local variables. */
class Gui {

    /** The first showing window of the given class, or null. */
    static Window showing(Class<?> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return w;
        return null;
    }

    /** Every component inside c, in the order they were added. */
    static List<Component> all(Container c) {
        List<Component> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            found.add(child);
            if (child instanceof Container)
                found.addAll(all((Container) child));
        }
        return found;
    }

    /** The first component of the given class inside c, or null. */
    static <T> T find(Container c, Class<T> type) {
        for (Component child : all(c))
            if (type.isInstance(child))
                return type.cast(child);
        return null;
    }

    /** The button labelled text inside c, or null. */
    static JButton button(Container c, String text) {
        for (Component child : all(c))
            if (child instanceof JButton && text.equals(((JButton) child).getText()))
                return (JButton) child;
        return null;
    }
}
