/*
 * Wraps a fixed string and, when applied, sets it as a MessageRecord builder's text.
 */
package unnamed;

public final class TextSetter implements ConfigAction {

    public final String text;

    public TextSetter(String text) {
        this.text = text;
    }

    @Override
    public final void apply(MessageRecord.Builder builder) {
        builder.setText(this.text);
    }
}
