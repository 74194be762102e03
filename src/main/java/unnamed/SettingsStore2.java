package unnamed;

/**
 * Abstract script converter whose base is always built from the SignalFlags lookup.
 */
public abstract class SettingsStore2 extends ScriptConverter<TitledUnicodeItem> {
   public SettingsStore2() {
      super(SignalFlags.INSTANCE.getLookup());
   }
}
