/*
 * A message type on GeneratedMessageLite that holds a repeated list of PageItem entries, starting
 * empty. It registers one default instance when the class loads. Every framework request arrives
 * through r, which maps the method number through ListMessageDispatchTable.ordinals before
 * switching. The case numbers therefore follow that table, not the raw argument.
 */
package unnamed;

 public final class ListMessage extends GeneratedMessageLite<
    ListMessage, ListMessage.Builder> implements
    MessageLiteOrBuilder {
  private static volatile Parser<ListMessage> PARSER;
  private static final ListMessage DEFAULT_INSTANCE = new ListMessage();
  private ProtobufList<
      PageItem> gothamPageList_ = GeneratedMessageLite.emptyProtobufList();

  static {
    GeneratedMessageLite.registerDefaultInstance(
      ListMessage.class, DEFAULT_INSTANCE);
  }

  public static ListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object r(
      int method,
      Object arg0, Object arg1) {
    switch (ListMessageDispatchTable.ordinals[method - 1]) {
      case 1: {
        return new ListMessage();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          Object[] objects = {"", PageItem.class};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        Parser<ListMessage> parser = PARSER;
        if (parser == null) {
          // Double-checked locking: the volatile field is read once without the lock, then read
          // again under it. Threads that race here store and return a single parser.
          synchronized (ListMessage.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                      DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }
      case 6: {
        return (byte) 1;
      }
      case 7: {
        return null;
      }
      default:
        throw new UnsupportedOperationException();
    }
  }

  public static final class Builder extends
      GeneratedMessageLite.Builder<
          ListMessage, ListMessage.Builder> implements
      MessageLiteOrBuilder {
    public Builder() {
      super(ListMessage.getDefaultInstance());
    }

    /**
     * The table argument is ignored; it only selects this overload, which the switch calls with
     * null.
     */
    public Builder(ListMessageDispatchTable table) {
      this();
    }
  }
}
