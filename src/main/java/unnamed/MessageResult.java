package unnamed;

/**
 * Holds a server message and a success flag; only the first and third constructor arguments are
 * kept.
 */
public final class MessageResult {
   public String message = "";
   public boolean success = false;

   public MessageResult(String message, boolean unused, boolean success) {
      this.message = message;
      this.success = success;
   }
}
