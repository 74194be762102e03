package unnamed;

/** A JSON value of the bundled Gson (its JsonElement); r55 is the primitive kind. */
public abstract class m55 {
}
