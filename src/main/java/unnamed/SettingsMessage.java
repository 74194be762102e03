/*
 * Protocol-buffers-lite message with four Node2 fields, each starting as Node2.EMPTY. Builder
 * setters copy the instance first if it was already built, then go through the static apply
 * methods to the message setters. Those setters reject null by calling getClass and record each
 * field as set in bitField0_. dynamicMethod is the runtime's single entry point for creating
 * instances, builders, the default instance and the lazily created parser.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
	/**
	 * Starts from the shared default instance; the ProtoSwitchMap constructor ignores its
	 * argument.
	 */
	public static final class Builder extends GeneratedMessageLite.Builder<SettingsMessage, SettingsMessage.Builder> implements MessageLiteOrBuilder {
		public Builder() {
			super(SettingsMessage.getDefaultInstance());
		}
		
		public Builder(ProtoSwitchMap switchMap) {
			this();
		}
		
		public final Builder setFirstBytes(Node2 value) {
			// A built instance may already be shared, so the builder copies it before any change
			// and clears the flag; later setters then write straight to the copy.
			if (isBuilt) {
				copyOnWriteInternal();
				isBuilt = false;
			}
			applyFirstBytes(instance, value);
			return this;
		}
		
		public final Builder setSecondBytes(Node2 value) {
			if (isBuilt) {
				copyOnWriteInternal();
				isBuilt = false;
			}
			applySecondBytes(instance, value);
			return this;
		}
		
		public final Builder setThirdBytes(Node2 value) {
			if (isBuilt) {
				copyOnWriteInternal();
				isBuilt = false;
			}
			applyThirdBytes(instance, value);
			return this;
		}
		
		public final Builder setFourthBytes(Node2 value) {
			if (isBuilt) {
				copyOnWriteInternal();
				isBuilt = false;
			}
			applyFourthBytes(instance, value);
			return this;
		}
	}
	
	/**
	 * Created before the static block registers it, so getDefaultInstance, newBuilder and
	 * parseFrom all start from this one object.
	 */
	private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
	/**
	 * Declared volatile so that the double-checked locking in dynamicMethod hands a fully built
	 * parser to other threads.
	 */
	private static volatile Parser<SettingsMessage> PARSER;
	private Node2 firstBytes;
	private Node2 secondBytes;
	private Node2 thirdBytes;
	private Node2 fourthBytes;
	/**
	 * Bit values 1, 2, 4 and 8 mark the first to fourth fields as set; for example, setting the
	 * first and third fields gives 5.
	 */
	private int bitField0_ = 0;
	
	public SettingsMessage() {
		this.firstBytes = Node2.EMPTY;
		this.secondBytes = Node2.EMPTY;
		this.thirdBytes = Node2.EMPTY;
		this.fourthBytes = Node2.EMPTY;
	}
	
	/**
	 * Parses bytes against the default instance using the given extension registry.
	 */
	public static SettingsMessage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) {
		return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}
	
	@Override
	public final Object dynamicMethod(int method, Object arg0, Object arg1) {
		// Maps the runtime's method number through ProtoSwitchMap before a case is chosen; any
		// result outside the seven cases throws UnsupportedOperationException.
		switch(ProtoSwitchMap.switchMap[method - 1]) {
			case 1:
				return new SettingsMessage();
			case 2:
				return new Builder(null);
			case 3:{
					Object[] objects = new Object[]{"", "", "", "", ""};
					return newMessageInfo(DEFAULT_INSTANCE, "", objects);
				}
			case 4:
				return DEFAULT_INSTANCE;
			case 5:{
					// Checked once without the lock and again inside it, so only one parser is
					// created even when threads race.
					Parser<SettingsMessage> parser = PARSER;
					if (parser == null) {
						synchronized(SettingsMessage.class) {
							parser = PARSER;
							if (parser == null) {
								parser = PARSER = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
							}
						}
					}
					
					return parser;
				}
			case 6:
				return (byte)1;
			case 7:
				return null;
			default:
				throw new UnsupportedOperationException();
		}
	}
	
	public static void applySecondBytes(SettingsMessage instance, Node2 value) {
		instance.setSecondBytes(value);
	}
	
	public static void applyThirdBytes(SettingsMessage instance, Node2 value) {
		instance.setThirdBytes(value);
	}
	
	public static void applyFourthBytes(SettingsMessage instance, Node2 value) {
		instance.setFourthBytes(value);
	}
	
	public static void applyFirstBytes(SettingsMessage instance, Node2 value) {
		instance.setFirstBytes(value);
	}
	
	public static Builder newBuilder() {
		return DEFAULT_INSTANCE.createBuilder();
	}
	
	public static SettingsMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}
	
	static {
		registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
	}
	
	public final Node2 getFirstBytes() {
		return this.firstBytes;
	}
	
	public final Node2 getSecondBytes() {
		return this.secondBytes;
	}
	
	public final Node2 getThirdBytes() {
		return this.thirdBytes;
	}
	
	public final Node2 getFourthBytes() {
		return this.fourthBytes;
	}
	
	public final void setFirstBytes(Node2 value) {
		// getClass throws NullPointerException for a null value before any bit or field changes;
		// the other three setters follow the same pattern.
		value.getClass();
		this.bitField0_ |= 1;
		this.firstBytes = value;
	}
	
	public final void setSecondBytes(Node2 value) {
		value.getClass();
		this.bitField0_ |= 2;
		this.secondBytes = value;
	}
	
	public final void setThirdBytes(Node2 value) {
		value.getClass();
		this.bitField0_ |= 4;
		this.thirdBytes = value;
	}
	
	public final void setFourthBytes(Node2 value) {
		value.getClass();
		this.bitField0_ |= 8;
		this.fourthBytes = value;
	}
}
