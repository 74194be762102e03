/*
 * A CacheableLoadable that also gives a label, a popup label, a subtitle and a title.
 */
package unnamed;

public interface TextualDescriptor extends CacheableLoadable {
    String getLabel3();

    String getPopupLabel();

    String getSubtitle();

    String getTitle2();
}
