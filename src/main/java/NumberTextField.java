import java.awt.Event;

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
}
