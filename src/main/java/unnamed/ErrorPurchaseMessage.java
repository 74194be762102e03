package unnamed;

/**
 * A billing message about a failed billing call, with Play's response code and debug message.
 */
public final class ErrorPurchaseMessage extends PurchaseMessage {
    public ErrorPurchaseMessage(String text, int responseCode, String debugMessage) {
        // E.g. code 7 with no debug message gives "response 7".
        super(text, null, "response " + responseCode + (debugMessage == null || debugMessage.isEmpty() ? "" : " (" + debugMessage + ")"));
    }
}
