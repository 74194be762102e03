/*
 * Provides a title as IpaInfo together with detail and summary texts.
 */
package unnamed;

public interface TitledText {

	IpaInfo getTitle();

	CharSequence getDetail();

	CharSequence getSummary();
}
