package unnamed;

/**
 * One editing session of the composing input controller. The controller creates one when it is
 * built and keeps no reference to it; nothing else is asked of it.
 */
public final class EditSession {
}
