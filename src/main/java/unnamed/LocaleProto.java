/*
 * Lite protobuf message with two string fields, both starting empty, read through getPrimaryText
 * and getSecondaryText. One default instance is registered with GeneratedMessageLite when the
 * class loads. The runtime reaches the class through r, which maps its method code to a new
 * message, a new builder, message info, the default instance, the shared parser, an initialization
 * byte or null. Builder starts from the default instance.
 */
package unnamed;

public final class LocaleProto extends GeneratedMessageLite<LocaleProto, LocaleProto.Builder> implements MessageLiteOrBuilder {
   private int bitField;
   private String primaryText = "";
   private String secondaryText = "";
   private static final LocaleProto DEFAULT_INSTANCE = new LocaleProto();
   private static volatile Parser<LocaleProto> PARSER;

   static {
      GeneratedMessageLite.registerDefaultInstance(LocaleProto.class, DEFAULT_INSTANCE);
   }

   public static LocaleProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public final String getPrimaryText() {
      return this.primaryText;
   }

   public final String getSecondaryText() {
      return this.secondaryText;
   }

   @Override
   public final Object r(int method, Object arg0, Object arg1) {
      // Codes are looked up at method - 1 in LocaleProtoDispatch.METHOD_CASES, and a code that
      // maps to no case throws UnsupportedOperationException.
      switch(LocaleProtoDispatch.METHOD_CASES[method - 1]) {
      case 1:
         return new LocaleProto();
      case 2:
         return new LocaleProto.Builder(null);
      case 3:
         Object[] objs = new Object[]{"", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objs);
      case 4:
         return DEFAULT_INSTANCE;
      case 5:
         // Double-checked locking: the volatile field is read once, then checked again under the
         // class lock, so only one parser is created. Other threads see it once it is published.
         Parser<LocaleProto> parser = PARSER;
         if(parser == null) {
            synchronized(LocaleProto.class) {
               parser = PARSER;
               if(parser == null) {
                  parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }

            return parser;
         }

         return parser;
      case 6:
         return (byte)1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public static final class Builder extends GeneratedMessageLite.Builder<LocaleProto, LocaleProto.Builder> implements MessageLiteOrBuilder {
      public Builder() {
         super(LocaleProto.getDefaultInstance());
      }

      /**
       * Ignores dispatch and behaves like the no-arg constructor; r passes null here.
       */
      public Builder(LocaleProtoDispatch dispatch) {
         this();
      }
   }
}
