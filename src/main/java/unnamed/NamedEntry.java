/*
 * Holds a name and a short name, exposed through NameHolder and ShortNameHolder; the constructor
 * passes only fixed defaults to TitledEntry and leaves both names null until the public fields are
 * assigned.
 */
package unnamed;

public class NamedEntry extends TitledEntry implements NameHolder, ShortNameHolder {
	public String shortName;
	public String name;
	
	@Override
	public String getShortName() {
		return this.shortName;
	}
	
	@Override
	public String getName() {
		return this.name;
	}
	
	protected NamedEntry() {
		super(false, null, 0, (String)null, 0, false);
	}
}
