import java.awt.Event;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

public class NumberTextField extends JTextField {
   public NumberTextField (int n) {
      super (n);
   }

   public boolean keyDown (Event e, int key) {
      char c = (char) key;

      // The range test excludes '0' and '9', so they are listed separately; '.', tab, backspace
      // and DEL (127) also pass. Returning true consumes every other key.
      if ((c > '0' && c < '9') || c == '0' || c == '9' || 
          c == '.' || c == '\t' || c == '\b' || c == 127)
         return super.keyDown (e, key);

      return true;
   }

   // Swing never calls keyDown, so each typed key is passed through it here; a key that keyDown
   // consumes is dropped before it reaches the text.
   protected void processKeyEvent (KeyEvent e) {
      if (e.getID() == KeyEvent.KEY_TYPED && keyDown (new Event (this, e.getWhen(),
          Event.KEY_PRESS, 0, 0, e.getKeyChar(), 0), e.getKeyChar()))
         e.consume ();
      super.processKeyEvent (e);
   }
}
