/**
 * Prints a fixed greeting line, then the given message, to standard output.
 */
public class HelloWorldApp
{
  HelloWorldApp(String message)
  {
    System.out.println("Hello123!");
    System.out.println(message);
  }

}
