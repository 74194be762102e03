/*
 * One-argument function that renders any non-null object with toString; DebugReport.toString uses
 * the shared INSTANCE to list elements one per line.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OutputFormatter extends Lambda<CharSequence> implements Function1<Object, CharSequence> {
	public static final OutputFormatter INSTANCE = new OutputFormatter();

	public OutputFormatter() {
		super(1);
	}

	@Override
	public final CharSequence invoke(Object obj) {
		Intrinsics.checkNotNullParameter(obj, "it");
		return obj.toString();
	}
}
