/*
 * A message with a string criteria, a settings block, a boolean flag and a button text. Each field
 * has one presence bit in bitField: 1, 2, 4 and 8 in that order. Getters for the two sub-messages
 * return the type's default instance when the field is null. The builder changes the button text
 * through the static applyButtonText hook. Framework requests go through r, whose ordinal switch
 * also builds the parser lazily under a lock.
 */
package unnamed;

public final class Page extends GeneratedMessageLite<Page,
    Page.Builder> implements MessageLiteOrBuilder {
  private static volatile Parser<Page> PARSER;
  private static final Page DEFAULT_INSTANCE = new Page();
  private int bitField;
  private StringCriteria pageText;
  private Settings bottomMessage;
  private boolean redPaycheckAuto_;
  private String text_ = "";

  static {
    GeneratedMessageLite.registerDefaultInstance(
      Page.class, DEFAULT_INSTANCE);
  }

  public static void applyButtonText(Page page, String value) {
    page.setButtonText(value);
  }

  public static Page getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static Page getDefaultInstanceForBuilder() {
    return DEFAULT_INSTANCE;
  }

  public final void setButtonText(String value) {
    // getClass() throws NullPointerException on a null value before the bit or field changes, so a
    // null leaves the message untouched.
    value.getClass();
    // Bit 8 is the one hasButtonText tests, so after this call it returns true.
    bitField |= 8;
    this.text_ = value;
  }

  public final boolean hasPageText() {
    return ((bitField & 0x00000001) != 0);
  }

  public final StringCriteria getPageText() {
    return pageText == null ? StringCriteria.getDefaultInstance() : pageText;
  }

  public final boolean hasBottomMessage() {
    return ((bitField & 0x00000002) != 0);
  }

  public final Settings getBottomMessage() {
    return bottomMessage == null ? Settings.getDefaultInstance() : bottomMessage;
  }

  public final boolean hasRedPaycheckAuto() {
    return ((bitField & 0x00000004) != 0);
  }

  public final boolean getRedPaycheckAuto() {
    return redPaycheckAuto_;
  }

  public final boolean hasButtonText() {
    return ((bitField & 0x00000008) != 0);
  }

  public final String getButtonText() {
    return text_;
  }

  @Override
  public final Object r(
      int method,
      Object arg0, Object arg1) {
    switch (DispatchTable.ordinals[method - 1]) {
      case 1: {
        return new Page();
      }
      case 2: {
        return new Builder(null);
      }
      case 3: {
          Object[] objects = {"", "", "", "", ""};
          return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
              "",
              objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        Parser<Page> parser = PARSER;
        if (parser == null) {
          synchronized (Page.class) {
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
          Page, Page.Builder> implements MessageLiteOrBuilder {
    public Builder() {
      super(Page.getDefaultInstanceForBuilder());
    }

    public Builder(DispatchTable table) {
      this();
    }

    public final Page.Builder setButtonText(String value) {
      // When the builder has been marked built, copyOnWrite runs before the write. The mark is
      // then cleared so later setters skip it.
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      Page.applyButtonText((Page) instance, value);
      return this;
    }
  }
}
