package unnamed;

public final class OutputFormatter extends KotlinLambda<CharSequence> implements UnaryFunction<Object, CharSequence> {
	/**
	 * Stateless, so one shared instance serves every join.
	 */
	public static final OutputFormatter INSTANCE = new OutputFormatter();

	public OutputFormatter() {
		super(1);
	}

	@Override
	public final CharSequence apply(Object obj) {
		Preconditions.checkParameterNotNull(obj, "it");
		return obj.toString();
	}
}
