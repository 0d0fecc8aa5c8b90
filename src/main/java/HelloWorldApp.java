public class HelloWorldApp
{
  /**
   * Prints a fixed greeting, then the argument; a null argument prints "null".
   */
  HelloWorldApp(String alphabet)
  {
    System.out.println("Hello123!");
    System.out.println(alphabet);
  }

}
